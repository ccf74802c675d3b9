// Stand-in for OkGo 3 (com.lzy.okgo): runs a task on the main thread.
package com.lzy.okgo.utils;

import standin.StandInHttp;

public class HttpUtils {
    public static void runOnUiThread(Runnable runnable) {
        StandInHttp.onMain(runnable);
    }
}
