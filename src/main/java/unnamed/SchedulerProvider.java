package unnamed;

/**
 * Provides the package name to the event store's factories (datatransport).
 */
public interface SchedulerProvider extends SupplierFactory {
}
