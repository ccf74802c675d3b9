/*
 * Holds one parsed reply for starting a drama. getData leads to the drama's header (title, cover,
 * counts), its crew, the achievement grade, a scene and its opening material. Only the like state
 * and the like and forward counts have setters, so a screen can change them on the held copy after
 * an action. Every other field keeps what the reply gave.
 */
package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * Reply of GET /video/game: the drama to play, its counts and crew, and the scene to start from
 * (or its opening video, op).
 */
public class GameVideoPlayModel extends BaseResponseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String title;
        private String cover;
        private String isTrailer;
        private int isLike;
        private int likeNum;
        private int forwardNum;
        private int favoriteNum;
        private int viewNum;
        private int isArchive;
        private List<CrewEntity> crew;
        /**
         * Nothing in this class checks that scene or op is set, so a reader should test each for
         * null before using it.
         */
        private SceneModel scene;
        private SceneModel.MaterialEntity op;
        private GradeEntity grade;
        private List<Integer> eventList;

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getIsTrailer() {
            return isTrailer;
        }

        public int getIsLike() {
            return isLike;
        }

        /**
         * Changing isLike does not touch likeNum. After a toggle, both must be updated together or
         * the shown count drifts from the shown state.
         */
        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getForwardNum() {
            return forwardNum;
        }

        public void setForwardNum(int forwardNum) {
            this.forwardNum = forwardNum;
        }

        public int getFavoriteNum() {
            return favoriteNum;
        }

        public int getViewNum() {
            return viewNum;
        }

        public int getIsArchive() {
            return isArchive;
        }

        public List<CrewEntity> getCrew() {
            return crew;
        }

        public SceneModel getScene() {
            return scene;
        }

        public SceneModel.MaterialEntity getOp() {
            return op;
        }

        public GradeEntity getGrade() {
            return grade;
        }

        public List<Integer> getEventList() {
            return eventList;
        }

        public static class CrewEntity extends CrewModel {
        }
    }
}
