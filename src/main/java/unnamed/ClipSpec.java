/*
 * Builds an immutable ClippingConfiguration once, at construction, so later changes to the builder
 * never reach it.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;

/** MediaItem.ClippingConfiguration. */
public final class ClipSpec {
    public final MediaItem.ClippingConfiguration configuration;

    public ClipSpec(ClipSpecBuilder builder) {
        this.configuration = builder.builder.build();
    }
}
