/*
 * Robolectric test of the startup chain. Splash launches AddLink with the stored value, AddLink
 * launches Main with it, and Main then has tabs. start builds any of the three activities with the
 * LayoutInflater registration Main needs and advances the main looper three seconds, so delayed
 * hand-offs run. next asserts that the activity finished and pops the intent it started.
 */
package com.brasator.app.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import unnamed.Settings;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    static final String VALUE = "http://127.0.0.1:9/stored";

    // Starts the activity of the intent and lets the main looper run.
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Main inflates its dialogs through the service its hidden name ("") names: the test's context answers it
        ShadowContextImpl context = Shadow.extract(controller.get().getBaseContext());
        context.setSystemService("", LayoutInflater.from(controller.get()));
        T activity = controller.setup().get();
        // Advancing the clock three seconds runs anything posted to the main looper within that
        // time before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    static Intent next(Activity activity) {
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashHandsTheStoredValueToAddLinkWhichGoesOnToMain() {
        new Settings(RuntimeEnvironment.getApplication()).putString("", VALUE);
        // The stored value is what Splash passes to AddLink under the "" extra.
        Intent intent = next(start(Splash.class, null));
        assertEquals(AddLink.class.getName(), intent.getComponent().getClassName());
        assertEquals(VALUE, intent.getStringExtra(""));
        // Each step gets the intent the previous activity started, as a real launch would.
        intent = next(start(AddLink.class, intent));
        assertEquals(Main.class.getName(), intent.getComponent().getClassName());
        // Tabs exist because Main receives the same value it finds stored.
        assertTrue(start(Main.class, intent).tabLayout.getTabCount() > 0);
    }
}
