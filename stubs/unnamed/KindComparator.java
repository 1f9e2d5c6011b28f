// Stand-in for a Chartboost SDK comparator, not served here: compares comparable values by their order.
package unnamed;

import java.util.Comparator;

public final class KindComparator implements Comparator<Object> {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Comparable) a).compareTo(b);
    }
}
