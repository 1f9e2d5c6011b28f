/*
 * Wraps ExoPlayer's MediaMetadata so MediaEntry can pass it to the builder; EMPTY wraps
 * MediaMetadata.EMPTY.
 */
package unnamed;

import com.google.android.exoplayer2.MediaMetadata;

/** MediaMetadata. */
public final class MetadataSpec {
    public static final MetadataSpec EMPTY = new MetadataSpec(MediaMetadata.EMPTY);
    public final MediaMetadata metadata;

    public MetadataSpec(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
