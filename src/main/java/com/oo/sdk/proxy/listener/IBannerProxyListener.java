/*
 * Callbacks for a banner being shown and for it being closed.
 */
package com.oo.sdk.proxy.listener;

public interface IBannerProxyListener {

    void showBanner();

    void closeBanner();

}
