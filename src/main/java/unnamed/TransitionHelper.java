package unnamed;

import android.app.Activity;

/** Plays the screen transition that the (hidden) name names among the platform's animations; no animation where it names none. */
public class TransitionHelper {
    public static void apply(Activity activity, String name) {
        // An unknown name resolves to identifier 0, which means no enter animation; the exit
        // animation is always none.
        activity.overridePendingTransition(activity.getResources().getIdentifier(name, "anim", "android"), 0);
    }
}
