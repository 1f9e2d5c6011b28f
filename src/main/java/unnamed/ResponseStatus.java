package unnamed;

/**
 * Outcome of a proxied response.
 */
public enum ResponseStatus {
    /**
     * The only two outcomes; there is no pending or partial state.
     */
    OK,
    ERROR
}
