/*
 * Parses a task-list JSON reply with Gson into a code, a message and a list of PopcornTaskDataBean
 * entries; getBean builds a new Gson on every call.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

public class PopcornTaskListBean {

    /**
     * code : 200
     * message : 请求成功
     * data : [{"text":"注册个帅气的帐号","times":1,"status":1},{"text":"幸运大抽奖一次","times":null,"status":0,"clickCount":1}]
     */

    public int code;
    public String message;
    public ArrayList<PopcornTaskDataBean> data;

    public static PopcornTaskListBean getBean(String message) {
        return new Gson().fromJson(message, PopcornTaskListBean.class);
    }

}
