package unnamed;

import android.util.SparseBooleanArray;

/** The set of flags that ValueHolder's kind 4 builds. */
public final class BooleanFlags {
    public final SparseBooleanArray flags;

    public BooleanFlags(SparseBooleanArray flags) {
        // The array is stored as passed, not copied.
        this.flags = flags;
    }
}
