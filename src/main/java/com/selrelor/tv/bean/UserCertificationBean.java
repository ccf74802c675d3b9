package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The user's creator certification: its review status (0 waiting, 1 and 2 done, -1 refused), the
 * works count, the bound phone and Weibo, and the crew functions applied for.
 */
public class UserCertificationBean {

    public DataBean data;

    public static UserCertificationBean getBean(String json) {
        return new Gson().fromJson(json, UserCertificationBean.class);
    }

    public static class DataBean {
        /**
         * This is 0 when the reply omits it, the same value as waiting for review.
         */
        public int status;
        public int gameCount;
        public String phone;
        public String weiboId;
        public String weiboNick;
        public String douyin;
        public String remark;
        /**
         * Typed as Integer, so the codes come back as Integer, not Double.
         */
        public ArrayList<Integer> funcCodeList;
    }
}
