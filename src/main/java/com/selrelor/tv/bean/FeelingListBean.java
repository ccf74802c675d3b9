/*
 * Holds code, message and a list of FeelingDataBean; getBean fills it from a JSON string with a
 * fresh Gson.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

public class FeelingListBean {
    public int code;
    public ArrayList<FeelingDataBean> data;
    public String message;

    public static FeelingListBean getBean(String json) {
        Gson gson = new Gson();
        FeelingListBean bean = gson.fromJson(json, FeelingListBean.class);
        return bean;
    }
}
