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
            splashTime = Long.parseLong(PlacementIdUtil.getOtherPlacements(activity).get("own_splash"));
            // 为0时不显示加载层
            if(splashTime==0){
                return;
            }
        }catch(Exception e){
            return;
        }

        int id = IdentifierGetter.getLayoutIndentifier(activity, "oo_loading");
        final RelativeLayout layMove = (RelativeLayout) activity.getLayoutInflater().inflate(id, null);
        int id2 = IdentifierGetter.getIDIndentifier(activity, "content_view");
        View moveLayout2 = layMove.findViewById(id2);
        ViewGroup.LayoutParams layoutParams = moveLayout2.getLayoutParams();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(layoutParams.width,
                layoutParams.height);
        params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        activity.addContentView(layMove, params);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                layMove.setVisibility(View.GONE);
            }
        }, splashTime);
    }
}
