package com.selrelor.tv.bean;

import java.util.ArrayList;

/**
 * One achievement, and the achievement page reply: the ending and special achievements, the top
 * ranking and the user's own grade.
 */
public class AchievementDataBean {
    public String img;
    public String title;
    public String description;
    /**
     * obtain and obtainCount belong to a single achievement. The lists below are filled only in
     * the page reply.
     */
    public int obtain;
    public int obtainCount;
    public ArrayList<AchievementItem> end;
    public ArrayList<AchievementItem> special;
    public ArrayList<AchievementTopBean> top;
    /**
     * This is null when the reply has no myGrade.
     */
    public AchievementTopBean myGrade;

    /**
     * obtain 0 means not yet gained; count is how many users have it.
     */
    public static class AchievementItem {
        public String img;
        public String title;
        public String description;
        public int obtain;
        public int count;
    }
}
