package unnamed;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;

/**
 * datatransport's DefaultScheduler, with the executor that it runs on in reach.
 */
public class EventScheduler extends DefaultScheduler {
    public final Executor executor;

    public EventScheduler(Executor executor, BackendRegistry backends, WorkPlanner planner, EventStore storage, SyncGuard guard) {
        super(executor, backends, planner, storage, guard);
        this.executor = executor;
    }
}
