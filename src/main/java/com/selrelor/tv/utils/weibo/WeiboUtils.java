/*
 * Holds the Weibo app key, redirect page, requested scopes and profile endpoint, and installs the
 * Weibo SDK with them.
 */
package com.selrelor.tv.utils.weibo;

import android.content.Context;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;

public class WeiboUtils {

    public static final String APP_KEY = "YOUR_WEIBO_APP_KEY";           // 应用的APP_KEY
    public static final String REDIRECT_URL = "http://www.videoapp.example";// 应用的回调页
    public static final String SCOPE =
            "email,direct_messages_read,direct_messages_write,"
                    + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                    + "follow_app_official_microblog,"
                    + "invitation_write";
    //获取微博用户信息
    public static final String WEIBO_GET_INFO = "https://api.weibo.com/2/users/show.json";

    /**
     * 初始化SDK
     */
    public static void initWeiboApi(Context context){
        // The auth info carries the app key and redirect page with a null scope argument.
        // Installing the SDK with it is the setup step before a Weibo authorization can start.
        AuthInfo mAuthInfo = new AuthInfo(context, APP_KEY, REDIRECT_URL, null);
        WbSdk.install(context,mAuthInfo);
    }


    private WeiboUtils(){}
}
