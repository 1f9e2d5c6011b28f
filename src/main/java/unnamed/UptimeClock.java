package unnamed;

/**
 * The uptime clock that the event store is built with (datatransport).
 */
public interface UptimeClock {
}
