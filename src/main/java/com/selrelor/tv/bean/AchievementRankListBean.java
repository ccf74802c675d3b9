/*
 * Holds code, message and one AchievementRankDataBean, and getBean fills it from a JSON string
 * using a fresh Gson.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

public class AchievementRankListBean {
    public int code;
    public AchievementRankDataBean data;
    public String message;

    public static AchievementRankListBean getBean(String json) {
        Gson gson = new Gson();
        AchievementRankListBean bean = gson.fromJson(json, AchievementRankListBean.class);
        return bean;
    }
}
