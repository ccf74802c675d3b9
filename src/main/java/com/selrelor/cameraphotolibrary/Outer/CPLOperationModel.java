package com.selrelor.cameraphotolibrary.Outer;

import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLUpdateWorksFragmentRes;

/**
 * Plain data carrier used as CPLOperationCenter.inModel and outModel; fields are public and
 * unchecked, any may be null.
 */
public class CPLOperationModel {

    /* 通用部分
     ************************************/

    /*  动作对应作品
     */
    public String works_id;

    /*  片头/作品 视频 fileid
     */
    public String file_id_creat_fragment;

    /*  片头/作品 视频 地址
     */
    public String file_url_creat_fragment;

    /*  片头/作品 海报  地址 (用于 不执行重拍时 备选 海报)
     */
    public String poster_creat_fragment;

    /*  作品编辑界面 对当前 作品的操作结果返回
     */
    public CPLUpdateWorksFragmentRes updateWorksFragmentRes;


    /* 界面 对调部分 (必须客户端自己传)
     ************************************/

    /*  从 作品编辑界面 跳转到 拍摄界面, 进入拍摄、编辑环节的 操作 分类 标记
        取值为 [拍摄类别 : CPLOperationType ]
     */
    public String options_edit_fragment;

    /*  片尾界面 左右 替换 标记
     */
    public String sequence_edit_fragment;

    /*  片段界面 操作的 业务 类别
     */
    public String type_edit_fragment;

    /* [新建] 片段界面 进入文字编辑 后，将编辑 后的文字 回传给 拍摄界面
     */
    public String options_update_edit_fragment;

    /*  片段界面 操作的 目标 业务 来源
     */
    public String file_id_edit_fragment;
    /**
     * Together with file_id_edit_fragment these describe the source the fragment page operates on.
     */
    public String file_url_edit_fragment;
    public String poster_edit_fragment;

    /*  从 作品编辑界面 直接进入 拍摄界面时, 片头界面 字体选择，以及 用户输入内容的 记录
     */
    public int  order_word_option_edit_choose;




    /* 编辑部分 (对操作结果进行更新)
     ************************************/

    /*  再次编辑 作品的 type 标记
     */
    public String type_new_creat_fragment;


    /* 使用 素材模板 时发送 -- 对应腾讯云 file_id url
     */
    public String useMaterial_tx_fileid;
    /* 使用 素材模板 时发送 -- 对应腾讯云 file 海报 url
     */
    public String useMaterial_tx_poster;
    /* 使用 素材模板 时发送 -- 对应 本地 素材海报 地址
     */
    public String useMaterial_tx_poster_local;

    /** create_fragment 界面录制产生 --  本地视频文件路径
     */
    public String localVideoPath_create;

    /** create_fragment 界面录制产生 --  本地视频文件 第一帧
     */
    public String localVideoThumbPath_create;




}
