package com.selrelor.tv.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler, for work that must run on the UI thread.
 */
public class ThreadManager {

    private static Handler mainHandler;

    private ThreadManager() {
    }

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
