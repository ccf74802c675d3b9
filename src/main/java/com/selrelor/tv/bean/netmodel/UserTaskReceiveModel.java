/*
 * Holds the parsed task-claim reply: data pairs the user's level info, typed as the today-task
 * user entity, with the list of awards received.
 */
package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * Reply of POST /v317/user/task/receive: the user's level info after claiming, and the awards
 * received.
 */
public class UserTaskReceiveModel extends BaseResponseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private TaskTodayModel.DataEntity.UserInfoEntity levelInfo;
        private List<TaskAwardsEntity> taskAwards;

        public TaskTodayModel.DataEntity.UserInfoEntity getLevelInfo() {
            return levelInfo;
        }

        public List<TaskAwardsEntity> getTaskAwards() {
            return taskAwards;
        }

        /**
         * Adds nothing of its own, so each award carries exactly the fields of the video-end award
         * type.
         */
        public static class TaskAwardsEntity extends VideoEndModel.DataEntity.TaskAwardsEntity {
        }
    }
}
