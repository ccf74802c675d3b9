/*
 * Carries an actor's fan ranking. getData gives the user's own rank next to the fans list, and
 * each fan has an id, a name, an avatar, a type and a list of function codes. The model only
 * reads: nothing here sorts or checks the order of the list.
 */
package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * Reply of GET /zoe/fans/rank: an actor's fans in rank order, and the user's own rank among them.
 */
public class ProfileSpaceActorFanModel extends BaseResponseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * This rank is kept apart from the list and is not derived from the positions of the fans
         * in it.
         */
        private int rank;
        private List<FansEntity> fans;

        public int getRank() {
            return rank;
        }

        public List<FansEntity> getFans() {
            return fans;
        }

        public static class FansEntity {
            private String userId;
            private String nickname;
            private String avatar;
            private int userType;
            private List<Integer> funcCodeList;

            public String getUserId() {
                return userId;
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
}
