package unnamed;

import com.brasator.app.Activities.Main;

/** The drawer's WhatsApp icon: opens links[0]. */
public final class WhatsappClickListener extends UrlClickListener {
    /**
     * The links array needs at least one entry, or indexing it throws
     * ArrayIndexOutOfBoundsException.
     */
    public WhatsappClickListener(Main activity, String[] links, int kind) {
        super(activity, links[0]);
    }
}
