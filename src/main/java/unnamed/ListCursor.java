/*
 * Passes hasNext and next straight to the wrapped iterator, so it shares that iterator's position
 * and its exceptions.
 */
package unnamed;

import java.util.Iterator;

/** An iterator over a list. */
public final class ListCursor {
    public final Iterator iterator;

    public ListCursor(Iterator iterator) {
        this.iterator = iterator;
    }

    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    public final Object next() {
        return this.iterator.next();
    }
}
