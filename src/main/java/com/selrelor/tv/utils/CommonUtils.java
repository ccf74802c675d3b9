package com.selrelor.tv.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.selrelor.tv.R;

import java.util.Locale;
import java.util.Random;

/**
 * Small helpers shared by the screens: sizes, window dimming, status bar, count texts, the request
 * signature's parts and installed-app checks.
 */
public class CommonUtils {

    /**
     * The app's id in the request signature: sign = MD5(secretId + timestamp + nonce).
     */
    public static final String secretId = "YOUR_SECRET_ID";

    private static final String NONCE_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";

    private CommonUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 rounds positive values to the nearest pixel: 3dp at density 1.75 is 5.25,
        // which becomes 5. Negative values differ: -5.25 becomes -4.
        return (int) (dip2pxFloat(context, dpValue) + 0.5f);
    }

    public static float dip2pxFloat(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Dims (alpha below 1) or restores the activity's window, behind a popup.
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Only exactly 1f clears the dim flag. Any other value, even 0.99f, keeps FLAG_DIM_BEHIND
        // set.
        if (bgAlpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Immersive status bar: the layout runs under a transparent status bar.
     */
    public static void setStatusBar(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set. It also needs
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The layout now runs under the status bar, so views at the top need fitsSystemWindows
            // or their own padding.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Before Android 5 the bar can only be made translucent, not fully transparent.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * A short bounce of the tapped view.
     */
    public static void jumpAnim(Context context, View view) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.zhuanfa_scale);
        view.startAnimation(animation);
    }

    /**
     * Like, share and comment counts: 1200 shows as "1.2k", 12000 as "1.2w".
     */
    public static String convertCountNumber(int count) {
        // Negative counts also fall here and are shown unchanged.
        if (count < 1000) {
            return String.valueOf(count);
        } else if (count < 10000) {
            // oneDecimal truncates rather than rounds: 1999 shows as "1.9k", never "2k". 1000
            // shows as "1k".
            return oneDecimal(count / 1000f) + "k";
        }
        // There is no step above "w": 123456789 shows as "12345.6w".
        return oneDecimal(count / 10000f) + "w";
    }

    /**
     * Counts shown without the "k" step: 9999 stays "9999", 12000 shows as "1.2w".
     */
    public static String convertCountNumberNotContainK(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // 10000 shows as "1w", and 19999 as "1.9w".
        return oneDecimal(count / 10000f) + "w";
    }

    /**
     * How many users have obtained an achievement.
     */
    public static String convertachievementCountNumber(int count) {
        return convertCountNumberNotContainK(count);
    }

    /**
     * The user's rank at a chapter end.
     */
    public static String convertGradCountNumber(int rankIndex) {
        return convertCountNumberNotContainK(rankIndex);
    }

    /**
     * Comment counts: above 99 shows "99+".
     */
    public static String convertCountNumber99(int count) {
        // 99 itself still shows as "99".
        if (count > 99) {
            return "99+";
        }
        return String.valueOf(count);
    }

    /**
     * A place in the achievement ranking: 0 or less is "未上榜" (not ranked), above 999 "999+".
     */
    public static String convertCountNumberForAchievement(int rankIndex) {
        if (rankIndex <= 0) {
            return "未上榜";
        } else if (rankIndex > 999) {
            return "999+";
        }
        return String.valueOf(rankIndex);
    }

    /**
     * The counts on a profile card: above 9999 shows as "1.2w".
     */
    public static String convertCountNumberForCard(int count) {
        return convertCountNumberNotContainK(count);
    }

    private static String oneDecimal(float value) {
        // Locale.US keeps a point as the separator on devices whose locale uses a comma.
        // Math.floor drops the second decimal instead of rounding it.
        String text = String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10);
        // Drops a trailing ".0", so 2000 reads "2k" rather than "2.0k".
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }

    /**
     * A random 16-character string, the nonce of a request signature.
     */
    public static String getNonce() {
        // Each of the 16 characters is picked from the 36 lower-case letters and digits, and
        // repeats are allowed.
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(NONCE_CHARS.charAt(random.nextInt(NONCE_CHARS.length())));
        }
        return sb.toString();
    }

    public static boolean checkWeChatInstalled(Activity activity) {
        return WXUtils.getWXApi(activity).isWXAppInstalled();
    }

    public static boolean isWeiboInstalled(Context context) {
        return isInstalled(context, "com.sina.weibo");
    }

    static boolean isInstalled(Context context, String packageName) {
        try {
            // Flag 0 only asks whether the package exists. On Android 11 and later, a package not
            // declared in the manifest's queries reads as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
