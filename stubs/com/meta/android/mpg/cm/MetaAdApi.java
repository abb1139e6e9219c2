/*
 * Stand-in for the 233 ad SDK's MetaAdApi, which no package registry serves. It shows no real ads:
 * init fails on an empty app key; a show before a successful init answers
 * onAdShowFailed(1001, "uninitialized verification"); a video plays to its end (show, reward, close);
 * an interstitial shows and closes; a banner shows and stays up until closeBannerAd closes it.
 */
package com.meta.android.mpg.cm;

import android.app.Application;
import android.util.Log;

import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

public class MetaAdApi {
    private static final String TAG = "MetaAdApi";
    private static final MetaAdApi META_AD_API = new MetaAdApi();
    private boolean initialized;
    private IAdCallback bannerCallback;

    public static MetaAdApi get() {
        return META_AD_API;
    }

    public void init(Application application, String appKey, InitCallback callback) {
        initialized = appKey != null && appKey.length() > 0;
        Log.i(TAG, "init appKey=" + appKey + " initialized=" + initialized);
        if (initialized) {
            callback.onInitSuccess();
        } else {
            callback.onInitFailed(1002, "app key is empty");
        }
    }

    private boolean canShow(int pos, IAdCallback callback) {
        Log.i(TAG, "show ad pos=" + pos);
        if (!initialized) {
            callback.onAdShowFailed(1001, "uninitialized verification");
        }
        return initialized;
    }

    public void showVideoAd(int pos, IAdCallback.IVideoIAdCallback callback) {
        if (canShow(pos, callback)) {
            callback.onAdShow();
            callback.onAdReward();
            callback.onAdClose();
        }
    }

    public void showInterstitialAd(int pos, IAdCallback callback) {
        if (canShow(pos, callback)) {
            callback.onAdShow();
            callback.onAdClose();
        }
    }

    public void showBannerAd(int pos, IAdCallback callback) {
        if (canShow(pos, callback)) {
            bannerCallback = callback;
            callback.onAdShow();
        }
    }

    public void closeBannerAd() {
        if (bannerCallback != null) {
            IAdCallback callback = bannerCallback;
            bannerCallback = null;
            callback.onAdClose();
        }
    }
}
