package unnamed;

import java.util.Iterator;

/** A lazily iterated sequence of values. */
public interface ValueSequence {
    /**
     * Returns an untyped iterator whose elements callers must cast.
     */
    Iterator iterator();
}
