/*
 * Game activity that hides the title bar, starts the ad SDK singleton with itself as Context, and
 * asks for a touch-click ad on each finger lift. Strings from native code arrive through
 * onJniCall, which wraps each one in a Message with code 1000. The handler, bound to the main
 * looper, unwraps it and passes it to callJava, which only logs it.
 */
package com.oo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Window;

import com.solrivel.union.hnunionsdkdemo.GameMainActivity;
import com.oo.sdk.BusinessAd;

public class YdActivity extends GameMainActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is added, so this call must come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        //BusinessAd初始化,参数为Context
        BusinessAd.getInstance().init(this);
    }

    /**
     * 把 onJniCall 收到的消息转到主线程,交给 callJava 处理
     */
    static final int HANDLER_MSG_CALLJAVA = 1000;
    /**
     * Bound to the main looper, so callJava runs on the UI thread whatever thread called
     * onJniCall.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == HANDLER_MSG_CALLJAVA)
                callJava((String) msg.obj);
            // Messages with other codes fall through to the default handling only.
            super.handleMessage(msg);
        }
    };


    public void onJniCall(String str) {
        Message message = new Message();
        message.what = HANDLER_MSG_CALLJAVA;
        message.obj = str;
        handler.sendMessage(message);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_UP counts, so one tap gives one ad request rather than one per down or move;
        // the event is still dispatched as usual.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            BusinessAd.getInstance().showTouchClickAd();
        }
        return super.dispatchTouchEvent(event);
    }
    /**
     * 处理 onJniCall 传来的消息,目前只记录日志
     *
     * @param str 消息名
     */
    public static void callJava(String str) {
        // Each name except OnTick is logged, and none of the branches below does anything for any
        // name.
        if (!str.equals("OnTick")) {
            Log.i("ydgame", "callJava: " + str);
        }
        if (str.equals("ShowBanner")) {
        } else if (str.equals("ShowRewarVideoAd")) {
        } else if (str.equals("ShowInsert")) {
        } else if (str.equals("ShowFullScreen")) {
        } else if (str.equals("ShowMistakeRewardAd")) {
        }
    }

}
