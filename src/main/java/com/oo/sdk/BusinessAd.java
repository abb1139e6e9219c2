/*
 * Single entry point the game uses for every ad. It asks a factory for the adapter matching the
 * channel placement value, then initialises and preloads each ad type that adapter provides. Show
 * requests are routed to those units through three kinds of gate: config switches, a new-player
 * shield, and an insert cooldown measured from lastShowInsertTime. The shield lasts until a
 * delayed task posted by init marks the period over. init must run before any show call, since the
 * show methods only use the units init stored; applicationInit sets the context and starts the
 * channel SDK without touching ad units.
 */
package com.oo.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.oo.sdk.config.ConfigParser;
import com.oo.sdk.factory.ProxyFactory;
import com.oo.sdk.proxy.IAccount;
import com.oo.sdk.proxy.IBannerAd;
import com.oo.sdk.proxy.IBaseProxyAd;
import com.oo.sdk.proxy.IFullVideoAd;
import com.oo.sdk.proxy.IInsertAd;
import com.oo.sdk.proxy.INativeInsertAd;
import com.oo.sdk.proxy.IRewardAd;
import com.oo.sdk.proxy.listener.IFullVideoProxyListener;
import com.oo.sdk.proxy.listener.IInitSDKListener;
import com.oo.sdk.proxy.listener.IInsertProxyListener;
import com.oo.sdk.proxy.listener.INativeInsertProxyListener;
import com.oo.sdk.proxy.listener.IRewardProxyListener;
import com.oo.sdk.utils.LogUtil;
import com.oo.sdk.utils.PlacementIdUtil;
import com.oo.sdk.utils.SharedPreferencesUtils;

import java.util.Date;

public class BusinessAd {
    private static BusinessAd businessAd;
    public static boolean isPlayReward = false;
    final Handler mHandler = new Handler(Looper.getMainLooper());
    private Context context;
    IFullVideoAd fullVideoProxyAd;
    /**
     * A second full-video unit, used in this class only by showTouchClickAd, always with no
     * listener.
     */
    private IFullVideoAd fullVideoNoCDProxyAd;
    IInsertAd insertProxyAd;
    private IRewardAd rewardProxyAd;
    private IBannerAd bannerProxyAd;
    private INativeInsertAd nativeInsertProxyAd;
    /**
     * True when the adapter offers a native insert; showInsertNoCD then routes inserts through the
     * native path instead of insertProxyAd.
     */
    boolean isNativeInter;
    /**
     * Set to the init time by init, so the first showInsert after init also waits out a full cool
     * time.
     */
    private long lastShowInsertTime = 0;

    private BusinessAd() {
    }

    public static BusinessAd getInstance() {
        if (businessAd == null) {
            businessAd = new BusinessAd();
        }
        return businessAd;
    }

    /**
     * Picks the adapter by the channel entry of the other-placements map; callers here treat a
     * null result as no adapter.
     */
    private static IBaseProxyAd getProxy(Context context) {
        return ProxyFactory.getProxy(PlacementIdUtil.getOtherPlacements(context).get("channel"));
    }

    public IBaseProxyAd getProxy() {
        return context == null ? null : getProxy(context);
    }

    public void applicationInit(Context context, IInitSDKListener listener) {
        this.context = context;
        ConfigParser.getInstance().init(context);
        IBaseProxyAd proxy = getProxy(context);
        // No adapter or no SDK part fails the listener with code -1, so the caller hears back on
        // this path too.
        if (proxy == null || proxy.getFormProxy() == null) {
            LogUtil.e("没有找到渠道SDK");
            if (listener != null) {
                listener.onInitFailed(-1, "no channel proxy");
            }
            return;
        }
        proxy.getFormProxy().applicationInit(context, listener);
    }

