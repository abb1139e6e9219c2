/*
 * Repeating task that shows a full-screen video while the app is in the foreground and new-player
 * ad shielding is off, then reposts itself on the BusinessAd's mHandler.
 */
package com.oo.sdk;

import android.app.Activity;

import com.oo.sdk.utils.AppUtils;
import com.oo.sdk.utils.LogUtil;

class TimingVideoRunnable implements Runnable
    {
        final BusinessAd businessAd;
        final Activity activity;
        final long timeNum;

        TimingVideoRunnable(final BusinessAd businessAd, final Activity activity, final long timeNum) {
            this.businessAd = businessAd;
            this.activity = activity;
            this.timeNum = timeNum;
        }

        @Override
        public void run() {
            LogUtil.i("展示定时视频广告");
            if (AppUtils.isRunningForeground(this.activity)) {
                LogUtil.i("应用是在前台,展示定时视频广告");
                // The shield check reads the BusinessAd singleton, not the held businessAd field.
                if (!BusinessAd.getInstance().isNewPlayerShieldAds()) {
                    if (this.businessAd.fullVideoProxyAd != null) {
                        this.businessAd.fullVideoProxyAd.showFullVideo(null);
                    }
                }
                else {
                    LogUtil.e("新用户前期屏蔽广告, 不展示定时全屏");
                }
            }
            else {
                LogUtil.e("应用不在前台,不展示定时视频广告");
            }
            // Reposting happens on every run, whatever was skipped, so the cycle runs every
            // timeNum milliseconds until removed from mHandler.
            this.businessAd.mHandler.postDelayed(this, this.timeNum);
        }
    }
