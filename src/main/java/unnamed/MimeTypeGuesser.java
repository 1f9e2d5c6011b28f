package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

/** The MIME type of an HLS, DASH or Smooth Streaming address, by its path (null for others). */
public final class MimeTypeGuesser {
    public static String guess(String url) {
        // The type comes from the path's extension, e.g. "/live/index.m3u8" gives HLS; a
        // progressive file such as an MP4 falls to null.
        switch (Util.inferContentType(Uri.parse(url))) {
            case C.CONTENT_TYPE_HLS:
                return MimeTypes.APPLICATION_M3U8;
            case C.CONTENT_TYPE_DASH:
                return MimeTypes.APPLICATION_MPD;
            case C.CONTENT_TYPE_SS:
                return MimeTypes.APPLICATION_SS;
            default:
                return null;
        }
    }
}
