package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * The main-thread executor of PrefsReader(ExecutorService): posts each task to its handler.
 */
public final class PendingTask implements Executor {
    public final PrefsReader owner;
    public final int kind;

    public PendingTask(PrefsReader owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        ((Handler) this.owner.secondary).post(command);
    }
}
