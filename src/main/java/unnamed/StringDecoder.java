package unnamed;

import android.content.Context;

/**
 * The app's hidden-string helper (StringVault and StringCodec are the same helper). The strings stay
 * hidden: decode hands back what it is given, so there is no key table to prepare or load.
 */
public class StringDecoder {
    public static String decode(String text) {
        // The output is always the input itself, null included.
        return text;
    }

    public static void init() {
    }

    public static void prepare() {
    }

    public static void sync(PrefsStore prefs) {
    }

    public static void load(PrefsStore settings) {
    }

    /** The app's package name, sent with the player's requests. */
    public static Object fromContext(Context context) {
        // The package name as a String, typed as Object for callers.
        return context.getPackageName();
    }
}
