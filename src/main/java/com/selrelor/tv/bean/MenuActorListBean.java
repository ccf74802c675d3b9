package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Actors of a drama with the user's feeling for each.
 */
public class MenuActorListBean {
    public int code;
    public ArrayList<MenuActorDataBean> data;
    public String message;

    public static MenuActorListBean getBean(String json) {
        // Returns null for null or empty json; malformed json throws JsonSyntaxException.
        return new Gson().fromJson(json, MenuActorListBean.class);
    }
}
