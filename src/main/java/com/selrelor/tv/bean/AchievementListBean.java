/*
 * Holds a response of code, message and one AchievementDataBean, parsed from JSON by getBean with
 * a new Gson each call.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

public class AchievementListBean {
    public int code;
    public AchievementDataBean data;
    public String message;

    public static AchievementListBean getBean(String json) {
        Gson gson = new Gson();
        AchievementListBean bean = gson.fromJson(json, AchievementListBean.class);
        return bean;
    }
}
