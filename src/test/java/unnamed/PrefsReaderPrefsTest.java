/*
 * Checks that two PrefsReader instances share values: one opened with NameProvider.prefsName("")
 * writes, and the test expects one opened with 9 to read the same file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsReaderPrefsTest {
    @Test
    public void valuesPutThroughOneInstanceAreReadByAnotherOnTheSameFile() {
        Context context = RuntimeEnvironment.getApplication();
        PrefsReader writer = new PrefsReader(context, NameProvider.prefsName(""));
        writer.putString("link", "http://127.0.0.1/list.m3u");
        writer.putBoolean("joined", true);
        // putInt takes the value first and the key second.
        writer.putInt(3, "language");

        PrefsReader reader = new PrefsReader(context, 9);
        assertEquals("http://127.0.0.1/list.m3u", reader.getString("link", ""));
        assertTrue(reader.getBoolean("joined", false));
        assertEquals(3, reader.getInt("language", -1));
        // An absent key returns the given default.
        assertEquals("none", reader.getString("missing", "none"));
    }
}
