/*
 * Holds the values the video-option edit page works with: the video's URL, type, poster and id,
 * the works id, all fragments and the current edit draft as JSON strings, the entry point and a
 * sequence number. The two local paths stay private behind getters and setters and are null until
 * set.
 */
package com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.vm;

import com.selrelor.cameraphotolibrary.Inner.base.CPLBaseAccessActivityData;

public class CPLAccessVideoOptionEditData extends CPLBaseAccessActivityData {

    public String fileurl;//   视频
    public String type;//     类型
    public String poster;//    视频封面
    public String fileid;//视频ID
    public String works_id;

    public String worksAllFragmentsJsonString;// 以Json数组形式传递的所有片段

    public String worksEditModelJsonString;//当前编辑工作草稿的Json

    public String operationType;// 从哪里进入

    public String sequence;//编号

    //  用于编辑视频页面的展示
    private String localVideoPath;
    private String localVideoThumbPath;


    public String getLocalVideoPath() {
        return localVideoPath;
    }

    public void setLocalVideoPath(String localVideoPath) {
        this.localVideoPath = localVideoPath;
    }

    public String getLocalVideoThumbPath() {
        return localVideoThumbPath;
    }

    public void setLocalVideoThumbPath(String localVideoThumbPath) {
        this.localVideoThumbPath = localVideoThumbPath;
    }
}
