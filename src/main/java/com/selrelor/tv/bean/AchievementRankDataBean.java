package com.selrelor.tv.bean;

import java.util.ArrayList;

/**
 * One page of the achievement ranking and the user's own place.
 */
public class AchievementRankDataBean {
    /**
     * Gson leaves absent fields null, so a page without gradeList gives null, not an empty list.
     */
    public ArrayList<AchievementTopBean> gradeList;
    public AchievementTopBean myGrade;
}
