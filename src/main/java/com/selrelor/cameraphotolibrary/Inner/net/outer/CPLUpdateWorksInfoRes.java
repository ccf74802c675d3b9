/*
 * Maps the reply to a works-info change; its data holds just a message, and whether the change
 * took effect is read from the inherited code.
 */
package com.selrelor.cameraphotolibrary.Inner.net.outer;

import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetBaseResponseBean;

/**
 * 作品信息 修改 返回
 */
public class CPLUpdateWorksInfoRes extends CPLNetBaseResponseBean {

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
