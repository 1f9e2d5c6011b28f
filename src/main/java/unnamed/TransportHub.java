package unnamed;

import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * datatransport's TransportRuntime: the clocks that stamp an event and the scheduler it goes to.
 */
public final class TransportHub {
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final Scheduler scheduler;

    /**
     * Both clocks share the Clock type, so swapping the first two arguments still compiles.
     */
    public TransportHub(Clock eventClock, Clock uptimeClock, Scheduler scheduler) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
    }
}