    public void init(final Activity activity) {
        context = activity.getApplicationContext();
        ConfigParser.getInstance().init(activity);
        lastShowInsertTime = new Date().getTime();
        // Posted before the adapter check, so the new-player shield ends on schedule even when no
        // adapter is found.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SharedPreferencesUtils.setNewPlayerNoAdsTime(context);
            }
        }, ConfigParser.getInstance().getNewPlayerTime());
        IBaseProxyAd proxy = getProxy(activity);
        if (proxy == null) {
            LogUtil.e("没有找到渠道广告, 不展示广告");
            return;
        }
        // Each unit is initialised and loaded at once so it is ready on first show; the banner is
        // only initialised here and is shown after the SDK reports success.
        insertProxyAd = proxy.getInsertProxyAd();
        if (insertProxyAd != null) {
            insertProxyAd.initInsert(activity);
            insertProxyAd.loadInsert();
        }
        rewardProxyAd = proxy.getRewardProxyAd();
        if (rewardProxyAd != null) {
            rewardProxyAd.initReward(activity);
            rewardProxyAd.loadReward();
        }
        fullVideoProxyAd = proxy.getFullVideoProxyAd();
        if (fullVideoProxyAd != null) {
            fullVideoProxyAd.initFullVideo(activity);
            fullVideoProxyAd.loadFullVideo();
        }
        fullVideoNoCDProxyAd = proxy.getFullVideoNoCDProxyAd();
        if (fullVideoNoCDProxyAd != null) {
            fullVideoNoCDProxyAd.initFullVideo(activity);
            fullVideoNoCDProxyAd.loadFullVideo();
        }
        bannerProxyAd = proxy.getBannerProxyAd();
        if (bannerProxyAd != null) {
            bannerProxyAd.initBanner(activity);
        }
        nativeInsertProxyAd = proxy.getNativeInsertProxyAd();
        isNativeInter = nativeInsertProxyAd != null;
        if (isNativeInter) {
            nativeInsertProxyAd.initNativeInsert(activity);
            nativeInsertProxyAd.loadNativeInsert();
        }
        // Without an SDK part no banner is shown and no timed ads are scheduled, though the units
        // above stay loaded.
        if (proxy.getFormProxy() == null) {
            return;
        }
        proxy.getFormProxy().initSDK(activity, new IInitSDKListener() {
            @Override
            public void onInitSuccess() {
                if (bannerProxyAd != null) {
                    bannerProxyAd.showBanner();
                }
                long videoTime = ConfigParser.getInstance().getTimingVideoTime();
                // A non-positive time leaves the timer off; otherwise it first fires one interval
                // after SDK success.
                if (videoTime > 0) {
                    mHandler.postDelayed(new TimingVideoRunnable(BusinessAd.this, activity, videoTime), videoTime);
                }
                long insertTime = ConfigParser.getInstance().getTimingInsertTime();
                if (insertTime > 0) {
                    mHandler.postDelayed(new TimingInsertRunnable(BusinessAd.this, activity, insertTime), insertTime);
                }
            }

            @Override
            public void onInitFailed(int code, String msg) {
                LogUtil.e("渠道SDK初始化失败: " + msg);
            }
        });
    }

    public boolean checkRoot(Context context) {
        IBaseProxyAd proxy = getProxy(context);
        IAccount account = proxy == null ? null : proxy.getAccountProxy();
        return account != null && account.checkRoot(context);
    }

    public boolean isNewPlayerShieldAds() {
        // Fresh preferences read true until setNewPlayerNoAdsTime has run, which init schedules
        // after the new-player time.
        return SharedPreferencesUtils.isNewPlayerNoAdsTime(context);
    }

    public void showReward(IRewardProxyListener listener) {
        // A missing reward unit is reported to the listener with code -1, unlike the missing units
        // in the other show methods, which only log.
        if (rewardProxyAd == null) {
            LogUtil.e("激励视频不可用");
            if (listener != null) {
                listener.onAdShowFailed(-1, "no reward ad");
            }
            return;
        }
        rewardProxyAd.showReward(listener);
    }

    public void showInsert(IInsertProxyListener listener) {
        // Switch and shield come before the cooldown, and lastShowInsertTime changes only once all
        // three pass, so refused calls don't restart the cooldown.
        if (!ConfigParser.getInstance().isOpenInsert()) {
            LogUtil.e("插屏暂未开放");
            return;
        }
        if (isNewPlayerShieldAds()) {
            LogUtil.e("新用户前期屏蔽广告, 不展示插屏");
            return;
        }
        long now = new Date().getTime();
        // Inclusive: with a 30000 ms cool time, calls up to exactly 30000 ms after the last stamp
        // are refused; a negative cool time lets every call through.
        if (now - lastShowInsertTime <= ConfigParser.getInstance().getInsertCoolTime()) {
            LogUtil.e("插屏冷却中");
            return;
        }
        lastShowInsertTime = now;
        showInsertNoCD(listener);
    }

    public void showInsertNoCD(IInsertProxyListener listener) {
        // Checked again because callers may come here directly; this path skips the shield and the
        // cooldown.
        if (!ConfigParser.getInstance().isOpenInsert()) {
            LogUtil.e("插屏暂未开放");
            return;
        }
        if (isNativeInter) {
            // A null listener is passed on as null rather than wrapped, since the wrapper calls
            // straight into it.
            showNativeInsert(listener == null ? null : new INativeInsertProxyListener() {
                @Override
                public void onNativeInsertShow() {
                    listener.onInsertShow();
                }

                @Override
                public void onNativeInsertShowFailed(int code, String message) {
                    listener.onInsertShowFailed(code, message);
                }

                @Override
                public void onNativeInsertClose() {
                    listener.onInsertClose();
                }

                @Override
                public void onNativeInsertClick() {
                    listener.onInsertClick();
                }
            });
        } else if (insertProxyAd != null) {
            insertProxyAd.showInsert(listener);
        } else {
            LogUtil.e("插屏不可用");
        }
    }

    public void showNativeInsert(INativeInsertProxyListener listener) {
        // If isNativeInter is set true from outside with no native unit, the insert ends here with
        // only a log.
        if (nativeInsertProxyAd == null) {
            LogUtil.e("原生插屏不可用");
            return;
        }
        nativeInsertProxyAd.showNativeInsert(listener);
    }

    public void showFullVideo(IFullVideoProxyListener listener) {
        // Only the shield and unit presence gate full video here; either failure just logs and the
        // listener gets no callback.
        if (isNewPlayerShieldAds()) {
            LogUtil.e("新用户前期屏蔽广告, 不展示全屏视频");
            return;
        }
        if (fullVideoProxyAd == null) {
            LogUtil.e("全屏视频不可用");
            return;
        }
        fullVideoProxyAd.showFullVideo(listener);
    }

    public void showTouchClickAd() {
        if (!ConfigParser.getInstance().isOpenTouchClickAd()) {
            return;
        }
        if (isNewPlayerShieldAds()) {
            LogUtil.e("新用户前期屏蔽广告, 不展示点击广告");
            return;
        }
        if (fullVideoNoCDProxyAd != null) {
            fullVideoNoCDProxyAd.showFullVideo(null);
        }
    }

    public void showInstertOnClose() {
        // Always posted, even when called on the main thread, so the work runs after the current
        // task returns.
        mHandler.post(new InsertOnCloseRunnable(this));
    }
}
