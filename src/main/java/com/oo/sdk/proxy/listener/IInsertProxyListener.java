/*
 * Insert ad callbacks for show, failed show with code and message, close and click.
 */
package com.oo.sdk.proxy.listener;

public interface IInsertProxyListener {

    void onInsertShow();

    void onInsertShowFailed(int code, String message);

    void onInsertClose();

    void onInsertClick();
}
