/*
 * Holds code, message and a list of ChapterDataBean, filled from a JSON string by getBean using a
 * fresh Gson.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

public class ChapterListBean {
    public int code;
    public ArrayList<ChapterDataBean> data;
    public String message;

    public static ChapterListBean getBean(String json) {
        Gson gson = new Gson();
        ChapterListBean bean = gson.fromJson(json, ChapterListBean.class);
        return bean;
    }
}
