/*
 * Adapts DefaultMediaSourceFactory, built over the given data source factory, to
 * MediaSource.Factory. Every call is passed to that wrapped factory, which chooses HLS, DASH or
 * progressive loading per item.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

/** DefaultMediaSourceFactory: HLS, DASH or progressive by the item's URI and MIME type. */
public final class MediaSourceBuilder implements MediaSource.Factory {
    public final DefaultMediaSourceFactory factory;

    public MediaSourceBuilder(DataSourceFactory dataSourceFactory) {
        this.factory = new DefaultMediaSourceFactory(dataSourceFactory);
    }

    /**
     * Passes the provider on as the DRM session manager provider and returns this wrapper, so
     * calls can be chained.
     */
    public final MediaSourceBuilder setDataSourceProvider(DataSourceProvider provider) {
        this.factory.setDrmSessionManagerProvider(provider);
        return this;
    }

    @Override
    public final MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
        // Returns the inner factory, not this wrapper, so a chained call goes on to
        // DefaultMediaSourceFactory directly. The same holds for setLoadErrorHandlingPolicy.
        return this.factory.setDrmSessionManagerProvider(provider);
    }

    @Override
    public final MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
        return this.factory.setLoadErrorHandlingPolicy(policy);
    }

    @Override
    public final int[] getSupportedTypes() {
        return this.factory.getSupportedTypes();
    }

    @Override
    public final MediaSource createMediaSource(MediaItem mediaItem) {
        return this.factory.createMediaSource(mediaItem);
    }
}
