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
                LogUtil.e("\u63d2\u5c4f\u6682\u672a\u5f00\u653e");
                return;
            }
            if (!ConfigParser.getInstance().isFullScreenCloseShowInsert()) {
                LogUtil.e("\u672a\u5f00\u653e\u63d2\u5c4f\u5173\u95ed\u540e\u5c55\u793a");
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
