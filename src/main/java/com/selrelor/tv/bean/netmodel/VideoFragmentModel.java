/*
 * Holds the parsed reply for one plot fragment: its type, sequence, play flag, media material and
 * the options offered after it. Getters only expose the fields as they were filled; nothing here
 * checks or derives a value.
 */
package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * Reply of works/fragment: one plot fragment with its media, type and options.
 */
public class VideoFragmentModel extends BaseResponseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String type;
        private String sequence;
        private int isPlay;
        private SceneModel.MaterialEntity material;
        private List<OptionsEntity> options;

        public String getType() {
            return type;
        }

        public String getSequence() {
            return sequence;
        }

        public int getIsPlay() {
            return isPlay;
        }

        public SceneModel.MaterialEntity getMaterial() {
            return material;
        }

        public List<OptionsEntity> getOptions() {
            return options;
        }

        /**
         * Empty subclass, so options keep the shape of the shared work-fragment option type and
         * can be passed wherever that type is expected.
         */
        public static class OptionsEntity extends com.selrelor.tv.bean.VideoBean.FragmentEntity.OptionsEntity {
        }
    }
}
