/*
 * Builds a DRM session manager for each media item from two static PlayerFragment fields read at
 * call time. The DRM type picks a scheme UUID, and the licence URL feeds an HTTP licence callback
 * that uses the stored factory's MediaSpec.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.util.Util;

import java.util.UUID;

/**
 * The DRM of the stream: the scheme named by PlayerFragment.drmType, its licence from
 * PlayerFragment.licenseUrl over the stream's data source. Kind 0 serves DASH, kind 1 the
 * other sources.
 */
public final class DataSourceProvider implements DrmSessionManagerProvider {
    public final DataSourceFactory factory;
    public final int kind;

    public DataSourceProvider(DataSourceFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        UUID uuid = Util.getDrmUuid(PlayerFragment.drmType);
        // An unrecognised DRM type yields no UUID, and the item then gets a manager that rejects
        // DRM content instead of a built session manager.
        if (uuid == null) {
            return DrmSessionManager.DRM_UNSUPPORTED;
        }
        HttpMediaDrmCallback callback = new HttpMediaDrmCallback(PlayerFragment.licenseUrl, this.factory.spec);
        // Multi-session is on only for kind 0; every other kind gets a single-session manager.
        return new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(uuid, FrameworkMediaDrm.DEFAULT_PROVIDER)
                .setMultiSession(this.kind == 0)
                .build(callback);
    }
}
