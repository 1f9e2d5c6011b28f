package unnamed;

/**
 * A provider: get() builds the object (ActivityHolder builds the event scheduler).
 */
public interface InstanceProvider {
    /**
     * Returns Object, so the caller casts to the type it expects.
     */
    Object get();
}
