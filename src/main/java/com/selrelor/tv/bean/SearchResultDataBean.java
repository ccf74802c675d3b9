/*
 * Parses the search reply with Gson into one DataBean holding two lists, users and games.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Search reply: the users and the dramas found.
 */
public class SearchResultDataBean {

    public DataBean data;

    public static SearchResultDataBean getBean(String json) {
        return new Gson().fromJson(json, SearchResultDataBean.class);
    }

    /**
     * Either list stays null when the reply leaves its key out, so check it before iterating.
     */
    public static class DataBean {
        public ArrayList<User> users;
        public ArrayList<Game> games;
    }
}
