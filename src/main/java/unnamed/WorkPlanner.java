package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

/**
 * datatransport's WorkScheduler under the name the scheduler factory casts to.
 */
public interface WorkPlanner extends WorkScheduler {
}
