/*
 * Collects the fields for creating a work and turns them into HttpParams for the "/works/create"
 * suffix. Setters may be called in any order before getParams, which reads whatever the fields
 * hold at that moment. original_works_id is the one optional field.
 */
package com.selrelor.cameraphotolibrary.Inner.net.outer;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.model.HttpParams;
import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetBaseRequestBean;

/**
 * 新建作品
 */


public class CPLCreateWorksReq extends CPLNetBaseRequestBean {

//    file_id 素材ID
    private String file_id;

//    file_url 素材路径
    private String file_url;

    //    poster 封面地址
    private String poster;
//    make_type 制作类型
    private String make_type;
    public CPLCreateWorksReq(Context context) {
        super(context);
        this.setNetUrlSuffix("/works/create");
    }


//    原作品id，为空时不提交
    private String original_works_id;

    /**
     * file_id, file_url, poster and make_type are always put, set or not. Only original_works_id
     * passes through an empty check.
     */
    public HttpParams getParams() {

        HttpParams params = new HttpParams();

        params.put("file_id", file_id);
        params.put("file_url", file_url);
        params.put("poster", poster);

        params.put("make_type", make_type);

        // Skipped when null or "", so setting original_works_id to "" gives the same request as
        // never setting it. For example, a new work built from scratch sends four keys, and one
        // based on an existing work sends five.
        if(!TextUtils.isEmpty(original_works_id)) {
            params.put("original_works_id", original_works_id);
        }
        return params;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getMake_type() {
        return make_type;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setMake_type(String make_type) {
        this.make_type = make_type;
    }

    public String getOriginal_works_id() {
        return original_works_id;
    }

    public void setOriginal_works_id(String original_works_id) {
        this.original_works_id = original_works_id;
    }
}
