package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.media.session.PlaybackState;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Arrays;
import kotlinx.serialization.descriptors.PrimitiveKind;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Value types: their text, comparisons, bundles and checks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValuesTest {
    @Test
    public void unsignedLongPrintsAndComparesUnsigned() {
        assertEquals("18446744073709551615", new UnsignedLong(-1).toString());
        assertEquals("9223372036854775808", new UnsignedLong(Long.MIN_VALUE).toString());
        assertEquals("5", new UnsignedLong(5).toString());
        assertEquals(1, new UnsignedLong(-1).compareTo(new UnsignedLong(1)));
    }

    @Test
    public void trackOptionsBundleAndEquality() {
        Bundle b = new TrackOptions(true).toBundle();
        assertEquals(0, b.getInt("0"));
        assertTrue(b.getBoolean("1") && b.getBoolean("2"));
        assertEquals(new TrackOptions(), new TrackOptions());
        assertEquals(new TrackOptions(false).hashCode(), new TrackOptions(false).hashCode());
        assertNotEquals(new TrackOptions(false), new TrackOptions());
    }

    @Test
    public void releaseGuardThrowsOnlyOnceReleased() {
        ReleaseGuard guard = new ReleaseGuard();
        guard.checkNotReleased();
        guard.released = true;
        try {
            guard.checkNotReleased();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Already released", e.getMessage());
        }
    }
}
