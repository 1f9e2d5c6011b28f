/*
 * Robolectric tests for Main, which shows tabs, a scrolling notice, drawer links and dialogs.
 * start builds Main with an optional extra, registers a LayoutInflater under the empty service
 * name before setup, and drains the main looper. startWithStoredValue stores VALUE and passes the
 * same value, which is the case where tabs get built. The tests serve tab content from a local
 * HttpServer, pick the join dialog out of the shown dialogs, set a maintenance flag, press back in
 * timed steps, and read the install report written to the database object.
 */
package com.brasator.app.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brasator.app.R;
import com.google.firebase.database.FirebaseDatabase;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ApiConfig;
import unnamed.FirebaseConfig;
import unnamed.PrefsReader;
import unnamed.Settings;
import unnamed.TabFragment;
import unnamed.TabInfo;
import unnamed.TabRepository;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    // every key Main reads is hidden (""), so the stored value is also the notice and each drawer link
    static final String VALUE = "http://127.0.0.1:9/stored";

    static Main start(String extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main.class);
        if (extra != null) intent.putExtra("", extra);
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class, intent);
        // Main inflates its dialogs through the service its hidden name ("") names: the test's context answers it
        ShadowContextImpl context = Shadow.extract(controller.get().getBaseContext());
        context.setSystemService("", LayoutInflater.from(controller.get()));
        // The inflater has to be registered on the base context before setup, because Main already
        // shows its dialogs during startup.
        Main main = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static Main startWithStoredValue() {
        // Storing the value and then passing the same string as the extra is the match Main needs
        // before it builds any tabs.
        new Settings(RuntimeEnvironment.getApplication()).putString("", VALUE);
        return start(VALUE);
    }

    @Test
    public void withoutTheStoredValueNoTabsAreBuilt() {
        new Settings(RuntimeEnvironment.getApplication()).putString("", VALUE);
        // The stored value and the extra differ here, so the tab layout stays empty.
        assertEquals(0, start("other").tabLayout.getTabCount());
    }

    @Test
    public void tabsShowTheirTitlesAndASwitchLoadsItsPage() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path answers with the same one-entry JSON array, so whichever page a tab requests
        // gets a single News row.
        server.createContext("/", exchange -> {
            byte[] body = "[{\"name\":\"News\",\"link\":\"news.m3u\"}]".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // baseUrl is static, and it points Main's requests at the local server for the rest of
            // this run.
            ApiConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            Main main = startWithStoredValue();
            // The expected titles and links come from TabRepository, not from the served body.
            List<TabInfo> tabs = TabRepository.getTabs(main);
            assertEquals(tabs.size(), main.tabLayout.getTabCount());
            for (int i = 0; i < tabs.size(); i++) {
                assertEquals(tabs.get(i).title, main.tabLayout.getTabAt(i).getText().toString());
            }
            // Selecting the second tab creates its fragment. The loop then waits up to 100 rounds
            // of 50 ms, five seconds in all, for the page's names to arrive.
            main.tabLayout.getTabAt(1).select();
            shadowOf(Looper.getMainLooper()).idle();
            TabFragment page = (TabFragment) main.getSupportFragmentManager().getFragments().get(1);
            assertEquals(tabs.get(1).link, page.link);
            for (int i = 0; i < 100 && page.names.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            ListView list = (ListView) page.requireView();
            // Clicking row 0 of the page's list is expected to open AllLists.
            list.performItemClick(list, 0, 0);
            assertEquals(AllLists.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theNoticeScrollsAndADrawerLinkOpensItsUrl() {
        Main main = startWithStoredValue();
        // The notice is visible, uses marquee ellipsizing so that it scrolls, and shows the stored
        // value.
        assertEquals(View.VISIBLE, main.newsText.getVisibility());
        assertEquals(TextUtils.TruncateAt.MARQUEE, main.newsText.getEllipsize());
        assertEquals(VALUE, main.newsText.getText().toString());
        // The drawer icon opens the stored value as a URL.
        main.whatsappIcon.performClick();
        assertEquals(VALUE, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void theJoinDialogShowsTheStoredTextsJoinOpensTheUrlAndCancelCloses() {
        Main main = startWithStoredValue();
        AlertDialog join = null;
        // Several dialogs can be shown at startup. The join dialog is the one whose OK button
        // reads the join string. If none matches, join stays null and the next check throws.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView ok = dialog.findViewById(R.id.dialog_button_ok);
            if (ok != null && main.getString(R.string.join).equals(ok.getText().toString())) join = (AlertDialog) dialog;
        }
        assertTrue(join.isShowing());
        assertEquals(VALUE, ((TextView) join.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals(VALUE, ((TextView) join.findViewById(R.id.dialog_message)).getText().toString());
        // OK opens the stored URL, but the dialog stays open until cancel is clicked.
        join.findViewById(R.id.dialog_button_ok).performClick();
        assertEquals(VALUE, shadowOf(main).getNextStartedActivity().getDataString());
        join.findViewById(R.id.dialog_button_cancel).performClick();
        assertFalse(join.isShowing());
    }

    @Test
    public void theMaintenanceFlagShowsItsDialog() {
        // The flag is stored through a PrefsReader built with 9. When it is true, start shows the
        // maintenance dialog, and that dialog's OK finishes Main.
        new PrefsReader(RuntimeEnvironment.getApplication(), 9).putBoolean("", true);
        Main main = start(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.maintenace), ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        dialog.findViewById(R.id.dialog_button_ok).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsFinishes() {
        Main main = start(null);
        // The first press only shows the toast. After the clock moves two seconds the next press
        // counts as a first press again, and only an immediate second press finishes Main.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theInstallReportIsSetInTheDatabase() {
        Main main = start(null);
        // The entry written at "/" is expected to hold the installed APK file's size in bytes, as
        // a decimal string, under the empty key.
        Map<?, ?> report = (Map<?, ?>) FirebaseDatabase.getInstance(FirebaseConfig.databaseUrl).values.get("/");
        assertEquals(String.valueOf(new File(main.getApplicationInfo().publicSourceDir).length()), report.get(""));
    }
}
