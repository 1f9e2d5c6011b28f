package unnamed;

import androidx.work.Logger;

/**
 * WorkManager's Logger under another name.
 */
public final class WorkLogger {
    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
