package unnamed;

/** The single instance that ValueHolder's kind 3 holds. */
public final class TrackSelectorFactory {
    /**
     * Created once, when the class is first loaded.
     */
    public static final TrackSelectorFactory INSTANCE = new TrackSelectorFactory();
}
