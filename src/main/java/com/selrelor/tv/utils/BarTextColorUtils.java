package com.selrelor.tv.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar text colour.
 */
public class BarTextColorUtils {

    private BarTextColorUtils() {
    }

    /**
     * Dark status bar text and icons, for a light status bar (Android 6 and later).
     */
    public static void StatusBarLightMode(Activity activity) {
        // Below Android 6 this does nothing, and the status bar text stays light.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // ORs into the current flags, so flags set earlier, such as those from
            // CommonUtils.setStatusBar, are kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
