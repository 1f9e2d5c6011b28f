package unnamed;

import android.app.Activity;
import android.view.View;

import com.brasator.app.Activities.AddLink;
import com.brasator.app.Activities.AllLists;

/** The screens' own click actions, by kind (0: AddLink's web-player box, one choice with the ExoPlayer box;
 * 1: AllLists' refresh button loads the source again). */
public final class ActionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActionClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // A kind of 0 with another activity throws ClassCastException here.
                AddLink addLink = (AddLink) activity;
                // The ExoPlayer box always ends as the opposite of the web box.
                addLink.exoCheck.setChecked(!addLink.webCheck.isChecked());
                return;
            case 1:
                AllLists lists = (AllLists) activity;
                // The same sourceUrl is loaded again, with the flag set.
                lists.loadSource(lists.sourceUrl, true);
                return;
            // Other kinds do nothing.
            default:
        }
    }
}
