/*
 * Shows the ad SDK's banner and shows it again every 60 seconds through a main-looper handler,
 * counting user closes in a static counter shared by all instances. After five closes, showBanner
 * returns before rescheduling, so the refresh loop stops for the rest of the process. hideBanner
 * cancels the pending refresh and closes the banner.
 */
package com.yd.sdk.m233;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.oo.sdk.proxy.IBannerAd;
import com.oo.sdk.proxy.listener.IBannerProxyListener;
import com.oo.sdk.utils.LogUtil;

public class ProxyBanner implements IBannerAd {
    private IBannerProxyListener mBannerListener;
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    LogUtil.d("显示233banner");
                    showBanner();
                    break;
            }
            return true;
        }
    });
    /**
     * Static, so the limit of five counts closes across all instances, and nothing here resets it.
     */
    private static int closeBannerCnt = 0;
    private static final int CHECK_NETWORK = 17;

    @Override
    public void initBanner(Activity activity) {
    }

    @Override
    public void showBanner() {
        // The early return skips the reschedule below, ending the 60-second loop; e.g. after the
        // fifth close, the next timed call stops it.
        if (closeBannerCnt >= 5) {
            LogUtil.d("233banner关闭次数达到上限，暂不显示banner");
            return;
        }
        MetaAdApi.get().showBannerAd(999000002, new IAdCallback() {
            @Override
            public void onAdShow() {
                LogUtil.d("233banner展示");
                if (mBannerListener != null) {
                    mBannerListener.showBanner();
                }
            }

            @Override
            public void onAdShowFailed(int i, String s) {
                LogUtil.e(String.format("233banner展示失败，渠道错误码: %1d,渠道错误信息: %2s", i, s));
            }

            @Override
            public void onAdClick() {
                LogUtil.d("233banner被点击");
            }

            @Override
            public void onAdClose() {
                LogUtil.d("233banner关闭");
                if (mBannerListener != null) {
                    mBannerListener.closeBanner();
                }
                closeBannerCnt++;
            }
        });
        // show the banner again in 60 seconds
        handler.removeMessages(1);
        // Posted whether or not the ad shows; the earlier pending message is cleared first, so at
        // most one refresh waits.
        handler.sendEmptyMessageDelayed(1, 60000);
    }

    @Override
    public void hideBanner() {
        handler.removeMessages(1);
        MetaAdApi.get().closeBannerAd();
    }

    @Override
    public void setBannerListener(IBannerProxyListener mBannerListener) {
        this.mBannerListener = mBannerListener;
    }

    @Override
    public void setBannerContainer(ViewGroup viewGroup, ViewGroup.LayoutParams layoutParams) {

    }
}
