package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * One page of watch history; offset is where the next page starts.
 */
public class HistoryListBean {
    public int code;
    public DataBean data;
    public String message;

    public static HistoryListBean getBean(String json) {
        return new Gson().fromJson(json, HistoryListBean.class);
    }

    public static class DataBean {
        public ArrayList<Game> games;
        /**
         * This is sent with the next request to get the page that follows.
         */
        public int offset;
    }
}
