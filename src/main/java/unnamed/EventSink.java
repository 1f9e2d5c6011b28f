package unnamed;

/** Receives a track event: its source, index and start and end times in microseconds. */
public interface EventSink {
    /**
     * startUs and endUs are both in microseconds, on one time base.
     */
    void onEvent(TrackSource source, int index, long startUs, long endUs);
}
