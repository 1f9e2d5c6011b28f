/*
 * Defers one of two static calls on a held target until run: mode 0 calls oq.k, and any other mode
 * calls oq$b.c.
 */
package unnamed;

import com.ironsource.oq$b;

public final class DelegatingRunnable implements Runnable {
  public final int mode;
  public final com.ironsource.dq target;

  @Override
  public final void run() {
    com.ironsource.dq target = this.target;
    switch (mode) {
    case 0:
      com.ironsource.oq.k(target);
      return;
    default:
      oq$b.c(target);
      return;
    }
  }

  public DelegatingRunnable(com.ironsource.dq target, int mode) {
    this.mode = mode;
    this.target = target;
  }
}
