/*
 * Turns a reward-feed JSON reply into code, message and a list of entries that carry game title,
 * user fields and mineral amount, using Gson field-name matching in getBean.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

public class RewardCenterListBean {
    /**
     * code : 200
     * message : 请求成功
     * data : [{"gameTitle":"游戏名","createdAt":1584689450153,"userId":"...","nickname":"nickname","avatar":"preFix/xxx.jpg","mineral":50,"userType":2,"funcCodeList":[1,5]}]
     */

    public int code;
    public String message;
    public ArrayList<RewardCenterDataBean> data;

    public static RewardCenterListBean getBean(String message) {
        return new Gson().fromJson(message, RewardCenterListBean.class);
    }
}
