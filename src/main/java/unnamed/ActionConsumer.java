package unnamed;

/** An action applied to one listener. */
public interface ActionConsumer {
    /**
     * The listener comes as Object, so each implementation must cast it.
     */
    void invoke(Object sink);
}
