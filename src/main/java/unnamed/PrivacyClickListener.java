package unnamed;

import com.brasator.app.Activities.Main;

/** The drawer's privacy policy icon: opens links[5]. */
public final class PrivacyClickListener extends UrlClickListener {
    public PrivacyClickListener(Main activity, String[] links) {
        // links needs at least six entries, or this throws ArrayIndexOutOfBoundsException.
        super(activity, links[5]);
    }
}
