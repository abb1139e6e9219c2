/*
 * Banner ad contract: the banner is set up with an Activity, a container with layout parameters
 * and a listener, then shown or hidden.
 */
package com.oo.sdk.proxy;

import android.app.Activity;
import android.view.ViewGroup;

import com.oo.sdk.proxy.listener.IBannerProxyListener;

public interface IBannerAd {

    void initBanner(Activity activity);

    void setBannerContainer(ViewGroup container, ViewGroup.LayoutParams layoutParams);

    void setBannerListener(IBannerProxyListener iBannerProxyListener);

    void showBanner();

    void hideBanner();
}
