/*
 * getBean turns the comments reply into this object with Gson, filling code, data and message from
 * the JSON keys of the same names.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Comments-to-me reply of the message centre.
 */
public class CommentCenterListBean {
    public int code;
    public ArrayList<CommentCenterDataBean> data;
    public String message;

    public static CommentCenterListBean getBean(String json) {
        return new Gson().fromJson(json, CommentCenterListBean.class);
    }
}
