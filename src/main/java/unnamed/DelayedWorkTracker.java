package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
  public static final String TAG;
  public final DelayRunner configuration;
  public final HashMap scheduledWork;
  public final WorkScheduler alarmScheduler;

  static {
    // The tag is computed once, when the class loads.
    TAG = WorkLogger.tagWithPrefix("DelayedWorkTracker");
  }

  public DelayedWorkTracker(WorkScheduler scheduler, DelayRunner runner) {
    this.alarmScheduler = scheduler;
    this.configuration = runner;
    // Each tracker starts with its own empty map of scheduled work.
    this.scheduledWork = new HashMap();
  }
}
