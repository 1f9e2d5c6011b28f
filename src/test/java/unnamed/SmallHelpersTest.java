/*
 * Exercises three small helpers: AlphaFade's time-to-alpha ramp, CompositeMessageInfoFactory's
 * choice among MessageInfoProviders, and AdaptiveIconUtils building an AdaptiveIconDrawable and an
 * adaptive-bitmap Icon.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Icon;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmallHelpersTest {
    @Test
    public void alphaRampsInThenTowardsOne() {
        AlphaFade f = new AlphaFade();
        f.inDuration = 100;
        f.outDuration = 100;
        // With switchTime -1, only the ramp-in decides the alpha.
        f.switchTime = -1;
        // Negative time clamps to 0. The expected 0.25 at 50 of 100 ms and 0.5 at 500 ms fit a
        // linear rise to 0.5 that then holds.
        assertEquals(0f, f.getAlpha(-5), 0f);
        assertEquals(0.25f, f.getAlpha(50), 1e-6f);
        assertEquals(0.5f, f.getAlpha(500), 1e-6f);
        f.switchTime = 200;
        f.switchAlpha = 0.5f;
        // From switchAlpha 0.5 at 200, 50 of the 100 ms outDuration gives 0.5 + 0.5 × 0.5 = 0.75,
        // and by 400 the alpha reaches 1.
        assertEquals(0.75f, f.getAlpha(250), 1e-6f);
        assertEquals(1f, f.getAlpha(400), 1e-6f);
    }

    @Test
    public void firstSupportingFactoryGivesTheInfo() {
        MessageLayoutInfo info = new MessageLayoutInfo() {};
        MessageInfoProvider strings = provider(String.class, null);
        MessageInfoProvider ints = provider(Integer.class, info);
        // The strings provider is asked first but supports only String, so Integer goes to ints.
        // Long suits neither provider.
        CompositeMessageInfoFactory f = new CompositeMessageInfoFactory(strings, ints);
        assertSame(info, f.messageInfoFor(Integer.class));
        assertFalse(f.isSupported(Long.class));
        assertThrows(UnsupportedOperationException.class, () -> f.messageInfoFor(Long.class));
    }

    /**
     * The fake supports exactly one class and returns info whatever class it is asked for.
     */
    private static MessageInfoProvider provider(Class<?> type, MessageLayoutInfo info) {
        return new MessageInfoProvider() {
            public boolean isSupported(Class<?> c) { return c == type; }
            public MessageLayoutInfo messageInfoFor(Class<?> c) { return info; }
        };
    }

    @Test
    public void adaptiveIconWrapsItsLayers() {
        ColorDrawable bg = new ColorDrawable(1), fg = new ColorDrawable(2);
        AdaptiveIconDrawable d = (AdaptiveIconDrawable) AdaptiveIconUtils.createAdaptiveDrawable(bg, fg);
        assertSame(bg, d.getBackground());
        assertSame(fg, d.getForeground());
        Bitmap bm = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // An icon built from a bitmap reports the adaptive-bitmap type.
        assertEquals(Icon.TYPE_ADAPTIVE_BITMAP, AdaptiveIconUtils.createAdaptiveIcon(bm).getType());
    }
}
