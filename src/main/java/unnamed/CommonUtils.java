package unnamed;

import android.util.Log;

import com.google.common.math.IntMath;

/** Guava's IntMath.mod over 16-bit sequence numbers, and android.util.Log, under the names the code calls. */
public final class CommonUtils {
    public static int wrapSequence(int sequenceNumber) {
        return IntMath.mod(sequenceNumber, 65536);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
