/*
 * Two public ints for one user-center menu entry, with no logic.
 */
package com.selrelor.tv.bean;

public class UserCenterMenuBean {
    public int position;
    public int msnCount; // <=0 则不显示 badge
}
