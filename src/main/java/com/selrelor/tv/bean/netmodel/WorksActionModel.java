package com.selrelor.tv.bean.netmodel;

/**
 * Reply of an action on a work (like, follow, forward); only its code and message are read.
 */
public class WorksActionModel extends BaseResponseModel {
}
