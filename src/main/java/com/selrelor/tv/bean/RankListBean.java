/*
 * Holds a ranking reply as a result code, message text and a list of RankDataBean entries, all
 * filled by Gson field-name matching in getBean.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

public class RankListBean {
    /**
     * code : 200
     * message : 请求成功
     * data : [{"avatar":"...","nickname":"...","bio":"个性签名","userId":"...","userType":2,"funcCodeList":[2],"score":415032}]
     */

    public int code;
    public String message;
    public ArrayList<RankDataBean> data;

    public static RankListBean getBean(String message) {
        return new Gson().fromJson(message, RankListBean.class);
    }
}
