package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Hot search keys and the crew shown beside them. Passed on to the result page.
 */
public class SearchKeyBean implements Serializable {

    public DataBean data;

    public static SearchKeyBean getBean(String json) {
        return new Gson().fromJson(json, SearchKeyBean.class);
    }

    /**
     * Each nested type must stay Serializable too. One that is not makes writing this bean throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {
        public ArrayList<String> keys;
        public ArrayList<CrewBean> crew;
    }

    public static class CrewBean implements Serializable {
        public String avatar;
    }
}
