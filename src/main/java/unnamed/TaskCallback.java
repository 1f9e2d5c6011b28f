package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;

/**
 * The schedule callbacks, chosen by kind; kind 12 (a plain send) ignores the outcome.
 */
public final class TaskCallback implements TransportScheduleCallback {
    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind ignores the outcome, so a failed schedule goes unreported.
     */
    @Override
    public void onSchedule(Exception error) {
    }
}
