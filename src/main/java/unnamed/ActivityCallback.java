package unnamed;

import android.view.View;

import com.brasator.app.Activities.Main;

/** Main's repeating check (kind 1): keeps the notice line scrolling while it shows. */
public final class ActivityCallback implements Runnable {
    public final Main activity;
    public final int kind;

    public ActivityCallback(Main activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Selection starts a TextView's marquee, and it is set only while the line is visible.
        // kind is not read.
        if (activity.newsText.getVisibility() == View.VISIBLE) activity.newsText.setSelected(true);
    }
}
