/*
 * Startup screen that picks its flow from the "channel" placement: go straight to the notice
 * screen, initialize the ad SDK first, or show the agreement dialog before initializing. Either
 * SDK init result leads to the notice screen, so a failed init does not block startup. The notice
 * screen shows an age-rating image and, for one channel, author and number text, then after 2.5
 * seconds starts SplashActivity and finishes. startMainActivity is a separate path that launches
 * the activity named by the "game_main" manifest metadata at most once per instance.
 */
package com.oo.sdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oo.sdk.commonlibrary.DialogAgreement;
import com.oo.sdk.proxy.listener.IInitSDKListener;
import com.oo.sdk.utils.IdentifierGetter;
import com.oo.sdk.utils.PlacementIdUtil;

public class NoticeSplashActivity extends Activity {

    /**
     * Set once the game's main activity is started so that repeated startMainActivity calls do
     * nothing.
     */
    boolean hasEnterGame = false;
    /**
     * Read once in onCreate and used again by the agreement callback and by initSplash.
     */
    private String channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //隐藏状态栏
        // Without an immersive flag, the system shows the navigation bar again on the first touch.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // When the activity is not the root of its task, such as when launched again into an
        // existing task, it finishes at once instead of rerunning the startup flow.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // The "channel" entry must be present, since equals is called on it directly below.
        channel = PlacementIdUtil.getOtherPlacements(this).get("channel");
        if (channel.equals("m233")) {
            // This channel skips both the agreement dialog and SDK init and goes directly to the
            // notice screen.
            initSplash();

        } else if (channel.equals("m233gai")) {
            //该渠道不展示隐私协议，直接在此初始化SDK
            initSDK();
        } else {
            // Other channels must accept the agreement before SDK init; disagree does nothing
            // here.
            DialogAgreement.show(this, new DialogAgreement.AgreementListener() {
                @Override
                public void agree() {
                    if (channel.equals("oppo")) {
                        // For "oppo", SDK init runs only when checkRoot returns false; otherwise
                        // nothing further is started from this activity.
                        if (!BusinessAd.getInstance().checkRoot(NoticeSplashActivity.this)) {
                            initSDK();
                        }
                    } else {
                        initSDK();
                    }
                }
                @Override
                public void disagree() {
                }
            });
        }
    }

    private void initSDK() {
        // Both callbacks go through runOnUiThread because initSplash calls setContentView, which
        // must run on the main thread whichever thread delivers the result.
        BusinessAd.getInstance().applicationInit(getApplication(), new IInitSDKListener() {
            @Override
            public void onInitSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initSplash();
                    }
                });

            }

            @Override
            public void onInitFailed(int i, String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initSplash();
                    }
                });

            }
        });
    }

    private void initSplash() {
        // Layout, view ids and drawables are resolved by name at runtime through IdentifierGetter.
        setContentView(IdentifierGetter.getLayoutIndentifier(this, "activity_notice"));
        LinearLayout linearLayout = findViewById(IdentifierGetter.getIDIndentifier(NoticeSplashActivity.this, "activity_splash"));
        // Only the "oppo" channel fills the author and number text, from that channel's own
        // placements.
        if ("oppo".equals(channel)) {
            ((TextView) findViewById(IdentifierGetter.getIDIndentifier(NoticeSplashActivity.this, "tv_author"))).setText(PlacementIdUtil.getPlacements(this, channel).get("app_author"));
            ((TextView) findViewById(IdentifierGetter.getIDIndentifier(NoticeSplashActivity.this, "tv_number"))).setText(PlacementIdUtil.getPlacements(this, channel).get("app_number"));
        }

        View id_year_view = findViewById(IdentifierGetter.getIDIndentifier(NoticeSplashActivity.this, "id_year_view"));
        // "age" must be an integer string; it selects the drawable "year_" + age, so "12" gives
        // "year_12", and the switch leaves every value unchanged.
        int age = Integer.parseInt(PlacementIdUtil.getOtherPlacements(this).get("age"));
        switch (age) {
            case 8:
                age = 8;
                break;

            case 12:
                age = 12;
                break;

            case 16:
                age = 16;
                break;
        }
        id_year_view.setBackgroundResource(IdentifierGetter.getDrawableIdentifier(this, "year_" + age));

        // Alpha stays at 1.0 throughout, so the animation changes nothing visible and serves as a
        // 2500 ms timer for the notice screen.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 1.0f);
        alphaAnimation.setDuration(2500);
        linearLayout.startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent intent = new Intent(NoticeSplashActivity.this, SplashActivity.class);
                startActivity(intent);
                // Finishing removes the notice screen from the back stack so Back does not return
                // to it.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Not called within this class; the work is posted to the UI thread, so other threads may call
     * it.
     */
    public void startMainActivity() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (hasEnterGame) {
                        return;
                    }

                    PackageManager packageManager = getPackageManager();
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo == null) {
                        return;
                    }
                    // String.valueOf turns a missing "game_main" entry into the text "null"; a
                    // null metaData bundle throws and is caught below.
                    String mainActivity = String.valueOf(applicationInfo.metaData.getString("game_main"));
                    ComponentName cn = new ComponentName(getPackageName(), mainActivity);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_MAIN);
                    // setComponent makes the intent explicit, so the action and category do not
                    // choose the target activity.
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setComponent(cn);
                    startActivity(intent);
                    finish();
                    // Set only after startActivity and finish succeed, so if either throws the
                    // flag stays false and a later call can retry.
                    hasEnterGame = true;
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        });
    }

}
