package unnamed;

/** Receives an ad's events: an event name, its value and the placement id. */
public interface AdEventSink {
    /**
     * Each event carries its placement id, so one sink can serve several placements.
     */
    void onNext(String event, String value, String placementId);
}
