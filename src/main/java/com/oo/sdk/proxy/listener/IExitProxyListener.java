/*
 * Callbacks for the outcome of an exit request: success or cancel.
 */
package com.oo.sdk.proxy.listener;

public interface IExitProxyListener {

    void onExitSuccess();

    void onExitCancel();
}
