/*
 * Filters AllLists' items by name as the user types or submits, then shows either the list or the
 * empty view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.brasator.app.Activities.AllLists;

import java.util.HashMap;

/** AllLists' search: shows the items whose name holds the query (all for an empty query). */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final AllLists activity;

    public SearchQueryListener(AllLists activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // A submitted query is filtered exactly like a typed one.
        return onQueryTextChange(query);
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        activity.lastQuery = query;
        activity.filteredItems.clear();
        // The query is trimmed and lower-cased once, and each name is lower-cased too, so matching
        // ignores case. For example, the query " Sport" matches "Sports TV".
        String needle = query.trim().toLowerCase();
        for (Object item : activity.allItems) {
            // Each item is a map. A missing name becomes the text "null" through String.valueOf.
            Object name = ((HashMap) item).get(ListParseTask.NAME);
            if (needle.isEmpty() || String.valueOf(name).toLowerCase().contains(needle)) {
                activity.filteredItems.add(item);
            }
        }
        // Points the adapter at the filtered list and tells it to redraw.
        activity.listAdapter.items = activity.filteredItems;
        activity.listAdapter.notifyDataSetChanged();
        // With no match the empty view shows and the list hides; with any match it is the other
        // way round.
        boolean none = activity.filteredItems.isEmpty();
        activity.emptyView.setVisibility(none ? View.VISIBLE : View.GONE);
        activity.listView.setVisibility(none ? View.GONE : View.VISIBLE);
        // Returning true tells the SearchView that the query was handled.
        return true;
    }
}
