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
        return onQueryTextChange(query);
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        AllLists a = activity;
        a.lastQuery = query;
        a.filteredItems.clear();
        String q = query.trim().toLowerCase();
        for (Object o : a.allItems) {
            Object name = ((HashMap) o).get(ListParseTask.NAME);
            if (q.isEmpty() || String.valueOf(name).toLowerCase().contains(q)) {
                a.filteredItems.add(o);
            }
        }
        a.listAdapter.items = a.filteredItems;
        a.listAdapter.notifyDataSetChanged();
        boolean none = a.filteredItems.isEmpty();
        a.emptyView.setVisibility(none ? View.VISIBLE : View.GONE);
        a.listView.setVisibility(none ? View.GONE : View.VISIBLE);
        return true;
    }
}
