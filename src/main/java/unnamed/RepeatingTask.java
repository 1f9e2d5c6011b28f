package unnamed;

import android.app.Activity;
import android.os.Handler;

/**
 * Runs a screen's callback on the screen's handler, then again every {@link #interval} ms until
 * the screen is finishing. Splash and Main call init, AllLists and AddLink setup.
 */
public class RepeatingTask implements Runnable {
    public Activity activity;
    public Handler handler;
    public Runnable callback;
    public long interval = 1000;

    public final void init(Activity activity, Handler handler, Runnable callback) {
        this.activity = activity;
        this.handler = handler;
        this.callback = callback;
    }

    public final void setup(Activity activity, Handler handler, Runnable callback) {
        init(activity, handler, callback);
    }

    @Override
    public final void run() {
        // Checked before the callback, so once the screen is finishing nothing runs and nothing is
        // reposted, which ends the loop.
        if (activity.isFinishing()) {
            return;
        }
        callback.run();
        // Reposting after the callback means the interval counts from its end; a callback that
        // throws stops the loop.
        handler.postDelayed(this, interval);
    }
}
