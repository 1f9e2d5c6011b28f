package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/** Hides the status bar over the player. */
public final class WindowHelper {
    /**
     * This only adds the flag, and nothing here clears it again when the player is left.
     */
    public static void apply(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
