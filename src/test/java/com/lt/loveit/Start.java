/*
 * Runs the app as a chain of screens without a device: each turn builds the activity that an
 * Intent names, runs the looper five seconds so timers and posted answers fire, prints the visible
 * text of its window and follows the next Intent that activity started. The chain ends when a
 * screen starts nothing.
 */
package com.lt.loveit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not a test: ordinary runs leave it out). It plays the host's part: launches the
 * activity that the manifest names as launcher, runs the main looper and its clock as a device
 * would, starts each activity that the app asks for in turn and prints the screen it reaches.
 * See the README for the command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // The manifest's launcher Intent begins the chain; if there is none it is null and nothing
        // runs.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Five seconds of looper time lets delayed work fire before the screen is printed.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            System.out.println("== " + type.getSimpleName());
            print(activity.getWindow().getDecorView());
            // Only the first activity a screen started is followed; null ends the run.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view) {
        // Returning here skips the whole subtree of a hidden view, not just the view itself.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with empty text are skipped, so no blank lines are printed.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
