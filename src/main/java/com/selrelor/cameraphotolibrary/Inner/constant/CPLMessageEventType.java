package com.selrelor.cameraphotolibrary.Inner.constant;

/**
 * Kinds of CPLMessageEvent posted on the EventBus between pages.
 */
public enum CPLMessageEventType {
    /**
     * Every live CPLEventBusActivity receives each posted event, so subscribers filter on the
     * type.
     */
    CREATE_WORKS_SUCCESS,
    UPDATE_START_FRAGMENT_VIDOE_SUCCESS,
    UPDATE_ALREADY_FRAGMENT_VIDOE_SUCCESS,
    UPDATE_FRAGMENT_OPTION_SUCCESS,
    DELETE_OPTION_SUCCESS,
    OPTION_TEXT_INPUT_FINISH_SAVE,
    MODIFY_WORKS_TITLE,
    WORKS_EDIT_NEED_REFRESH_ALL_PAGE_DATA
}
