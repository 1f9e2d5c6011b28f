/*
 * Robolectric tests for the dialogs that ActivityHolder builds, run under a plain Application with
 * a HostActivity as owner. Each test opens one dialog through a static method or an ActivityHolder
 * instance and reads the shared dialog views by id. It then clicks the buttons and checks the
 * started intent, the stored preference, or whether the dialog and the activity are still showing.
 * The cast picker test binds an AndroidUpnpServiceImpl so the device search runs and finds no
 * device.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brasator.app.R;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityHolderDialogTest {
    private HostActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    private static String text(AlertDialog dialog, int id) {
        // Throws a ClassCastException or a NullPointerException if the id is missing or is not a
        // TextView.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void updateDialogShowsItsLayoutAndOpensTheLink() {
        // Version 2.0 differs from the app's version, so the dialog shows, and false leaves it
        // cancellable with both buttons visible.
        ActivityHolder.showUpdateDialog(activity, "2.0", "Faster start", "http://127.0.0.1/app.apk", false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.new_update_title), text(dialog, R.id.dialog_title));
        assertEquals("Faster start", text(dialog, R.id.dialog_message));
        assertEquals(activity.getString(R.string.download), text(dialog, R.id.dialog_button_ok));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_button_cancel).getVisibility());
        // Download opens the link, and cancel then dismisses the dialog.
        dialog.findViewById(R.id.dialog_button_ok).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://127.0.0.1/app.apk", started.getDataString());
        dialog.findViewById(R.id.dialog_button_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateDialogFollowsVersionAndForce() {
        // The app's own version shows nothing. With a different version, true makes the dialog
        // non-cancellable and hides cancel.
        ActivityHolder.showUpdateDialog(activity, AppInfo.VERSION, "m", "http://127.0.0.1/a", false);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ActivityHolder.showUpdateDialog(activity, "9.9", "m", "http://127.0.0.1/a", true);
        AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(forced.isShowing());
        assertFalse(shadowOf(forced).isCancelable());
        assertEquals(View.GONE, forced.findViewById(R.id.dialog_button_cancel).getVisibility());
    }

    @Test
    public void joinDialogShowsOnlyWhenItsPreferencesAreSet() {
        ActivityHolder holder = new ActivityHolder(activity);
        // fourth holds the PrefsReader that the join dialog reads. With nothing stored no dialog
        // appears, and once a link is stored it becomes both the message and what OK opens.
        PrefsReader prefs = (PrefsReader) holder.fourth;
        holder.showJoinDialog(prefs);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        prefs.putString("", "http://127.0.0.1/group");
        holder.showJoinDialog(prefs);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("http://127.0.0.1/group", text(dialog, R.id.dialog_message));
        assertEquals(activity.getString(R.string.join), text(dialog, R.id.dialog_button_ok));
        dialog.findViewById(R.id.dialog_button_ok).performClick();
        assertEquals("http://127.0.0.1/group", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void languageDialogChecksAndStoresTheChoice() {
        PrefsReader prefs = new PrefsReader(activity, 9);
        // With 2 stored, the english button is checked. Clicking arabia stores 1 and closes the
        // dialog.
        prefs.putInt(2, "");
        ActivityHolder.showLanguageDialog(activity, prefs, true, null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.english)).isChecked());
        assertFalse(((RadioButton) dialog.findViewById(R.id.arabia)).isChecked());
        dialog.findViewById(R.id.arabia).performClick();
        assertEquals(1, prefs.getInt("", -1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadingDialogCancelGoesBack() {
        // The loading dialog is only created, so the test shows it. Its cancel button dismisses it
        // and finishes the owning activity.
        AlertDialog dialog = ActivityHolder.createLoadingDialog(activity);
        dialog.show();
        assertEquals(activity.getString(R.string.loading_ad), text(dialog, R.id.message));
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void castPickerFindsNoDeviceAndStopsOnCancel() {
        Application app = activity.getApplication();
        // Binding to the service's component name returns the binder of a fresh
        // AndroidUpnpServiceImpl, so bindService gets a connection.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AndroidUpnpServiceImpl.class),
                new AndroidUpnpServiceImpl().onBind(null));
        ActivityHolder.showCastDialog(activity, "http://127.0.0.1/live.m3u8", "Live", null);
        // Idling runs the bind callback. With no devices found, the status reads no_devices and
        // the list is empty.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.no_devices), text(dialog, R.id.statusText));
        assertEquals(0, ((ListView) dialog.findViewById(R.id.deviceListView)).getCount());
        ((Button) dialog.findViewById(R.id.cancel_button)).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }
}
