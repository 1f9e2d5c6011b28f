/*
 * Handles both buttons of AddLink in one class, with kind, fixed at construction, choosing the
 * action.
 */
package unnamed;

import android.view.View;

import com.brasator.app.Activities.AddLink;

/** AddLink's buttons: kind 1 (save) opens what the form describes, kind 0 (back) closes the screen. */
public final class LinkClickListener implements View.OnClickListener {
    public final AddLink activity;
    public final int kind;

    public LinkClickListener(AddLink activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            // The fields are read as they stand at the moment of the click. The ticked state of
            // force_m3u_check decides whether LinkHelper opens the link as a list or plays it.
            activity.linkHelper.open(String.valueOf(activity.link.getText()), String.valueOf(activity.name.getText()),
                    String.valueOf(activity.userAgent.getText()), String.valueOf(activity.ref.getText()),
                    activity.force_m3u_check.isChecked());
        } else {
            // Any kind other than 1 acts as back.
            activity.finish();
        }
    }
}
