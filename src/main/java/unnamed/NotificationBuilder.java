package unnamed;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Builds a notification on a channel and posts it. The caller sets the icon and vibration on
 * {@link #notification} and the flags through {@link #setFlag}; NotificationCompat builds the rest.
 */
public class NotificationBuilder {
    public static final int NOTIFICATION_ID = 1;

    public final Context context;
    public final NotificationCompat.Builder builder;
    public final Notification notification = new Notification();
    public int priority;
    // the priority that versions below Android O (which have no channels) use
    public int legacyPriority;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.builder = new NotificationCompat.Builder(context, channelId);
    }

    public final void setFlag(int mask, boolean value) {
        // Sets or clears the mask bits, e.g. flags 0b0100 with mask 0b0011 and true gives 0b0111;
        // with false, 0b0100.
        notification.flags = value ? notification.flags | mask : notification.flags & ~mask;
    }

    public final void setColor(int color) {
        builder.setColor(color);
    }

    public final void setSound(Uri sound) {
        builder.setSound(sound);
    }

    public final void show() {
        // A legacyPriority of 0 counts as unset, so priority is used. PRIORITY_DEFAULT is 0 and so
        // can never win over priority.
        builder.setSmallIcon(notification.icon)
                .setVibrate(notification.vibrate)
                .setPriority(legacyPriority != 0 ? legacyPriority : priority);
        Notification built = builder.build();
        // OR keeps the flags build() set and adds the caller's, so a flag can be added here but
        // not cleared.
        built.flags |= notification.flags;
        // The same id every time, so each notification replaces the one before.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, built);
    }
}
