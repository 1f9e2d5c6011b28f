package unnamed;

import com.brasator.app.Activities.Main;

/**
 * The exit state of the shown Main: posted enabled when the screen starts (no exit pending), and
 * disabled by a back press (the exit stays armed).
 */
public final class StatusTask implements Runnable {
    public static StatusTask current;
    public final Main activity;
    public boolean enabled;

    public StatusTask(Main activity) {
        this.activity = activity;
    }

    /** The task of this screen, made current. */
    public static StatusTask get(Main activity) {
        // A new task whenever the screen differs, so a recreated Main never gets the old screen's
        // task.
        if (current == null || current.activity != activity) current = new StatusTask(activity);
        return current;
    }

    @Override
    public final void run() {
        // enabled true means no exit is pending; false leaves the exit armed.
        activity.exitPending = !enabled;
    }
}
