package unnamed;

import android.app.Activity;
import android.view.View;

/** The back buttons of the screens (kind 0: go back). */
public final class BackClickHandler implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public BackClickHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // kind is not read; every instance goes back the way the system back key does.
        activity.onBackPressed();
    }
}
