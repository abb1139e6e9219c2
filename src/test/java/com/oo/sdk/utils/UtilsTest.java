/*
 * Covers the helper utilities one by one against Robolectric shadows and a local HTTP server. The
 * areas are placement decryption, daily ad-request counts, the new-player flag, HTTP GET and POST,
 * and both reflection helpers. It also checks the permission toast, the ad and service dialogs,
 * the loading overlay, both network checks with their no-network dialog, and immersive full
 * screen.
 */
package com.oo.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oo.AppTestSupport;
import com.oo.YDAds.YDReflect;
import com.oo.sdk.ui.AdDialog;
import com.oo.sdk.ui.PermissionToast;
import com.oo.sdk.utils.net.HttpConnectionHelper;
import com.oo.sdk.utils.net.HttpConnectionHelper.ConnectResult;
import com.solrivel.union.hnunionsdkdemo.Utils;
import com.sun.net.httpserver.HttpServer;
import com.yd.sdk.m233ad.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Date;

public class UtilsTest extends AppTestSupport {

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void placementsAreDecryptedFromTheAssetAndAMissingSectionIsEmpty() {
        assertEquals("10001234", PlacementIdUtil.getPlacements(app, "m233").get("app_key"));
        assertEquals("m233", PlacementIdUtil.getOtherPlacements(app).get("channel"));
        // A section missing from the decrypted asset gives an empty map and logs the parse failure
        // with the section name appended.
        assertTrue(PlacementIdUtil.getPlacements(app, "huawei").isEmpty());
        assertEquals(1, logged("渠道配置文件解析失败，请查看配置文件格式是否正确。huawei"));
    }

    @Test
    public void adRequestCountRestartsOnANewDayAndNewPlayerFlagClears() {
        // Each call adds one to the day's count for that key, so two calls read back 2.
        SharedPreferencesUtils.addAdsRequestCount(app, "m233");
        SharedPreferencesUtils.addAdsRequestCount(app, "m233");
        assertEquals(2L, (long) SharedPreferencesUtils.getAdsRequestCount(app, "m233"));
        // Backdating the stored date by one day (86400000 ms) makes the next read treat it as a
        // new day, so the count restarts at 0.
        app.getSharedPreferences("ydgame_date_data", 0).edit()
                .putString("time", DateUtils.DateToStr(new Date(System.currentTimeMillis() - 86400000L))).commit();
        assertEquals(0L, (long) SharedPreferencesUtils.getAdsRequestCount(app, "m233"));
        // Fresh preferences count as the new-player period until the flag is set.
        assertTrue(SharedPreferencesUtils.isNewPlayerNoAdsTime(app));
        SharedPreferencesUtils.setNewPlayerNoAdsTime(app);
        assertFalse(SharedPreferencesUtils.isNewPlayerNoAdsTime(app));
    }

    @Test
    public void httpGetAndPostReadTheAnswerAndFailOnErrorsAndNoServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back from getAddress for the
        // URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            // The reply is the raw query followed by the request body, and a missing query
            // concatenates as "null". Example: POST b=2 gives "nullb=2", and GET with a = "1 2"
            // gives "a=1+2", so the helper form-encodes a space as plus.
            byte[] body = ("" + exchange.getRequestURI().getRawQuery() + new String(exchange.getRequestBody().readAllBytes())).getBytes();
            // The context also serves paths below /echo, which get 404; the helper is expected to
            // return an empty result then, though the server sends a body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/echo") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // This handler never responds or closes, and the POST is expected to end with code -1.
        server.createContext("/silent", exchange -> {
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            assertEquals("a=1+2", HttpConnectionHelper.get(url + "/echo", Collections.singletonMap("a", "1 2")).getResult());
            assertEquals("nullb=2", HttpConnectionHelper.post(url + "/echo", Collections.singletonMap("b", "2")).getResult());
            assertEquals("null", HttpConnectionHelper.post(url + "/echo", null).getResult());
            ConnectResult missing = HttpConnectionHelper.get(url + "/echo/missing");
            assertEquals(404, missing.getResponseCode());
            assertEquals("", missing.getResult());
            assertEquals(-1, HttpConnectionHelper.post(url + "/silent", null).getResponseCode());
        } finally {
            server.stop(0);
        }
        // After stop the port refuses connections, which also gives -1.
        assertEquals(-1, HttpConnectionHelper.get(url + "/echo").getResponseCode());
    }

