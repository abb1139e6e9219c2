/*
 * Runs the game activity under the default channel and checks what a player meets: the page with
 * its bridge, the banner shown by ad init, a full video on touch, and delayed native calls. It
 * also covers the bridge commands for reward, insert and full video, and reward requests that fail
 * yet still answer the page.
 */
package com.oo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.meta.android.mpg.cm.MetaAdApi;
import com.oo.sdk.BusinessAd;
import com.test.xiaom.buissness.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class GameTest extends AppTestSupport {

    /**
     * setup runs create, start and resume, which loads the page and initialises the ads before any
     * idle.
     */
    private YdActivity game() {
        return Robolectric.buildActivity(YdActivity.class).setup().get();
    }

    private ShadowWebView page(YdActivity game) {
        return shadowOf((WebView) game.findViewById(R.id.wv));
    }

    @Test
    public void gameLoadsThePageWithTheBridgeInitsAdsAndAnswersTouchAndJni() {
        YdActivity game = game();
        ShadowWebView page = page(game);
        assertEquals("file:///android_asset/index.html", page.getLastLoadedUrl());
        assertSame(game.findViewById(R.id.wv), ((JavaToJs) page.getJavascriptInterface("JavaToJs")).wv);
        assertEquals(1, logged("233SDK初始化成功"));
        assertEquals(1, logged("233banner展示"));
        // A bare ACTION_UP event is enough to show the touch ad straight away.
        game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(1, logged("MetaAdApi FullVideo onAdShow"));
        game.onJniCall("ShowInsert");
        // Nothing is logged until the looper runs, so onJniCall posts its work instead of running
        // it inline.
        assertEquals(0, logged("callJava: ShowInsert"));
        idle(0);
        assertEquals(1, logged("callJava: ShowInsert"));
    }

    @Test
    public void bridgeShowsTheAdsAndAnswersOnReward() throws Exception {
        ShadowWebView page = page(game());
        JavaToJs bridge = (JavaToJs) page.getJavascriptInterface("JavaToJs");
        bridge.onMessage("ShowRewarVideoAd");
        // The reward answer reaches the page as a javascript: URL load.
        assertEquals("javascript:window.onReward()", page.getLastLoadedUrl());
        assertEquals(1, logged("233激励视频播放完成"));
        // A cool time of -1 lifts the cooldowns, so the insert and full video right after the
        // reward are not refused.
        config("insert_cool_time", "-1");
        config("video_cool_time", "-1");
        bridge.onMessage("ShowInsert");
        assertEquals(1, logged("233插屏展示成功"));
        bridge.onMessage("ShowFullScreen");
        assertEquals(1, logged("233全屏视频展示成功"));
        bridge.Log("level 3");
        assertEquals(1, logged("[JsLog]:level 3"));
    }

    @Test
    public void rewardThatFailsBeforeSdkInitStillAnswersOnReward() throws Exception {
        ShadowWebView page = page(game());
        set(MetaAdApi.class, MetaAdApi.get(), "initialized", false);
        ((JavaToJs) page.getJavascriptInterface("JavaToJs")).onMessage("ShowRewarVideoAd");
        assertEquals("javascript:window.onReward()", page.getLastLoadedUrl());
        assertEquals(1, logged("uninitialized verification"));
        assertFalse(BusinessAd.isPlayReward);
    }

    @Test
    public void rewardOnAChannelWithoutAdapterFailsSoftly() {
        // A channel value with no adapter: the reward still answers the page, and no full-video
        // unit exists.
        other("channel", "vivo");
        ShadowWebView page = page(game());
        ((JavaToJs) page.getJavascriptInterface("JavaToJs")).onMessage("ShowRewarVideoAd");
        assertEquals("javascript:window.onReward()", page.getLastLoadedUrl());
        BusinessAd.getInstance().showFullVideo(null);
        assertEquals(1, logged("全屏视频不可用"));
    }
}
