package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * Reply of GET /zoe/like: a page of the dramas a user liked; offset asks for the next page.
 */
public class ProfileLikeListModel extends BaseResponseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * The offset is a String. Hand it back as text for the next page rather than doing
         * arithmetic on it.
         */
        private String offset;
        private List<GamesEntity> games;

        public String getOffset() {
            return offset;
        }

        public List<GamesEntity> getGames() {
            return games;
        }

        /** A liked drama has the shape of a discovery-feed drama, crew included. */
        public static class GamesEntity extends FindLikVideoModel.DataEntity.GamesEntity {
        }
    }
}
