package unnamed;

import android.view.WindowManager;

/** Lets the player draw into the display cutout (API 28+). */
public final class WindowSecurity {
    /**
     * The field exists only from API 28. Touching it on older devices fails with NoSuchFieldError.
     */
    public static void apply(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
