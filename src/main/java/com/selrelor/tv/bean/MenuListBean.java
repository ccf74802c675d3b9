/*
 * Holds code, message and a list of MenuDataBean; getBean parses a JSON string into it with a
 * fresh Gson.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

public class MenuListBean {
    public int code;
    public String message;
    public ArrayList<MenuDataBean> data;

    public static MenuListBean getBean(String json) {
        Gson gson = new Gson();
        MenuListBean bean = gson.fromJson(json, MenuListBean.class);
        return bean;
    }

}
