/*
 * Holds code, message and a list of BalanceDataBean, filled from a JSON string by getBean with a
 * fresh Gson.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

public class BalanceListBean {
    public int code;
    public ArrayList<BalanceDataBean> data;
    public String message;

    public static BalanceListBean getBean(String json) {
        Gson gson = new Gson();
        BalanceListBean bean = gson.fromJson(json, BalanceListBean.class);
        return bean;
    }
}
