// Stand-in for the Weibo SDK 4.x: takes the app's registration; no Weibo app is contacted.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {

    private WbSdk() {
    }

    public static void install(Context context, AuthInfo authInfo) {
    }
}
