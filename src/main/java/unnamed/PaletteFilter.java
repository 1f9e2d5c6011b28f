package unnamed;

import androidx.palette.graphics.Palette;

/**
 * androidx.palette's Palette.Filter under the name the quantizer uses.
 */
public interface PaletteFilter extends Palette.Filter {
}
