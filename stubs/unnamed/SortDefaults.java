// Stand-in for a Chartboost SDK default object, not served here.
package unnamed;

public final class SortDefaults {
    public static final SortDefaults INSTANCE = new SortDefaults();
}
