/*
 * Holds a fresh ClippingConfiguration builder that ClipSpec builds from when it is constructed.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;

/** MediaItem.ClippingConfiguration.Builder. */
public final class ClipSpecBuilder {
    public final MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
}
