package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.brasator.app.Activities.Main;

/** A page shown selects its tab and loads the tab's page. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Main activity;

    public PageChangeCallback(Main activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Stored first, so showTab and any other reader of currentIndex see the page now shown.
        activity.currentIndex = position;
        activity.tabLayout.selectTab(activity.tabLayout.getTabAt(position));
        activity.showTab(position, true);
    }
}
