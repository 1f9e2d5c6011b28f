package unnamed;

import android.app.Activity;

/** ViewUtils under the name Main uses. */
public class UiUtils extends ViewUtils {
    public UiUtils(Activity activity) {
        super(activity);
    }
}
