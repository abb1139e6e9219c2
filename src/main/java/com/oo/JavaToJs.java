/*
 * Bridge object for a WebView whose annotated methods page scripts can call to read a flag, write
 * to the log and ask for ads by message name. A reward ad's outcome goes back to the page by
 * running window.onReward() in the WebView held in wv, so wv must be set before a reward message
 * arrives. Any other message name is only logged.
 */
package com.oo;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.oo.sdk.BusinessAd;
import com.oo.sdk.proxy.listener.IRewardProxyListener;

public class JavaToJs {
    public WebView wv;

    /**
     * Static, so every bridge instance reports the same value through getIsShowing.
     */
    private static boolean isShowing = false;
    @JavascriptInterface
    public boolean getIsShowing() {
        return isShowing;
    }

    @JavascriptInterface
    public void Log(String log) {
        Log.d("ydgame", "[JsLog]:" + log);
    }

    @JavascriptInterface
    public void onMessage(String message) {
        Log.d("ydgame", "[JsLog]:" + message);
        // The message is logged before this comparison, so a null message is still logged and then
        // throws NullPointerException here.
        if(message.equals("ShowBanner")) {
        } else if(message.equals("ShowRewarVideoAd")) {
            // Failure, reward, close and skip all run the same page callback, so one ad can call
            // onReward more than once, e.g. once on reward and again on close.
            BusinessAd.getInstance().showReward(new IRewardProxyListener() {
                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdShowFailed(int i, String s) {
                    wv.loadUrl("javascript:window.onReward()");
                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdReward() {
                    wv.loadUrl("javascript:window.onReward()");
                }

                @Override
                public void onAdClose() {
                    wv.loadUrl("javascript:window.onReward()");
                }

                @Override
                public void onAdClickSkip() {
                    wv.loadUrl("javascript:window.onReward()");
                }
            });
        } else if(message.equals("ShowInsert")) {
            BusinessAd.getInstance().showInsert(null);
        } else if(message.equals("ShowFullScreen")) {
            BusinessAd.getInstance().showFullVideo(null);
        } else if(message.equals("ShowMistakeRewardAd")) {
        }
    }
}
