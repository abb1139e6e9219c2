/*
 * Native ad methods: initialize with an Activity, load, query isReady, show with a listener, and
 * destroy.
 */
package com.oo.sdk.proxy;

import android.app.Activity;

import com.oo.sdk.proxy.listener.INativeAdProxyListener;

public interface INativeAd {

    void initNative(Activity activity);
    void loadNative();
    boolean isReady();
    void showNative(INativeAdProxyListener listener);

    void onDestroy();
}
