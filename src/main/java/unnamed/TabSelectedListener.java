/*
 * Keeps Main's pager in step with its tab bar: selecting a tab moves the pager to the page at that
 * tab's position.
 */
package unnamed;

import com.brasator.app.Activities.Main;
import com.google.android.material.tabs.TabLayout;

/** A tab selected shows its page. */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Main activity;

    public TabSelectedListener(Main activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        activity.pager.setCurrentItem(tab.getPosition());
    }

    /**
     * Unselecting or reselecting a tab needs no action.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
