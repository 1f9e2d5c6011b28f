package unnamed;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

/**
 * WorkManager's serial executor: runs the tasks one after another on the given executor.
 */
public final class TaskExecutor extends SerialExecutor {
    public TaskExecutor(Executor executor) {
        super(executor);
    }
}
