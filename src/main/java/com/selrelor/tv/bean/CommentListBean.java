/*
 * Holds code, message and a list of CommentDataBean; getBean parses a JSON string into it with a
 * fresh Gson.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

public class CommentListBean {
    public int code;
    public ArrayList<CommentDataBean> data;
    public String message;

    public static CommentListBean getBean(String json) {
        Gson gson = new Gson();
        CommentListBean bean = gson.fromJson(json, CommentListBean.class);
        return bean;
    }
}
