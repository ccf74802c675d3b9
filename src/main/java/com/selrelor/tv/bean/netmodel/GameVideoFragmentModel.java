package com.selrelor.tv.bean.netmodel;

import java.util.List;

/**
 * Reply of GET /video/scene: the current scene and the scenes that can follow it.
 */
public class GameVideoFragmentModel extends BaseResponseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private SceneModel scene;
        /**
         * This stays null when the reply has no next. Check it before iterating.
         */
        private List<NextEntity> next;

        public SceneModel getScene() {
            return scene;
        }

        public List<NextEntity> getNext() {
            return next;
        }

        /**
         * Adds nothing to SceneModel, so each next entry can be passed wherever a SceneModel is
         * expected.
         */
        public static class NextEntity extends SceneModel {
        }
    }
}
