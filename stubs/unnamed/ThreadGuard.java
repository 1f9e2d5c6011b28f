// Stand-in for the UMP consent SDK's main-thread check, not served here.
package unnamed;

import android.os.Looper;

public class ThreadGuard {
    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
