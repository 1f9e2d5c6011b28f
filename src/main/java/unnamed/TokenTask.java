package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Plays a stream that needs a token: the request holds the stream URL (primary), the URL that
 * hands out the token (secondary) and the request headers (tertiary); the token is added to the
 * stream URL's query.
 */
public final class TokenTask implements Runnable {
    public final PrefsReader request;
    public final PlaybackListener listener;
    public final int kind;

    public TokenTask(PrefsReader request, PlaybackListener listener, int kind) {
        this.request = request;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        String url = (String) this.request.primary;
        String tokenUrl = (String) this.request.secondary;
        try {
            // A null or empty token URL skips the request, and the fetched token is trimmed so a
            // trailing newline never reaches the query.
            String token = tokenUrl == null || tokenUrl.isEmpty() ? "" : read(tokenUrl, (Map) this.request.tertiary).trim();
            // Example: url a?x=1 with token t=9 gives a?x=1&t=9, and url a with the same token
            // gives a?t=9.
            this.listener.play(token.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + token);
        } catch (Exception e) {
            this.listener.fail(e.toString());
        }
    }

    /** An HTTP GET with the player's user agent and the given headers, redirects followed. */
    public static HttpURLConnection connect(String url, Map headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connecting and reading get 15 seconds each; a stalled server ends in an exception that
        // run passes to fail.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        if (!PlayerFragment.userAgent.isEmpty()) {
            connection.setRequestProperty("User-Agent", PlayerFragment.userAgent);
        }
        if (headers != null) {
            for (Object key : headers.keySet()) {
                connection.setRequestProperty(String.valueOf(key), String.valueOf(headers.get(key)));
            }
        }
        // Any status of 400 or above throws before the body is read, and the message carries the
        // code and URL.
        if (connection.getResponseCode() >= 400) {
            throw new IOException(connection.getResponseCode() + " " + url);
        }
        return connection;
    }

    public static String read(String url, Map headers) throws IOException {
        HttpURLConnection connection = connect(url, headers);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream; this loop also stops on a read of 0.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
