// Stand-in for the app's ad helper over an ad SDK that is not served here: it shows no ad.
package unnamed;

import android.app.Activity;
import android.view.View;

/** The screens' ad helper (AdHelper and AdPresenter are the same helper). No ad: the banner's place stays empty. */
public class AdManager {
    public final Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public static AdManager getInstance(Activity activity) {
        return new AdManager(activity);
    }

    public void loadBanner(View adView) {
    }
}
