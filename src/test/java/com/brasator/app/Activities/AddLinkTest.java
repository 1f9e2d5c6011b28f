/*
 * Robolectric tests for the AddLink form. open builds the activity with or without a string extra
 * and drains the main looper, and started pops the next launched intent and checks its target
 * class. The tests cover the title and the M3U box, how the passed value sends the screen on to
 * Main once it is typed or stored, the two player boxes that exclude each other, and which screen
 * the save button launches. Within one test a stored value carries over to later AddLink
 * instances, so the order of the three cases in the passed-value test matters.
 */
package com.brasator.app.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class AddLinkTest {
    /**
     * The tests only use this loopback address as text and as the extra or data that a launched
     * screen receives.
     */
    static final String LINK = "http://127.0.0.1:1/live/list.m3u";

    // the extra's and the stored value's names are hidden (""), so the value goes in under ""
    static AddLink open(String passed) {
        // A null argument gives an intent with no extras at all, which is the case where the form
        // stays open.
        Intent intent = passed == null ? new Intent() : new Intent().putExtra("", passed);
        // setup drives create, start and resume, so the views exist before the tests read the
        // activity's fields.
        AddLink activity = Robolectric.buildActivity(AddLink.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // the consent request and the first repeating check
        return activity;
    }

    static Intent started(AddLink activity, Class<?> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees a
        // different launch. If nothing was started, the next line fails with a
        // NullPointerException rather than an assertion message.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void formShowsItsTitleAndTypingALinkTicksTheM3uBox() {
        AddLink activity = open(null);
        assertEquals(activity.getString(com.brasator.app.R.string.add_new_url), activity.itemName.getText().toString());
        activity.userAgent.setText("agent/1.0");
        // The box starts unchecked and becomes checked as soon as the link text is set, without a
        // click, so a listener on the link field reacts to the typed text.
        assertFalse(activity.force_m3u_check.isChecked());
        activity.link.setText(LINK);
        assertTrue(activity.force_m3u_check.isChecked());
        assertTrue(activity.isM3u);
    }

    @Test
    public void thePassedValueOpensMainWhenTypedOrStored() {
        AddLink activity = open("abc");
        // A passed value that is not yet stored launches nothing. Only typing the same value into
        // ref starts Main with it and finishes AddLink.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.ref.setText("abc");
        assertEquals("abc", started(activity, Main.class).getStringExtra(""));
        assertTrue(activity.isFinishing());

        // once stored, the next AddLink given it opens Main at once
        AddLink again = open("abc");
        assertEquals("abc", started(again, Main.class).getStringExtra(""));
        assertTrue(again.isFinishing());

        // stored while the screen shows: the repeating check opens Main
        AddLink other = open("xyz");
        // Writing the value through PrefsStore and then advancing the clock one second is enough
        // for the repeating check to find it.
        new PrefsStore(RuntimeEnvironment.getApplication()).putString("", "xyz");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("xyz", started(other, Main.class).getStringExtra(""));
    }

    @Test
    public void checkBoxesKeepOnePlayerAndIsM3u() {
        AddLink activity = open(null);
        // Clicking one player box unchecks the other, so at most one is selected, and each click
        // on the M3U box flips isM3u.
        activity.webCheck.performClick();
        assertFalse(activity.exoCheck.isChecked());
        activity.exoCheck.performClick();
        assertFalse(activity.webCheck.isChecked());
        activity.force_m3u_check.performClick();
        assertTrue(activity.isM3u);
        activity.force_m3u_check.performClick();
        assertFalse(activity.isM3u);
    }

    @Test
    public void saveOpensAllListsForAnM3uLinkAndM3PgOtherwiseAndBackFinishes() {
        AddLink activity = open(null);
        activity.link.setText(LINK);
        // The typed .m3u link has ticked the box, so save hands the link to AllLists under the ""
        // extra.
        activity.saver.performClick();
        assertEquals(LINK, started(activity, AllLists.class).getStringExtra(""));

        // Unticking the box makes save start M3Pg with the link as its data URI instead, and the
        // form stays open until back is clicked.
        activity.force_m3u_check.performClick();
        activity.saver.performClick();
        assertEquals(LINK, started(activity, M3Pg.class).getDataString());
        assertFalse(activity.isFinishing());

        activity.back_btn.performClick();
        assertTrue(activity.isFinishing());
    }
}
