package unnamed;

import java.util.stream.IntStream;

public abstract class IntEnums {
    /** The values of an enum of count constants, each stored as its ordinal plus one. */
    public static int[] values(int count) {
        // count 3 gives {1, 2, 3}; count 0 gives an empty array.
        return IntStream.rangeClosed(1, count).toArray();
    }
}
