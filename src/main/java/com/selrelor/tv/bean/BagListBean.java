/*
 * Holds code, message and a list of BagDataBean; getBean parses a JSON string into it with a new
 * Gson.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

public class BagListBean {
    public int code;
    public ArrayList<BagDataBean> data;
    public String message;

    public static BagListBean getBean(String json) {
        Gson gson = new Gson();
        BagListBean bean = gson.fromJson(json, BagListBean.class);
        return bean;
    }
}
