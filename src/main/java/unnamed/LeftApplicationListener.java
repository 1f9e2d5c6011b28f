/*
 * Reports the ad leaving the application to an event sink as an "open" event named
 * "adLeftApplication", carrying the placement id. A null sink turns the call into a no-op.
 */
package unnamed;

public final class LeftApplicationListener implements AdLifecycleListener {

    private final AdEventSink bus;
    private final String placementRefId;

    public LeftApplicationListener(final AdEventSink bus, final String placementRefId) {
        this.bus = bus;
        this.placementRefId = placementRefId;
    }

    @Override
    public void onLeftApplication() {
        if (bus != null) {
            bus.onNext("open", "adLeftApplication", placementRefId);
        }
    }
}
