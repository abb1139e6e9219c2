/*
 * Checks BusinessAd's gates through the default channel's adapter: timed ads in the foreground and
 * background, the insert cooldown and its bypass, the open_insert switch, the insert after a
 * closed full video, and the new-player shield. Each test calls init, then steers the outcome by
 * editing config keys and advancing the main looper.
 */
package com.oo.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;

import com.oo.AppTestSupport;

import org.junit.Test;

import java.util.Collections;

public class BusinessAdTest extends AppTestSupport {
    private static final String INSERT_SHOWN = "233插屏展示成功";

    @Test
    public void initShowsBannerAndTimedInsertAndVideoInTheForeground() throws Exception {
        init();
        // idle(0) runs what init posted that is already due, including the shield end under this
        // config, as the shield test shows.
        idle(0);
        config("video_cool_time", "-1");
        assertEquals(1, logged("233banner展示"));
        // One minute in, the timed insert fires; a second minute brings the timed video.
        idle(60000);
        assertEquals(1, logged("应用是在前台,展示定时插屏广告"));
        assertEquals(1, logged(INSERT_SHOWN));
        idle(60000);
        assertEquals(1, logged("应用是在前台,展示定时视频广告"));
        assertEquals(1, logged("233全屏视频展示成功"));
    }

    @Test
    public void timedAdsWaitWhileTheAppIsInTheBackground() {
        init();
        RunningAppProcessInfo process = new RunningAppProcessInfo(app.getPackageName(), 0, null);
        // A lone process entry with cached importance makes isRunningForeground report background.
        process.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        idle(120000);
        // Over two minutes the insert check runs twice and the video check once, and nothing is
        // shown.
        assertEquals(2, logged("应用不在前台,不展示定时插屏广告"));
        assertEquals(1, logged("应用不在前台,不展示定时视频广告"));
        assertEquals(0, logged(INSERT_SHOWN));
    }

    @Test
    public void insertCoolsDownButShowInsertNoCDDoesNot() throws Exception {
        init();
        idle(0);
        // init stamped lastShowInsertTime, so this call still falls within the default cool time.
        BusinessAd.getInstance().showInsert(null);
        assertEquals(1, logged("插屏冷却中"));
        BusinessAd.getInstance().showInsertNoCD(null);
        assertEquals(1, logged(INSERT_SHOWN));
        config("insert_cool_time", "-1");
        BusinessAd.getInstance().showInsert(null);
        assertEquals(2, logged(INSERT_SHOWN));
    }

    @Test
    public void openInsertSwitchStopsEveryInsert() throws Exception {
        init();
        idle(0);
        // The switch blocks both the direct call and the insert the full video brings on closing,
        // hence two messages.
        config("open_insert", "false");
        config("video_cool_time", "-1");
        BusinessAd.getInstance().showInsertNoCD(null);
        BusinessAd.getInstance().showFullVideo(null);
        idle(0);
        assertEquals(2, logged("插屏暂未开放"));
        assertEquals(0, logged(INSERT_SHOWN));
    }

    @Test
    public void closedFullVideoShowsInsertOrNativeInsertWhenConfigured() throws Exception {
        init();
        idle(0);
        config("video_cool_time", "-1");
        BusinessAd.getInstance().showFullVideo(null);
        idle(0);
        assertEquals(1, logged(INSERT_SHOWN));
        config("full_screen_close_show_insert", "false");
        BusinessAd.getInstance().showFullVideo(null);
        idle(0);
        assertEquals(1, logged("未开放插屏关闭后展示"));
        config("full_screen_close_show_insert", "true");
        // Forcing the flag with no native unit sends the close insert down the native path, where
        // it only logs, so the insert count stays at one.
        BusinessAd.getInstance().isNativeInter = true;
        BusinessAd.getInstance().showFullVideo(null);
        idle(0);
        assertEquals(1, logged("原生插屏不可用"));
        assertEquals(1, logged(INSERT_SHOWN));
    }

    @Test
    public void newPlayerShieldHoldsAdsBackUntilItsTimeAndTouchAdFollowsItsSwitch() throws Exception {
        init();
        config("insert_cool_time", "-1");
        // No idle yet, so the shield is still up and all three calls stop at it.
        BusinessAd.getInstance().showInsert(null);
        BusinessAd.getInstance().showFullVideo(null);
        BusinessAd.getInstance().showTouchClickAd();
        assertEquals(3, logged("新用户前期屏蔽广告"));
        // Running the looper ends the shield; after that the touch ad follows open_touch_click_ad.
        idle(0);
        config("open_touch_click_ad", "false");
        BusinessAd.getInstance().showTouchClickAd();
        assertEquals(0, logged("MetaAdApi FullVideo onAdShow"));
        config("open_touch_click_ad", "true");
        BusinessAd.getInstance().showTouchClickAd();
        BusinessAd.getInstance().showInsert(null);
        assertEquals(1, logged("MetaAdApi FullVideo onAdShow"));
        assertEquals(1, logged(INSERT_SHOWN));
    }
}
