/*
 * Writes messages to the Android log at four levels, all under one tag, so they can be filtered
 * together.
 */
package com.oo.sdk.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "ydgame";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void v(String message) {
        Log.v(TAG, message);
    }
}
