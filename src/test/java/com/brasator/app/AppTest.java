/*
 * Checks that creating App registers the notification channel and posts exactly one notification
 * on it, with the notification icon, with auto-cancel and only-alert-once set, and with the
 * ongoing flag clear.
 */
package com.brasator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void onCreatePostsTheNotificationOnItsChannel() {
        App app = (App) RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel("AjIeEF5TWw==\n"));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(R.drawable.ic_notification, posted.icon);
        // Masking with all three flags and comparing the result with two of them requires those
        // two to be set and FLAG_ONGOING_EVENT to be clear.
        assertEquals(Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE,
                posted.flags & (Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_ONGOING_EVENT));
        assertEquals("AjIeEF5TWw==\n", posted.getChannelId());
    }
}
