/*
 * Gives ViewPager2 a new TabFragment for each tab of the main screen. The page count is the number
 * of tabs that TabRepository returns for activity.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brasator.app.Activities.Main;

/** The main screen's pages: a TabFragment per tab. */
public final class MainPagerAdapter extends FragmentStateAdapter {
    /**
     * Set after construction; getItemCount reads the tabs through it each time the pager asks.
     */
    public Main activity;

    public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final Fragment createFragment(int position) {
        // Every position gets a new TabFragment with no arguments.
        return new TabFragment();
    }

    @Override
    public final int getItemCount() {
        return TabRepository.getTabs(activity).size();
    }
}
