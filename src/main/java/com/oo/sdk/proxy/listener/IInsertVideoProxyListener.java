/*
 * Insert video ad callbacks for show, failed show with code and message, close and click.
 */
package com.oo.sdk.proxy.listener;

public interface IInsertVideoProxyListener {

    void onInsertVideoShow();

    void onInsertVideoShowFailed(int code, String message);

    void onInsertVideoClose();

    void onInsertVideoClick();
}
