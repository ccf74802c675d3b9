/*
 * Describes one profile page. getData gives the identity, the bio, the follow state, the
 * achievement, two social ids, the background images, the function codes and the header tabs. Only
 * isFollow has a setter, so a follow or unfollow can be mirrored on the held copy while all else
 * stays read-only. The tabs reuse the fields of TabData and expose them through getters.
 */
package com.selrelor.tv.bean.netmodel;

import com.selrelor.tv.bean.TabData;

import java.util.List;

/**
 * Reply of GET /zoe/home: the profile of a user or creator, with the tabs of its header.
 */
public class ProfileSpaceCommenBean extends BaseResponseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String id;
        private String nickname;
        private String bio;
        private int pid;
        private int rank;
        private int isFollow;
        private String weiboId;
        private String douyin;
        private int achievementCount;
        private String achievementGrade;
        /**
         * bgImgList may hold several images; nothing here picks one of them.
         */
        private List<String> bgImgList;
        private List<Integer> funcCodeList;
        private List<TabsEntity> tabs;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getBio() {
            return bio;
        }

        public int getPid() {
            return pid;
        }

        public int getRank() {
            return rank;
        }

        public int getIsFollow() {
            return isFollow;
        }

        /**
         * This only edits the held object. Nothing is sent to the server from here.
         */
        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public String getWeiboId() {
            return weiboId;
        }

        public String getDouyin() {
            return douyin;
        }

        public int getAchievementCount() {
            return achievementCount;
        }

        public String getAchievementGrade() {
            return achievementGrade;
        }

        public List<String> getBgImgList() {
            return bgImgList;
        }

        public List<Integer> getFuncCodeList() {
            return funcCodeList;
        }

        public List<TabsEntity> getTabs() {
            return tabs;
        }

        /**
         * One header tab; the fields are those of TabData.
         */
        public static class TabsEntity extends TabData {

            /**
             * These getters read TabData's fields directly. Renaming those fields in TabData, or
             * making them private, would break these getters.
             */
            public int getTabIndex() {
                return tabIndex;
            }

            public String getTabTitle() {
                return tabTitle;
            }

            public String getTabBody() {
                return tabBody;
            }
        }
    }
}
