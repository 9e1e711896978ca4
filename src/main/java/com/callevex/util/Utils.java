/*
 * Looks up resource ids by name in the app's own package. getIdentifier returns 0 when no resource
 * of that name and type exists, so callers must check for 0.
 */
package com.callevex.util;

import android.content.Context;

public class Utils {
    private static int getId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return getId(context, name, "layout");
    }

    public static int getfindId(Context context, String name) {
        return getId(context, name, "id");
    }

    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }
}
