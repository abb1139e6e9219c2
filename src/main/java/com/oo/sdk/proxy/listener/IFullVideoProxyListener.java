/*
 * Callbacks a full-screen video ad reports, with no show event.
 */
package com.oo.sdk.proxy.listener;

public interface IFullVideoProxyListener {

    void onAdShowFailed(int code, String message);

    void onAdClick();

    void onAdReward();

    void onAdClose();

    void onAdClickSkip();
}
