package unnamed;

/** Runs a LinkFetcher on its thread (kind 1: fetch the url). */
public final class FetchRunnable implements Runnable {
    public final LinkFetcher fetcher;
    public final String url;
    public final int kind;

    public FetchRunnable(LinkFetcher fetcher, String url, int kind) {
        this.fetcher = fetcher;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Runs on whichever thread runs this runnable; the fetcher reports through its callback,
        // not a return value.
        fetcher.fetch(url);
    }
}
