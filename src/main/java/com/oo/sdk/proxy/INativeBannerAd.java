/*
 * Native banner ad contract shaped like IBannerAd: the banner is set up with an Activity, a
 * container with layout parameters and a listener, then shown or hidden.
 */
package com.oo.sdk.proxy;

import android.app.Activity;
import android.view.ViewGroup;

import com.oo.sdk.proxy.listener.INativeBannerProxyListener;

public interface INativeBannerAd {

    void initNativeBanner(Activity activity);

    void setNativeBannerContainer(ViewGroup container, ViewGroup.LayoutParams layoutParams);

    void setNativeBannerListener(INativeBannerProxyListener iNativeBannerProxyListener);

    void showNativeBanner();

    void hideNativeBanner();
}
