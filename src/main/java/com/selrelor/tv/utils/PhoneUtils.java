package com.selrelor.tv.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowInsets;

/**
 * Screen facts: dp to px, the navigation bar and a notch.
 */
public class PhoneUtils {

    private PhoneUtils() {
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 rounds to nearest: 3 dp at density 2.625 is 7.875, which gives 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The height the system gives the navigation bar, in px (0 when it has none).
     */
    public static int getNavigationBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // This is the configured size, returned whether or not a bar is shown;
        // isNavigationBarShowing tells whether it is.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Whether a navigation bar takes part of the screen: the whole display is taller than the
     * part the app gets.
     */
    public static boolean isNavigationBarShowing(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point realSize = new Point();
        display.getRealSize(realSize);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Both axes count, since in landscape the bar can sit at the side.
        return realSize.y - metrics.heightPixels > 0 || realSize.x - metrics.widthPixels > 0;
    }

    /**
     * Whether the screen has a cutout (notch); known from Android 9 on.
     */
    public static boolean hasNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            View decorView = activity.getWindow().getDecorView();
            WindowInsets insets = decorView.getRootWindowInsets();
            // The root insets stay null until the decor view is attached, so a call before that
            // reports no notch.
            return insets != null && insets.getDisplayCutout() != null;
        }
        return false;
    }
}
