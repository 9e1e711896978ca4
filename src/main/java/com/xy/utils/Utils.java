/*
 * Converts dp to px, rounding to nearest: 9 dp at density 1.5 gives (int)(13.5 + 0.5) = 14.
 */
package com.xy.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class Utils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * value × 屏幕短边(px) / base
     */
    public static int dpAdapt(Context context, float value, float base) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Example: value 72 and base 360 on a 320x480 screen give 72*320/360 = 64; fractions are
        // truncated.
        return (int) (value * Math.min(dm.widthPixels, dm.heightPixels) / base);
    }
}
