/*
 * Reads orientation and screen size in pixels from the context's current resources. Width and
 * height therefore swap when the device rotates, which is why TemplateUtils takes the smaller of
 * the two.
 */
package com.callevex.protocol;

import android.content.Context;
import android.content.res.Configuration;

public class UiHelper {
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
