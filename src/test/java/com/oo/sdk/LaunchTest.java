/*
 * Walks the launch chain: the notice screen with its age badge, then the splash screen, then the
 * game activity. It also checks how the notice changes with the channel value, how the splash
 * screen handles keys, and the guard that starts the game activity only once.
 */
package com.oo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.oo.AppLauncher;
import com.oo.AppTestSupport;
import com.oo.YdActivity;
import com.oo.sdk.utils.IdentifierGetter;
import com.yd.sdk.m233ad.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTestSupport {

    private Activity notice() {
        return Robolectric.buildActivity(NoticeSplashActivity.class).setup().get();
    }

    private Intent started() {
        // Pops the next started intent; it is null once none is left, which the last test relies
        // on.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void m233ShowsNoticeWithAgeBadgeThenSplashThenGameMain() throws Exception {
        Activity notice = notice();
        // The badge background must come from the drawable named year_12.
        assertEquals(IdentifierGetter.getDrawableIdentifier(app, "year_12"),
                shadowOf(notice.findViewById(R.id.id_year_view).getBackground()).getCreatedFromResId());
        idle(0);
        assertEquals(SplashActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(AppLauncher.follow(null) instanceof YdActivity);
    }

    @Test
    public void m233gaiInitialisesTheSdkBeforeTheNotice() {
        // Setting the channel before building the notice makes it start the channel SDK first;
        // with no SDK found it logs that and still shows the splash layout.
        other("channel", "m233gai");
        Activity notice = notice();
        assertEquals(1, logged("没有找到渠道SDK"));
        assertTrue(notice.findViewById(R.id.activity_splash) != null);
    }

    @Test
    public void otherChannelsAskForTheAgreementAndOppoShowsItsAuthor() {
        // This channel asks for the agreement in a dialog: disagree leaves the dialog up and the
        // splash layout absent, while agree closes it and the author line appears.
        other("channel", "oppo");
        Activity notice = notice();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_disagree).performClick();
        assertTrue(dialog.isShowing());
        assertNull(notice.findViewById(R.id.activity_splash));
        dialog.findViewById(R.id.btn_agree).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertEquals("著作权人: 示例网络科技有限公司", ((TextView) notice.findViewById(R.id.tv_author)).getText().toString());
        assertEquals(1, logged("没有找到渠道SDK"));
    }

    @Test
    public void splashSwallowsBackAndHomeThenGoesToGameMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Both keys are consumed, and the game activity still starts once the looper runs.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        idle(0);
        assertEquals(YdActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void startMainActivityStartsGameMainOnce() {
        NoticeSplashActivity notice = (NoticeSplashActivity) notice();
        assertEquals(SplashActivity.class.getName(), started().getComponent().getClassName());
        // The second call starts nothing, as the null from started() shows.
        notice.startMainActivity();
        notice.startMainActivity();
        assertEquals(YdActivity.class.getName(), started().getComponent().getClassName());
        assertNull(started());
    }
}
