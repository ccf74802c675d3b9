/*
 * Holds the parsed works list reply: code, message and the user's works in data.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The user's works list reply.
 */
public class WorksListBean {
    public int code;
    public ArrayList<WorksDataBean> data;
    public String message;

    /**
     * A null json gives null instead of an empty bean.
     */
    public static WorksListBean getBean(String json) {
        return new Gson().fromJson(json, WorksListBean.class);
    }
}
