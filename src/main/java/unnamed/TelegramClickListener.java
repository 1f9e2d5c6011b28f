package unnamed;

import com.brasator.app.Activities.Main;

/** The drawer's Telegram icon: opens links[1]. */
public final class TelegramClickListener extends UrlClickListener {
    public TelegramClickListener(Main activity, String[] links) {
        // links needs at least two entries, or this line throws.
        super(activity, links[1]);
    }
}
