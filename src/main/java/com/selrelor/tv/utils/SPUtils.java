package com.selrelor.tv.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small stored settings of the screens. They share the "config" file with the creation module's
 * CPLSPUtils, so the module's DRAFT_VIDEO_UPDATE and MINE_VIDEO_UPDATE flags reach the draft and
 * works lists here. WECHAT, QQ and WEIBO hold whether a third-party sign-in was started to log in
 * (*_LOGIN) or to bind the account (*_BIND).
 */
public class SPUtils {

    private static final String CONFIG = "config";

    public static final String SEARCH_HISTORY_DATA = "search_history_data";
    public static final String NEW_VIDEO_UPDATE = "new_video_update";
    public static final String DRAFT_VIDEO_UPDATE = "draft_video_update";
    public static final String MINE_VIDEO_UPDATE = "mine_video_update";
    public static final String DRAFT_SERIES_ID = "draft_series_id";
    public static final String RECOMMEND_COUNT = "recommend_count";
    public static final String FEELING_DATA = "feeling_data";
    public static final String FEELING_DATA_TIME = "feeling_data_time";
    public static final String COMMENT_BIND_DATA = "comment_bind_data";
    public static final String TOURIST_LOGIN = "tourist_login";

    public static final String WECHAT = "wechat";
    public static final String QQ = "qq";
    public static final String WEIBO = "weibo";
    public static final String WECHAT_LOGIN = "wechat_login";
    public static final String WECHAT_BIND = "wechat_bind";
    public static final String QQ_LOGIN = "qq_login";
    public static final String QQ_BIND = "qq_bind";
    public static final String WEIBO_LOGIN = "weibo_login";
    public static final String WEIBO_BIND = "weibo_bind";

    private SPUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    /** "" when the key was never set. */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).commit();
    }

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0);
    }
}
