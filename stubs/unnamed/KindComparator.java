// Stand-in for a Chartboost SDK comparator, not served here: compares comparable values by their order; kind 21 orders IndexedValue records.
package unnamed;

import java.util.Comparator;

public final class KindComparator implements Comparator<Object> {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (this.kind == 21) {
            // Records by their key's type (a cue's start position).
            return Integer.compare(((IndexedValue) a).key.type, ((IndexedValue) b).key.type);
        }
        return ((Comparable) a).compareTo(b);
    }
}
