/*
 * Shows full-screen video ads through the ad SDK, gated by a reward-playing flag and a cooldown.
 * The cooldown clock starts at initFullVideo and restarts each time a shown ad closes.
 * isCanPlayFullScreen compares elapsed milliseconds with the configured cool time. Callbacks
 * forward to the listener field, and closing also asks the business layer to show an interstitial.
 */
package com.yd.sdk.m233;

import android.app.Activity;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.oo.sdk.BusinessAd;
import com.oo.sdk.config.ConfigParser;
import com.oo.sdk.proxy.IFullVideoAd;
import com.oo.sdk.proxy.listener.IFullVideoProxyListener;
import com.oo.sdk.utils.LogUtil;

import java.util.Date;

public class ProxyFullVideo implements IFullVideoAd {
    /**
     * Epoch milliseconds of the last cooldown start; at 0 (initFullVideo not called), elapsed time
     * exceeds any cool time below the current clock, so the first show is allowed.
     */
    private long lastShowFullVideoTime = 0;
    private IFullVideoProxyListener mFullVideoProxyListener;
    @Override
    public void initFullVideo(Activity activity) {
        lastShowFullVideoTime = new Date().getTime();
    }

    @Override
    public void loadFullVideo() {

    }

    @Override
    public void showFullVideo(final IFullVideoProxyListener mFullVideoProxyListener) {
        // Stored before the checks, so even a rejected call replaces the listener that callbacks
        // of an ad still on screen will reach.
        this.mFullVideoProxyListener = mFullVideoProxyListener;
        if (BusinessAd.isPlayReward) {
            LogUtil.e("正在播放233激励视频,不展示全屏视频");
            return;
        }
        if (!isCanPlayFullScreen()) {
            LogUtil.e("233全屏视频冷却中");
            return;
        }
        // Default placement id; the config switch below picks the other one.
        int adType = 999000001;
        if (ConfigParser.getInstance().isSwitchFullRewardAD()) {
            LogUtil.e("全屏切激励,播放激励视频");
            adType = 999000000;
        }
        MetaAdApi.get().showVideoAd(adType, new IAdCallback.IVideoIAdCallback() {
            @Override
            public void onAdShow() {
                LogUtil.d("233全屏视频展示成功");
            }

            @Override
            public void onAdShowFailed(int i, String s) {
                LogUtil.e(String.format("233全屏视频展示失败，渠道错误码：%1d,渠道错误信息: %2s", i, s));
                if (ProxyFullVideo.this.mFullVideoProxyListener != null) {
                    ProxyFullVideo.this.mFullVideoProxyListener.onAdShowFailed(i, s);
                }
                if ("uninitialized verification".equals(s)) {

                } else if ("version not support".equals(s)) {

                } else if ("ad load timeout".equals(s)) {

                }
            }

            @Override
            public void onAdClick() {
                LogUtil.d("233全屏视频被点击");
                if (ProxyFullVideo.this.mFullVideoProxyListener != null) {
                    ProxyFullVideo.this.mFullVideoProxyListener.onAdClick();
                }
            }

            @Override
            public void onAdClose() {
                LogUtil.d("233全屏视频关闭");
                if (ProxyFullVideo.this.mFullVideoProxyListener != null) {
                    ProxyFullVideo.this.mFullVideoProxyListener.onAdClose();
                }
                BusinessAd.getInstance().showInstertOnClose();
                // Only a close restarts the cooldown; a failed show leaves it unchanged, so the
                // next call may try again at once.
                setShowFullScreen();
            }

            @Override
            public void onAdClose(Boolean aBoolean) {

            }

            @Override
            public void onAdClickSkip() {
                LogUtil.d("233全屏视频跳过");
                if (ProxyFullVideo.this.mFullVideoProxyListener != null) {
                    ProxyFullVideo.this.mFullVideoProxyListener.onAdClickSkip();
                }
            }

            @Override
            public void onAdReward() {
                if (ProxyFullVideo.this.mFullVideoProxyListener != null) {
                    ProxyFullVideo.this.mFullVideoProxyListener.onAdReward();
                }
            }
        });
    }

    public void setShowFullScreen() {
        lastShowFullVideoTime = new Date().getTime();
    }

    public boolean isCanPlayFullScreen() {
        // Strictly greater: with last start 10000, now 40000 and a cool time of 30000, elapsed is
        // 30000 and the ad is still cooling.
        return new Date().getTime() - lastShowFullVideoTime > ConfigParser.getInstance().getVideoCoolTime();
    }

    @Override
    public boolean isReady() {
        // Always reports ready; no load state is tracked.
        return true;
    }
}
