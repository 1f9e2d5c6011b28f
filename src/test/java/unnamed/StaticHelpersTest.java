/*
 * Checks ElapsedTimer's conversion of a start read from SystemClock.elapsedRealtimeNanos into
 * elapsed milliseconds.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StaticHelpersTest {
    @Test
    public void elapsedTimerGivesMillisecondsSinceAStart() {
        // Robolectric's clock stands still unless the looper is idled, so a start 2,500,000 ns
        // back yields exactly 2.5 ms.
        assertEquals(2.5, ElapsedTimer.elapsedMillisSince(SystemClock.elapsedRealtimeNanos() - 2_500_000L), 1e-9);
    }

}
