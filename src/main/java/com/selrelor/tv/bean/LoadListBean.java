/*
 * Holds code, message and a list of LoadDataBean, filled from a JSON string by getBean with a new
 * Gson.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

public class LoadListBean {

    public int code;
    public String message;
    public ArrayList<LoadDataBean> data;

    public static LoadListBean getBean(String json) {
        Gson gson = new Gson();
        LoadListBean bean = gson.fromJson(json, LoadListBean.class);
        return bean;
    }

}
