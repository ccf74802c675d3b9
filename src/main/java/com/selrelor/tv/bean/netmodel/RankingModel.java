package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * Reply of GET /game/ranking: the ranked crew, each with the drama it is ranked for, its place
 * (num) and how it moved (tag "add", "reduce" or "new").
 */
public class RankingModel extends BaseResponseModel {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity extends CrewModel {
        private String gameName;
        /**
         * Other tag values have no meaning given here.
         */
        private String tag;
        private int num;

        public String getGameName() {
            return gameName;
        }

        public String getTag() {
            return tag;
        }

        public int getNum() {
            return num;
        }
    }
}
