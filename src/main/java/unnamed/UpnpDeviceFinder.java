/*
 * Keeps the state of a binding to Cling's AndroidUpnpService. Once the service connects, it starts
 * a control-point search and passes the devices already in the registry to the listener. stop
 * unbinds and drops the service; bound records whether there is a binding to undo.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.fragment.app.FragmentActivity;

import org.fourthline.cling.android.AndroidUpnpService;

import java.util.Collection;
import java.util.Collections;

/**
 * Finds the TVs and players on the network (UPnP, through Cling's service) and hands them to the
 * cast picker's listener.
 */
public final class UpnpDeviceFinder {
    public static final String TAG = "UpnpDeviceFinder";
    public final Context context;
    public final LocalDeviceRegistrar registrar = new LocalDeviceRegistrar();
    public DeviceListListener listener;
    public AndroidUpnpService service;
    public boolean bound;
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            bound = true;
            // A binder that is not an AndroidUpnpService leaves service null, and the listener
            // then receives an empty list.
            service = binder instanceof AndroidUpnpService ? (AndroidUpnpService) binder : null;
            Collection devices = Collections.emptyList();
            if (service != null) {
                service.getControlPoint().search();
                // This snapshot is taken right after the search starts, so it holds devices
                // already known; this callback reports none found later.
                devices = service.getRegistry().getDevices();
            }
            // With no listener set, the device list is dropped.
            if (listener != null) {
                listener.onDevices(devices);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // bound stays true here, so stop still unbinds after an unexpected disconnect.
            service = null;
        }
    };

    public UpnpDeviceFinder(FragmentActivity activity) {
        this.context = activity;
    }

    // Ends the search: leaves Cling's service.
    public void stop() {
        // The flag keeps unbindService from running twice or with no binding, which throws
        // IllegalArgumentException.
        if (bound) {
            bound = false;
            context.unbindService(connection);
        }
        service = null;
    }
}
