package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * Reply of /video/init: what the user starts the drama with, such as the feelings.
 */
public class VideoInitBean extends BaseResponseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<FeelsEntity> feels;

        public List<FeelsEntity> getFeels() {
            return feels;
        }

        /**
         * Each feeling has the fields of a FeelingDataBean entry.
         */
        public static class FeelsEntity extends FeelingDataBean.DataEntity {

            /**
             * Reads the name field held by FeelingDataBean.DataEntity.
             */
            public String getName() {
                return name;
            }
        }
    }
}
