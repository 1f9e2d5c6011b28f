package unnamed;

import com.brasator.app.Activities.Main;

/** The drawer's TikTok icon: opens links[3]. */
public final class TiktokClickListener extends UrlClickListener {
    public TiktokClickListener(Main activity, String[] links) {
        // links needs at least four entries, or this line throws.
        super(activity, links[3]);
    }
}
