/*
 * Repeating task that shows an interstitial through showInsertNoCD while the given activity's app
 * is in the foreground, then reposts itself on the BusinessAd's mHandler.
 */
package com.oo.sdk;

import android.app.Activity;

import com.oo.sdk.utils.AppUtils;
import com.oo.sdk.utils.LogUtil;

class TimingInsertRunnable implements Runnable
    {
        final BusinessAd businessAd;
        final Activity activity;
        final long timeNum;

        TimingInsertRunnable(final BusinessAd businessAd, final Activity activity, final long timeNum) {
            this.businessAd = businessAd;
            this.activity = activity;
            this.timeNum = timeNum;
        }

        @Override
        public void run() {
            LogUtil.i("展示定时插屏广告");
            if (AppUtils.isRunningForeground(this.activity)) {
                LogUtil.i("应用是在前台,展示定时插屏广告");
                this.businessAd.showInsertNoCD(null);
            }
            else {
                LogUtil.e("应用不在前台,不展示定时插屏广告");
            }
            // Reposting happens whether or not an ad was shown, so the cycle runs every timeNum
            // milliseconds until removed from mHandler.
            this.businessAd.mHandler.postDelayed(this, this.timeNum);
        }
    }
