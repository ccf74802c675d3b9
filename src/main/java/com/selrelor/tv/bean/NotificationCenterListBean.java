/*
 * Holds the parsed recommendation reply: code, message and the recommended dramas in data.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Recommended dramas reply of the message centre.
 */
public class NotificationCenterListBean {
    public int code;
    public ArrayList<NotificationCenterDataBean> data;
    public String message;

    /**
     * A null json gives null; malformed JSON makes Gson throw JsonSyntaxException instead.
     */
    public static NotificationCenterListBean getBean(String json) {
        return new Gson().fromJson(json, NotificationCenterListBean.class);
    }
}
