/*
 * Holds a work scheduler, a runnable scheduler and an initially empty map of scheduled work; the
 * log tag is built once with the library's tag prefix.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;

import androidx.work.impl.Scheduler;
import java.util.HashMap;

public final class DelayedWorkTracker {
  public static final String TAG;
  public final RunnableScheduler runnableScheduler;
  public final HashMap scheduledWork;
  public final Scheduler alarmScheduler;

  static {
    TAG = Logger.tagWithPrefix("DelayedWorkTracker");
  }

  public DelayedWorkTracker(Scheduler scheduler, RunnableScheduler runner) {
    this.alarmScheduler = scheduler;
    this.runnableScheduler = runner;
    this.scheduledWork = new HashMap();
  }
}
