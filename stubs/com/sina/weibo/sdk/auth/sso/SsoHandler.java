// Stand-in for the Weibo SDK 4.x: sign-in answers with a uid and token from system properties.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;

/**
 * No Weibo app is asked: authorize answers onSuccess on the main thread with the uid
 * (selrelor.weibo.uid) and access token (selrelor.weibo.token).
 */
public class SsoHandler {

    public SsoHandler(Activity activity) {
    }

    public void authorize(final WbAuthListener listener) {
        final Oauth2AccessToken token = new Oauth2AccessToken(
                System.getProperty("selrelor.weibo.uid", "weibo-uid-10001"),
                System.getProperty("selrelor.weibo.token", "weibo-access-token-10001"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(token);
            }
        });
    }

    /** The answer already went straight to the listener, so no result from another app is waiting. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
