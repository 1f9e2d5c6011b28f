package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * A dialog's cancel button: cancels it, so that its cancel listener runs.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public CancelClickListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Unlike dismiss, cancel runs the cancel listener before closing. kind is not read.
        dialog.cancel();
    }
}
