/*
 * Adapts the MetaAdApi interstitial ad to the IInsertAd proxy interface. initInsert only keeps the
 * activity weakly, isReady always reports true and loadInsert does nothing, so showInsert is the
 * only call that reaches the ad SDK. showInsert stores the caller's listener in a field, then
 * passes an IAdCallback that logs each show, show-failure, click and close event and forwards it
 * to that listener. The callback reads the field rather than the argument, so a later showInsert
 * call redirects events from any earlier ad still on screen to the newer listener.
 */
package com.yd.sdk.m233;

import android.app.Activity;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.oo.sdk.proxy.IInsertAd;
import com.oo.sdk.proxy.listener.IInsertProxyListener;
import com.oo.sdk.utils.LogUtil;

import java.lang.ref.WeakReference;

public class ProxyInsert implements IInsertAd {

    /**
     * Held weakly so this proxy never keeps the activity alive after it is destroyed.
     */
    private WeakReference<Activity> weakReference;
    private IInsertProxyListener mInsertProxyListener;


    @Override
    public void initInsert(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }

    @Override
    public boolean isReady() {
        // Nothing is preloaded, so readiness cannot be checked here; an unavailable ad shows up
        // only through onAdShowFailed.
        return true;
    }

    @Override
    public void loadInsert() {
    }

    @Override
    public void showInsert(IInsertProxyListener iInsertProxyListener) {
        this.mInsertProxyListener = iInsertProxyListener;
        MetaAdApi.get().showInterstitialAd(999000003, new IAdCallback() {
            @Override
            public void onAdShow() {
                LogUtil.d("233插屏展示成功");
                // A null listener is allowed, and then events are only logged.
                if (mInsertProxyListener != null)
                    mInsertProxyListener.onInsertShow();
            }

            @Override
            public void onAdShowFailed(int errCode, String errMsg) {
                LogUtil.e(String.format("233插屏展示失败，渠道错误码：%1d,渠道错误信息: %2s", errCode, errMsg));
                if (mInsertProxyListener != null)
                    mInsertProxyListener.onInsertShowFailed(errCode, errMsg);
            }

            @Override
            public void onAdClick() {
                LogUtil.d("233插屏视频被点击");
                if (mInsertProxyListener != null)
                    mInsertProxyListener.onInsertClick();
            }

            @Override
            public void onAdClose() {
                LogUtil.d("233插屏视频关闭");
                if (mInsertProxyListener != null)
                    mInsertProxyListener.onInsertClose();
            }
        });
    }

}
