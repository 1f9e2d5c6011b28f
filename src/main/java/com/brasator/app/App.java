package com.brasator.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.RingtoneManager;
import android.os.Build;

import com.google.android.gms.cast.framework.CastContext;

import unnamed.AppInitializer;
import unnamed.ContextHelper;
import unnamed.NotificationBuilder;
import unnamed.NotificationChannelHelper;
import unnamed.StringDecoder;
import unnamed.TheInvisibleMaan;

public class App extends TheInvisibleMaan {
        public App() {
                super(0);
        }

        /**
         * Superclass setup runs first, before anything below uses this context.
         */
        @Override public final void onCreate() {
                super.onCreate();

                NotificationBuilder builder = new NotificationBuilder(this, StringDecoder.decode("AjIeEF5TWw==\n"));
                Notification notification = builder.notification;
                // Any exception while building or showing the notification is swallowed, so
                // startup still reaches the initialization after the try block.
                try {
                        notification.icon = R.drawable.ic_notification;
                        builder.setFlag(8, true);
                        builder.setFlag(2, false);
                        notification.vibrate = new long[]{0, 200, 200, 100, 0};
                        builder.setColor(0xFFFFFFFF);
                        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
                        builder.setFlag(16, true);
                        builder.priority = 1;
                        // Only versions below Android O get legacyPriority.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                builder.legacyPriority = 2;
                        }
                        NotificationManager manager = (NotificationManager) getSystemService(
                          StringDecoder.decode("ITweGlBfS6LdA1pc\n")
                        );
                        // Notification channels exist only from Android O onward, so the channel
                        // is created only there.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                String id = StringDecoder.decode("AjIeEF5TWw==\n");
                                String desc = StringDecoder.decode("AjIeEF5TWw==\n");
                                NotificationChannelHelper.init();
                                NotificationChannel channel = NotificationChannelHelper.createChannel(
                                  StringDecoder.decode("AjIeEF5TWw==\n"),
                                  id);
                                // The description comes from the same decoded string as the id.
                                channel.setDescription(desc);
                                ((NotificationManager) ContextHelper.get(this)).createNotificationChannel(channel);

                        }
                        // On Android O and later the channel above is created before this call.
                        builder.show();
                } catch (Exception e) {
                        // notification setup failures are ignored
                }
                // Runs after the try block, so it happens even when notification setup fails.
                AppInitializer.initialize(this);
                // Obtains the shared cast context during application startup.
                CastContext.getSharedInstance(this);
        }
}
