package unnamed;

import android.view.View;

import com.brasator.app.Activities.AddLink;

/** AddLink's player box (kind 0): the ExoPlayer and the web player are one choice, so the other box takes the other state. */
public final class ExoCheckListener implements View.OnClickListener {
    public final AddLink activity;
    public final int kind;

    public ExoCheckListener(AddLink activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The web box always takes the opposite of the Exo box, so after a click exactly one of
        // the two is ticked.
        activity.webCheck.setChecked(!activity.exoCheck.isChecked());
    }
}
