package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * androidx.core's ColorUtils under another name: the colour conversions the palette uses.
 */
public final class ColorConversions {
    public static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    public static void rgbToHsl(float[] hsl, int red, int green, int blue) {
        ColorUtils.RGBToHSL(red, green, blue, hsl);
    }
}
