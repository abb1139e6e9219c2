/*
 * Native insert ad callbacks for show, failed show with code and message, close and click.
 */
package com.oo.sdk.proxy.listener;

public interface INativeInsertProxyListener {

    void onNativeInsertShow();

    void onNativeInsertShowFailed(int code, String message);

    void onNativeInsertClose();

    void onNativeInsertClick();
}
