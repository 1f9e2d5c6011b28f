package unnamed;

import androidx.recyclerview.widget.PagerSnapHelper;

/** RecyclerView's PagerSnapHelper, under the name PagerPageProvider extends. */
public class PageSnapHelper extends PagerSnapHelper {
}
