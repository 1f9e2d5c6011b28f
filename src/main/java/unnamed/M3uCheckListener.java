/*
 * Keeps AddLink's isM3u in step with its M3U checkbox. A checkbox toggles before its click
 * listener runs, so the copied value is the state after the tap.
 */
package unnamed;

import android.view.View;

import com.brasator.app.Activities.AddLink;

/** AddLink's M3U box (kind 0): isM3u follows what is ticked. */
public final class M3uCheckListener implements View.OnClickListener {
    public final AddLink activity;
    public final int kind;

    public M3uCheckListener(AddLink activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.isM3u = activity.force_m3u_check.isChecked();
    }
}
