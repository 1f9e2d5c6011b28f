package unnamed;

/**
 * Provides the wall clock to the event store's factories (datatransport).
 */
public interface EventClockProvider extends SupplierFactory {
}
