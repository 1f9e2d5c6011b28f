package unnamed;

public abstract class BatteryChargeTrackerTags {
    static {
        String tag = WorkLogger.tagWithPrefix("BatteryChrgTracker");
        // Fails class initialization if the prefixed tag is null.
        Require.checkNotNullValue(tag, "tagWithPrefix(\"BatteryChrgTracker\")");
        TAG = tag;
    }
    public static final String TAG;
}
