// Stand-in for a Chartboost SDK default object, not served here.
package unnamed;

public final class SelectorDefaults {
    public static final SelectorDefaults INSTANCE = new SelectorDefaults();
}
