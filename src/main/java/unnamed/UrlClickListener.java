package unnamed;

import android.view.View;

import com.brasator.app.Activities.Main;

/** Opens its link through Main.openUrl: the join dialog's OK button and (subclasses) the drawer's links. */
public class UrlClickListener implements View.OnClickListener {
    public final Main activity;
    public final String url;

    public UrlClickListener(Main activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public UrlClickListener(ActivityHolder dialogs, String url, int kind) {
        // dialogs.first must be a Main, or this cast throws.
        this((Main) dialogs.first, url);
    }

    @Override
    public void onClick(View view) {
        // Each click opens the link fixed at construction.
        activity.openUrl(url);
    }
}
