package com.selrelor.tv.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.selrelor.tv.activity.AppContext;

/**
 * The app's own settings and cached counts (stamina HPNUM, diamonds GEMNUM, level lvinfo, guide
 * video ids, first-time flags...), in one preferences file of the application context.
 */
public class AppSharedPreferences {

    /**
     * This file is separate from UserState's "user_state", so clearing one leaves the other
     * intact.
     */
    private static final String PREFS = "app_shared_preferences";

    private AppSharedPreferences() {
    }

    private static SharedPreferences prefs() {
        return AppContext.mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void editorPutInt(String key, int value) {
        // commit blocks until the write reaches disk.
        prefs().edit().putInt(key, value).commit();
    }

    /**
     * defValue comes back only for a key never stored. A key stored with another type throws
     * ClassCastException.
     */
    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void editorPutString(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void editorPutFloat(String key, float value) {
        prefs().edit().putFloat(key, value).commit();
    }
}
