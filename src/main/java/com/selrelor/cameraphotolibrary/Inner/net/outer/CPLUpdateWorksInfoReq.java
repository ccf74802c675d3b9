/*
 * Sends a new title for a work, paired with its works_id, to the "/works/info" suffix. Set both
 * fields, then call getParams.
 */
package com.selrelor.cameraphotolibrary.Inner.net.outer;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetBaseRequestBean;

/**
 * 更新作品信息
 */


public class CPLUpdateWorksInfoReq extends CPLNetBaseRequestBean {

    public CPLUpdateWorksInfoReq(Context context) {
        super(context);
        this.setNetUrlSuffix("/works/info");
    }
//works_id 作品ID
    private String works_id;
//title 标题
    private String title;

    /**
     * 获取 作品id
     */
    public String getWorks_id() {
        return works_id;
    }

    /**
     * 作品Id
     */
    public void setWorks_id(String works_id) {
        this.works_id = works_id;
    }

    /**
     * 作品的标題
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Both keys are put unconditionally, so an unset title is not filtered out here, unlike the
     * optional fields of the fragment update request.
     */
    public HttpParams getParams() {

        HttpParams params = new HttpParams();

        params.put("works_id", works_id);
        params.put("title", title);

        return params;
    }
}
