/*
 * Checks GlideUrl's encoding, equality and disk cache key, and how NetworkDataSourceException maps
 * I/O failures to reason codes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkHelpersTest {
    @Test
    public void glideUrlEncodesOnceAndKeysOnTheRawText() throws Exception {
        String text = "http://x/a b%20c";
        GlideUrl url = new GlideUrl(text);
        // The space is percent-encoded while the existing %20 is left as it is, so encoding never
        // escapes twice.
        assertEquals("http://x/a%20b%20c", url.toUrl().toString());
        assertEquals(url, new GlideUrl(text));
        assertEquals(url.hashCode(), new GlideUrl(text).hashCode());
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        url.updateDiskCacheKey(digest);
        // The cache key digests the raw UTF-8 text, not the encoded URL, so it matches the
        // equality test above.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8")), digest.digest());
        assertThrows(IllegalArgumentException.class, () -> new GlideUrl(""));
    }

    @Test
    public void networkFailuresMapToPlaybackErrorCodes() {
        // The exception's type picks the reason. The cleartext case is recognized by its message
        // and yields its own subclass.
        assertEquals(2002, NetworkDataSourceException.from(new SocketTimeoutException(), 1).reason);
        assertEquals(1004, NetworkDataSourceException.from(new InterruptedIOException(), 1).reason);
        NetworkDataSourceException cleartext =
                NetworkDataSourceException.from(new IOException("Cleartext HTTP traffic to a.b NOT permitted"), 1);
        assertTrue(cleartext instanceof CleartextNotPermittedException);
        assertEquals(2007, cleartext.reason);
        // With type 3, a plain IOException still gets 2001.
        assertEquals(2001, NetworkDataSourceException.from(new IOException("x"), 3).reason);
        // remapErrorCode turns 2000 into 2001 for type 1 but leaves it unchanged for type 2.
        assertEquals(2001, NetworkDataSourceException.remapErrorCode(2000, 1));
        assertEquals(2000, NetworkDataSourceException.remapErrorCode(2000, 2));
    }
}
