package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public final class ContextHelper {
    /** The notification service of the context. */
    public static Object get(Context context) {
        // Returns Object, so callers cast; null when the service is not available.
        return context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Keeps the soft keyboard hidden when the screen opens. */
    public static void run(Activity activity) {
        // Applies to this window only and lasts as long as the activity.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
