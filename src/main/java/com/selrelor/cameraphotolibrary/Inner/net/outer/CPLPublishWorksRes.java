/*
 * Maps the publish-works reply, whose data carries only a message string; success is judged by the
 * inherited code, not by msg.
 */
package com.selrelor.cameraphotolibrary.Inner.net.outer;

import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetBaseResponseBean;

/**
 * 作品 发布 返回
 */
public class CPLPublishWorksRes extends CPLNetBaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
