package com.selrelor.cameraphotolibrary.Inner.constant;

/**
 * The task in progress, kept in CPLOperationCenter.
 */
public enum CPLOperationType {
    /**
     * Resting value when no task is in progress.
     */
    CPLOperationTypeNone,
    //创建作品
    CPLOperationTypeCreatWorks,
    //重拍片头
    CPLOperationTypeRemakeStartFragmentVideo,
    //创建片段
    CPLOperationTypeCreateFragmentVideo,
    //已有视频重拍
    CPLOperationTypeAlreadyVideoRemake
}
