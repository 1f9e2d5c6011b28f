package unnamed;

/** A decoded resource, given back to its pool by recycle. */
public interface DecodedResource {
    /**
     * Do not use the resource after this call; its pool may hand it out again.
     */
    void recycle();
}
