package unnamed;

/**
 * The event store's uptime clock (datatransport's UptimeClock), made by kind.
 */
public final class SizedConfig implements UptimeClock {
    /**
     * kind is kept as given; this class adds no methods of its own.
     */
    public final int kind;

    public SizedConfig(int kind) {
        this.kind = kind;
    }
}
