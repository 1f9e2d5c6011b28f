/*
 * Runnable that hands a QueuedTask to one of five QueuedTaskActions steps chosen by mode. Values 0
 * through 3 pick runInitial, runNext, runPending and runQueued in that order. Any other value,
 * negatives included, runs runFinal.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final QueuedTask task;

    public TaskRunnable(QueuedTask task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                QueuedTaskActions.runInitial(this.task);
                return;
            case 1:
                QueuedTaskActions.runNext(this.task);
                return;
            case 2:
                QueuedTaskActions.runPending(this.task);
                return;
            case 3:
                QueuedTaskActions.runQueued(this.task);
                return;
            default:
                QueuedTaskActions.runFinal(this.task);
                return;
        }
    }
}
