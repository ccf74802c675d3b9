package com.selrelor.tv.utils;

import android.util.Log;

/**
 * Debug log of the app's replies and states, under one tag.
 */
public class LogUtils {

    private static final String TAG = "selrelor";

    private LogUtils() {
    }

    public static void d(String msg) {
        // The concatenation turns a null message into "null"; Log.d would throw on null.
        Log.d(TAG, "" + msg);
    }
}
