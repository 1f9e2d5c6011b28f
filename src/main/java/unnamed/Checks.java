package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/** Keeps the screen on while the player is shown. */
public final class Checks {
    public static void applyScreenFlags(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
