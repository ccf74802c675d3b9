/*
 * Wraps a single works_id into the parameters of a GET request to the "/works/content" suffix.
 */
package com.selrelor.cameraphotolibrary.Inner.net.outer;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetBaseRequestBean;

public class CPLGetWorksContentReq extends CPLNetBaseRequestBean {

    /**
     * 获取作品内容信息
     */

    public CPLGetWorksContentReq(Context context) {
        super(context);
        setGetRequestMethod();
        this.setNetUrlSuffix("/works/content");
    }

    public HttpParams getParams() {

        HttpParams params = new HttpParams();

        // Put with no empty check. The field is declared after the methods, but it is an ordinary
        // instance field that starts as null.
        params.put("works_id", works_id);


        return params;
    }
    public String getWorks_id() {
        return works_id;
    }

    public void setWorks_id(String works_id) {
        this.works_id = works_id;
    }

    private String works_id;
}
