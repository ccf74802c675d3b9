/*
 * Holds code, message and a Data object, parsed from a JSON string by getBean with a new Gson.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

public class EpisodeListBean {
    public int code;
    public Data data;
    public String message;

    public static EpisodeListBean getBean(String json) {
        Gson gson = new Gson();
        EpisodeListBean bean = gson.fromJson(json, EpisodeListBean.class);
        return bean;
    }

    /**
     * Wraps the episode list with a total count, so the JSON data field is an object holding total
     * and worksList, not a bare array.
     */
    public class Data {
        public int total;
        public ArrayList<EpisodeDataBean> worksList;
    }
}
