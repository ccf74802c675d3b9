/*
 * Holds one series entry from a list reply; every field is public and set by Gson by name, with no
 * logic.
 */
package com.selrelor.tv.bean;

public class SeriesDataBean {

    /**
     * id : 63282f69b8374ea195e047987eef60b7
     * title : SeriesDataBean
     * total : 20
     * process : 22
     * isDraftFirst : false
     * draftCountStr : 剧本已完成(3/6)
     */

    public String id;
    public String title;
    /**
     * total and process are Strings, so JSON numbers such as 20 are read in as their digit text.
     */
    public String total;
    public String cover;
    public String process;
    public String description;
    public String summary;
    public boolean isDraftFirst;
    public String draftCountStr;
    public boolean isAdd;
    public int isNew;
    public int isFavorite;
    public int favoriteNum;
    public int forwardNum;
    public int online;
}
