/*
 * Root object that ProxyFactory returns for a channel. It has one accessor per ad format, plus
 * account and form proxies, so callers reach each feature through one instance.
 */
package com.oo.sdk.proxy;

public interface IBaseProxyAd {

    IFullVideoAd getFullVideoProxyAd();


    IFullVideoAd getFullVideoNoCDProxyAd();

    IBannerAd getBannerProxyAd();

    IAccount getAccountProxy();

    IInsertAd getInsertProxyAd();

    IRewardAd getRewardProxyAd();

    ISplashAd getSplashProxyAd();

    INativeAd getNativeProxyAd();

    IFormProxy getFormProxy();

    INativeBannerAd getNativeBannerProxyAd();

    IInsertVideoAd getgetInsertVideoProxyAd();

    INativeInsertAd getNativeInsertProxyAd();

}
