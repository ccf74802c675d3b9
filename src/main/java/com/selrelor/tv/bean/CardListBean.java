/*
 * Holds code, message and a list of CardDataBean; getBean parses a JSON string into it with a new
 * Gson each call.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

public class CardListBean {
    public int code;
    public ArrayList<CardDataBean> data;
    public String message;

    public static CardListBean getBean(String json) {
        Gson gson = new Gson();
        CardListBean bean = gson.fromJson(json, CardListBean.class);
        return bean;
    }
}
