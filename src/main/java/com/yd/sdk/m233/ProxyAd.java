/*
 * Hands the ad SDK this channel's ad implementations through one shared ProxyAd returned by
 * getInstance. Each getter returns an implementation held in the single ProxyAdHolder enum
 * constant. That constant builds all six implementations together the first time any getter
 * touches it, so every caller shares the same instances. The account, native banner, splash,
 * native insert, insert video and native ad getters return null, so callers must check for null
 * before using them.
 */
package com.yd.sdk.m233;

import com.oo.sdk.proxy.IAccount;
import com.oo.sdk.proxy.IBannerAd;
import com.oo.sdk.proxy.IBaseProxyAd;
import com.oo.sdk.proxy.IFormProxy;
import com.oo.sdk.proxy.IFullVideoAd;
import com.oo.sdk.proxy.IInsertAd;
import com.oo.sdk.proxy.IInsertVideoAd;
import com.oo.sdk.proxy.INativeAd;
import com.oo.sdk.proxy.INativeBannerAd;
import com.oo.sdk.proxy.INativeInsertAd;
import com.oo.sdk.proxy.IRewardAd;
import com.oo.sdk.proxy.ISplashAd;

public class ProxyAd implements IBaseProxyAd {
    /**
     * Created when the class is loaded; the private constructor keeps this as the only instance.
     */
    private static final ProxyAd PROXY_AD = new ProxyAd();

    private ProxyAd() {
    }

    public static ProxyAd getInstance() {
        return PROXY_AD;
    }

    @Override
    public IInsertAd getInsertProxyAd() {
        return ProxyAdHolder.PROXYADHOLDER.insertAd;
    }

    @Override
    public IBannerAd getBannerProxyAd() {
        return ProxyAdHolder.PROXYADHOLDER.bannerAd;
    }

    @Override
    public IRewardAd getRewardProxyAd() {
        return ProxyAdHolder.PROXYADHOLDER.rewardAd;
    }

    @Override
    public IFullVideoAd getFullVideoProxyAd() {
        return ProxyAdHolder.PROXYADHOLDER.fullVideoAd;
    }

    @Override
    public IFullVideoAd getFullVideoNoCDProxyAd() {
        return ProxyAdHolder.PROXYADHOLDER.fullVideoNoCDAd;
    }

    @Override
    public IFormProxy getFormProxy() {
        return ProxyAdHolder.PROXYADHOLDER.formProxy;
    }

    @Override
    public IAccount getAccountProxy() {
        return null;
    }

    @Override
    public INativeBannerAd getNativeBannerProxyAd() {
        return null;
    }

    @Override
    public ISplashAd getSplashProxyAd() {
        return null;
    }

    @Override
    public INativeInsertAd getNativeInsertProxyAd() {
        return null;
    }

    @Override
    public IInsertVideoAd getgetInsertVideoProxyAd() {
        return null;
    }

    @Override
    public INativeAd getNativeProxyAd() {
        return null;
    }

    /**
     * The JVM runs this enum's constructor once, on first access, so the held implementations are
     * created lazily and thread-safely without any locking.
     */
    private enum ProxyAdHolder {
        PROXYADHOLDER(new FormProxy(), new ProxyBanner(), new ProxyInsert(), new ProxyReward(), new ProxyFullVideo(), new ProxyFullVideoNoCD());
        public IFormProxy formProxy;
        public IBannerAd bannerAd;
        public IInsertAd insertAd;
        public IRewardAd rewardAd;
        public IFullVideoAd fullVideoAd;
        /**
         * Has the same IFullVideoAd type as fullVideoAd, so only the getter that reads it tells
         * the ProxyFullVideo and ProxyFullVideoNoCD instances apart.
         */
        public IFullVideoAd fullVideoNoCDAd;

        ProxyAdHolder(IFormProxy formProxy, IBannerAd bannerAd, IInsertAd insertAd, IRewardAd rewardAd, IFullVideoAd fullVideoAd, IFullVideoAd fullVideoNoCDAd) {
            this.formProxy = formProxy;
            this.bannerAd = bannerAd;
            this.insertAd = insertAd;
            this.rewardAd = rewardAd;
            this.fullVideoAd = fullVideoAd;
            this.fullVideoNoCDAd = fullVideoNoCDAd;
        }
    }
}
