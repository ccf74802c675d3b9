/*
 * Reads and writes simple string, boolean and long flags in one private SharedPreferences file
 * named "config". Callers pass a Context and one of the public key constants, or any other key.
 * Each write opens an editor and commits it, and each read returns a fixed default when the key is
 * absent.
 */
package com.selrelor.cameraphotolibrary.Inner.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class CPLSPUtils {

    private static String CONFIG = "config";

    public static String IS_FIRST_WORK_EDIT = "is_first_work_edit";
    public static String IS_FIRST_VIDEO_OPTION_EDIT = "is_first_video_option_edit";
    public static String DRAFT_VIDEO_UPDATE = "draft_video_update";
    public static String MINE_VIDEO_UPDATE = "mine_video_update";

    /**
     * The private constructor stops instantiation, since every method is static.
     */
    private CPLSPUtils() {
    }

    public static void putString(Context context, String target, String value) {
        SharedPreferences sp = context.getSharedPreferences(CONFIG,
                Activity.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putString(target, value);
        // commit writes to disk synchronously on the calling thread. Once it returns, a later get
        // sees the value.
        editor.commit();
    }

    public static String getString(Context context, String target) {
        SharedPreferences sp = context.getSharedPreferences(CONFIG,
                Activity.MODE_PRIVATE);
        // An absent key yields an empty string rather than null.
        return sp.getString(target, "");
    }

    public static void putBoolean(Context context, String target, boolean b) {
        SharedPreferences sp = context.getSharedPreferences(CONFIG,
                Activity.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putBoolean(target, b);
        editor.commit();
    }

    public static boolean getBoolean(Context context, String target) {
        SharedPreferences sp = context.getSharedPreferences(CONFIG,
                Activity.MODE_PRIVATE);
        // An absent key reads as false. For a first-time key such as IS_FIRST_WORK_EDIT, false
        // therefore means never set.
        return sp.getBoolean(target, false);
    }

    public static void putLong(Context context, String target, long l) {
        SharedPreferences sp = context.getSharedPreferences(CONFIG,
                Activity.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putLong(target, l);
        editor.commit();
    }

    public static long getLong(Context context, String target) {
        SharedPreferences sp = context.getSharedPreferences(CONFIG,
                Activity.MODE_PRIVATE);
        // An absent key reads as 0.
        return sp.getLong(target, 0);
    }
}
