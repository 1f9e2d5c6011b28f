package unnamed;

import androidx.work.impl.Scheduler;

/**
 * WorkManager's Scheduler under another name.
 */
public interface WorkScheduler extends Scheduler {
}
