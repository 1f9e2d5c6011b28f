/*
 * Runnable that reports an event with an id and a timestamp. Kinds 0 and 1 send analytics events
 * 1018 and 1021 through the player's PlayerCore, stamped with the time of the currently reading
 * period. Any other kind hands the payload, timestamp and id to an external static handler.
 */
package unnamed;

public final class EventTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final int id;
    public final long timestamp;
    
    /**
     * This constructor always sets kind 0, so run sends event 1018.
     */
    public EventTask(ListenerEntry entry, int id, long timestamp) {
        this.kind = 0;
        this.payload = entry;
        this.id = id;
        this.timestamp = timestamp;
    }
    
    public final void run() {
        Object payload = this.payload;
        int id = this.id;
        long timestamp = this.timestamp;
        EventStamp eventTime;
        switch (this.kind) {
            case 0: {
                ListenerEntry entry = (ListenerEntry) payload;
                // Calling getClass() makes a null entry fail here with NullPointerException.
                entry.getClass();
                PlayerCore core = ((PlayerListenerBridge) entry.listener).player.analytics;
                eventTime = core.eventTimeFor((PeriodId) core.periodTracker.readingPeriod);
                core.sendEvent(eventTime, 1018, new FrameCountEvent(id, timestamp, eventTime));
                return;
            }
            case 1: {
                ListenerEntry entry = (ListenerEntry) payload;
                entry.getClass();
                PlayerCore core = ((PlayerListenerBridge) entry.listener).player.analytics;
                eventTime = core.eventTimeFor((PeriodId) core.periodTracker.readingPeriod);
                core.sendEvent(eventTime, 1021, new Dispatcher(id, timestamp, eventTime));
                return;
            }
            default:
                com.inmobi.media.c6.b((com.inmobi.media.R5) payload, timestamp, id);
                return;
        }
    }

    /**
     * The kind picks the branch in run, and the payload must match it: a ListenerEntry for kinds 0
     * and 1.
     */
    public EventTask(Object event, int id, int kind, long timestamp) {
        super();
        this.kind = kind;
        this.payload = event;
        this.timestamp = timestamp;
        this.id = id;

    }
}
