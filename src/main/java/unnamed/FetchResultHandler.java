/*
 * Posts fetch results to the main looper, so the activity's views are touched only on the UI
 * thread. A reset handler replaces the item list, otherwise results are appended, and the grid is
 * then redrawn from the full list.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.brasator.app.Activities.AllLists;

import java.util.HashMap;
import java.util.List;

/** Shows what a LinkFetcher fetched in AllLists (on the main thread): the items, or the error. */
public final class FetchResultHandler {
    public final AllLists activity;
    public final boolean reset;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FetchResultHandler(AllLists activity, boolean reset) {
        this.activity = activity;
        this.reset = reset;
    }

    public final void onFetched(List<HashMap<String, Object>> items) {
        mainHandler.post(() -> {
            if (reset) {
                activity.allItems.clear();
            }
            activity.allItems.addAll(items);
            activity.updateGrid(activity.allItems, true);
        });
    }

    public final void onFailure(String message) {
        // The failure path hides both loading indicators before showing the message, so a failed
        // refresh doesn't leave the spinner running.
        mainHandler.post(() -> {
            activity.loadingBar.setVisibility(View.GONE);
            activity.swipeRefresh.setRefreshing(false);
            activity.viewHelper.showError(message);
        });
    }
}
