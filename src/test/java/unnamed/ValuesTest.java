/*
 * Checks that ReleaseGuard.checkNotReleased passes on a new guard and throws IllegalStateException
 * with "Already released" once its released field is set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Value types: their comparisons and checks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValuesTest {
    @Test
    public void releaseGuardThrowsOnlyOnceReleased() {
        ReleaseGuard guard = new ReleaseGuard();
        guard.checkNotReleased();
        // The flag is set directly, with no release call, so only the check itself is tested.
        guard.released = true;
        try {
            guard.checkNotReleased();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Already released", e.getMessage());
        }
    }
}
