// Stand-in for the QQ Connect SDK: sign-in answers with an open id and token from system properties, shares report that they were sent.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * No QQ app is asked. login answers onComplete on the main thread with the JSON the QQ app
 * returns: openid (selrelor.qq.openid), access_token (selrelor.qq.token) and expires_in
 * (selrelor.qq.expires_in, seconds). shareToQQ, shareToQzone and publishToQzone answer
 * onComplete with {"ret":0}.
 */
public class Tencent {
    private static final Map<String, Tencent> INSTANCES = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final QQToken token;

    private Tencent() {
        token = new QQToken();
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        Tencent tencent = INSTANCES.get(appId);
        if (tencent == null) {
            tencent = new Tencent();
            INSTANCES.put(appId, tencent);
        }
        return tencent;
    }

    /**
     * onError and onCancel are never called here, while the QQ SDK uses them for a failed or
     * abandoned sign-in.
     */
    public int login(Activity activity, String scope, final IUiListener listener) {
        final JSONObject answer = new JSONObject();
        try {
            answer.put("openid", System.getProperty("selrelor.qq.openid", "qq-openid-10001"));
            answer.put("access_token", System.getProperty("selrelor.qq.token", "qq-access-token-10001"));
            answer.put("expires_in", System.getProperty("selrelor.qq.expires_in", "7776000"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        complete(listener, answer);
        return 0;
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        shared(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        shared(listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        shared(listener);
    }

    /** Answers already went straight to the listener, so no result from another app is waiting. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    private static void shared(IUiListener listener) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("ret", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        complete(listener, answer);
    }

    private static void complete(final IUiListener listener, final Object answer) {
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(answer);
            }
        });
    }
}
