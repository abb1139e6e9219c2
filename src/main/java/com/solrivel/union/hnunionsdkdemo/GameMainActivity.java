/*
 * Goes full screen, loads the bundled index.html into a WebView and exposes a JavaToJs object to
 * the page's scripts. That object holds the same WebView.
 */
package com.solrivel.union.hnunionsdkdemo;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.oo.JavaToJs;
import com.test.xiaom.buissness.R;

/**
 * 游戏页面: 在 WebView 中加载 assets 里的游戏, 并注册 JavaToJs 供 JS 调用
 */
public class GameMainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity_main);
        Utils.changeFullScreen(this, true);
        WebView wv = findViewById(R.id.wv);
        // Without JavaScript enabled, the page could not call the bridge.
        wv.getSettings().setJavaScriptEnabled(true);
        JavaToJs javaToJs = new JavaToJs();
        javaToJs.wv = wv;
        // Registered before loadUrl because the interface only appears in pages loaded after this
        // call.
        wv.addJavascriptInterface(javaToJs, "JavaToJs");
        wv.loadUrl("file:///android_asset/index.html");
    }
}
