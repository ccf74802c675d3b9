/*
 * Holds code, message and one PerformerDataBean, parsed from a JSON string by getBean with a new
 * Gson.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

public class PerformerDetailBean {
    public int code;
    public PerformerDataBean data;
    public String message;

    public static PerformerDetailBean getBean(String json) {
        Gson gson = new Gson();
        PerformerDetailBean bean = gson.fromJson(json, PerformerDetailBean.class);
        return bean;
    }

}
