package unnamed;

import android.content.Context;

/** The app's preferences, kept by PrefsReader's preferences role (Settings is the same store). */
public class PrefsStore {
    public final PrefsReader reader;

    public PrefsStore(Context context) {
        // 9 selects PrefsReader's preferences role.
        this.reader = new PrefsReader(context, 9);
    }

    public final String getString(String key) {
        try {
            // A missing key reads as empty text.
            return reader.getString(key, "");
        } catch (ClassCastException e) { // the hidden keys are one key, which may hold a flag
            return "";
        }
    }

    public final void putString(String key, String value) {
        reader.putString(key, value);
    }

    public final boolean getBoolean(String key, boolean defValue) {
        try {
            return reader.getBoolean(key, defValue);
        } catch (ClassCastException e) { // the hidden keys are one key, which may hold a text
            return defValue;
        }
    }
}
