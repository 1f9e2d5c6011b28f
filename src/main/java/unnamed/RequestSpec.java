/*
 * A holder for ExoPlayer request metadata. EMPTY wraps RequestMetadata.EMPTY for requests that
 * carry no metadata.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;

/** MediaItem.RequestMetadata. */
public final class RequestSpec {
    public static final RequestSpec EMPTY = new RequestSpec(MediaItem.RequestMetadata.EMPTY);
    public final MediaItem.RequestMetadata metadata;

    public RequestSpec(MediaItem.RequestMetadata metadata) {
        this.metadata = metadata;
    }
}
