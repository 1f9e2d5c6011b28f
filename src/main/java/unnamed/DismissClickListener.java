/*
 * Dismisses the stored dialog on every click, whatever view was clicked.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * A dialog's close button.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public DismissClickListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
