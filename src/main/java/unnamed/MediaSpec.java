/*
 * Base of the app's HTTP data source factories. Subclasses call http() to get a
 * DefaultHttpDataSource.Factory built from the current url and options.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.util.HashMap;
import java.util.Map;

/** An HTTP data source factory with the player's user agent (url) and request headers (options). */
public abstract class MediaSpec implements DataSource.Factory {
    public String url;
    public final Options options = new Options();

    protected final DefaultHttpDataSource.Factory http() {
        // url goes in as the user agent, not as an address, and options as the default request
        // headers.
        return new DefaultHttpDataSource.Factory().setUserAgent(this.url).setDefaultRequestProperties(this.options);
    }

    public static final class Options extends HashMap<String, String> {
        /**
         * Replaces every entry. String.valueOf turns a null key or value into the text "null".
         */
        public final void setOptions(Map map) {
            clear();
            for (Object key : map.keySet()) {
                put(String.valueOf(key), String.valueOf(map.get(key)));
            }
        }
    }
}
