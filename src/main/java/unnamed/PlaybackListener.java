package unnamed;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.List;

/**
 * The player screen's callback: the top bar follows the controller's visibility, and the tasks that
 * resolve a stream hand their result here (a playable URL, a list of servers, or an error), on the
 * main thread.
 */
public final class PlaybackListener implements StyledPlayerView.ControllerVisibilityListener {
    public final PlayerFragment fragment;

    public PlaybackListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        if (this.fragment.topBar != null) {
            this.fragment.topBar.setVisibility(visibility);
        }
    }

    public final void play(String url) {
        // Runs on the fragment's handler. The old player is stopped before the URL changes and a
        // new one starts.
        this.fragment.handler.post(() -> {
            this.fragment.stopPlayback();
            PlayerFragment.streamUrl = url;
            this.fragment.initPlayer();
        });
    }

    public final void onServers(List servers) {
        this.fragment.handler.post(() -> {
            this.fragment.servers = servers;
            // Reloads at the current serverIndex using the new list.
            this.fragment.loadServers(this.fragment.serverIndex);
        });
    }

    public final void fail(String message) {
        this.fragment.handler.post(() -> {
            // Nothing will play, so the loading bar is hidden before the error is posted.
            if (this.fragment.progressBar != null) {
                this.fragment.progressBar.setVisibility(android.view.View.GONE);
            }
            ErrorPoster.message = message;
        });
    }
}
