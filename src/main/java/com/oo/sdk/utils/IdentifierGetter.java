/*
 * Finds resource ids by name and type in the app's own package, so code can reach layouts and
 * views without compiled R fields. Each typed helper only fixes the type string.
 */
package com.oo.sdk.utils;

import android.content.Context;

public class IdentifierGetter {

    public static int getIndentifier(Context context, String name, String type) {
        // Resources.getIdentifier returns 0 when no such resource exists, for example a misspelled
        // layout name.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getLayoutIndentifier(Context context, String name) {
        return getIndentifier(context, name, "layout");
    }

    public static int getIDIndentifier(Context context, String name) {
        return getIndentifier(context, name, "id");
    }

    public static int getDrawableIdentifier(Context context, String name) {
        return getIndentifier(context, name, "drawable");
    }

    public static int getArryIdentifier(Context context, String name) {
        return getIndentifier(context, name, "array");
    }

    public static int getStyleIdentifier(Context context, String name) {
        return getIndentifier(context, name, "style");
    }
}
