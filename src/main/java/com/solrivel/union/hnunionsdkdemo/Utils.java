/*
 * Puts an activity into sticky immersive full screen, hiding the status and navigation bars, and
 * on Android 9 and later lets content draw into display cutouts on the short edges.
 */
package com.solrivel.union.hnunionsdkdemo;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public class Utils {

    /**
     * 设置为全屏沉浸模式
     *
     * @param activity 目标界面
     * @param enable   未使用,总是设置为全屏
     */
    public static void changeFullScreen(Activity activity, boolean enable) {
        // Activities that are null, finishing or destroyed are skipped, leaving their windows
        // untouched.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            View decorView = activity.getWindow().getDecorView();
            // Existing flags are kept and the full-screen ones are ORed in.
            int newUiOptions = decorView.getSystemUiVisibility();
            newUiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            newUiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            newUiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            newUiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // With IMMERSIVE_STICKY, a swipe shows the bars only briefly before they hide again.
            newUiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            // layoutInDisplayCutoutMode exists only from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                activity.getWindow().setAttributes(lp);
            }
            decorView.setSystemUiVisibility(newUiOptions);
        }
    }
}
