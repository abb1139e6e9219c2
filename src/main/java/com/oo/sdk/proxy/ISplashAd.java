/*
 * Splash ad contract: set it up with an Activity, a container and a listener, then load and show
 * it. The host also forwards permission results and resume, pause and destroy events so the
 * implementation can track its lifecycle.
 */
package com.oo.sdk.proxy;

import android.app.Activity;
import android.view.ViewGroup;

import com.oo.sdk.proxy.listener.ISplashProxyListener;

public interface ISplashAd {

    void initSplash(Activity activity);

    void setSplashContainer(ViewGroup container, ViewGroup.LayoutParams layoutParams);

    void setSplashListener(ISplashProxyListener iSplashProxyListener);

    void loadSplash();

    void showSplash();

    void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults);

    void onResume();

    void onPause();

    void onDestroy();
}
