package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The background pictures the user can choose for the profile page.
 */
public class CoverListBean {

    public DataBean data;

    public static CoverListBean getBean(String json) {
        return new Gson().fromJson(json, CoverListBean.class);
    }

    public static class DataBean {
        /**
         * data is null when the reply has no data field.
         */
        public ArrayList<String> bgImgList;
    }
}
