package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Small tasks posted to a thread or handler, chosen by kind.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public TaskRunner(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Shows the message to the user of the activity.
                Toast.makeText((Context) target, (String) extra, Toast.LENGTH_LONG).show();
                return;
            default:
                return;
        }
    }
}
