package unnamed;

import android.app.Activity;

/** The screen's link helper: the screens only create it. */
public class LinkHelper {
    public final Activity activity;

    public LinkHelper(Activity activity) {
        this.activity = activity;
    }
}
