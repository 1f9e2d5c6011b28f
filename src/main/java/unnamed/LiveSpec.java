/*
 * Holds an ExoPlayer live configuration so MediaEntry can hand it to MediaItem.Builder.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;

/** MediaItem.LiveConfiguration. */
public final class LiveSpec {
    public final MediaItem.LiveConfiguration configuration;

    public LiveSpec(MediaItem.LiveConfiguration configuration) {
        this.configuration = configuration;
    }
}
