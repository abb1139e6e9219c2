/*
 * Robolectric tests that check the m233 ad adapter only through the log lines counted by
 * logged(...) and the settings changed by config(...), so renaming any logged message breaks them.
 * Most tests first call init() and let the scheduler run with idle(...). They cover the banner
 * timer and close limit, full-video cool-down and the switch to the reward slot, the
 * reward-playing flag, UMeng startup and the offline retry dialog.
 */
package com.yd.sdk.m233;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;

import com.oo.AppTestSupport;
import com.oo.sdk.BusinessAd;
import com.oo.sdk.proxy.IBannerAd;
import com.oo.sdk.proxy.IFullVideoAd;
import com.yd.sdk.m233ad.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class M233Test extends AppTestSupport {

    @Test
    public void bannerShowsEveryMinuteHidesAndStopsAfterFiveCloses() {
        init();
        idle(60000);
        // After a minute of idle time the banner has been shown twice.
        assertEquals(2, logged("233banner展示"));
        IBannerAd banner = ProxyAd.getInstance().getBannerProxyAd();
        banner.hideBanner();
        idle(60000);
        // While hidden, the timer adds no shows.
        assertEquals(2, logged("233banner展示"));
        // Together with the hide above, these make five closes; the four loop shows raise the
        // count from 2 to 6.
        for (int i = 0; i < 4; i++) {
            banner.showBanner();
            banner.hideBanner();
        }
        banner.showBanner();
        // The fifth show is refused and only logs the limit.
        assertEquals(6, logged("233banner展示"));
        assertEquals(1, logged("233banner关闭次数达到上限"));
    }

    @Test
    public void fullVideoCoolsDownSwitchesToRewardAndNoCDDoesNotCoolDown() throws Exception {
        init();
        idle(0);
        // Straight after init the full video is still cooling down.
        BusinessAd.getInstance().showFullVideo(null);
        assertEquals(1, logged("233全屏视频冷却中"));
        // A cool time of -1 turns the cool-down off.
        config("video_cool_time", "-1");
        BusinessAd.getInstance().showFullVideo(null);
        assertEquals(1, logged("233全屏视频展示成功"));
        config("switch_full_reward_ad", "true");
        BusinessAd.getInstance().showFullVideo(null);
        // With the switch on, the request reaches the SDK at position 999000000.
        assertEquals(1, logged("show ad pos=999000000"));
        IFullVideoAd noCD = ProxyAd.getInstance().getFullVideoNoCDProxyAd();
        config("video_cool_time", "60000");
        noCD.showFullVideo(null);
        noCD.showFullVideo(null);
        assertEquals(2, logged("MetaAdApi FullVideo onAdShow"));
    }

    @Test
    public void playingRewardBlocksFullVideos() throws Exception {
        init();
        idle(0);
        config("video_cool_time", "-1");
        BusinessAd.isPlayReward = true;
        BusinessAd.getInstance().showFullVideo(null);
        BusinessAd.getInstance().showTouchClickAd();
        assertEquals(1, logged("正在播放233激励视频,不展示全屏视频"));
        assertEquals(1, logged("正在播放激励视频,不展示无冷却全屏视频"));
        // The stub SDK plays a video through show, reward and close, which clears the flag.
        BusinessAd.getInstance().showReward(null);
        assertFalse(BusinessAd.isPlayReward);
        BusinessAd.getInstance().showFullVideo(null);
        assertEquals(1, logged("233全屏视频展示成功"));
    }

    @Test
    public void applicationInitStartsUmengWithItsKeyAndTheChannel() {
        BusinessAd.getInstance().applicationInit(app, null);
        assertEquals(1, logged("init appKey=60222707d9d0d07f0111fe9a channel=m233"));
    }

    @Test
    public void withoutNetworkARetryDialogShowsAndTheCheckRunsEveryFourSeconds() {
        Activity activity = init();
        idle(0);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Null network info makes the device look offline to the next check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        idle(4000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.bt_retry).performClick();
        assertFalse(dialog.isShowing());
        idle(4000);
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(2, logged("没有网络"));
        activity.finish();
        // After the activity finishes, retrying starts no further checks, so the count stays at 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_retry).performClick();
        idle(4000);
        assertEquals(2, logged("没有网络"));
    }
}
