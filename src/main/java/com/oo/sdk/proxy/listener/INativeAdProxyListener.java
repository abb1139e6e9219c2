/*
 * Native ad callbacks for show, failed show with code and message, close and click.
 */
package com.oo.sdk.proxy.listener;

public interface INativeAdProxyListener {

    void onNativeShow();

    void onNativeShowFailed(int code, String message);

    void onNativeClose();

    void onNativeClick();
}
