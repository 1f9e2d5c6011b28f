package unnamed;

/** The scheme put before a stream address that has none. */
public final class Prefixes {
    /**
     * Includes the "://", so it is put before the address as it is.
     */
    public static String urlPrefix = "http://";
}
