/*
 * Presents a slice of an int array as a fixed-size List of Integer that can be read and written,
 * boxing on get and unboxing on set. Index checks go through Assertions against size(). Views from
 * subList share the same array with shifted bounds, so a write through any of them is seen by all.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * A List view over values[start, end) that copies nothing; set writes straight through to the
 * array. contains and indexOf look for the first match from the range's start.
 */
public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {

    public final int start;
    public final int end;
    public final int[] values;

    /**
     * Bounds are stored as given and not checked here; size() is end - start.
     */
    public IntArrayView(int[] values, int start, int end) {
        this.values = values;
        this.start = start;
        this.end = end;
    }

    @Override public final boolean contains(Object o) {
        if (o instanceof Integer) {
            int target = (Integer) o;
            return IntArrays.indexOf(values, target, start, end) != -1;
        } else {
            return false;
        }
    }

    @Override public final Object get(int i) {
        Assertions.checkIndex(i, size());
        return values[start + i];
    }

    /**
     * The array index is turned into a view index by subtracting start; with start 2 and a match
     * at array index 5 the result is 3.
     */
    @Override public final int indexOf(Object o) {
        if (o instanceof Integer) {
            int target = (Integer) o;
            int index = IntArrays.indexOf(values, target, start, end);
            if (index >= 0) {
                return index - start;
            }
        }
        return -1;
    }

    @Override public final int lastIndexOf(Object o) {
        if (o instanceof Integer) {
            int target = (Integer) o;
            // Scans backward from the last element; when nothing matches, the loop stops at start
            // - 1, and both branches of the return then give -1.
            int index = end - 1;
            while (index >= start) {
                if (values[index] == target) {
                    break;
                }
                index--;
            }
            return index >= 0 ? index - start : -1;
        } else {
            return -1;
        }
    }

    @Override public final int size() {
        return end - start;
    }

    @Override public final Object set(int i, Object o) {
        Integer value = (Integer) o;
        Assertions.checkIndex(i, size());
        int index = start + i;
        int previous = values[index];
        values[index] = value; // throws NPE if value==null
        return previous;
    }

    /**
     * Indices are relative to this view and shifted by start, so a subList of a subList still
     * points into the original array. An empty range returns Collections.emptyList() instead of a
     * zero-length view.
     */
    @Override public final List subList(
            int fromIndex, int toIndex) {
        Assertions.checkRange(fromIndex, toIndex, size());
        if (fromIndex == toIndex) {
            return Collections.emptyList();
        }
        return new IntArrayView(values, start + fromIndex, start + toIndex);
    }

    /**
     * Another IntArrayView is compared value by value on the raw ints without boxing; any other
     * object goes to AbstractList.equals, which compares element by element.
     */
    @Override public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof IntArrayView) {
            IntArrayView other = (IntArrayView) o;
            int size = size();
            if (other.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (values[start + i] != other.values[other.start + i]) {
                    return false;
                }
            }
            return true;
        } else {
            return super.equals(o);
        }
    }

    /**
     * Follows the List.hashCode formula, 31 * h + element, where an Integer's hash is its value,
     * so the result matches any List holding the same Integers in the same order; for [1, 2] it is
     * 31 * (31 + 1) + 2 = 994.
     */
    @Override public final int hashCode() {
        int hashCode = 1;
        for (int i = start; i < end; i++) {
            hashCode = 31 * hashCode + values[i];
        }
        return hashCode;
    }

    @Override public final boolean isEmpty() {
        return false; // always has at least one element
    }

    @Override public final String toString() {
        // Five characters per element is only a starting capacity; the builder grows if it needs
        // more.
        StringBuilder builder = new StringBuilder(size() * 5);
        builder.append('[');
        builder.append(values[start]);
        for (int i = start + 1; i < end; i++) {
            builder.append(", ").append(values[i]);
        }
        builder.append(']');
        return builder.toString();
    }
}
