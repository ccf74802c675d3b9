/*
 * Parses the store item list reply with Gson into code, message and StoreDataBean entries.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

public class StoreListBean {
    /**
     * code : 200
     * message : 请求成功
     * data : [{"id":"4d2bd0d72bc7472ba637199d9f91ff66","name":"点券","price":1,"imgUrl":"MXFKV_Eq-RSaoG2CL9wu60xiN-Au"},{"id":"a4fd380e22da470db812d4af148bec53","name":"一千玉米粒","price":10,"imgUrl":"aT0NcQE2dZe0with4bw_ByLw31bU"},{"id":"fd4cdee8a16a4ee99b17681523fd8ba1","name":"十只小云","price":5,"imgUrl":"ysSmh6h8uvNXrPSS6zatGC5Mnv1k"}]
     */

    public int code;
    public String message;
    /**
     * Null when data is absent; entries keep their JSON order.
     */
    public ArrayList<StoreDataBean> data;

    /**
     * Throws JsonSyntaxException on malformed JSON; a new Gson is made per call.
     */
    public static StoreListBean getBean(String message) {
        return new Gson().fromJson(message, StoreListBean.class);
    }
}
