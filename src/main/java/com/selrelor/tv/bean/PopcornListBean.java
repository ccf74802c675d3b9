/*
 * Holds code, message and a list of PopcornDataBean; getBean fills it from a JSON string using a
 * fresh Gson each call.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

public class PopcornListBean {
    public int code;
    public ArrayList<PopcornDataBean> data;
    public String message;

    public static PopcornListBean getBean(String json) {
        Gson gson = new Gson();
        PopcornListBean bean = gson.fromJson(json, PopcornListBean.class);
        return bean;
    }
}
