package com.selrelor.tv.bean.netmodel;

import com.selrelor.tv.bean.UserData;

import java.util.List;

/**
 * Reply of GET /zoe/fans and /zoe/follow: a page of users; each entry is a UserData.
 */
public class ProfileSpaceFanListModel extends BaseResponseModel {

    /**
     * data is the list itself, with no wrapper object as in /zoe/like.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * The getters read UserData's fields directly. Those fields must stay visible to subclasses.
     */
    public static class DataEntity extends UserData {

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getUserType() {
            return userType;
        }

        public List<Integer> getFuncCodeList() {
            return funcCodeList;
        }
    }
}
