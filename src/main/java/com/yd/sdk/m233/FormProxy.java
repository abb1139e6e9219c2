/*
 * Connects the host SDK's init hooks to an analytics SDK and the ad SDK, and runs a network watch
 * while the game activity is alive. applicationInit configures analytics from placement config and
 * reports success at once. initSDK stores the activity weakly, starts the network check, then
 * initializes the ad SDK and forwards its result. The check posts itself again every 4 seconds
 * through a main-looper handler while online; offline it shows a blocking dialog whose retry
 * button restarts the cycle.
 */
package com.yd.sdk.m233;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.InitCallback;
import com.oo.sdk.config.RGlobal;
import com.oo.sdk.proxy.IFormProxy;
import com.oo.sdk.proxy.listener.IInitSDKListener;
import com.oo.sdk.utils.IdentifierGetter;
import com.oo.sdk.utils.LogUtil;
import com.oo.sdk.utils.PlacementIdUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yd.sdk.m233.utils.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public class FormProxy implements IFormProxy {
    /**
     * Message code for the network poll; this handler runs checkNetwork for it on the main thread.
     */
    private static final int CHECK_NETWORK = 17;
    /**
     * Weak, so the poll does not keep a finished activity alive; set in initSDK and read on every
     * checkNetwork run.
     */
    private WeakReference<Activity> weakReference;
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case CHECK_NETWORK:
                    checkNetwork();
                    break;
            }
            return true;
        }
    });
    @Override
    public void applicationInit(Context context, IInitSDKListener listener) {
        RGlobal.setContext(context);
        Map<String, String> para = PlacementIdUtil.getOtherPlacements(context);
        String channelName = para.get("channel");
        // The app key comes from the "umeng" placement map and the channel from the
        // other-placements map; the listener is told of success as soon as these calls return.
        UMConfigure.init(context, PlacementIdUtil.getPlacements(context, "umeng").get("app_key"),
                channelName, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);
        if (listener != null) {
            listener.onInitSuccess();
        }
    }

    @Override
    public void initSDK(Activity activity, IInitSDKListener initSDKListener) {
        // Must be set before checkNetwork, which dereferences it; checkNetwork is reached only
        // from here or from messages it posts.
        weakReference = new WeakReference<>(activity);
        checkNetwork();
        Map<String, String> para = PlacementIdUtil.getPlacements(activity, "m233");
        String appKey = para.get("app_key");
        MetaAdApi.get().init(activity.getApplication(), appKey, new InitCallback() {
            @Override
            public void onInitSuccess() {
                LogUtil.d("233SDK初始化成功");
                if (initSDKListener != null) {
                    initSDKListener.onInitSuccess();
                }
            }

            @Override
            public void onInitFailed(int i, String s) {
                LogUtil.e(String.format("233SDK初始化失败，渠道错误码：%1d,渠道错误信息: %2s", i, s));
                if (initSDKListener != null) {
                    initSDKListener.onInitFailed(i, s);
                }
            }
        });
    }

    private void checkNetwork() {
        final Activity activity = weakReference.get();
        // A gone activity ends the poll, because nothing is posted again.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            LogUtil.e("没有网络");
            View inflate = LayoutInflater.from(activity).inflate(IdentifierGetter.getLayoutIndentifier(activity, "dialog_check_network"), null);
            Button btRetry = inflate.findViewById(IdentifierGetter.getIDIndentifier(activity, "bt_retry"));
            Dialog dialog = new Dialog(activity, IdentifierGetter.getStyleIdentifier(activity, "dialog"));
            btRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Polling stays paused while the dialog is up; retry closes it and queues one
                    // check 4000 ms later, which shows the dialog again if still offline.
                    dialog.dismiss();
                    handler.removeMessages(CHECK_NETWORK);
                    handler.sendEmptyMessageDelayed(CHECK_NETWORK, 4000);
                }
            });
            dialog.setContentView(inflate);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            // Clearing first keeps at most one pending check, so repeated initSDK calls do not
            // stack polls.
            handler.removeMessages(CHECK_NETWORK);
            handler.sendEmptyMessageDelayed(CHECK_NETWORK, 4000);
        }
    }
}
