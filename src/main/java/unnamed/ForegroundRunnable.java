/*
 * Runnable whose completer finishes at once unless the work spec is expedited on an SDK below
 * Android 12 (S). In that case it starts a TaskRunner on the serial task executor with a fresh
 * future, and attaches a CompletionListener to that future on the same executor.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.utils.SerialExecutor;

public final class ForegroundRunnable implements Runnable {
    public static final String TAG = LogTags.tagWithPrefix("WorkForegroundRunnable");
    /**
     * Completed with null on the direct path. The expedited path passes this object to TaskRunner
     * and CompletionListener rather than completing it here.
     */
    public final SettableResult completer = new SettableResult();
    public final Context context;
    public final WorkSpecRecord workSpec;
    public final ForegroundSetter foregroundUpdater;
    public final WorkerBase notificationUpdater;
    public final PrefsReader taskExecutor;

    public ForegroundRunnable(Context context, WorkSpecRecord workSpec, ForegroundSetter foregroundUpdater, WorkerBase notificationUpdater, PrefsReader taskExecutor) {
        this.context = context;
        this.workSpec = workSpec;
        this.foregroundUpdater = foregroundUpdater;
        this.notificationUpdater = notificationUpdater;
        this.taskExecutor = taskExecutor;
    }

    public final void run() {
        if (this.workSpec.expedited && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            SettableResult future = new SettableResult();
            PrefsReader executor = this.taskExecutor;

            ((SerialExecutor) executor.taskExecutor).execute(new TaskRunner(9, this, future));
            future.addListener(new CompletionListener(0, this, future), (SerialExecutor) executor.taskExecutor);
        } else {
            this.completer.complete(null);
        }
    }
}
