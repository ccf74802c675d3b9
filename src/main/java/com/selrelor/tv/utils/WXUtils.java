/*
 * Holds WeChat SDK constants and builds an IWXAPI instance registered under APP_ID, plus a nested
 * class grouping three string names.
 */
package com.selrelor.tv.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXUtils {
    /** 微信分享*/
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    private WXUtils() {
    }

    /**
     * Creates and registers a fresh instance on every call; the third createWXAPI argument turns
     * on the SDK signature check.
     */
    public static IWXAPI getWXApi(Context context) {
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(context, APP_ID, true);
        mWxApi.registerApp(APP_ID);
        return mWxApi;
    }

    public static class ShowMsgActivity {
        public static final String STitle = "showmsg_title";
        public static final String SMessage = "showmsg_message";
        public static final String BAThumbData = "showmsg_thumb_data";
    }
}
