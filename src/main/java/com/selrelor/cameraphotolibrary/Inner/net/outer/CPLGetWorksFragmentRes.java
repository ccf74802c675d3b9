/*
 * Wraps one fragment reply, with data parsed straight into the shared CPLNetFragmentModel,
 * including its options and next sequences.
 */
package com.selrelor.cameraphotolibrary.Inner.net.outer;

import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetBaseResponseBean;
import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetFragmentModel;

/**
 * 作品片段 获取 返回
 */
public class CPLGetWorksFragmentRes extends CPLNetBaseResponseBean {

    private CPLNetFragmentModel data;

    public CPLNetFragmentModel getData() {
        return data;
    }
}
