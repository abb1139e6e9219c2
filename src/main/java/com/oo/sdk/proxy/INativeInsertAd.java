/*
 * Native insert ad methods: initialize with an Activity, load, query isReady, then show with a
 * listener.
 */
package com.oo.sdk.proxy;

import android.app.Activity;

import com.oo.sdk.proxy.listener.INativeInsertProxyListener;

public interface INativeInsertAd {

    void initNativeInsert(Activity activity);
    void loadNativeInsert();
    boolean isReady();
    void showNativeInsert(INativeInsertProxyListener listener);

}
