// Stand-in for Cling's Android UPnP service (org.fourthline.cling.android.AndroidUpnpServiceImpl), not served here: finds no device.
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

/**
 * Unlike Cling's service, this stub starts no UPnP stack; its registry stays empty.
 */
public class AndroidUpnpServiceImpl extends Service {
    protected final Registry registry = new Registry();
    protected final ControlPoint controlPoint = new ControlPoint();

    @Override
    public IBinder onBind(Intent intent) {
        return new UpnpBinder();
    }

    protected class UpnpBinder extends Binder implements AndroidUpnpService {
        @Override
        public Registry getRegistry() {
            return registry;
        }

        @Override
        public ControlPoint getControlPoint() {
            return controlPoint;
        }
    }
}
