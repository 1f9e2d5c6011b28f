package unnamed;

/**
 * Provides the event store's schema to the event store's factories (datatransport).
 */
public interface StoreProvider extends SupplierFactory {
}
