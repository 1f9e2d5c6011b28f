package unnamed;

/**
 * Plays the stream through an HTTP proxy: host and port (kind 3) become the app's proxy settings,
 * for https too when secure is set.
 */
public final class ProxyTask implements Runnable {
    public final int kind;
    public final PlayerFragment fragment;
    public final String host;
    public final String port;
    public final boolean secure;

    public ProxyTask(int kind, PlayerFragment fragment, String host, String port, boolean secure) {
        this.kind = kind;
        this.fragment = fragment;
        this.host = host;
        this.port = port;
        this.secure = secure;
    }

    @Override
    public final void run() {
        // System properties apply to the whole process, so every later HTTP connection uses this
        // proxy, not only this stream.
        System.setProperty("http.proxyHost", this.host);
        System.setProperty("http.proxyPort", this.port);
        // Without secure, https requests keep whatever proxy settings they had before.
        if (this.secure) {
            System.setProperty("https.proxyHost", this.host);
            System.setProperty("https.proxyPort", this.port);
        }
        // Starts only after the properties are set, so the stream's first request already goes
        // through the proxy.
        new PlaybackListener(this.fragment).play(PlayerFragment.streamUrl);
    }
}
