package unnamed;

/**
 * The event store's wall clock (datatransport's WallTimeClock).
 */
public final class ComponentState implements EventClock {
}
