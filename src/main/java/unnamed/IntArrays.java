package unnamed;

import com.google.common.primitives.Ints;

import java.util.Arrays;

public abstract class IntArrays {
    /** The index of the first target in array[start, end), or -1 when the range lacks it. */
    public static int indexOf(int[] array, int target, int start, int end) {
        int index = Ints.indexOf(Arrays.copyOfRange(array, start, end), target);
        // The found index is relative to start. Example: start 3, found 2 returns 5.
        return index < 0 ? -1 : start + index;
    }
}
