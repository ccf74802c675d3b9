/*
 * Holds the summary fields for one item on the home screen behind private fields with plain
 * getters and setters. Each getter returns the stored value and each setter overwrites it without
 * checks. The viewUsers and crew lists use the nested entity types of FindLikVideoModel, so lists
 * taken from that model can be stored here as they are.
 */
package com.selrelor.tv.bean;

import com.selrelor.tv.bean.netmodel.FindLikVideoModel;

import java.util.List;

public class HomeInfoBean {
    /**
     * achievementCount and popcorn are ints that default to 0 until set; the String fields default
     * to null.
     */
    private int achievementCount;
    private int popcorn;
    private int id;
    private String title;
    private int subNum;
    private int viewNum;
    private String description;

    private String achievementGrade;
    private String isTrailer;
    /**
     * Typed with the model's nested entity classes.
     */
    private List<FindLikVideoModel.DataEntity.GamesEntity.ViewUsersEntity> viewUsers;
    private List<FindLikVideoModel.DataEntity.GamesEntity.CrewEntity> crew;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSubNum() {
        return subNum;
    }

    public void setSubNum(int subNum) {
        this.subNum = subNum;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIsTrailer() {
        return isTrailer;
    }

    public void setIsTrailer(String isTrailer) {
        this.isTrailer = isTrailer;
    }

    public List<FindLikVideoModel.DataEntity.GamesEntity.ViewUsersEntity> getViewUsers() {
        // Returns the stored list itself, so changes a caller makes to it show up through this
        // bean.
        return viewUsers;
    }

    public void setViewUsers(List<FindLikVideoModel.DataEntity.GamesEntity.ViewUsersEntity> viewUsers) {
        // Keeps the caller's list reference; null is stored as given.
        this.viewUsers = viewUsers;
    }

    public List<FindLikVideoModel.DataEntity.GamesEntity.CrewEntity> getCrew() {
        return crew;
    }

    public void setCrew(List<FindLikVideoModel.DataEntity.GamesEntity.CrewEntity> crew) {
        // Stores the reference passed in, so later changes to that list are seen here.
        this.crew = crew;
    }

    public int getAchievementCount() {
        return achievementCount;
    }

    public void setAchievementCount(int achievementCount) {
        this.achievementCount = achievementCount;
    }

    public String getAchievementGrade() {
        return achievementGrade;
    }

    public void setAchievementGrade(String achievementGrade) {
        // Stored as a String, unlike the int achievementCount.
        this.achievementGrade = achievementGrade;
    }

    public int getPopcorn() {
        return popcorn;
    }

    public void setPopcorn(int popcorn) {
        this.popcorn = popcorn;
    }
}
