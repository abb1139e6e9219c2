/*
 * Bridges MetaAdApi's rewarded video to the IRewardAd proxy interface in the same way: initReward
 * keeps the activity weakly, isReady is always true, loadReward is empty and showReward does the
 * work. showReward stores the listener and sets the shared static flag BusinessAd.isPlayReward to
 * true. It then requests a video whose callback logs and forwards skip, reward, show,
 * show-failure, click and close events to the stored listener when one is present. The flag is
 * cleared again only on show failure and on the no-argument close, so between those points it
 * marks a rewarded video as in progress.
 */
package com.yd.sdk.m233;

import android.app.Activity;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.oo.sdk.BusinessAd;
import com.oo.sdk.proxy.IRewardAd;
import com.oo.sdk.proxy.listener.IRewardProxyListener;
import com.oo.sdk.utils.LogUtil;

import java.lang.ref.WeakReference;

public class ProxyReward implements IRewardAd {

    private WeakReference<Activity> weakReference;
    private IRewardProxyListener mRewardProxyListener;

    @Override
    public void initReward(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void loadReward() {
    }

    @Override
    public void showReward(IRewardProxyListener iRewardProxyListener) {
        this.mRewardProxyListener = iRewardProxyListener;
        // Set before the SDK call so that a failure reported during showVideoAd itself still ends
        // with the flag false rather than stuck at true.
        BusinessAd.isPlayReward = true;
        MetaAdApi.get().showVideoAd(999000000, new IAdCallback.IVideoIAdCallback() {

            @Override
            public void onAdClickSkip() {
                LogUtil.d("233激励视频跳过");
                if (mRewardProxyListener != null)
                    mRewardProxyListener.onAdClickSkip();
            }

            @Override
            public void onAdReward() {
                LogUtil.d("233激励视频播放完成，可发放奖励");
                // The reward arrives as its own event; the close handler carries no information on
                // whether it was earned.
                if (mRewardProxyListener != null)
                    mRewardProxyListener.onAdReward();
            }

            @Override
            public void onAdShow() {
                LogUtil.d("233激励视频展示成功");
                if (mRewardProxyListener != null)
                    mRewardProxyListener.onAdShow();
            }

            @Override
            public void onAdShowFailed(int errCode, String errMsg) {
                // Cleared before the listener runs, so listener code already sees no video in
                // progress.
                BusinessAd.isPlayReward = false;
                LogUtil.e(String.format("233激励视频展示失败，渠道错误码：%1d,渠道错误信息: %2s", errCode, errMsg));
                if (mRewardProxyListener != null)
                    mRewardProxyListener.onAdShowFailed(errCode, errMsg);
                if ("uninitialized verification".equals(errMsg) || "version not support".equals(errMsg) || "ad load timeout".equals(errMsg)) {
                }

            }

            @Override
            public void onAdClick() {
                LogUtil.d("233激励视频被点击");
                if (mRewardProxyListener != null)
                    mRewardProxyListener.onAdClick();
            }

            @Override
            public void onAdClose(Boolean isExposure) {

            }

            @Override
            public void onAdClose() {
                // Same ordering as on failure: the flag is false before the listener's close
                // handler runs.
                BusinessAd.isPlayReward = false;
                LogUtil.d("233激励视频关闭");
                if (mRewardProxyListener != null)
                    mRewardProxyListener.onAdClose();
            }
        });
    }


}
