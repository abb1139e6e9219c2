/*
 * Stand-in for the 233 ad SDK (MetaAdApi), which no package registry serves:
 * the ad callbacks, with the members the m233 adapter uses.
 */
package com.meta.android.mpg.cm.api;

public interface IAdCallback {

    void onAdShow();

    void onAdShowFailed(int code, String msg);

    void onAdClick();

    void onAdClose();

    interface IVideoIAdCallback extends IAdCallback {

        void onAdClose(Boolean isExposure);

        void onAdClickSkip();

        void onAdReward();
    }
}
