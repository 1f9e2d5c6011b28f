/*
 * Gathers the parts of one ExoPlayer media item and turns them into a MediaItem. toMediaItem
 * unwraps each spec to the ExoPlayer object it holds, so clipSpec, liveSpec, metadata and
 * requestSpec must not be null. Only localSpec may be absent.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;

/** A MediaItem's parts; toMediaItem builds it with MediaItem.Builder. */
public final class MediaEntry {
    public final String mediaId;
    public final ClipSpec clipSpec;
    public final LocalSpec localSpec;
    public final LiveSpec liveSpec;
    public final MetadataSpec metadata;
    public final RequestSpec requestSpec;

    public MediaEntry(String mediaId, ClipSpec clipSpec, LocalSpec localSpec, LiveSpec liveSpec, MetadataSpec metadata, RequestSpec requestSpec) {
        this.mediaId = mediaId;
        this.clipSpec = clipSpec;
        this.localSpec = localSpec;
        this.liveSpec = liveSpec;
        this.metadata = metadata;
        this.requestSpec = requestSpec;
    }

    public final MediaItem toMediaItem() {
        // A null clip, live, metadata or request spec throws NullPointerException here, before
        // anything is built.
        MediaItem.Builder builder = new MediaItem.Builder()
                .setMediaId(this.mediaId)
                .setClippingConfiguration(this.clipSpec.configuration)
                .setLiveConfiguration(this.liveSpec.configuration)
                .setMediaMetadata(this.metadata.metadata)
                .setRequestMetadata(this.requestSpec.metadata);
        // Without a local spec the item gets no URI, MIME type, stream keys, cache key or
        // subtitles, and carries only its id, clipping, live settings and metadata.
        if (this.localSpec != null) {
            builder.setUri(this.localSpec.uri)
                    .setMimeType(this.localSpec.mimeType)
                    .setStreamKeys(this.localSpec.streamKeys)
                    .setCustomCacheKey(this.localSpec.customCacheKey)
                    .setSubtitleConfigurations(this.localSpec.subtitleConfigurations);
        }
        return builder.build();
    }
}
