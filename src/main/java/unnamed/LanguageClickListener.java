package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * A choice of the language dialog: stores it (1 Arabic, 2 English), closes the dialog and tells
 * the screen's listener.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final PrefsReader prefs;
    public final View.OnClickListener listener;
    public final AlertDialog dialog;
    public final int index;

    public LanguageClickListener(PrefsReader prefs, View.OnClickListener listener, AlertDialog dialog, int index) {
        this.prefs = prefs;
        this.listener = listener;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // index + 1 makes the stored value 1-based: choice index 0 is stored as 1.
        prefs.putInt(index + 1, StringDecoder.decode(""));
        dialog.dismiss();
        // The screen's listener is optional; the dialog closes whether or not one is set.
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
