/*
 * Device helpers: a case-insensitive check of the manufacturer string (false when it is null), the
 * screen width in pixels, and dp-to-pixel conversion.
 */
package com.selrelor.cameraphotolibrary.Inner.util;

import android.content.Context;
import android.os.Build;

public class CPLManufacturer {

    public static boolean isMeizu() {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains("meizu");
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds half up for positive values: 3 dp at density 1.5
        // gives 4.5 + 0.5 = 5 px.
        return (int) (dp * scale + 0.5f);
    }
}
