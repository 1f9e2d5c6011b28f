/*
 * Passes every collaborator through to DefaultScheduler unchanged. It also keeps the executor in a
 * public field, so code holding this scheduler can reach the executor that was given to the
 * superclass.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import java.util.concurrent.Executor;

/**
 * datatransport's DefaultScheduler, with the executor that it runs on in reach.
 */
public class EventScheduler extends DefaultScheduler {
    public final Executor executor;

    public EventScheduler(Executor executor, BackendRegistry backends, WorkScheduler planner, EventStore storage, SynchronizationGuard guard) {
        super(executor, backends, planner, storage, guard);
        this.executor = executor;
    }
}
