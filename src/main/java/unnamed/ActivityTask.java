package unnamed;

import com.brasator.app.Activities.Main;

/** Main's delayed tasks: 1 disarms the exit that a back press armed. */
public final class ActivityTask implements Runnable {
    public final Main activity;
    public final int kind;

    public ActivityTask(Main activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // kind is not read, so every instance disarms the pending exit.
        activity.exitPending = false;
    }
}
