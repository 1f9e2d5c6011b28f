/*
 * Tests three view helpers: PressFeedbackListener painting a GradientDrawable background on touch,
 * PagerPageProvider picking the snap target among a horizontal list's pages, and ShadowDrawable's
 * static shadow-offset math. Views use the Robolectric application context and are laid out by
 * hand where positions matter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Touch feedback, page snapping and shadow sizes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads the solid fill colour; the cast throws if the background is some other drawable.
     */
    private static int fill(View v) {
        return ((GradientDrawable) v.getBackground()).getColor().getDefaultColor();
    }

    /**
     * Only the action matters here, so position and times are zero.
     */
    private static MotionEvent event(int action) {
        return MotionEvent.obtain(0, 0, action, 0, 0, 0);
    }

    @Test
    public void pressFeedbackFillsOnDownAndClearsOnUp() {
        View tab = new View(context);
        // 10 and 3 are passed as given, while -14838 is expected as the pressed fill and 0 as the
        // released one.
        PressFeedbackListener listener = new PressFeedbackListener(10, 3, -14838, 0);
        // Returning false leaves the touch unconsumed, so the view's own handling still runs.
        assertFalse(listener.onTouch(tab, event(MotionEvent.ACTION_DOWN)));
        assertEquals(-14838, fill(tab));
        Drawable pressed = tab.getBackground();
        listener.onTouch(tab, event(MotionEvent.ACTION_MOVE));
        // A move keeps the same drawable object, so no new background is made mid-press.
        assertSame(pressed, tab.getBackground());
        listener.onTouch(tab, event(MotionEvent.ACTION_UP));
        assertEquals(0, fill(tab));
    }

    @Test
    public void pagerSnapsToTheCentredPage() {
        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager layout = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        list.setLayoutManager(layout);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View page = new View(context);
                page.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(page) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // Measuring and laying out create the page views; without them, scrollBy and
        // findViewByPosition have no children to work on.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        // After 60 px, page 0 spans -60 to 40 and page 1 spans 40 to 140. Against the list centre
        // of 50, page 1's centre of 90 is 40 away and page 0's centre of -10 is 60 away, so page 1
        // is expected.
        list.scrollBy(60, 0);
        assertSame(layout.findViewByPosition(1), new PagerPageProvider(new ViewPager2(context)).findSnapView(layout));
    }

    @Test
    public void shadowOffsetsAddTheCornerPartWhenAsked() {
        assertEquals(4f, ShadowDrawable.computeShadowOffset(4, 10, false), 0);
        // Adding the corner part adds (1 − cos 45°) × 10 ≈ 2.9289 to the 4.
        assertEquals(6.9289f, ShadowDrawable.computeShadowOffset(4, 10, true), 1e-4);
        // The scaled offset is 4 × 1.5 = 6, and with the corner part it becomes 8.9289.
        assertEquals(6f, ShadowDrawable.computeScaledShadowOffset(4, 10, false), 0);
        assertEquals(8.9289f, ShadowDrawable.computeScaledShadowOffset(4, 10, true), 1e-4);
    }
}
