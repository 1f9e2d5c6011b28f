// Stand-in for the app's full-screen ad over an ad SDK that is not served here (AdManager): it shows no ad.
package unnamed;

import android.app.Activity;

public class AdPresenter extends AdManager {
    public AdPresenter(Activity activity) {
        super(activity);
    }
}
