package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

/**
 * Helpers for creating adaptive icons and drawables.
 */
public abstract class AdaptiveIconUtils {

  /** Creates an adaptive drawable from the given background and foreground drawables. */
  public static Drawable createAdaptiveDrawable(
      Drawable backgroundDrawable, Drawable foregroundDrawable) {
    // AdaptiveIconDrawable and Icon.createWithAdaptiveBitmap need API level 26. Callers must check
    // the version before calling these helpers.
    return new AdaptiveIconDrawable(backgroundDrawable, foregroundDrawable);
  }

  /** Creates an adaptive icon from the given bitmap. */
  public static Icon createAdaptiveIcon(Bitmap bitmap) {
    return Icon.createWithAdaptiveBitmap(bitmap);
  }
}
