package unnamed;

import android.app.Activity;
import android.graphics.Color;

/** Main's window: the status and navigation bars take the screen's dark colour. */
public final class ActivityConfig {
    public static void apply(Activity activity) {
        // Both bars get the same black so they match.
        activity.getWindow().setStatusBarColor(Color.BLACK);
        activity.getWindow().setNavigationBarColor(Color.BLACK);
    }
}
