package unnamed;

/**
 * datatransport's Transport: sends an event to its backend.
 */
public interface EventSender {
    /**
     * Takes one PendingEvent to be passed on to its backend.
     */
    void send(PendingEvent event);
}
