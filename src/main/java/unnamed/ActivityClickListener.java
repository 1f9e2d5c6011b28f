package unnamed;

import android.view.View;

import com.brasator.app.Activities.Main;

/** Main's buttons: 1 (refresh) loads the shown tab again, 2 (the maintenance dialog's OK) closes the app. */
public final class ActivityClickListener implements View.OnClickListener {
    public final Main activity;
    public final int kind;

    public ActivityClickListener(Main activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Every kind other than 1 closes the app, not only 2.
        if (kind == 1) activity.showTab(activity.currentIndex, true);
        else activity.finishAffinity();
    }
}
