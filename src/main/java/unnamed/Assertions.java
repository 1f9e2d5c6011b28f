package unnamed;

import com.google.common.base.Preconditions;

/** Guava's index checks (Preconditions) under the names IntArrayView calls. */
public final class Assertions {
    public static int checkIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static void checkRange(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }
}
