/*
 * Fetches a URL's text and delivers it to a LoadCallback, split into lines. Both success and
 * failure are posted to the main looper, so the callback runs on the main thread either way.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Loads a list's text from its URL and hands its lines to the callback on the main thread. */
public final class SourceLoader {
    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SourceLoader(Context context) {
        this.context = context;
    }

    /** On its own thread when inBackground, else on the caller's. */
    public final void load(String url, LoadCallback callback, boolean inBackground) {
        // The callback gets this loader's context before any result can reach it.
        callback.context = context;
        Runnable work = () -> {
            try {
                String text = read(url);
                // Splits on \n with an optional \r before it, so "a\r\nb" gives [a, b]. split also
                // drops trailing empty lines.
                mainHandler.post(() -> callback.onLoaded(Arrays.asList(text.split("\r?\n")), text));
            } catch (Exception e) {
                // If the exception has no message, the callback receives the text "null".
                mainHandler.post(() -> callback.onFailure(String.valueOf(e.getMessage())));
            }
        };
        if (inBackground) {
            new Thread(work).start();
        } else {
            // Without a background thread the network read blocks the caller, but results still
            // arrive through the handler.
            work.run();
        }
    }

    public static String read(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        // Allows 15 s to connect and 30 s for each read. If either runs out, the read throws and
        // onFailure is posted.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream. With a non-empty buffer it never returns
            // 0, so the loop runs until the end.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Decodes the bytes as UTF-8 whatever charset the server declares.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
