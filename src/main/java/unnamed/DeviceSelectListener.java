package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A device chosen in the cast picker: closes the picker and ends the search, keeping the stream
 * (url, title, headers) and the device it goes to.
 */
public final class DeviceSelectListener implements AdapterView.OnItemClickListener {
    public final ArrayList devices;
    public final AlertDialog dialog;
    public final UpnpDeviceFinder finder;
    public final String url;
    public final String title;
    public final HashMap headers;
    public Object selected;

    public DeviceSelectListener(ArrayList devices, AlertDialog dialog, UpnpDeviceFinder finder, String url, String title, HashMap headers) {
        this.devices = devices;
        this.dialog = dialog;
        this.finder = finder;
        this.url = url;
        this.title = title;
        this.headers = headers;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // position indexes devices, so the list shown must keep the same order.
        selected = devices.get(position);
        dialog.dismiss();
        // Stops searching once a device is chosen; selected stays null until a row is clicked.
        finder.stop();
    }
}
