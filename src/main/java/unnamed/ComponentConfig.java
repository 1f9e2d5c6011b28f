package unnamed;

/**
 * The event store's config that the event store is built with (datatransport).
 */
public interface ComponentConfig {
}
