/*
 * Serializable holder for one performer, so it can be passed in a Bundle or Intent with its
 * funcCodeList.
 */
package com.selrelor.tv.bean;

import java.io.Serializable;
import java.util.List;

public class PerformerDataBean implements Serializable {
    public String nickname;
    public String userId;
    public int userType;
    public int funcCode;
    public String roleName;
    public List<Integer> funcCodeList;
    public String avatar;
}
