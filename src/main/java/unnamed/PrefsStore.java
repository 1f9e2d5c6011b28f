package unnamed;

import android.content.Context;

/** The app's preferences, kept by PrefsReader's preferences role (Settings is the same store). */
public class PrefsStore {
    public final PrefsReader reader;

    public PrefsStore(Context context) {
        this.reader = new PrefsReader(context, 9);
    }

    public final String getString(String key) {
        return reader.getString(key, "");
    }

    public final void putString(String key, String value) {
        reader.putString(key, value);
    }

    public final boolean getBoolean(String key, boolean defValue) {
        return reader.getBoolean(key, defValue);
    }
}
