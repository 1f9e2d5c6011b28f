/*
 * When run, asks the scheduler to schedule the event record for the transport target. The callback
 * is passed along so the scheduler can report the outcome to it.
 */
package unnamed;

/**
 * Schedules one event on the scheduler (datatransport's scheduling step).
 */
public final class ScheduleTask implements Runnable {
    public final EventScheduler scheduler;
    public final TransportTarget target;
    public final TaskCallback callback;
    public final EventRecord record;
    public final int kind;

    public ScheduleTask(EventScheduler scheduler, TransportTarget target, TaskCallback callback, EventRecord record, int kind) {
        this.scheduler = scheduler;
        this.target = target;
        this.callback = callback;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Target, record and callback go to the scheduler in that order.
        scheduler.schedule(target, record, callback);
    }
}
