/*
 * Stores a Context in a static field, and each setContext call replaces it.
 */
package com.oo.sdk.config;

import android.content.Context;

public class RGlobal {
    private static Context context;

    public static void setContext(Context context) {
        RGlobal.context = context;
    }
}
