package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * Reply of GET /zoe/game: the dramas a creator made.
 */
public class ProfileWorkListModel extends BaseResponseModel {

    /**
     * data is the list itself, with no offset, so this reply has no paging.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /** A creator's drama has the shape of a liked drama of /zoe/like, crew included. */
    public static class DataEntity extends ProfileLikeListModel.DataEntity.GamesEntity {
    }
}
