/*
 * Carries the refreshed state of one drama: view and forward counts, the unlock count, popcorn,
 * the achievement grade and count, and its current GameLockEntity. All fields are read-only here.
 */
package com.selrelor.tv.bean.netmodel;

/**
 * Reply of the discovery refresh: the current counts of one drama and the user's achievement in
 * it. unlockCount -1 means unchanged.
 */
public class ReFreshFindModel extends BaseResponseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private int viewNum;
        private int forwardNum;
        /**
         * Because -1 marks no change, test for it before using the value as a count. Otherwise a
         * display would show -1.
         */
        private int unlockCount;
        private int popcorn;
        private int achievementCount;
        private String achievementGrade;
        private GameLockEntity gameLock;

        public int getViewNum() {
            return viewNum;
        }

        public int getForwardNum() {
            return forwardNum;
        }

        public int getUnlockCount() {
            return unlockCount;
        }

        public int getPopcorn() {
            return popcorn;
        }

        public int getAchievementCount() {
            return achievementCount;
        }

        public String getAchievementGrade() {
            return achievementGrade;
        }

        public GameLockEntity getGameLock() {
            return gameLock;
        }
    }
}
