/*
 * Plain holder for one tab, filled by Gson as part of UserData's tabs list.
 */
package com.selrelor.tv.bean;

public class TabData {
    public int tabIndex;
    public String tabTitle;
    public String tabBody;
}
