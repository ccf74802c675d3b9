/*
 * Lists, under per-page headers, the actions that a page's own views and adapters report to it
 * through CPLBaseActivity.receiveEvent, each with an Object argument. The base receiveEvent
 * ignores every value, so a constant has an effect only in a page that overrides it.
 */
package com.selrelor.cameraphotolibrary.Inner.constant;

/**
 * Events a page's views send to the page through receiveEvent.
 */
public enum CPLEventType {

    /* 通用 */
    CPLEventTypePageBackArrow,
    CPLEventTypeNavBarRightText,
    CPLEventTypeNavBarRightImvThree,

    /* 拍摄页 */
    CPLEventTypePageFlipCameraOrientation,
    CPLEventTypePageFaceBeautyContro,
    CPLEventTypePageLightControl,
    CPLEventTypePageDeleteEndRecord,
    CPLEventTypeRecordVideoSuccessNext,
    CPLEventTypeChooseLocalVideoPage,

    /* 选择视频页 */
    CPLEventTypePageSelectVideo,
    CPLEventTypePageSelectUploadTXVideo,

    /* 视频预览页 */
    CPLEventTypeCreateWorksSuccess,
    /**
     * Unlike the like-named CPLMessageEventType values, which EventBus carries between pages,
     * these stay inside the page that receives them.
     */
    CPLEventTypeUpdateStartFragmentVideoSuccess,
    CPLEventTypeUpdateAlreadyVideoFragmentSuccess,
    CPLEventTypeUpdateFragmentOptionSuccess,
    CPLEventTypeRemakeChooseAllTypeVideo,

    /* 选项编辑页 */
    CPLEventTypeOptionPageVideoBtnClick,
    CPLEventTypeOptionPageAddOption,
    CPLEventTypeOptionPageDeleteOption,
    CPLEventTypeOptionPageInputText,
    CPLEventTypeInputOptionTextPage,
    CPLEventTypeDeleteOptionLinkWord,
    CPLEventTypeCreateFragmentVideo,
    CPLEventTypeUpdateFragmentVideo,
    CPLEventTypeRemakeChooseVideo,
    CPLEventTypePageOptionSuccessNext,
    CPLEventTypePageOptionFromEditOnlySave,

    /* 作品编辑页 */
    CPLEventTypeFromEditBoardToChangeStartSeauence,
    CPLEventTypeFromEditBoardToChangeNormanceSeauence,
    CPLEventTypeFromEditBoardToChangeEndSeauence,
    CPLEventTypeFromEditBoardToPreviewAlreadyVideos,
    CPLEventTypeFromEditBoardToPublishWorks,
    CPLEventTypeFromEditBoardToModifyWorksName
}
