package unnamed;

/**
 * Resolves one value from a TrackData.
 */
public interface ValueResolver {
    /**
     * Returns an untyped value that callers cast to what they expect.
     */
    Object apply(TrackData data);
}
