/*
 * Holds code, message and a list of GradeDataBean; getBean parses a JSON string into it with a new
 * Gson each call.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

public class GradeListBean {
    public int code;
    public ArrayList<GradeDataBean> data;
    public String message;

    public static GradeListBean getBean(String json) {
        Gson gson = new Gson();
        GradeListBean bean = gson.fromJson(json, GradeListBean.class);
        return bean;
    }
}
