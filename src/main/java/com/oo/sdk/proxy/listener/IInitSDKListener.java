/*
 * Receives the initialization result: success, or failure with an integer code and message.
 */
package com.oo.sdk.proxy.listener;

public interface IInitSDKListener {

    void onInitSuccess();

    void onInitFailed(int code ,String msg);
}
