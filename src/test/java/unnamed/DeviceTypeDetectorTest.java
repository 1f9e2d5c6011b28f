/*
 * Checks the device type string DeviceTypeDetector derives from the Robolectric qualifiers each
 * test sets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DeviceTypeDetectorTest {
    private String detect() {
        return new DeviceTypeDetector(RuntimeEnvironment.getApplication()).getDeviceType();
    }

    @Test
    public void classifiesByUiModeAndScreenSize() {
        // With no qualifiers, Robolectric reports a normal-size screen in normal UI mode, which
        // reads as a phone.
        assertEquals("phone", detect());
    }

    @Test
    @Config(qualifiers = "television")
    public void televisionModeIsTv() {
        assertEquals("tv", detect());
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void xlargeScreenIsTablet() {
        assertEquals("tablet", detect());
    }
}
