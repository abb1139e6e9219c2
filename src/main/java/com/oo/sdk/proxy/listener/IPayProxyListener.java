/*
 * Payment outcome callbacks, where a failure reports only a numeric code and no message.
 */
package com.oo.sdk.proxy.listener;

public interface IPayProxyListener {

    void onPaySuccess();

    void onPayFailed(int code);
}
