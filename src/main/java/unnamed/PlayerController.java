/*
 * Wraps an ExoPlayer in a ForwardingPlayer so the app reaches the player through this one class
 * and its helpers. The public constructor builds the ExoPlayer from a PlayerBuilder, taking the
 * renderers factory, track selector and bandwidth meter from its suppliers. The private
 * constructor adds a listener that copies speed changes into playbackInfo. The helpers turn app
 * values into player calls, such as a PlaybackSpeed into PlaybackParameters and track parameters
 * into a PlayerState, and release sets released before forwarding.
 */
package unnamed;

import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.util.Assertions;

/** The player: an ExoPlayer built from a PlayerBuilder, with the members the app calls. */
public final class PlayerController extends ForwardingPlayer {
    public final ExoPlayer exoPlayer;
    /** Player.Listener and AnalyticsListener objects added here go to the ExoPlayer. */
    public final Listeners listeners = new Listeners();
    /**
     * Refers to this same instance; it adds no separate dispatch.
     */
    public final PlayerController eventDispatcher = this;
    /**
     * Starts at PlaybackSpeed.DEFAULT (speed 1.0, pitch 1.0) and is replaced only when the player
     * reports a change of playback parameters.
     */
    public final PlaybackInfo playbackInfo = new PlaybackInfo();
    public boolean released;

    public PlayerController(PlayerBuilder builder) {
        // Each supplier's result is cast to the type the ExoPlayer builder expects, so a supplier
        // that returns another type throws ClassCastException here.
        this(new ExoPlayer.Builder(builder.context, (RenderersFactory) builder.renderersSupplier.get(), builder.sourceFactory)
                .setTrackSelector((TrackSelector) builder.trackSelectorSupplier.get())
                .setBandwidthMeter((BandwidthMeter) builder.bandwidthMeterSupplier.get())
                .setSeekBackIncrementMs(builder.seekBackIncrementMs)
                .setSeekForwardIncrementMs(builder.seekForwardIncrementMs)
                .setReleaseTimeoutMs(builder.releaseTimeoutMs)
                .build());
    }

    private PlayerController(ExoPlayer player) {
        super(player);
        this.exoPlayer = player;
        // The player calls this on every change of playback parameters, including changes made
        // through setPlaybackSpeed, so playbackInfo follows the player's speed and pitch.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackParametersChanged(PlaybackParameters parameters) {
                playbackInfo.playbackSpeed = new PlaybackSpeed(parameters.speed, parameters.pitch);
            }
        });
    }

    public final void open(MediaEntry entry) {
        setMediaItem(entry.toMediaItem());
    }

    /**
     * PlayerState extends TrackSelectionParameters, so a state from captureState can be applied
     * again as it is.
     */
    public final void restoreState(PlayerState state) {
        setTrackSelectionParameters(state);
    }

    public final PlayerState captureState() {
        // Builds a new PlayerState from a builder seeded with the current parameters; restoreState
        // can apply it again.
        return new PlayerState(getTrackSelectionParameters().buildUpon());
    }

    /** Audio attributes for media, with the audio focus handled by the player. */
    public final void attachEngine() {
        this.exoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true);
    }

    /**
     * Passes the index first, as Player.seekTo(mediaItemIndex, positionMs) expects.
     */
    public final void seekTo(long positionMs, int mediaItemIndex, boolean repeatMediaId) {
        seekTo(mediaItemIndex, positionMs);
    }

    public final int getWindowIndex() {
        return getCurrentMediaItemIndex();
    }

    public final long getPosition() {
        return getCurrentPosition();
    }

    public final boolean isEnded() {
        return getPlaybackState() == Player.STATE_ENDED;
    }

    public final TrackInfo getTrackInfo() {
        return new TrackInfo(getCurrentTracks());
    }

    public final void setPlaybackSpeed(PlaybackSpeed speed) {
        setPlaybackParameters(new PlaybackParameters(speed.speed, speed.pitch));
    }

    public final void verifyApplicationThread() {
        // Fails with IllegalStateException when called from a thread other than the player's
        // application looper.
        Assertions.checkState(Looper.myLooper() == getApplicationLooper());
    }

    @Override
    public final void release() {
        this.released = true;
        super.release();
    }

    public final class Listeners {
        /**
         * Routes a listener by the interfaces it implements: an object that is both is added
         * twice, once as each type, and any other object is ignored; the result is true either
         * way.
         */
        public final boolean add(Object listener) {
            if (listener instanceof Player.Listener) {
                exoPlayer.addListener((Player.Listener) listener);
            }
            if (listener instanceof AnalyticsListener) {
                exoPlayer.addAnalyticsListener((AnalyticsListener) listener);
            }
            return true;
        }
    }

    public static final class PlaybackInfo {
        public PlaybackSpeed playbackSpeed = PlaybackSpeed.DEFAULT;
    }
}
