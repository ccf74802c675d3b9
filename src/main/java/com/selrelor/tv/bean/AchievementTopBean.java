package com.selrelor.tv.bean;

import java.util.ArrayList;

/**
 * One user in the achievement ranking: place, points, grade and a line of text.
 */
public class AchievementTopBean {
    public String id;
    public String nickname;
    public String avatar;
    public int userType;
    public ArrayList<Integer> funcCodeList;
    /**
     * rankIndex is the user's place; achievementGrade is the grade as text.
     */
    public int rankIndex;
    public int achievementCount;
    public String achievementGrade;
    public String text;
}
