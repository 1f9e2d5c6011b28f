package unnamed;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fetches a list given as JSON: an array of items with the keys of ListParseTask (name, url, logo,
 * group). An item's url that starts with "/" is on the list's host.
 */
public final class LinkFetcher {
    /**
     * Static and shared: every fetcher puts the same host before relative urls, so it must be set
     * before fetching.
     */
    public static String host = "";
    public FetchResultHandler callback;

    public static boolean supports(String url) {
        String path = Uri.parse(url).getPath();
        // Only the URL's path is checked, so a query after .json still matches, whatever its case.
        return path != null && path.toLowerCase().endsWith(".json");
    }

    public final void fetch(String url) {
        ArrayList<HashMap<String, Object>> items;
        try {
            items = new Gson().fromJson(SourceLoader.read(url),
                    new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
        } catch (Exception e) {
            // Any read or parse error goes to onFailure; String.valueOf keeps a null message from
            // throwing.
            callback.onFailure(String.valueOf(e.getMessage()));
            return;
        }
        // Gson gives null for empty input; that is treated as an empty list.
        if (items == null) {
            items = new ArrayList<>();
        }
        for (HashMap<String, Object> item : items) {
            String link = String.valueOf(item.get(ListParseTask.URL));
            if (link.startsWith("/")) {
                // The scheme is always http, whatever the list itself was fetched with.
                item.put(ListParseTask.URL, "http://" + host + link);
            }
        }
        callback.onFetched(items);
    }
}
