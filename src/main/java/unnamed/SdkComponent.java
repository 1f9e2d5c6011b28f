package unnamed;

/**
 * The event store, built from its clocks, config, schema and package name (datatransport's
 * SQLiteEventStore).
 */
public final class SdkComponent {
    /**
     * Two clocks are taken: the wall clock first, then the uptime clock.
     */
    public final EventClock wallClock;
    public final UptimeClock clock;
    public final ComponentConfig config;
    public final ComponentStore schema;
    /**
     * This fifth input is the provider of the package name.
     */
    public final ComponentScheduler packageName;

    public SdkComponent(EventClock wallClock, UptimeClock clock, ComponentConfig config, ComponentStore schema,
            ComponentScheduler packageName) {
        this.wallClock = wallClock;
        this.clock = clock;
        this.config = config;
        this.schema = schema;
        this.packageName = packageName;
    }
}
