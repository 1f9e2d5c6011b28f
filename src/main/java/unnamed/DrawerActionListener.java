/*
 * Handles drawer clicks by kind. Kind 0 opens the drawer from the start edge. Every other kind
 * closes all drawers and starts a mailto send intent whose subject is the app's name.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.brasator.app.Activities.Main;
import com.brasator.app.R;

/** The drawer's actions: 0 opens the drawer, 1 (report) writes to the app's makers by mail. */
public final class DrawerActionListener implements View.OnClickListener {
    public final Main activity;
    public final int kind;

    public DrawerActionListener(Main activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.parentDrawer.openDrawer(GravityCompat.START);
            return;
        }
        activity.parentDrawer.closeDrawers();
        // With no app to handle the intent, startActivity throws ActivityNotFoundException; the
        // catch logs it, so the click does nothing instead of crashing.
        try {
            activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
