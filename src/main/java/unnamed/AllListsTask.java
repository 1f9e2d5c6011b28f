package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brasator.app.Activities.AllLists;

/** AllLists' repeating check (kind 0): redraws the grid when its column count no longer fits the window. */
public final class AllListsTask implements Runnable {
    public final AllLists activity;
    public final int kind;

    public AllListsTask(AllLists activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Math.max keeps the wanted count at least 1, which GridLayoutManager requires, so a
        // helper count of 0 compares as 1.
        if (activity.listView.getLayoutManager() instanceof GridLayoutManager
                && ((GridLayoutManager) activity.listView.getLayoutManager()).getSpanCount()
                != Math.max(activity.viewHelper.getSpanCount(), 1)) {
            // The grid is rebuilt with its current items and the new column count.
            activity.updateGrid(activity.listAdapter.items, false);
        }
    }
}
