package unnamed;

import android.content.DialogInterface;

/**
 * The cast picker closed without a choice: ends the search.
 */
public final class CastCancelListener implements DialogInterface.OnCancelListener {
    public final UpnpDeviceFinder finder;

    public CastCancelListener(UpnpDeviceFinder finder) {
        this.finder = finder;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The search ends here so it does not run on after the picker closes.
        finder.stop();
    }
}
