/*
 * Wraps the search history as a plain string list read from the reply's data key.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The keywords searched before, newest first.
 */
public class SearchHistoryBean {

    public ArrayList<String> data;

    /**
     * A reply without data leaves the list null, not empty.
     */
    public static SearchHistoryBean getBean(String json) {
        return new Gson().fromJson(json, SearchHistoryBean.class);
    }
}
