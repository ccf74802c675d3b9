package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * System notifications reply of the message centre.
 */
public class SystemNotificationListBean {
    public int code;
    public ArrayList<SystemNotificationDataBean> data;
    public String message;

    public static SystemNotificationListBean getBean(String json) {
        // Returns null when json is null or empty; malformed json throws JsonSyntaxException.
        return new Gson().fromJson(json, SystemNotificationListBean.class);
    }
}
