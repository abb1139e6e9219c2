/*
 * Initializes the SDK from an Activity or at application start, reporting the outcome to a
 * listener.
 */
package com.oo.sdk.proxy;

import android.app.Activity;
import android.content.Context;

import com.oo.sdk.proxy.listener.IInitSDKListener;

public interface IFormProxy {

    void initSDK(Activity activity, IInitSDKListener listener);

    void applicationInit(Context context, IInitSDKListener listener);

}
