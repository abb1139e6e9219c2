/*
 * Base for the Robolectric tests. Before each test it clears the BusinessAd singleton, the cached
 * other-placements map and the banner close counter by reflection, and resets the reward flag, so
 * state from one test can't leak into the next. Helpers edit the loaded config and placement maps
 * in place, build an activity with BusinessAd initialised, advance the main looper and count log
 * lines.
 */
package com.oo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.oo.sdk.BusinessAd;
import com.oo.sdk.config.ConfigParser;
import com.oo.sdk.utils.PlacementIdUtil;
import com.yd.sdk.m233.ProxyBanner;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/** Resets the app's singletons between tests and reads what the app logged. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected Application app;

    @Before
    public void reset() throws Exception {
        app = RuntimeEnvironment.getApplication();
        set(BusinessAd.class, null, "businessAd", null);
        set(PlacementIdUtil.class, null, "otherPlacements", null);
        set(ProxyBanner.class, null, "closeBannerCnt", 0);
        BusinessAd.isPlayReward = false;
    }

    /**
     * A null target sets a static field; setAccessible lets private fields be written.
     */
    public static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Changes a key of the config section that BusinessAd.init loaded. */
    @SuppressWarnings("unchecked")
    public static void config(String key, String value) throws Exception {
        Field field = ConfigParser.class.getDeclaredField("config");
        field.setAccessible(true);
        ((Map<String, String>) field.get(ConfigParser.getInstance())).put(key, value);
    }

    /**
     * Writes into the map getOtherPlacements returns, so later channel lookups see the change;
     * call it before the code that reads the key.
     */
    public void other(String key, String value) {
        PlacementIdUtil.getOtherPlacements(app).put(key, value);
    }

    /** An activity with BusinessAd initialised on it; the looper has not run yet. */
    public Activity init() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessAd.getInstance().init(activity);
        return activity;
    }

    /**
     * Runs every main-looper task due within millis from now; idle(0) runs only tasks already due.
     */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static int logged(String text) {
        // Counts messages containing the text, so one fragment can match several messages;
        // BusinessAdTest counts three different shield messages with one fragment.
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                count++;
            }
        }
        return count;
    }
}