    @Test
    public void reflectionFindsAndInvokesMethodsAndAnswersNullWhenMissing() {
        ClassLoader loader = getClass().getClassLoader();
        Class[] string = {String.class};
        // Both helpers are checked the same way: static and instance calls return the method's
        // result, and a missing class or method gives null rather than an exception.
        assertEquals(42, RefInvoke.invokeStaticMethod(loader, "java.lang.Integer", "parseInt", string, new Object[]{"42"}));
        assertEquals(3, RefInvoke.invokeMethod(loader, "java.lang.String", "length", "abc", null, null));
        assertEquals("parseInt", RefInvoke.findMethod(loader, "java.lang.Integer", "parseInt", string).getName());
        assertNull(RefInvoke.findMethod(loader, "java.lang.Integer", "nope", string));
        assertNull(RefInvoke.invokeStaticMethod(loader, "no.Such", "parseInt", string, new Object[]{"42"}));
        assertNull(RefInvoke.invokeMethod(loader, "java.lang.String", "nope", "abc", null, null));
        // The private activity method is found and invoked, so lookup reaches non-public methods.
        assertTrue(RefInvoke.invokeMethod(loader, getClass().getName(), "activity", this, null, null) instanceof Activity);
        assertEquals(42, YDReflect.invokeStaticMethod(loader, "java.lang.Integer", "parseInt", string, new Object[]{"42"}));
        assertEquals(3, YDReflect.invokeMethod(loader, "java.lang.String", "length", "abc", null, null));
        assertEquals("parseInt", YDReflect.findMethod(loader, "java.lang.Integer", "parseInt", string).getName());
        assertNull(YDReflect.findMethod(loader, "no.Such", "parseInt", string));
        assertNull(YDReflect.invokeStaticMethod(loader, "java.lang.Integer", "nope", string, new Object[]{"42"}));
        assertNull(YDReflect.invokeMethod(loader, "java.lang.String", "nope", "abc", null, null));
        assertTrue(YDReflect.invokeMethod(loader, getClass().getName(), "activity", this, null, null) instanceof Activity);
    }

    @Test
    public void permissionToastListsThePermissions() {
        PermissionToast.showPermissionMsg(activity());
        // The toast's custom view holds one row per permission: three rows, the first titled as
        // the phone permission.
        ViewGroup list = ShadowToast.getLatestToast().getView().findViewById(R.id.layout_list);
        assertEquals(3, list.getChildCount());
        assertEquals("电话权限", ((TextView) list.getChildAt(0).findViewById(R.id.item_title)).getText().toString());
    }

    @Test
    public void adDialogPlaysThroughItsListenerAndCloses() {
        final int[] clicks = {0};
        // The one-element array lets the lambda change the counter.
        AdDialog dialog = new AdDialog(activity(), () -> clicks[0]++);
        dialog.show();
        dialog.findViewById(R.id.play_ad).performClick();
        assertEquals(1, clicks[0]);
        dialog.findViewById(R.id.ad_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dialogServiceShowsTheCustomerServiceContact() {
        DialogService.show(activity());
        // The alert's message carries the customer-service contact.
        assertEquals("客服QQ:123456789", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void loadingOverlayShowsForOwnSplashTimeAndNotAtZero() {
        Activity activity = activity();
        LoadingUtils.addGameLeftBtn(activity);
        View overlay = activity.findViewById(R.id.content_view);
        // The overlay's parent is visible at once and hidden after 3 s of looper time.
        assertEquals(View.VISIBLE, ((View) overlay.getParent()).getVisibility());
        idle(3000);
        assertEquals(View.GONE, ((View) overlay.getParent()).getVisibility());
        // With own_splash set to 0 the overlay isn't added at all; a new activity is used so the
        // first overlay doesn't answer the lookup.
        other("own_splash", "0");
        Activity second = activity();
        LoadingUtils.addGameLeftBtn(second);
        assertNull(second.findViewById(R.id.content_view));
    }

    @Test
    public void bothNetworkUtilsFollowTheConnectionAndShowTheNoNetworkDialog() {
        Activity activity = activity();
        assertTrue(NetworkUtils.isNetworkAvailable(activity));
        assertTrue(com.yd.sdk.m233.utils.NetworkUtils.isNetworkAvailable(activity));
        // A null active network makes both checks report no connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(NetworkUtils.isNetworkAvailable(activity));
        assertFalse(com.yd.sdk.m233.utils.NetworkUtils.isNetworkAvailable(activity));
        NetworkUtils.showNetDialog(activity);
        assertEquals("无网络连接,请检查您的网络!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        com.yd.sdk.m233.utils.NetworkUtils.showNetDialog(activity);
        // Each showNetDialog call shows its own dialog, two in total.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void changeFullScreenSetsImmersiveFlags() {
        Activity activity = activity();
        Utils.changeFullScreen(activity, true);
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Masking keeps only the three immersive bits, so any other flag changeFullScreen sets
        // doesn't affect the check.
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION,
                flags & (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION));
    }
}
