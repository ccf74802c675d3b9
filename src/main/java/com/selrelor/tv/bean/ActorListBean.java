/*
 * Parses one hot-actor reply with Gson, matching the JSON keys code, data and message to the
 * fields of the same names.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * One page of hot actors.
 */
public class ActorListBean {
    public int code;
    public ArrayList<ActorDataBean> data;
    public String message;

    public static ActorListBean getBean(String json) {
        return new Gson().fromJson(json, ActorListBean.class);
    }
}
