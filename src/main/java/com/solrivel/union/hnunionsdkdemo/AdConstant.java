/*
 * Ad unit ID strings for each ad format, grouped under the Chinese comments: banner, splash,
 * native feed, interstitial, rewarded video, full-screen video and native template. Numbered
 * suffixes hold further IDs of the same format. They are compile-time constants, so code that uses
 * them compiles the values in.
 */
package com.solrivel.union.hnunionsdkdemo;

/**
 * 广告常量池
 * 存广告id
 */
public class AdConstant {
    /*横幅广告
     */
    public static final String BANNER_ID = "1000003858";

    /*开屏广告
     */
    public static final String SPLASH_ID = "1000003859";

    /*原生信息流
     */
    public static final String FEED_ID = "1000003857";
    public static final String FEED_ID2 = "1000003865";
    public static final String FEED_ID3 = "";

    /*插屏广告
     */
    public static final String INTERSTITIAL_ID = "1000003862";
    public static final String INTERSTITIAL_ID2 = "1000003863";
    public static final String INTERSTITIAL_ID3 = "1000003864";
    public static final String INTERSTITIAL_ID4 = "";



    /* 激励视频
     */
    public static final String REWARDVIDEO_ID = "1000003861";
    public static final String REWARDVIDEO_ID2 = "1000003866";


    /*全屏视频
     */
    public static final String FULLVIDEO_ID = "1000003856";

    /* 原生模板广告
     */
    public static final String INFEED_ID = "";


}
