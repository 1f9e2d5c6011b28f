package unnamed;

import android.app.Activity;

/** The screen transition named by the (hidden) name; another name plays the default one. */
public class TransitionHelper {
    public static void apply(Activity activity, String name) {
        if (name.equals("fade")) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (name.equals("slide")) {
            activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }
}
