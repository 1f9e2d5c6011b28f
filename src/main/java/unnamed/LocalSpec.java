/*
 * Holds the playback side of a media item: where it is loaded from, how it is typed and which
 * tracks and subtitles go with it. MediaEntry copies it into MediaItem.Builder only when an entry
 * has one.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

/** MediaItem.LocalConfiguration: the URI, MIME type, stream keys and subtitles of an item. */
public final class LocalSpec {
    public final Uri uri;
    public final String mimeType;
    public final Object drmConfiguration;
    public final List<StreamKey> streamKeys;
    public final String customCacheKey;
    public final List<MediaItem.SubtitleConfiguration> subtitleConfigurations;

    /**
     * The lists are stored as given, with raw types. Their elements must be StreamKey and
     * SubtitleConfiguration, or the builder fails when it reads them.
     */
    public LocalSpec(Uri uri, String mimeType, Object drmConfiguration, List streamKeys, String customCacheKey, List subtitleConfigurations) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitleConfigurations;
    }
}
