package unnamed;

/**
 * A provider whose get() hands back the one instance it holds (the scheduler factory's inputs).
 */
public interface SingletonProvider {
    /**
     * Repeated calls return the same held instance.
     */
    Object get();
}
