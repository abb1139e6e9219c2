/*
 * Launch screen that shows a splash ad when an ad proxy exists and config enables splash, then
 * starts the activity whose class name is in the game_main manifest meta-data. canJump decides
 * when actionHome may navigate: a call while it is false only arms it, and onPause clears it, so
 * the jump happens on a later call while the screen is in the foreground. Lifecycle and permission
 * results are forwarded to the splash proxy. Back and Home key events are consumed so the user
 * can't leave the splash.
 */
package com.oo.sdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.oo.sdk.config.ConfigParser;
import com.oo.sdk.proxy.IBaseProxyAd;
import com.oo.sdk.proxy.ISplashAd;

public class SplashActivity extends Activity {

    FrameLayout adContainer;
    private ISplashAd splashProxyAd;
    /**
     * True means the next actionHome call navigates; onPause sets it back to false so no jump is
     * started while paused.
     */
    private boolean canJump = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 不是任务栈的根页面时直接结束当前页面
        if (!isTaskRoot()) {
            finish();
            return;
        }

        IBaseProxyAd baseProxy = BusinessAd.getInstance().getProxy();
        if (baseProxy != null && ConfigParser.getInstance().isOpenSplash()) {
            splashProxyAd = baseProxy.getSplashProxyAd();
            if (splashProxyAd != null) {
                splashProxyAd.initSplash(this);
                splashProxyAd.loadSplash();
                splashProxyAd.showSplash();
            } else {
                // With no splash ad, this call only arms canJump; the first onResume then calls
                // actionHome(0) and the jump happens.
                actionHome(100l);
            }
        } else {
            actionHome(100l);
        }
    }

    /**
     * Example without an ad: onCreate calls this with 100 while canJump is false, so it sets
     * canJump and returns; onResume sees true and calls it with 0, which posts the jump.
     */
    private void actionHome(Long delay) {
        if (canJump == false) {
            canJump = true;
            return;
        }
        // The jump runs on the main looper after the delay; it empties adContainer if one was set,
        // then launches the game screen and finishes the splash.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adContainer != null) {
                    adContainer.removeAllViews();
                    adContainer = null;
                }
                try {
                    PackageManager packageManager = getPackageManager();
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    // String.valueOf turns a missing key into the text null, so the component then
                    // names no real class; if there is no meta-data bundle at all, getString
                    // throws.
                    String mainActivity = String.valueOf(applicationInfo.metaData.getString("game_main"));
                    ComponentName cn = new ComponentName(getPackageName(), mainActivity);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setComponent(cn);
                    startActivity(intent);
                    finish();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }, delay);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from pause with canJump set jumps at once; otherwise this resume only arms
        // it.
        if (canJump) {
            actionHome(0l);
        }
        canJump = true;
        if (splashProxyAd  != null) {
            splashProxyAd.onResume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;

        if (splashProxyAd  != null) {
            splashProxyAd.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashProxyAd  != null) {
            splashProxyAd.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Returning true consumes the key so the system never handles it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (splashProxyAd != null) {
            splashProxyAd.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
