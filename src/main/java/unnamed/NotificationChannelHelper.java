package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The app's notification channel (Android O and later). */
public final class NotificationChannelHelper {
    public static void init() {
        // nothing to prepare: the channel is built by createChannel
    }

    public static NotificationChannel createChannel(String name, String id) {
        // High importance lets the notification make a sound and show as a heads-up.
        // NotificationChannel needs API 26.
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }
}
