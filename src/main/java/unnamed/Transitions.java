package unnamed;

import android.app.Activity;

/** TransitionHelper under the name Main uses. */
public class Transitions extends TransitionHelper {
    public static void play(Activity activity, String name) {
        // Behaves exactly like apply: a name with no platform animation plays none.
        apply(activity, name);
    }
}
