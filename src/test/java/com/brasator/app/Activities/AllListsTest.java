/*
 * Robolectric tests for AllLists and the loaders that fill it. open launches the activity with the
 * source URL as its extra, serve runs a JDK HttpServer on a free loopback port, and waitFor polls
 * a condition while draining the main looper so that results posted from worker threads get
 * applied. The tests check that the source is passed on to M3Pg, that search filters allItems into
 * filteredItems, and that a bound row launches M3Pg. They also check that an M3U body and a JSON
 * body fetched over HTTP become entries in allItems. Each server is stopped in a finally block,
 * even when the wait or the load throws.
 */
package com.brasator.app.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.FetchResultHandler;
import unnamed.FetchRunnable;
import unnamed.LinkFetcher;
import unnamed.ListParseTask;
import unnamed.LoadCallback;
import unnamed.SearchQueryListener;
import unnamed.SourceLoader;

@RunWith(RobolectricTestRunner.class)
public class AllListsTest {
    /**
     * The tests only use this URL as the extra and as the expected data URI.
     */
    static final String URL = "http://127.0.0.1:1/live/list";

    // the extras' names are hidden (""), so the source goes in under ""
    static AllLists open() {
        return Robolectric.buildActivity(AllLists.class, new Intent().putExtra("", URL)).setup().get();
    }

    /**
     * Builds an entry under the same ListParseTask keys that parsed items use, so the search and
     * the adapter read it like a loaded item.
     */
    static HashMap<String, Object> item(String name, String url) {
        HashMap<String, Object> item = new HashMap<>();
        item.put(ListParseTask.NAME, name);
        item.put(ListParseTask.URL, url);
        return item;
    }

    static void assertStartedM3Pg(AllLists activity, String url) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(M3Pg.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getDataString());
    }

    static HttpServer serve(String path, byte[] body) throws Exception {
        // Port 0 lets the system pick a free port, which callers read back from getAddress. A
        // backlog of 0 uses the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(path, exchange -> {
            // The exact body length is sent as the response length, and close ends the exchange.
            // Every request to the path gets the same bytes.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The wait gives up after ten seconds without failing, so a timeout shows only in the
        // assertions that follow. Each round sleeps 20 ms and then runs whatever the worker thread
        // has posted to the main looper.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void sourceGoesToThePlayerWithItsUrlAndRefreshLoadsItAgain() {
        AllLists activity = open();
        // Opening with a URL at once launches M3Pg with it as data and finishes AllLists. Refresh
        // launches it again with the same URL.
        assertStartedM3Pg(activity, URL);
        assertTrue(activity.isFinishing());
        activity.refreshButton.performClick();
        assertStartedM3Pg(activity, URL);
    }

    @Test
    public void searchFiltersTheItems() {
        AllLists activity = open();
        activity.allItems.add(item("News One", "http://127.0.0.1/1.m3u8"));
        activity.allItems.add(item("Sport", "http://127.0.0.1/2.m3u8"));
        // Matching ignores case, since "news" finds "News One". No match shows emptyView, and an
        // empty query restores both items and hides it again.
        SearchQueryListener search = new SearchQueryListener(activity);
        search.onQueryTextChange("news");
        assertEquals(1, activity.filteredItems.size());
        assertEquals("News One", ((HashMap) activity.filteredItems.get(0)).get(ListParseTask.NAME));
        search.onQueryTextChange("weather");
        assertEquals(0, activity.filteredItems.size());
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        search.onQueryTextChange("");
        assertEquals(2, activity.filteredItems.size());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
    }

    @Test
    public void itemClickOpensThePlayer() {
        AllLists activity = open();
        // Discards the M3Pg launch that open triggers, so the next started intent is the one from
        // the row click.
        shadowOf(activity).getNextStartedActivity();
        activity.allItems.add(item("One", "http://127.0.0.1/1.m3u8"));
        activity.updateGrid(activity.allItems, true);
        // Creating and binding a holder by hand gives row 0 its view and click handling without a
        // layout pass.
        RecyclerView.ViewHolder holder = activity.listAdapter.onCreateViewHolder(activity.listView, 0);
        activity.listAdapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        assertStartedM3Pg(activity, "http://127.0.0.1/1.m3u8");
    }

    @Test
    public void m3uListServedLocallyBecomesItems() throws Exception {
        AllLists activity = open();
        // The first entry has logo and group attributes and a comma inside its title, and the
        // second has only a duration and a title. The expected name "News, One" shows that the
        // name is everything after the comma that ends the attributes, so a comma inside the title
        // survives.
        byte[] body = ("#EXTM3U\n#EXTINF:-1 tvg-logo=\"http://127.0.0.1/l.png\" group-title=\"News\",News, One\n"
                + "http://127.0.0.1/1.m3u8\n#EXTINF:-1,Sport\nhttp://127.0.0.1/2.m3u8\n").getBytes(StandardCharsets.UTF_8);
        HttpServer server = serve("/list.m3u", body);
        try {
            // The loader fetches the served list and calls onLoaded, which parses on a new thread,
            // so the test has to poll until allItems fills.
            new SourceLoader(activity).load("http://127.0.0.1:" + server.getAddress().getPort() + "/list.m3u",
                    new LoadCallback() {
                        @Override public void onLoaded(List list, String text) {
                            new Thread(new ListParseTask(this, list, 0)).start();
                        }
                        @Override public void onFailure(String message) {
                        }
                        @Override public void onSuccess() {
                        }
                    }, true);
            waitFor(() -> !activity.allItems.isEmpty());
        } finally {
            server.stop(0);
        }
        assertEquals(2, activity.allItems.size());
        HashMap first = (HashMap) activity.allItems.get(0);
        assertEquals("News, One", first.get(ListParseTask.NAME));
        assertEquals("http://127.0.0.1/1.m3u8", first.get(ListParseTask.URL));
        // The group-title attribute's value lands under GROUP.
        assertEquals("News", first.get(ListParseTask.GROUP));
        assertEquals("Sport", ((HashMap) activity.allItems.get(1)).get(ListParseTask.NAME));
        // After the parse, the adapter also reports both items.
        assertEquals(2, activity.listAdapter.getItemCount());
    }

    @Test
    public void jsonListIsFetchedAndAFailureShowsTheError() throws Exception {
        AllLists activity = open();
        HttpServer server = serve("/list.json", "[{\"name\":\"One\",\"url\":\"/1.m3u8\"}]".getBytes(StandardCharsets.UTF_8));
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/list.json";
        try {
            assertTrue(LinkFetcher.supports(url));
            LinkFetcher.host = "127.0.0.1";
            new Thread(new FetchRunnable(fetcherFor(activity), url, 1)).start();
            waitFor(() -> !activity.allItems.isEmpty());
        } finally {
            server.stop(0);
        }
        assertEquals("http://127.0.0.1/1.m3u8", ((HashMap) activity.allItems.get(0)).get(ListParseTask.URL));
        // the server is gone: the fetch fails
        activity.loadingBar.setVisibility(View.VISIBLE);
        fetcherFor(activity).fetch(url);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(View.GONE, activity.loadingBar.getVisibility());
    }

    static LinkFetcher fetcherFor(AllLists activity) {
        // The background FetchRunnable and the direct fetch call both report through a
        // FetchResultHandler bound to the activity.
        LinkFetcher fetcher = new LinkFetcher();
        fetcher.callback = new FetchResultHandler(activity, true);
        return fetcher;
    }
}
