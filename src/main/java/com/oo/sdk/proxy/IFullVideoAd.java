/*
 * Full-screen video ad contract: initialise with an Activity, load, check isReady, then show with
 * a result listener.
 */
package com.oo.sdk.proxy;

import android.app.Activity;

import com.oo.sdk.proxy.listener.IFullVideoProxyListener;

public interface IFullVideoAd {

    void initFullVideo(Activity activity);
    void loadFullVideo();
    boolean isReady();
    void showFullVideo(IFullVideoProxyListener listener);

}
