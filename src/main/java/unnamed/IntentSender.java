package unnamed;

import android.app.Activity;

/** Main's intent sender; Main makes it and uses none of its members. */
public final class IntentSender {
    /**
     * Only holds the activity; nothing in this class sends an intent.
     */
    public final Activity activity;

    public IntentSender(Activity activity) {
        this.activity = activity;
    }
}
