/*
 * A command-line runner and a test in one. main passes its arguments through a system property to
 * the launch test and exits 0 only when JUnit reports no failure. launch uses follow to walk from
 * the launcher activity to the game activity, then feeds each word to the page bridge, idling the
 * main looper one second after each. The PrintingWebView shadow prints each URL a WebView loads,
 * which makes the page callbacks visible.
 */
package com.oo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;

import com.test.xiaom.buissness.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/** Starts the app in Robolectric as a tap on its icon would, then sends the words given to the game page's bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppLauncher.PrintingWebView.class)
public class AppLauncher {

    public static void main(String[] args) {
        // A property is the hand-off because JUnit builds the test itself and passes it no
        // arguments; words are rejoined with single spaces and split again in launch.
        System.setProperty("launch.words", String.join(" ", args));
        System.exit(JUnitCore.runClasses(AppLauncher.class).getFailureCount() == 0 ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        Activity activity = follow(null);
        WebView wv = activity.findViewById(R.id.wv);
        JavaToJs bridge = (JavaToJs) shadowOf(wv).getJavascriptInterface("JavaToJs");
        for (String word : System.getProperty("launch.words", "").split(" ")) {
            // Skips empty pieces that come from an unset property or from doubled spaces.
            if (!word.isEmpty()) {
                bridge.onMessage(word);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
        }
    }

    /** Starts the launcher activity (or the given intent) and each activity it starts, until game_main is up. */
    public static Activity follow(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // The manifest must carry game_main meta-data naming the activity class that ends the
        // walk.
        String gameMain = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("game_main");
        Intent next = intent != null ? intent : pm.getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Stops at game_main or after 100 rounds; if the target never appears, the last built
        // activity is returned.
        for (int i = 0; i < 100 && (activity == null || !activity.getClass().getName().equals(gameMain)); i++) {
            if (next != null) {
                // setup runs the activity through create, start and resume with the intent
                // attached.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                System.out.println("Activity up: " + activity.getClass().getName());
            }
            // Each round advances the clock 500 ms, so a start posted 2 s after launch is found
            // after the fourth idle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(app).getNextStartedActivity();
        }
        return activity;
    }

    @Implements(WebView.class)
    public static class PrintingWebView extends ShadowWebView {
        @Implementation
        protected void loadUrl(String url) {
            // Calling super keeps the shadow recording the URL that getLastLoadedUrl returns.
            super.loadUrl(url);
            System.out.println("WebView <- " + url);
        }
    }
}
