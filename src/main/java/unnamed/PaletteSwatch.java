package unnamed;

import androidx.palette.graphics.Palette;

/**
 * A colour of the palette with the pixels it counts; hands on to androidx.palette's Swatch.
 */
public final class PaletteSwatch {
    public final Palette.Swatch swatch;

    public PaletteSwatch(int rgb, int population) {
        this.swatch = new Palette.Swatch(rgb, population);
    }

    public float[] getHsl() {
        // Hue in degrees from 0 to 360; saturation and lightness from 0 to 1.
        return swatch.getHsl();
    }
}
