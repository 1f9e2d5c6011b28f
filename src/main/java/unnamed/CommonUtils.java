package unnamed;

import com.google.common.math.IntMath;

/** Guava's IntMath.mod over 16-bit sequence numbers, under the name the code calls. */
public final class CommonUtils {
    /**
     * Always 0 to 65535, negatives included: -1 gives 65535, 65536 gives 0.
     */
    public static int wrapSequence(int sequenceNumber) {
        return IntMath.mod(sequenceNumber, 65536);
    }
}
