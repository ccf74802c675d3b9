package com.selrelor.tv.bean.netmodel;

/**
 * The user's achievement grade in a drama.
 */
public class GradeEntity {

    /**
     * The grade is text and the count an int. The same pair arrives loose in ReFreshFindModel and
     * ProfileSpaceCommenBean.
     */
    private String achievementGrade;
    private int achievementCount;

    public String getAchievementGrade() {
        return achievementGrade;
    }

    public int getAchievementCount() {
        return achievementCount;
    }
}
