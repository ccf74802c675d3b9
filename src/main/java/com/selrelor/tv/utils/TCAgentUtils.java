/*
 * Static helpers that report analytics events through TCAgent, each with an event id and label and
 * optionally a map of string attributes. Some variants add the user's sex, read from
 * AppSharedPreferences under the key "性别" and defaulting to "NA" when unset. toTCAgentLoginOption
 * reports an event at most once for each preference key.
 */
package com.selrelor.tv.utils;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.selrelor.tv.db.AppSharedPreferences;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.Map;

public class TCAgentUtils {
    /**
     * 上报事件，附带用户性别
     */
    public static void toTCAgent(Context context, String eventLable, String lable) {
        String usersex = AppSharedPreferences.getString("USER_SEX", "NA");
        Map map = new HashMap<String, String>();
        map.put("性别", usersex);
        TCAgent.onEvent(context, eventLable, lable, map);
    }

    /**
     * 上报事件，只附带用户性别
     */
    public static void toTCAgentSex(Context context, String eventLable, String lable) {
        toTCAgent(context, eventLable, lable);
    }

    /**
     * Reports the event with no attribute map.
     */
    public static void toTCAgentNoMap(Context context, String eventLable, String lable) {
        TCAgent.onEvent(context, eventLable, lable);
    }

    /**
     * Passes the caller's map through as it is, without adding the sex attribute.
     */
    public static void toTCAgent(Context context, String eventLable, String lable, Map map) {
        TCAgent.onEvent(context, eventLable, lable, map);
    }

    /**
     * Sends a single caller-given key and value and adds no sex attribute.
     */
    public static void toTCAgent(Context context, String eventLable, String lable, String mapkey, String mapvalue) {
        try {
            Map map = new HashMap<String, String>();
            map.put(mapkey, mapvalue);
            TCAgent.onEvent(context, eventLable, lable, map);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same single-entry map as the five-argument toTCAgent overload.
     */
    public static void toTCAgentNoSex(Context context, String eventLable, String lable, String mapkey, String mapvalue) {
        try {
            Map map = new HashMap<String, String>();
            map.put(mapkey, mapvalue);
            TCAgent.onEvent(context, eventLable, lable, map);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    public static void toTCAgent(Context context, String eventLable, String lable, String mapkey, String mapvalue, String mapkey2, String mapvalue2) {
        try {
            String usersex = AppSharedPreferences.getString("USER_SEX", "NA");
            Map map = new HashMap<String, String>();
            // If mapkey2 equals mapkey, the second value overwrites the first, and if either key
            // is "性别", the sex value put last replaces it.
            map.put(mapkey, mapvalue);
            map.put(mapkey2, mapvalue2);
            map.put("性别", usersex);
            TCAgent.onEvent(context, eventLable, lable, map);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /* 仅当AppShareKey对应的标记未设置时上报一次事件，并设置该标记 */
    public static void toTCAgentLoginOption(Context context, String loginWay, String eventId, String AppShareKey) {
        // A key that was never stored reads as "0", so the first call reports the event and stores
        // "1"; later calls with the same key send nothing.
        if (AppSharedPreferences.getString(AppShareKey, "0").equals("0")) {
            TCAgent.onEvent(context, loginWay, eventId);
            AppSharedPreferences.editorPutString(AppShareKey, "1");
        }
    }
}
