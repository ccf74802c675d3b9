/*
 * Requests one page of material for a work as a GET on the "/works/material" suffix, sending
 * works_id and page.
 */
package com.selrelor.cameraphotolibrary.Inner.net.outer;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetBaseRequestBean;

public class CPLGetWorksMaterialReq extends CPLNetBaseRequestBean {

    /**
     * A primitive int, so 0 is sent when setPage is never called.
     */
    private int page;
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 获取素材
     */

    public CPLGetWorksMaterialReq(Context context) {
        super(context);
        this.setGetRequestMethod();
        this.setNetUrlSuffix("/works/material");
    }
    private String works_id;
    /**
     * Neither value is checked, and works_id is put even when it was never set.
     */
    public HttpParams getParams() {
        HttpParams params = new HttpParams();
        params.put("works_id", works_id);// works_id 作品 id
        params.put("page", page);
        return params;
    }

    public String getWorks_id() {
        return works_id;
    }

    public void setWorks_id(String works_id) {
        this.works_id = works_id;
    }
}
