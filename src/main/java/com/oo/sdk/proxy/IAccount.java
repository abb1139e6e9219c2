/*
 * Contract that a channel implementation fulfils for account services: startup and privacy hooks,
 * a root check, and login, pay and exit, whose outcomes arrive through the listener passed in.
 */
package com.oo.sdk.proxy;

import android.app.Activity;
import android.content.Context;

import com.oo.sdk.proxy.listener.IExitProxyListener;
import com.oo.sdk.proxy.listener.ILoginProxyListener;
import com.oo.sdk.proxy.listener.IPayProxyListener;

public interface IAccount {

    void attachInit(Context context);

    void privacy(Activity activity);

    boolean checkRoot(Context context);

    void login(Activity activity , ILoginProxyListener listener);

    void pay(Activity activity, String time, int price, IPayProxyListener listener);

    void exit(Activity activity, IExitProxyListener listener);

}
