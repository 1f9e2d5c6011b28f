/*
 * Opens the system share sheet with the fifth link as plain text.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brasator.app.Activities.Main;

/** The drawer's share icon: shares links[4] as text. */
public final class ShareClickListener extends UrlClickListener {
    public ShareClickListener(Main activity, String[] links, int kind) {
        // links must have at least five entries. The kind argument is not kept.
        super(activity, links[4]);
    }

    @Override
    public final void onClick(View view) {
        // If starting the chooser fails, the error is printed and the click does nothing.
        try {
            activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                    .setType("text/plain").putExtra(Intent.EXTRA_TEXT, url), null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
