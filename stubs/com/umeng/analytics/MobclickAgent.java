/*
 * Stand-in for UMeng analytics' MobclickAgent, which no package registry serves:
 * it keeps and logs the page collection mode and sends nothing.
 */
package com.umeng.analytics;

import android.util.Log;

public class MobclickAgent {
    private static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
        Log.i("MobclickAgent", "setPageCollectionMode " + mode);
    }

    public enum PageMode {
        AUTO
    }
}
