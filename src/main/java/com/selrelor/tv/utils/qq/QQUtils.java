/*
 * Holds the QQ app id and creates the Tencent SDK instance that starts QQ authorization.
 */
package com.selrelor.tv.utils.qq;

import android.content.Context;

import com.tencent.tauth.Tencent;

public class QQUtils {
    public static final String APP_ID = "YOUR_QQ_APP_ID";

    public static final String APP_SECRET = "";


    /**
     * 获取QQ登录接口的APP实例
     */
    public static Tencent getQQApi(Context context){
        return Tencent.createInstance(APP_ID,context);
    }

    private QQUtils(){}
}
