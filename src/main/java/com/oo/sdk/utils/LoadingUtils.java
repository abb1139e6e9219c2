/*
 * Lays a loading overlay over an activity and hides it after a delay taken from the "own_splash"
 * entry of the placement configuration. The delay comes from PlacementIdUtil.getOtherPlacements.
 * The layout and its content view are found by resource name, and a main-thread handler hides the
 * overlay when the delay ends.
 */
package com.oo.sdk.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class LoadingUtils {
    public static void addGameLeftBtn(final Activity activity){
        long splashTime;
        try{
            // A missing or non-numeric value makes parseLong throw, which skips the overlay in the
            // same way as a zero delay.
            splashTime = Long.parseLong(PlacementIdUtil.getOtherPlacements(activity).get("own_splash"));
            // 为0时不显示加载层
            if(splashTime==0){
                return;
            }
        }catch(Exception e){
            return;
        }

        int layoutId = IdentifierGetter.getLayoutIndentifier(activity, "oo_loading");
        final RelativeLayout loadingLayout = (RelativeLayout) activity.getLayoutInflater().inflate(layoutId, null);
        int contentViewId = IdentifierGetter.getIDIndentifier(activity, "content_view");
        View contentView = loadingLayout.findViewById(contentViewId);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The overlay keeps the width and height that the layout file gives the content view,
        // pinned to the top-start corner.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(layoutParams.width,
                layoutParams.height);
        params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        activity.addContentView(loadingLayout, params);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingLayout.setVisibility(View.GONE);
            }
        }, splashTime);
    }
}
