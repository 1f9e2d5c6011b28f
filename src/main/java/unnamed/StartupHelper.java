package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/** What every screen does when it opens: the screen stays on while it shows. */
public class StartupHelper {
    public static void run(Activity activity) {
        // Holds only while this activity's window is shown, so it needs no clearing.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
