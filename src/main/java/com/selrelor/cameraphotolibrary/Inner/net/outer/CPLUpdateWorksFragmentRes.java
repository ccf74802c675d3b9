/*
 * Maps the fragment-update reply. Because fragments is declared Object, Gson leaves it as nested
 * maps and lists rather than CPLNetFragmentModel instances.
 */
package com.selrelor.cameraphotolibrary.Inner.net.outer;

import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetBaseResponseBean;

/**
 * 作品片段 更新 返回
 */
public class CPLUpdateWorksFragmentRes extends CPLNetBaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        // 更新后 以 sequence 为键的全部片段
        private Object fragments;

        public Object getFragments() {
            return fragments;
        }
    }
}
