package unnamed;

import android.content.Context;

/** PrefsStore under the name Splash and Main use. */
public class Settings extends PrefsStore {
    public Settings(Context context) {
        // Adds nothing; every read and write is PrefsStore's.
        super(context);
    }
}
