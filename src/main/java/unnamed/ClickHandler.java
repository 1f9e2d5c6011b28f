package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click listeners of the app's screens and dialogs, chosen by kind.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                // The download dialog's button: opens the download link that the preferences hold.
                ActivityHolder holder = (ActivityHolder) target;
                PrefsReader prefs = (PrefsReader) holder.fourth;
                try {
                    ((Activity) holder.first).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(prefs.getString(StringDecoder.decode(""), ""))));
                } catch (Exception e) {}
                return;
            }
            default:
                return;
        }
    }
}
