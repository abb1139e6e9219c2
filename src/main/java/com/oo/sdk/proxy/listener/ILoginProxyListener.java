/*
 * Login outcome callbacks, where a failure carries a numeric code and a message.
 */
package com.oo.sdk.proxy.listener;

public interface ILoginProxyListener {

    void onLoginSuccess();

    void onLoginFailed(int code, String msg);
}
