/*
 * Runs the app end to end under Robolectric as a single test. It starts TestHost on the stubs/data
 * folder, launches the package's launcher activity, then follows each activity that the previous
 * screen starts. The visible texts of every screen are printed. The walk ends when a screen starts
 * nothing within the wait, and TestHost is stopped afterwards.
 */
package com.zalvadex.zalvadex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host's part under Robolectric. It serves the backend stand-in, points the
 * proxy at it, creates the manifest's Picasso provider, launches the launcher activity and then each
 * activity that the app starts, printing each screen. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestHost.start(new File("stubs/data"));
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest; if it is null, the loop ends before any
        // screen is built.
        Intent next = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // An intent with no component ends the walk as well, since there is no class to build.
        while (next != null && next.getComponent() != null) {
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // The app's network work runs on real threads; its results come on the main looper.
            for (int i = 0; i < 50 && (next = TestHost.nextStarted()) == null; i++) {
                Thread.sleep(100);
                TestHost.idle(500);
            }
            StringBuilder texts = new StringBuilder();
            // Texts are read after the wait, so they include whatever the network results filled
            // in.
            collectTexts(activity.getWindow().getDecorView(), texts);
            System.out.println("screen " + activity.getClass().getName() + ":" + texts);
        }
        TestHost.stop();
    }

    /**
     * Walks the view tree depth first and appends each shown, non-empty text in brackets, as in "
     * [Start]"; isShown also requires every ancestor to be visible.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
