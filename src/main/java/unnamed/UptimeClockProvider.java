package unnamed;

/**
 * Provides the uptime clock to the event store's factories (datatransport).
 */
public interface UptimeClockProvider extends SupplierFactory {
}
