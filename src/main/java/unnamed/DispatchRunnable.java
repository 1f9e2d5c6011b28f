/*
 * A Runnable that passes its stored target to one of two static calls when run, chosen by action:
 * 0 selects e, and any other value selects f.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int action;
    public final com.ironsource.ij target;

    public DispatchRunnable(com.ironsource.ij target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.ironsource.o3.e(this.target);
                return;
            default:
                com.ironsource.o3.f(this.target);
                return;
        }
    }
}
