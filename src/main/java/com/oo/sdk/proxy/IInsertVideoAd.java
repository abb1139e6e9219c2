/*
 * Insert video ad contract: initialise with an Activity, load, check isReady, then show with a
 * result listener.
 */
package com.oo.sdk.proxy;

import android.app.Activity;

import com.oo.sdk.proxy.listener.IInsertVideoProxyListener;

public interface IInsertVideoAd {

    void initInsertVideo(Activity activity);
    void loadInsertVideo();
    boolean isReady();
    void showInsertVideo(IInsertVideoProxyListener listener);

}
