package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** A stream's parameters: "name=value" pairs separated by '&' or '|' (request headers and options). */
public final class UrlParser {
    public static HashMap parseParams(String text) {
        HashMap map = new HashMap();
        // Example: "a=1|b=x%20y" gives a mapped to 1 and b mapped to "x y".
        for (String pair : text.split("[&|]")) {
            int equals = pair.indexOf('=');
            // Pairs without '=', or with '=' at index 0 (an empty name), are skipped; a repeated
            // name keeps its last value.
            if (equals > 0) {
                map.put(Uri.decode(pair.substring(0, equals).trim()), Uri.decode(pair.substring(equals + 1).trim()));
            }
        }
        return map;
    }

    /** The pairs as name, value, name, value ... */
    public static String[] toStringArray(HashMap map) {
        // Pair order follows the HashMap's iteration, not the input text.
        String[] array = new String[map.size() * 2];
        int i = 0;
        for (Object entry : map.entrySet()) {
            array[i++] = String.valueOf(((Map.Entry) entry).getKey());
            array[i++] = String.valueOf(((Map.Entry) entry).getValue());
        }
        return array;
    }
}
