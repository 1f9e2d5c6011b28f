/*
 * Parses an M3U list into item maps and shows them in the AllLists screen that asked for the list.
 * run parses on whatever thread calls it, then posts to the main looper, where the screen's
 * allItems is replaced, the grid is refreshed and onSuccess is called. Each #EXTINF line opens an
 * item, and the next non-comment line closes it as its url.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.brasator.app.Activities.AllLists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the lines of an M3U list into items (name, url, logo, group) and shows them in
 * the AllLists screen that asked for the list.
 */
public final class ListParseTask implements Runnable {
    public static final String NAME = "name";
    public static final String URL = "url";
    public static final String LOGO = "logo";
    public static final String GROUP = "group";
    /**
     * Matches key="value" pairs. Keys may hold word chars and hyphens, and values cannot contain a
     * quote.
     */
    static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    public final LoadCallback callback;
    public final List lines;
    public final int kind;

    public ListParseTask(LoadCallback callback, List lines, int kind) {
        this.callback = callback;
        this.lines = lines;
        this.kind = kind;
    }

    public static ArrayList<HashMap<String, Object>> parse(List lines) {
        ArrayList<HashMap<String, Object>> items = new ArrayList<>();
        // The item an #EXTINF line opened that still waits for its url; null between items.
        HashMap<String, Object> item = null;
        for (Object o : lines) {
            String line = String.valueOf(o).trim();
            // A second #EXTINF before any url replaces the open item, so the first one is dropped.
            if (line.startsWith("#EXTINF")) {
                item = new HashMap<>();
                // For #EXTINF:-1 tvg-logo="a.png",News the last quote-comma pair is found and the
                // name starts two chars later, giving "News". A comma inside the name is then
                // kept. With no attributes the first comma is used instead. With no comma at all,
                // indexOf gives -1, so the name is the whole line.
                int nameStart = line.lastIndexOf("\",");
                nameStart = nameStart >= 0 ? nameStart + 2 : line.indexOf(',') + 1;
                item.put(NAME, line.substring(nameStart).trim());
                Matcher m = ATTRIBUTE.matcher(line);
                while (m.find()) {
                    if (m.group(1).equals("tvg-logo")) item.put(LOGO, m.group(2));
                    if (m.group(1).equals("group-title")) item.put(GROUP, m.group(2));
                }
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                // A url with no #EXTINF before it becomes an item named by the url itself.
                if (item == null) {
                    item = new HashMap<>();
                    item.put(NAME, line);
                }
                item.put(URL, line);
                items.add(item);
                item = null;
            }
        }
        return items;
    }

    @Override
    public final void run() {
        ArrayList<HashMap<String, Object>> items = parse(lines);
        // The view changes run on the UI thread. callback.context must be an AllLists, or the cast
        // throws there.
        new Handler(Looper.getMainLooper()).post(() -> {
            AllLists activity = (AllLists) callback.context;
            activity.allItems.clear();
            activity.allItems.addAll(items);
            activity.updateGrid(activity.allItems, true);
            callback.onSuccess();
        });
    }
}
