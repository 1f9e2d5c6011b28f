package unnamed;

/**
 * The wall clock that the event store is built with (datatransport).
 */
public interface EventClock {
}
