// Stand-in for the Weibo SDK 4.x: the app key, redirect address and scope of the app.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
