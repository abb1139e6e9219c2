/*
 * Reward ad methods: initialize with an Activity, load, query isReady, then show with a listener.
 */
package com.oo.sdk.proxy;

import android.app.Activity;

import com.oo.sdk.proxy.listener.IRewardProxyListener;

public interface IRewardAd {

    void initReward(Activity activity);
    void loadReward();
    boolean isReady();
    void showReward(IRewardProxyListener listener);

}
