package com.selrelor.tv.bean.netmodel;

import com.selrelor.tv.bean.PerformerDataBean;

import java.util.List;

/**
 * A crew member of a drama as the replies send it: the performer, plus whether the user follows
 * them. The crew types of the reply models extend it.
 */
public class CrewModel extends PerformerDataBean {

    /**
     * Gson reads this together with the inherited fields. A field here that shares a name with one
     * in PerformerDataBean makes Gson throw.
     */
    private int isFollow;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public int getFuncCode() {
        return funcCode;
    }

    public void setFuncCode(int funcCode) {
        this.funcCode = funcCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * Returns the inherited list itself, not a copy.
     */
    public List<?> getFuncCodeList() {
        return funcCodeList;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * This is 0 when the reply omits it.
     */
    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
