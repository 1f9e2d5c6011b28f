package unnamed;

/** RtaDebugReporter's companion; it has no members of its own. */
public final class ReporterCompanion {
    /**
     * The marker is not kept; any value, null included, gives the same companion.
     */
    public ReporterCompanion(Object marker) {
    }
}
