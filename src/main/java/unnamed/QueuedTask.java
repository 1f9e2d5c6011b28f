package unnamed;

import java.util.concurrent.Executor;

/**
 * A task that runs once on the executor it is handed.
 */
public abstract class QueuedTask implements Runnable {
    public final QueuedTask executeOnExecutor(Executor executor) {
        executor.execute(this);
        // Returns itself so the caller can keep or chain the queued task.
        return this;
    }
}
