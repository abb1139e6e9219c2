/*
 * Shows an interstitial for the held BusinessAd, but only when the ConfigParser singleton has both
 * interstitials and the full-screen-close option turned on. The native path is used when
 * isNativeInter is set; otherwise the insert proxy is used, and nothing happens if it is null.
 */
package com.oo.sdk;

import com.oo.sdk.config.ConfigParser;
import com.oo.sdk.utils.LogUtil;

class InsertOnCloseRunnable implements Runnable
    {
        final BusinessAd businessAd;

        InsertOnCloseRunnable(final BusinessAd businessAd) {
            this.businessAd = businessAd;
        }

        @Override
        public void run() {
            if (!ConfigParser.getInstance().isOpenInsert()) {
                LogUtil.e("插屏暂未开放");
                return;
            }
            if (!ConfigParser.getInstance().isFullScreenCloseShowInsert()) {
                LogUtil.e("未开放插屏关闭后展示");
                return;
            }
            if (this.businessAd.isNativeInter) {
                this.businessAd.showNativeInsert(null);
            }
            else if (this.businessAd.insertProxyAd != null) {
                this.businessAd.insertProxyAd.showInsert(null);
            }
        }
    }
