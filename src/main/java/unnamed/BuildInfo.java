package unnamed;

import com.google.android.exoplayer2.util.Util;

/**
 * ExoPlayer's Util under another name: the SDK level and the helpers that the callers use.
 */
public final class BuildInfo {
    public static final int SDK_INT = Util.SDK_INT;
    /**
     * This is the same value as SDK_INT under a second name.
     */
    public static final int sdkInt = Util.SDK_INT;

    public static long msToUs(long timeMs) {
        // For example, 1500 ms gives 1,500,000 us.
        return Util.msToUs(timeMs);
    }

    // The index of the first element >= value (> value when not inclusive), or array.length.
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        // false means the result is not clamped to the last index. For [10, 20, 30] and 20,
        // inclusive gives 1 and not inclusive gives 2; 40 gives 3.
        return Util.binarySearchCeil(array, value, inclusive, false);
    }
}
