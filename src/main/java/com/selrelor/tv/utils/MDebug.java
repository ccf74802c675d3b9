package com.selrelor.tv.utils;

import android.util.Log;

/**
 * Debug log with a tag: a text, or an object (a context, an activity) whose class names the tag.
 */
public class MDebug {

    private MDebug() {
    }

    public static void debug(Object tag, String msg) {
        // tag must not be null, or getClass throws. A null msg is logged as "null".
        String tagText = tag instanceof String ? (String) tag : tag.getClass().getSimpleName();
        Log.d(tagText, "" + msg);
    }
}
