package com.brasator.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (mvn -q test -Dtest=Start), not one of the tests: runs the app in
 * Robolectric as a launcher does. Robolectric creates the Application that the manifest names;
 * this starts the manifest's launcher activity, lets the main looper run, starts each activity
 * that the one in front hands over to, then prints the activity in front and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The start uses the manifest's launcher intent.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity front = null;
        // This is capped at 50 rounds so activities handing over in a cycle cannot loop forever.
        // It also stops when an intent has no component.
        for (int i = 0; i < 50 && intent != null && intent.getComponent() != null; i++) {
            // A new activity is built only when the front one is finishing. An intent started
            // while it stays open is read and then dropped.
            if (front == null || front.isFinishing()) {
                front = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                System.out.println("started " + front.getClass().getName());
            }
            // Each round gives half a second of looper time, so longer delays take several rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            intent = shadowOf(app).getNextStartedActivity();
            // No new intent while the front activity stays open means the app has settled.
            if (intent == null && !front.isFinishing()) {
                break;
            }
        }
        System.out.println("in front: " + front.getClass().getName());
        print(front.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint, so blank fields still print.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
