/*
 * Waits until ThreadHolder's list of loads is empty, checking again every 100 ms. It then runs the
 * web load in an AsyncWebTask if the fragment is still attached.
 */
package unnamed;

/** Starts a web load once the one under way has ended. */
public final class ScheduledTask implements Runnable {
    public final WebLoadTask task;
    public final int kind;

    public ScheduledTask(WebLoadTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!ThreadHolder.tasks.isEmpty()) {
            ThreadHolder.handler.postDelayed(this, 100L);
        } else if (this.task.fragment.getActivity() != null) {
            new AsyncWebTask(this.task.fragment.requireActivity(), this.task).execute(new Void[0]);
        }
    }
}
