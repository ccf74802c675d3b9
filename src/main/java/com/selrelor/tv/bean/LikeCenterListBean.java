/*
 * Holds the parsed likes reply: code, message and the like entries in data.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Likes-to-me reply of the message centre.
 */
public class LikeCenterListBean {
    public int code;
    public ArrayList<LikeCenterDataBean> data;
    public String message;

    /**
     * Builds a new Gson on each call; a reply without a data key leaves data null.
     */
    public static LikeCenterListBean getBean(String json) {
        return new Gson().fromJson(json, LikeCenterListBean.class);
    }
}
