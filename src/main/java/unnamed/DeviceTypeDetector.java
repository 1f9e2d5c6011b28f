/*
 * Classifies the device as "chromebook", "watch", "tv", "tablet" or "phone" using system features,
 * the configuration's UI mode and screen size, and Build fields. The checks run in that priority
 * order. A missing context, resources, configuration or package manager yields "phone".
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

public final class DeviceTypeDetector {
    public final Context context;

    public DeviceTypeDetector(Context context) {
        this.context = context;
    }

    public final String getDeviceType() {
        Context context = this.context;
        // This stays "phone" when the context or resources are null. Only the chromebook branch
        // overwrites it; every other outcome returns directly.
        String deviceType = "phone";
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                Configuration configuration = resources.getConfiguration();
                if (configuration == null) {
                    return "phone";
                }
                // Masking keeps only the type bits, so a watch still yields UI_MODE_TYPE_WATCH
                // whatever its night-mode bits are.
                int uiModeType = configuration.uiMode & Configuration.UI_MODE_TYPE_MASK;
                int screenSize = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    return "phone";
                }
                if (packageManager.hasSystemFeature("org.chromium.arc.device_management") || (Build.BRAND != null && Build.BRAND.equals("chromium") && Build.MANUFACTURER.equals("chromium")) || (Build.DEVICE != null && Build.DEVICE.matches(".+_cheets"))) {
                    deviceType = "chromebook";
                } else if (packageManager.hasSystemFeature("android.hardware.type.watch") || uiModeType == Configuration.UI_MODE_TYPE_WATCH) {
                    return "watch";
                } else {
                    if (packageManager.hasSystemFeature("android.hardware.type.television") || uiModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                        return "tv";
                    }
                    // Amazon devices, matched case-insensitively, count as tablets at any screen
                    // size. Other devices count as tablets only when the layout size is XLARGE, so
                    // a non-Amazon device with a LARGE layout still returns "phone".
                    if ((Build.MANUFACTURER == null || !Build.MANUFACTURER.equalsIgnoreCase("Amazon")) && screenSize != Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        return "phone";
                    }
                    return "tablet";
                }
            }
        }
        return deviceType;
    }
}
