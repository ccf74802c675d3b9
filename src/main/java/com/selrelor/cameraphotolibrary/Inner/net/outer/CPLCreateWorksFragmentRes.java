/*
 * Gson fills the private fields by matching JSON names, so fragment_sequence must keep the
 * server's spelling; data is null when the reply has none.
 */
package com.selrelor.cameraphotolibrary.Inner.net.outer;

import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetBaseResponseBean;

/**
 * 作品片段 新建 返回
 */
public class CPLCreateWorksFragmentRes extends CPLNetBaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String fragment_sequence;

        public String getFragment_sequence() {
            return fragment_sequence;
        }
    }
}
