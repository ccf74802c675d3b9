/*
 * Carries the inputs of the video preview page. These are the uploaded video's id, url and poster,
 * the material library id and posters, and the parameters of an already-made fragment. They also
 * include local compressed video and thumbnail paths and the flag that stops the back arrow from
 * closing the page. All of these are public fields; only the source video model sits behind a
 * getter and setter.
 */
package com.selrelor.cameraphotolibrary.Inner.page.VideoPreview.vm;

import com.selrelor.cameraphotolibrary.Inner.base.CPLBaseAccessActivityData;
import com.selrelor.cameraphotolibrary.Inner.page.LocalVideo.vm.CPLVideoFileInfoModel;

public class CPLAccessVideoPreviewData extends CPLBaseAccessActivityData {

    /**
     * 视频完成后的地址
     */
    public String tx_video_url;
    public String tx_video_poster;
    //视频id
    public String tx_video_field;

    //素材库
    public String tx_material_fieid;
    //素材库封面
    public String tx_material_poster;
    //素材库封面本地地址
    public String tx_material_poster_local;

    //视频更新接口参数列表
    public String options_update;

    //是否弹出退出对话框
    public boolean isQuitShowDialog;

    //已制作视频的参数
    public String already_works_id;
    public String already_sequence;
    public String already_file_id;

    //poster路径
    public String already_poster;

    //本地压缩视频地址
    public String localCompressedVideoPath;
    //本地压缩视频封面地址
    public String localCompressedVideoThumbPath;

    //被传递的数据
    private CPLVideoFileInfoModel videoModel;

    /**
     * Null until setVideoModel runs; the preview event code reads this model's paths whenever no
     * compressed path is set.
     */
    public CPLVideoFileInfoModel getVideoModel() {
        return videoModel;
    }

    public void setVideoModel(CPLVideoFileInfoModel videoModel) {
        this.videoModel = videoModel;
    }
}
