package unnamed;

/**
 * Provides the event store's config to the event store's factories (datatransport).
 */
public interface ConfigProvider extends SupplierFactory {
}
