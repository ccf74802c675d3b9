/*
 * Maps a reply whose data is a single object, not a list, into code, message and one
 * ResponseDataBean through Gson.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

public class ResponseListBean {

    /**
     * code : 200
     * message : "请求成功"
     * data : {"status":200}
     */

    public int code;
    public String message;
    public ResponseDataBean data;

    public static ResponseListBean getBean(String response) {
        return new Gson().fromJson(response, ResponseListBean.class);
    }
}
