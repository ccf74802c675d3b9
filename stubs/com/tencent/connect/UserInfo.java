// Stand-in for the QQ Connect SDK: the signed-in QQ user's profile, from system properties.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getUserInfo answers onComplete on the main thread with the profile JSON: nickname
 * (selrelor.qq.nickname), figureurl_qq_2 (selrelor.qq.figureurl), gender (selrelor.qq.gender),
 * province (selrelor.qq.province) and city (selrelor.qq.city). Without a valid session (open id
 * and token set) it answers onError.
 */
public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        final JSONObject answer = new JSONObject();
        try {
            answer.put("nickname", System.getProperty("selrelor.qq.nickname", "QQ用户"));
            answer.put("figureurl_qq_2", System.getProperty("selrelor.qq.figureurl", ""));
            answer.put("gender", System.getProperty("selrelor.qq.gender", "男"));
            answer.put("province", System.getProperty("selrelor.qq.province", "广东"));
            answer.put("city", System.getProperty("selrelor.qq.city", "深圳"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        final boolean valid = token.isSessionValid();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (valid) {
                    listener.onComplete(answer);
                } else {
                    listener.onError(new UiError());
                }
            }
        });
    }
}
