/*
 * Gson reads the attribute reply into code, message and a list of AttributeDataBean, matching JSON
 * keys to field names.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The user's attributes in a drama.
 */
public class AttributeListBean {
    public int code;
    public ArrayList<AttributeDataBean> data;
    public String message;

    public static AttributeListBean getBean(String json) {
        return new Gson().fromJson(json, AttributeListBean.class);
    }
}
