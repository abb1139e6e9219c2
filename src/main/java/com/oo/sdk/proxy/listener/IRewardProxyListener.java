/*
 * Callbacks a rewarded ad reports, including onAdShow, unlike the full-video listener.
 */
package com.oo.sdk.proxy.listener;

public interface IRewardProxyListener {

    void onAdShow();

    void onAdShowFailed(int code, String message);

    void onAdClick();

    void onAdReward();

    void onAdClose();

    void onAdClickSkip();
}
