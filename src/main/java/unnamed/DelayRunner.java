package unnamed;

import androidx.work.RunnableScheduler;

/**
 * WorkManager's RunnableScheduler under another name.
 */
public interface DelayRunner extends RunnableScheduler {
}
