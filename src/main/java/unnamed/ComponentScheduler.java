package unnamed;

/**
 * The package name that the event store is built with (datatransport).
 */
public interface ComponentScheduler {
}
