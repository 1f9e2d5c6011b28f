package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Assertions;

/**
 * The player's settings (ExoPlayer.Builder's fields): PlayerController builds the ExoPlayer from
 * them. The suppliers hand over the track selector, renderers factory and bandwidth meter.
 */
public final class PlayerBuilder {
    public final Context context;
    public MediaSource.Factory sourceFactory;
    public Supplier trackSelectorSupplier;
    public Supplier renderersSupplier;
    public Supplier bandwidthMeterSupplier;
    /**
     * Seek steps in milliseconds: 5 s back and 15 s forward.
     */
    public long seekBackIncrementMs = 5000L;
    public long seekForwardIncrementMs = 15000L;
    public long releaseTimeoutMs = 500L;
    public boolean built;

    public PlayerBuilder(Context context) {
        this.context = context;
    }

    public final void setSourceFactory(MediaSource.Factory factory) {
        // Refused once built is set: checkState throws IllegalStateException.
        Assertions.checkState(!this.built);
        this.sourceFactory = factory;
    }
}
