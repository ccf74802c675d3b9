/*
 * Carries today's tasks and the user's level. getData gives the today list and a UserInfoEntity.
 * Each task has full setters, so a screen can edit a held task without refetching, for example
 * moving its status from 1 to 2 after a claim. The awards reuse the shape of VideoEndModel's task
 * awards, and the user info is read-only.
 */
package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * Reply of GET /v317/user/task/today: today's tasks and the user's level info. A task's status is
 * 0 to do, 1 done and claimable, 2 claimed.
 */
public class TaskTodayModel extends BaseResponseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<TodayEntity> today;
        private UserInfoEntity userInfo;

        public List<TodayEntity> getToday() {
            return today;
        }

        public UserInfoEntity getUserInfo() {
            return userInfo;
        }

        public static class TodayEntity {
            private int id;
            /**
             * Holds 0, 1 or 2 as the class comment gives. Nothing here checks the range, so any
             * other value passes through unchanged.
             */
            private int status;
            private int way;
            private String text;
            private String description;
            private List<TaskAwardsEntity> taskAwards;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getWay() {
                return way;
            }

            public void setWay(int way) {
                this.way = way;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public List<TaskAwardsEntity> getTaskAwards() {
                return taskAwards;
            }

            public void setTaskAwards(List<TaskAwardsEntity> taskAwards) {
                this.taskAwards = taskAwards;
            }

            /**
             * This extends VideoEndModel's award type, so any field added there also appears on
             * each task award.
             */
            public static class TaskAwardsEntity extends VideoEndModel.DataEntity.TaskAwardsEntity {
            }
        }

        /**
         * The user's level and the bonuses it gives, in percent.
         */
        public static class UserInfoEntity {
            private int level;
            private int vip;
            /**
             * expPercent is a double and can carry a fraction. coinPlus and expPlus are whole
             * numbers in percent, so a coinPlus of 10 means a tenth more.
             */
            private double expPercent;
            private int coinPlus;
            private int expPlus;

            public int getLevel() {
                return level;
            }

            public int getVip() {
                return vip;
            }

            public double getExpPercent() {
                return expPercent;
            }

            public int getCoinPlus() {
                return coinPlus;
            }

            public int getExpPlus() {
                return expPlus;
            }
        }
    }
}
