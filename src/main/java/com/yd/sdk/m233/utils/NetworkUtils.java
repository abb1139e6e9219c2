package com.yd.sdk.m233.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Static helpers for checking connectivity and telling the user when there is none.
 * isNetworkAvailable returns true only when a ConnectivityManager exists, an active network is
 * reported, and that network is connected.
 */
public class NetworkUtils{
    /**
     * 判断网络连接状态
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated the same as having no network.
        if (connectivityManager == null) {
            return false;
        } else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no default network is active, for example in
            // airplane mode, which gives false.
            if (networkInfo == null) {
                return false;
            } else {
                if (networkInfo.isConnected()) {
                    return true;
                } else {
                    return false;
                }
            }
        }

    }

    /**
     * 无网络连接时提示
     */
    public static void showNetDialog(final Context context) {
        // The context should be an Activity, because showing a dialog needs a window that an
        // application context cannot supply.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("错误!");
        builder.setMessage("无网络连接,请检查您的网络!");
        builder.setPositiveButton("好的",
                new DialogInterface.OnClickListener() {
                    // Left empty because a positive button already dismisses the dialog on click.
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.show();
    }
}
