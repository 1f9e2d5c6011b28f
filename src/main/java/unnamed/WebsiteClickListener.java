package unnamed;

import com.brasator.app.Activities.Main;

/** The drawer's website icon: opens links[2]. */
public final class WebsiteClickListener extends UrlClickListener {
    /**
     * The links array needs at least three entries, or indexing it throws
     * ArrayIndexOutOfBoundsException.
     */
    public WebsiteClickListener(Main activity, String[] links, int kind) {
        super(activity, links[2]);
    }
}
