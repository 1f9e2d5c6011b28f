package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

/**
 * Classifies the device as chromebook, watch, tv, tablet or phone; any missing context, resources,
 * configuration or package manager falls back to "phone".
 */
public final class DeviceTypeDetector {
    public final Context context;

    public DeviceTypeDetector(Context context) {
        this.context = context;
    }

    public final String getDeviceType() {
        Context context = this.context;
        String str = "phone";
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                Configuration configuration = resources.getConfiguration();
                if (configuration == null) {
                    return "phone";
                }
                // Low four bits of uiMode give the UI mode type (6 is watch, 4 is television); low
                // four bits of screenLayout give the size class (4 is xlarge).
                int uiModeType = configuration.uiMode & 15;
                int screenSize = configuration.screenLayout & 15;
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    return "phone";
                }
                // Chromebook wins over every later check, so an ARC device reporting a watch or TV
                // mode still counts as chromebook.
                if (packageManager.hasSystemFeature("org.chromium.arc.device_management") || (Build.BRAND != null && Build.BRAND.equals("chromium") && Build.MANUFACTURER.equals("chromium")) || (Build.DEVICE != null && Build.DEVICE.matches(".+_cheets"))) {
                    str = "chromebook";
                } else if (packageManager.hasSystemFeature("android.hardware.type.watch") || uiModeType == 6) {
                    return "watch";
                } else {
                    if (packageManager.hasSystemFeature("android.hardware.type.television") || uiModeType == 4) {
                        return "tv";
                    }
                    // Amazon devices are always "tablet" whatever their screen size; other devices
                    // need an xlarge screen.
                    if ((Build.MANUFACTURER == null || !Build.MANUFACTURER.equalsIgnoreCase("Amazon")) && screenSize != 4) {
                        return "phone";
                    }
                    return "tablet";
                }
            }
        }
        return str;
    }
}
