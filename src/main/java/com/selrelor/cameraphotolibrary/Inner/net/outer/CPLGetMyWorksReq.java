/*
 * Builds a GET request for the "/works/self" suffix from a page number and an optional category.
 * Set page and category first, then call getParams.
 */
package com.selrelor.cameraphotolibrary.Inner.net.outer;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.model.HttpParams;
import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetBaseRequestBean;

/**
 * 我的作品列表
 */


public class CPLGetMyWorksReq extends CPLNetBaseRequestBean {
    //    category 类别，为空时不提交
    private String category;

//    page 分页

    private int page;

    public CPLGetMyWorksReq(Context context) {
        super(context);
        // The request is switched to GET before the suffix is set. The create and update requests
        // in this package never make this call.
        setGetRequestMethod();
        this.setNetUrlSuffix("/works/self");
    }

    public HttpParams getParams() {

        HttpParams params = new HttpParams();
        // page is a primitive int, so 0 is sent when setPage is never called.
        params.put("page", page);
        // A null or "" category leaves the parameter out, so the list is not filtered by category.
        if(!TextUtils.isEmpty(category)) {
            params.put("category", category);
        }

        return params;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
