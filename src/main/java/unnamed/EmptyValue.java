/*
 * Reports size 0, so every index passed to get is out of range and throws; add and set also throw,
 * through AbstractList.
 */
package unnamed;

import java.util.AbstractList;

/** An empty immutable list (ImmutableList.of()). */
public final class EmptyValue extends AbstractList<Object> {
    public static final EmptyValue EMPTY = new EmptyValue();

    @Override
    public final Object get(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int size() {
        return 0;
    }
}
