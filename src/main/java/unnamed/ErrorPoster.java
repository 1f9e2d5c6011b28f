package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;

/**
 * The player screen's error path: while the screen lives, the error waiting in message is shown in
 * its error dialog.
 */
public final class ErrorPoster implements Runnable {
    /**
     * volatile so a message set on another thread is seen by this loop.
     */
    public static volatile String message;
    public final Activity activity;
    public final AlertDialog dialog;
    public final Handler handler;

    public ErrorPoster(Activity activity, AlertDialog dialog, Handler handler) {
        this.activity = activity;
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Returning without posting again ends the polling once the screen goes.
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        // Read once, so the check and the text shown are the same message.
        String text = message;
        // While the dialog shows, the message waits; a newer one set meanwhile replaces it.
        if (text != null && !this.dialog.isShowing()) {
            message = null;
            this.dialog.setMessage(text);
            this.dialog.show();
        }
        // Checks again every 500 ms.
        this.handler.postDelayed(this, 500L);
    }
}
