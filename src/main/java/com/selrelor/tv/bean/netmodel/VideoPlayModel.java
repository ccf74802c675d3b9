/*
 * Holds the parsed reply for the work to play: ids, title, episode number, social counts, follow
 * flag, the current fragment and the crew. It mirrors VideoModel's entry but adds the episode and
 * the fragment's isPlay flag. It offers getters only, so a loaded reply is not changed through
 * this type.
 */
package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * Reply of /v21/drama/viewed and /v21/drama/works: the work to play, with its fragment, counts and
 * crew.
 */
public class VideoPlayModel extends BaseResponseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String id;
        private String dramaId;
        private String title;
        private int episode;
        private int followNum;
        private int isFollow;
        private int forwardNum;
        private int commentNum;
        private FragmentEntity fragment;
        /**
         * Crew entries are plain CrewModel subclasses, the same shape as in the other work
         * replies.
         */
        private List<CrewEntity> crew;

        public String getId() {
            return id;
        }

        public String getDramaId() {
            return dramaId;
        }

        public String getTitle() {
            return title;
        }

        public int getEpisode() {
            return episode;
        }

        public int getFollowNum() {
            return followNum;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public int getForwardNum() {
            return forwardNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public FragmentEntity getFragment() {
            return fragment;
        }

        public List<CrewEntity> getCrew() {
            return crew;
        }

        public static class CrewEntity extends CrewModel {
        }

        public static class FragmentEntity {
            private String type;
            private String sequence;
            /**
             * Read through getIsPlay as an int; nothing here limits it to 0 or 1.
             */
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
             * Extends VideoModel's option type rather than the shared one directly, so it gets the
             * same fields through one more level and can be passed where either type is expected.
             */
            public static class OptionsEntity extends VideoModel.DataEntity.FragmentEntity.OptionsEntity {
            }
        }
    }
}
