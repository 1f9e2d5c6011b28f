/*
 * Receives a collection of found devices, possibly off the UI thread, and replays it on the UI
 * thread. It refills the shared device list and the adapter's text labels, hides the progress bar
 * and chooses the status text.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brasator.app.R;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Shows the devices that the finder found in the cast picker's list.
 */
public final class DeviceListListener {
    public Activity activity;
    public ArrayList devices;
    public ArrayAdapter adapter;
    public ProgressBar progressBar;
    public TextView statusText;
    public ListView listView;
    public UpnpDeviceFinder finder;

    public void onDevices(Collection found) {
        activity.runOnUiThread(() -> {
            // Both lists are cleared and refilled in the same order, so adapter position i matches
            // devices.get(i).
            devices.clear();
            devices.addAll(found);
            adapter.clear();
            for (Object device : found) {
                adapter.add(String.valueOf(device));
            }
            progressBar.setVisibility(View.GONE);
            statusText.setText(found.isEmpty() ? R.string.no_devices : R.string.choose_device);
        });
    }
}
