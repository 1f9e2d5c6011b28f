/*
 * Builds the TabInfo list by pairing the title, link and mode arrays from resources, index by
 * index.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.brasator.app.R;

import java.util.ArrayList;
import java.util.List;

/** The main screen's tabs, from the arrays that ship with the app (R.array.tab_titles, tab_links, tab_modes). */
public final class TabRepository {
    public static List<TabInfo> getTabs(Context context) {
        Resources resources = context.getResources();
        String[] titles = resources.getStringArray(R.array.tab_titles);
        String[] links = resources.getStringArray(R.array.tab_links);
        int[] modes = resources.getIntArray(R.array.tab_modes);
        List<TabInfo> tabs = new ArrayList<>();
        // The loop counts by titles. links and modes must be at least as long or an
        // ArrayIndexOutOfBoundsException is thrown, and any extra entries in them are ignored.
        for (int i = 0; i < titles.length; i++) {
            tabs.add(new TabInfo(titles[i], links[i], modes[i]));
        }
        return tabs;
    }
}
