/*
 * Creates the prefixed logging tag once, when the class loads, and checks it is not null before
 * assigning it.
 */
package unnamed;

import androidx.work.Logger;

public abstract class BatteryChargeTrackerTags {
    static {
        String tag = Logger.tagWithPrefix("BatteryChrgTracker");
        Require.checkNotNullValue(tag, "tagWithPrefix(\"BatteryChrgTracker\")");
        TAG = tag;
    }
    public static final String TAG;
}
