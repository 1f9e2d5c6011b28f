/*
 * Builds a LiveSpec from ExoPlayer's live configuration builder. Set the values on builder before
 * calling build.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;

/** MediaItem.LiveConfiguration.Builder. */
public final class LiveSpecBuilder {
    public final MediaItem.LiveConfiguration.Builder builder = new MediaItem.LiveConfiguration.Builder();

    public final LiveSpec build() {
        return new LiveSpec(this.builder.build());
    }
}
