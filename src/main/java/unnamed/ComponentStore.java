package unnamed;

/**
 * The event store's schema that the event store is built with (datatransport).
 */
public interface ComponentStore {
}
