// Stand-in for a Chartboost SDK default object, not served here.
package unnamed;

public final class AudioDefaults {
    public static final AudioDefaults INSTANCE = new AudioDefaults();
}
