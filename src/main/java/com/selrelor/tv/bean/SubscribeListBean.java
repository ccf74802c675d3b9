package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * One page of the dramas the user subscribed to.
 */
public class SubscribeListBean {
    public int code;
    public DataBean data;
    public String message;

    public static SubscribeListBean getBean(String json) {
        return new Gson().fromJson(json, SubscribeListBean.class);
    }

    public static class DataBean {
        /**
         * This is null if the reply omits games, and empty if it sends an empty array.
         */
        public ArrayList<Game> games;
    }
}
