package unnamed;

import android.content.Context;

/**
 * Makes the backends' creation contexts from the application context and two clocks
 * (datatransport's CreationContextFactory).
 */
public final class ContextFactory {
    public final Context context;
    public final EventClock wallClock;
    public final UptimeClock monotonicClock;

    /**
     * Wall time can jump when the clock is changed; the monotonic clock is for measuring elapsed
     * time.
     */
    public ContextFactory(Context context, EventClock wallClock, UptimeClock monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
