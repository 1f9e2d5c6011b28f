// Stand-in for the app's ad helper over an ad SDK that is not served here (AdManager under Main's name): it shows no ad.
package unnamed;

import android.app.Activity;
import android.view.View;

public class AdHelper extends AdManager {
    public AdHelper(Activity activity) {
        super(activity);
    }

    public static AdHelper from(Activity activity) {
        return new AdHelper(activity);
    }

    public void show(View adView) {
        loadBanner(adView);
    }
}
