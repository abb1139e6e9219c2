/*
 * Shows a long, vertically centered toast that lists permissions, built from layouts, IDs and
 * resource arrays looked up by name. Each index of the icon, title and info arrays becomes one
 * inflated row added to the list layout. The scrolling list is sized to the screen width minus a
 * margin on each side. A posted check then limits its height to half the screen.
 */
package com.oo.sdk.ui;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.oo.sdk.utils.IdentifierGetter;

public class PermissionToast {

    /**
     * Inflates views, posts to a view and shows a toast, so it must be called on the UI thread.
     */
    public static void showPermissionMsg(Activity activity){
        View toastView = activity.getLayoutInflater().inflate(IdentifierGetter.getLayoutIndentifier(activity, "permission_toast_layout"), null);

        final ScrollView mListScroll = toastView.findViewById(IdentifierGetter.getIDIndentifier(activity, "permission_dialog_list_scroll"));

        LinearLayout layoutList = toastView.findViewById(IdentifierGetter.getIDIndentifier(activity, "layout_list"));
        // These twenty values form the 4x5 matrix that is applied as a filter to every row icon.
        float[] colorMatrix = {  1,0,0,0  ,   Color.RED,  0,1,0,0,Color.GREEN,  0,
                0,1,0,Color.BLUE,  0,0,  0      ,1,1 };
        ColorMatrixColorFilter colorMatrixColorFilter
                = new ColorMatrixColorFilter(colorMatrix);
        // The icon array is read twice: as ints only to get the row count, and as a TypedArray to
        // get each drawable's resource ID.
        int[] icons = activity.getResources().getIntArray(IdentifierGetter.getArryIdentifier(activity,"permission_icon"));
        String[] titles = activity.getResources().getStringArray(IdentifierGetter.getArryIdentifier(activity,"permission_title"));
        String[] infos = activity.getResources().getStringArray(IdentifierGetter.getArryIdentifier(activity,"permission_info"));
        TypedArray iconArray = activity.getResources().obtainTypedArray(IdentifierGetter.getArryIdentifier(activity,"permission_icon"));
        // Titles and infos are indexed by the icon count, so each needs at least as many entries
        // or an ArrayIndexOutOfBoundsException is thrown.
        for ( int i=0; i < icons.length; i++) {
            String title = titles[i];
            String info = infos[i];
            // A fresh row is inflated on each pass; every find call below looks inside this row,
            // not inside the toast view.
            View item = View.inflate(activity.getApplicationContext(),IdentifierGetter.getLayoutIndentifier(activity, "permission_toast_item"), null);
            ((ImageView)item.findViewById(IdentifierGetter.getIDIndentifier(activity,"item_img"))).setImageResource(iconArray.getResourceId(i,0));
            ((ImageView)item.findViewById(IdentifierGetter.getIDIndentifier(activity,"item_img"))).setColorFilter(colorMatrixColorFilter);
            ((TextView)item.findViewById(IdentifierGetter.getIDIndentifier(activity,"item_title"))).setText(title);
            ((TextView)item.findViewById(IdentifierGetter.getIDIndentifier(activity,"item_info"))).setText(info);

            layoutList.addView(item);
        }
        // Recycled only after the loop, because every getResourceId call reads from it; it must
        // not be used after this.
        iconArray.recycle();


        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int screenHeight = displayMetrics.heightPixels;
        // Width is the screen width minus two margins, e.g. 1080 px with a 48 px margin gives 984
        // px. Height starts as wrap content so the list can first measure at its full size.
        mListScroll.setLayoutParams(new LinearLayout.LayoutParams(displayMetrics.widthPixels - activity.getResources().getDimensionPixelOffset(IdentifierGetter.getIndentifier(activity, "permission_dialog_margin", "dimen")) * 2, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Cap the list at half the screen height once it has been measured
        mListScroll.post(new Runnable() {
            @Override
            public void run() {
                // Example with a screen height of 2000: a list measured at 1300 px is clamped to
                // 1000 px, while one measured at 800 px keeps wrap content. Both branches keep the
                // same width.
                if(mListScroll.getMeasuredHeight()>screenHeight/2){
                    mListScroll.setLayoutParams(new LinearLayout.LayoutParams(displayMetrics.widthPixels - activity.getResources().getDimensionPixelOffset(IdentifierGetter.getIndentifier(activity, "permission_dialog_margin", "dimen")) * 2, screenHeight/2));
                }else{
                    mListScroll.setLayoutParams(new LinearLayout.LayoutParams(displayMetrics.widthPixels - activity.getResources().getDimensionPixelOffset(IdentifierGetter.getIndentifier(activity, "permission_dialog_margin", "dimen")) * 2, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        });


        // Built from the application context with the inflated layout as its custom view, centered
        // vertically with zero offsets and shown for the long duration.
        Toast mToast=new Toast(activity.getApplicationContext());
        mToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.setView(toastView);
        mToast.show();
    }
}
