package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.brasator.app.Activities.AllLists;
import com.brasator.app.Activities.M3Pg;

/** The screens' link helper: opens a link where it belongs. */
public class LinkHelper {
    public final Activity activity;

    public LinkHelper(Activity activity) {
        this.activity = activity;
    }

    /** An M3U list opens in AllLists; another link plays in M3Pg, with the name, user agent and referrer as extras. */
    public final void open(String url, String name, String userAgent, String referrer, boolean m3u) {
        // m3u picks the screen. True passes the url as an extra to AllLists. False makes it the
        // intent's data for M3Pg, with the other three values as extras.
        activity.startActivity(m3u ? new Intent(activity, AllLists.class).putExtra(StringVault.decode(""), url)
                : new Intent(activity, M3Pg.class).setData(Uri.parse(url)).putExtra(StringVault.decode(""), name)
                .putExtra(StringVault.decode(""), userAgent).putExtra(StringVault.decode(""), referrer));
        TransitionHelper.apply(activity, StringVault.decode(""));
    }
}
