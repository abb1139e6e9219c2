/*
 * Native banner callbacks that report when the banner is shown and when it is closed.
 */
package com.oo.sdk.proxy.listener;

public interface INativeBannerProxyListener {

    void showNativeBanner();

    void closeNativeBanner();

}
