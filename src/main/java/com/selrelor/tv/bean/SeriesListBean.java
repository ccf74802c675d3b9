/*
 * Parses a series list reply into code, message and SeriesDataBean entries through Gson.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

public class SeriesListBean {

    /**
     * code : 200
     * message : 请求成功
     * data : [{"id":"f01961929d6946b8802b3991d571d1e0","title":"114514","total":20,"cover":"lbHZQ_4Ne0I92BLlzOG2j-qJPM7P","process":"22","description":""}]
     */

    public int code;
    public String message;
    /**
     * Null when the reply has no data key; otherwise an ArrayList in JSON order.
     */
    public ArrayList<SeriesDataBean> data;

    public static SeriesListBean getBean(String message) {
        return new Gson().fromJson(message, SeriesListBean.class);
    }
}
