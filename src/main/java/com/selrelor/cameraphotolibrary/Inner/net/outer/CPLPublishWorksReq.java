/*
 * Sends one works_id to the "/works/release" suffix. Set the id, then call getParams, which puts
 * it with no empty check.
 */
package com.selrelor.cameraphotolibrary.Inner.net.outer;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetBaseRequestBean;

public class CPLPublishWorksReq extends CPLNetBaseRequestBean {

   private String works_id;

    public CPLPublishWorksReq(Context context) {
        super(context);
        this.setNetUrlSuffix("/works/release");
    }

    public HttpParams getParams() {

        HttpParams params = new HttpParams();

        params.put("works_id",works_id);

        return params;
    }

    public String getWorks_id() {
        return works_id;
    }

    public void setWorks_id(String works_id) {
        this.works_id = works_id;
    }
}
