package com.selrelor.tv.commen;

import android.content.Context;
import android.content.SharedPreferences;

import com.selrelor.tv.activity.AppContext;
import com.selrelor.tv.bean.netmodel.VideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's state, kept in the "user_state" preferences so it survives a restart:
 * login status, the login reply (userInfo, with the token) and its editable user part
 * (userCenterInfo) as JSON, and the flags that route the start of the app.
 */
public class UserState {

    /** The two answers of the first-run guide, male first. */
    public static final String[] sex = {"男生", "女生"};
    /**
     * Offered by getAgeList in this order.
     */
    private static final String[] age = {"00后", "95后", "90后", "85后", "80后"};

    private static final String PREFS = "user_state";
    private static final String LOGIN_STATUS = "login_status";
    private static final String USER_INFO = "user_info";
    private static final String USER_CENTER_INFO = "user_center_info";
    private static final String LOGIN_OUT_FLAG = "login_out_flag";
    private static final String OPEN_APP_FLAG = "open_app_flag";
    private static final String TIP_STATUS = "tip_status";

    private UserState() {
    }

    /**
     * Each call looks the file up again. AppContext.mContext must be set before any accessor here
     * runs.
     */
    private static SharedPreferences prefs() {
        return AppContext.mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean getLoginStatus() {
        return prefs().getBoolean(LOGIN_STATUS, false);
    }

    public static void setLoginStatus(boolean loginStatus) {
        // commit writes synchronously on the calling thread, so the value is on disk when the call
        // returns. Every setter in this class works this way.
        prefs().edit().putBoolean(LOGIN_STATUS, loginStatus).commit();
    }

    public static String getUserInfo() {
        // Null until the value is first stored. Storing null removes the key, so it reads null
        // again afterwards.
        return prefs().getString(USER_INFO, null);
    }

    public static void setUserInfo(String userInfo) {
        prefs().edit().putString(USER_INFO, userInfo).commit();
    }

    public static String getUserCenterInfo() {
        return prefs().getString(USER_CENTER_INFO, null);
    }

    public static void setUserCenterInfo(String userCenterInfo) {
        prefs().edit().putString(USER_CENTER_INFO, userCenterInfo).commit();
    }

    /** Set on logout: the next start goes to the login screen. */
    public static boolean getLoginOutFlag() {
        return prefs().getBoolean(LOGIN_OUT_FLAG, false);
    }

    public static void setLoginOutFlag(boolean loginOutFlag) {
        prefs().edit().putBoolean(LOGIN_OUT_FLAG, loginOutFlag).commit();
    }

    /** Set until the user has entered the app once, and again on logout: the start shows the guide. */
    public static boolean getOpenAppFlag() {
        // Defaults to true, so a fresh install shows the guide.
        return prefs().getBoolean(OPEN_APP_FLAG, true);
    }

    public static void setOpenAppFlag(boolean openAppFlag) {
        prefs().edit().putBoolean(OPEN_APP_FLAG, openAppFlag).commit();
    }

    /** Whether the one-time tip has been shown. */
    public static boolean getTipStatus() {
        return prefs().getBoolean(TIP_STATUS, false);
    }

    public static void setTipStatus(boolean tipStatus) {
        prefs().edit().putBoolean(TIP_STATUS, tipStatus).commit();
    }

    public static List<VideoModel.DataEntity.FragmentEntity.OptionsEntity> getSexList() {
        return toOptions(sex);
    }

    public static List<VideoModel.DataEntity.FragmentEntity.OptionsEntity> getAgeList() {
        return toOptions(age);
    }

    /**
     * Each option carries only its word. A new list is built on every call, so a caller may change
     * it freely.
     */
    private static List<VideoModel.DataEntity.FragmentEntity.OptionsEntity> toOptions(String[] words) {
        List<VideoModel.DataEntity.FragmentEntity.OptionsEntity> list = new ArrayList<VideoModel.DataEntity.FragmentEntity.OptionsEntity>();
        for (String word : words) {
            VideoModel.DataEntity.FragmentEntity.OptionsEntity option = new VideoModel.DataEntity.FragmentEntity.OptionsEntity();
            option.setWord(word);
            list.add(option);
        }
        return list;
    }
}
