package unnamed;

import android.app.Activity;
import android.view.WindowManager;

import com.google.common.base.Preconditions;

/** Keeps the screen on while the player is shown; Guava's null check under the name GlideUrl calls. */
public final class Checks {
    public static void applyScreenFlags(Activity activity) {
        // The flag stays on the window until it is cleared.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static <T> T checkNotNull(T value, Object message) {
        // A null value throws NullPointerException with the message's string; otherwise the value
        // is returned.
        return Preconditions.checkNotNull(value, message);
    }
}
