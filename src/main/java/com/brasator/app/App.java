/*
 * Application subclass that, after the parent's onCreate, configures one notification through a
 * NotificationBuilder, registers a notification channel on Android O and later, and then shows the
 * notification. All the notification steps sit in one try block, so an exception in any of them is
 * swallowed and startup still continues to AppInitializer and the shared CastContext.
 */
package com.brasator.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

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

        @Override public final void onCreate() {
                super.onCreate();

                NotificationBuilder builder = new NotificationBuilder(this, StringDecoder.decode("AjIeEF5TWw==\n"));
                Notification notification = builder.notification;
                try {
                        notification.icon = R.drawable.ic_notification;
                        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
                        builder.setFlag(Notification.FLAG_ONGOING_EVENT, false);
                        // Android reads this array as alternating off and on durations in
                        // milliseconds, starting with a wait: 0 ms wait, 200 ms buzz, 200 ms
                        // pause, 100 ms buzz, then a final 0 ms pause.
                        notification.vibrate = new long[]{0, 200, 200, 100, 0};
                        builder.setColor(Color.WHITE);
                        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
                        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                        // High priority is set for every version; below Android O, legacyPriority
                        // is additionally raised to max, since those versions rank each
                        // notification by its own priority rather than by a channel.
                        builder.priority = NotificationCompat.PRIORITY_HIGH;
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                builder.legacyPriority = NotificationCompat.PRIORITY_MAX;
                        }
                        NotificationManager manager = (NotificationManager) getSystemService(
                          StringDecoder.decode("ITweGlBfS6LdA1pc\n")
                        );
                        // Notification channels exist only from API 26 (Android O). The channel is
                        // created here, before builder.show() runs, so it is in place when the
                        // notification is posted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                String id = StringDecoder.decode("AjIeEF5TWw==\n");
                                String desc = StringDecoder.decode("AjIeEF5TWw==\n");
                                NotificationChannelHelper.init();
                                NotificationChannel channel = NotificationChannelHelper.createChannel(
                                  StringDecoder.decode("AjIeEF5TWw==\n"),
                                  id);
                                channel.setDescription(desc);
                                ((NotificationManager) ContextHelper.get(this)).createNotificationChannel(channel);

                        }
                        // Runs last, so the icon, flags, vibration, colour, sound and priorities
                        // set above are all in place when it is called.
                        builder.show();
                } catch (Exception e) {
                        // notification setup failures are ignored
                }
                // Sits outside the try block, so it runs even when the notification setup above
                // threw.
                AppInitializer.initialize(this);
                // Gets the Cast framework's shared singleton, which is created on the first call
                // with this context.
                CastContext.getSharedInstance(this);
        }
}
