package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * Reply of GET /zoe/game: the dramas a creator made.
 */
public class ProfileWorkListModel extends BaseResponseModel {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int id;
        private String type;
        private String title;
        private String cover;
        private String description;
        private String isTrailer;
        private int isSub;
        private int subNum;
        private int likeNum;
        private int favoriteNum;
        private int unlockCount;
        private SceneModel.MaterialEntity material;
        private List<CrewEntity> crew;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIsTrailer() {
            return isTrailer;
        }

        public void setIsTrailer(String isTrailer) {
            this.isTrailer = isTrailer;
        }

        public int getIsSub() {
            return isSub;
        }

        public void setIsSub(int isSub) {
            this.isSub = isSub;
        }

        public int getSubNum() {
            return subNum;
        }

        public void setSubNum(int subNum) {
            this.subNum = subNum;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getFavoriteNum() {
            return favoriteNum;
        }

        public void setFavoriteNum(int favoriteNum) {
            this.favoriteNum = favoriteNum;
        }

        public int getUnlockCount() {
            return unlockCount;
        }

        public void setUnlockCount(int unlockCount) {
            this.unlockCount = unlockCount;
        }

        public SceneModel.MaterialEntity getMaterial() {
            return material;
        }

        public void setMaterial(SceneModel.MaterialEntity material) {
            this.material = material;
        }

        public List<CrewEntity> getCrew() {
            return crew;
        }

        public void setCrew(List<CrewEntity> crew) {
            this.crew = crew;
        }

        public static class CrewEntity extends CrewModel {
        }
    }
}
