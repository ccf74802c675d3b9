/*
 * Static lookups answered by the platform on each call: build fields, this app's package entry,
 * the external storage state and the display's real size. Nothing is cached. The version getters
 * fall back to 0 and "" when the package cannot be found.
 */
package com.selrelor.tv.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;

/**
 * Facts about the device and the installed app.
 */
public class PhoneState {

    private PhoneState() {
    }

    public static boolean isWeixinAvilible(Context context) {
        // Checks one fixed package name through CommonUtils.isInstalled.
        return CommonUtils.isInstalled(context, "com.tencent.mm");
    }

    /**
     * Maker and model, e.g. "LGE Nexus 5".
     */
    public static String getPhoneModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isExternalStorageWritable() {
        // Only the fully mounted state counts; storage that is mounted read-only gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The screen's shape, for choosing a launch image: 1 up to 16:10, 2 up to 16:9, 3 taller.
     */
    public static int toGetPhoneSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // Long side over short side, so rotation does not matter. For example, 1200x1920 gives
        // 1.6, so 1; 1080x1920 gives 1.78, which is within 16/9 + 0.01, so 2; 1080x2340 gives
        // 2.17, so 3.
        float ratio = (float) Math.max(metrics.heightPixels, metrics.widthPixels)
                / Math.min(metrics.heightPixels, metrics.widthPixels);
        if (ratio <= 1.6f) {
            return 1;
        } else if (ratio <= 16f / 9f + 0.01f) {
            return 2;
        }
        return 3;
    }
}
