/*
 * PagerSnapHelper tied to a ViewPager2 whose findSnapView queries the pager's fake-drag state,
 * then returns the view PagerSnapHelper picks.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerPageProvider extends PagerSnapHelper {
    public final ViewPager2 pager;

    public PagerPageProvider(ViewPager2 pager) {
        super();
        this.pager = pager;
    }

    @Override
    public final View findSnapView(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        pager.isFakeDragging();
        return super.findSnapView(layoutManager);
    }
}
