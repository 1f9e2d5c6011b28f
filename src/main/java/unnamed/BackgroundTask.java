/*
 * Runs one page search on whatever thread executes it. It fetches the URL, unescapes the text, and
 * collects matches from both of the searcher's parsers. It then appends them to the searcher's
 * shared results and reports to its callback, as servers or as a failure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.text.StringEscapeUtils;

/**
 * LinkSearcher's search (kind 5): fetches the page with the headers and user agent, finds the links
 * that match its keywords, and hands them to its callback as servers.
 */
public final class BackgroundTask implements Runnable {
    public final LinkSearcher searcher;
    public final HashMap headers;
    public final String userAgent;
    public final String url;
    public final int kind;

    public BackgroundTask(LinkSearcher searcher, HashMap headers, String userAgent, String url, int kind) {
        this.searcher = searcher;
        this.headers = headers;
        this.userAgent = userAgent;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PlaybackListener callback = this.searcher.callback;
        try {
            // The headers are copied so that adding User-Agent never changes the map this task was
            // given.
            HashMap headers = new HashMap(this.headers);
            if (this.userAgent != null && !this.userAgent.isEmpty()) {
                headers.put("User-Agent", this.userAgent);
            }
            String page = StringEscapeUtils.unescapeHtml4(StringEscapeUtils.unescapeJava(TokenTask.read(this.url, headers)));
            ArrayList servers = this.searcher.extractMatches(page);
            servers.addAll(this.searcher.parseBlocks(page));
            this.searcher.results.addAll(servers);
            // An empty result reports the URL itself as the failure; a thrown error reports its
            // own text instead.
            if (servers.isEmpty()) {
                callback.fail(this.url);
            } else {
                callback.onServers(servers);
            }
        } catch (Exception e) {
            callback.fail(e.toString());
        }
    }
}
