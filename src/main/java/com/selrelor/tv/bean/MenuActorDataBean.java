/*
 * Plain holder for one actor entry in a menu, with role, feeling values and a list of func codes.
 */
package com.selrelor.tv.bean;

import java.util.ArrayList;

public class MenuActorDataBean {
    public String nickname;
    public String userId;
    public int userType;
    public int funcCode;
    public int roleType;
    public int feelId;
    public String feelName;
    public int feelMax;
    public int feelNumber;
    public int feelPercent;
    public int actorRank;
    public String roleName;
    public int isFollow;
    /**
     * Boxed Integer because generic lists cannot hold int.
     */
    public ArrayList<Integer> funcCodeList;
    public String avatar;
}
