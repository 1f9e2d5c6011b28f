package unnamed;

import android.view.View;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;

/**
 * The player screen's listener: the progress bar while buffering, the track buttons when the tracks
 * change, and errors through ErrorPoster (a live stream that fell behind its window starts again at
 * the live edge).
 */
public final class PlayerListener implements Player.Listener {
    public final PlayerFragment fragment;

    public PlayerListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        if (this.fragment.progressBar != null) {
            // Visible only while buffering; every other state hides it.
            this.fragment.progressBar.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        if (this.fragment.player != null) {
            this.fragment.updateControlStates();
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        PlayerController player = this.fragment.player;
        // A live stream that fell behind its window jumps to the live edge and is prepared again,
        // with no error shown.
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW && player != null) {
            player.seekToDefaultPosition();
            player.prepare();
            return;
        }
        // Hides the progress bar, as the idle state does.
        onPlaybackStateChanged(Player.STATE_IDLE);
        // Code name, colon, then message, e.g. "ERROR_CODE_IO_BAD_HTTP_STATUS: ...".
        ErrorPoster.message = error.getErrorCodeName() + ": " + error.getMessage();
    }
}
