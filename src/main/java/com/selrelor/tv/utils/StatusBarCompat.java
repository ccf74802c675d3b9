package com.selrelor.tv.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/**
 * Status bar colour.
 */
public class StatusBarCompat {

    private StatusBarCompat() {
    }

    /**
     * Gives the status bar the colour (Android 5 and later).
     */
    public static void compat(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(statusColor);
        }
    }
}
