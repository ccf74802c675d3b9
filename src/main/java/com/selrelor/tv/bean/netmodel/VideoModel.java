/*
 * Holds the parsed list of chosen works. Each entry carries its ids, title, social counts, follow
 * flag, one fragment and its crew. Unlike the play reply, most entry fields have setters, so a
 * loaded entry can be changed in place instead of being fetched again. The fragment option type
 * declared here is the base that VideoPlayModel's fragment options extend.
 */
package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * Reply of GET /v2/works/elite: the chosen works, each with its first fragment and its crew.
 */
public class VideoModel extends BaseResponseModel {

    /**
     * getData hands back this same list, so changes made through it show in the model.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private String id;
        private String dramaId;
        private String title;
        /**
         * followNum and isFollow have separate setters, so a caller changing one has to update the
         * other itself.
         */
        private int followNum;
        /**
         * An int flag, not a boolean; setIsFollow stores whatever value it is given without any
         * check.
         */
        private int isFollow;
        private int forwardNum;
        private int commentNum;
        /**
         * A single fragment, not a list of them.
         */
        private FragmentEntity fragment;
        private List<CrewEntity> crew;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDramaId() {
            return dramaId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getFollowNum() {
            return followNum;
        }

        public void setFollowNum(int followNum) {
            this.followNum = followNum;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public int getForwardNum() {
            return forwardNum;
        }

        public void setForwardNum(int forwardNum) {
            this.forwardNum = forwardNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public FragmentEntity getFragment() {
            return fragment;
        }

        public void setFragment(FragmentEntity fragment) {
            this.fragment = fragment;
        }

        public List<CrewEntity> getCrew() {
            return crew;
        }

        public void setCrew(List<CrewEntity> crew) {
            this.crew = crew;
        }

        /**
         * Empty subclass, so each crew member has exactly CrewModel's fields.
         */
        public static class CrewEntity extends CrewModel {
        }

        /**
         * A plot fragment: its media, its type ("end" and "pending" close the work) and the options
         * that lead on.
         */
        public static class FragmentEntity {
            private String type;
            private String sequence;
            private SceneModel.MaterialEntity material;
            private List<OptionsEntity> options;

            public String getType() {
                return type;
            }

            public String getSequence() {
                return sequence;
            }

            public SceneModel.MaterialEntity getMaterial() {
                return material;
            }

            public List<OptionsEntity> getOptions() {
                return options;
            }

            /**
             * Empty subclass of the shared option type; VideoPlayModel's fragment options extend
             * this one in turn, so a change here reaches both replies.
             */
            public static class OptionsEntity extends com.selrelor.tv.bean.VideoBean.FragmentEntity.OptionsEntity {
            }
        }
    }
}
