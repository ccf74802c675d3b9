package com.selrelor.tv.bean.netmodel;

/**
 * Reply of GET /video/next: the one scene to play next.
 */
public class GameVideoEndFragmentModel extends BaseResponseModel {

    /**
     * Here data is the scene itself, not a DataEntity wrapping scene and next as in /video/scene.
     */
    private SceneModel data;

    public SceneModel getData() {
        return data;
    }
}
