/*
 * Forwards a work id and a status value to the "/works/operate" suffix. The class passes status
 * through unchecked, so which values are accepted is not decided here.
 */
package com.selrelor.cameraphotolibrary.Inner.net.outer;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetBaseRequestBean;

public class CPLDeleteWorksReq extends CPLNetBaseRequestBean {
    public CPLDeleteWorksReq(Context context) {
        super(context);
        this.setNetUrlSuffix("/works/operate");
    }

//作品编号
    private String works_id;



//状态
    private String status;

    public String getWorks_id() {
        return works_id;
    }

    public void setWorks_id(String works_id) {
        this.works_id = works_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Both fields are put with no empty check, unlike the optional fields in the create requests.
     */
    public HttpParams getParams() {
        HttpParams params = new HttpParams();
        params.put("works_id", works_id);
        params.put("status", status);
        return params;
    }
}
