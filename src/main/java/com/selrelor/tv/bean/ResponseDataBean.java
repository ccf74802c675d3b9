package com.selrelor.tv.bean;

import java.util.ArrayList;

/**
 * Data of a menu action reply: its status and what the action added (achievements, feelings).
 */
public class ResponseDataBean {
    public int status;
    public Addition addition;

    public static class Addition {
        public ArrayList<AchievementDataBean.AchievementItem> achievement;
        /**
         * Same package and no import, so this is bean.FeelingDataBean, not the netmodel one.
         */
        public ArrayList<FeelingDataBean> feeling;
    }
}
