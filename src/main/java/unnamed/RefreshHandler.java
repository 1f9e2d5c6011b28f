/*
 * Answers AllLists' pull-to-refresh by calling loadSource again on the activity's source URL, with
 * true as its second argument.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brasator.app.Activities.AllLists;

/** AllLists' swipe to refresh (kind 1): loads the source again. */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final AllLists activity;
    public final int kind;

    public RefreshHandler(AllLists activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        // sourceUrl is read at refresh time, so the source loaded is whichever one the activity
        // holds then.
        activity.loadSource(activity.sourceUrl, true);
    }
}
