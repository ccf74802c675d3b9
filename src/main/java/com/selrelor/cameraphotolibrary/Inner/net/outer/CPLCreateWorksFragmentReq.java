/*
 * Builds the form parameters for creating a fragment of a work: callers fill the five string
 * fields through setters, then getParams copies them into HttpParams. The constructor passes
 * "/works/fragment" to the base bean without calling setGetRequestMethod. That missing call is the
 * only difference in setup from the fragment query request, which uses the same suffix.
 */
package com.selrelor.cameraphotolibrary.Inner.net.outer;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.model.HttpParams;
import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetBaseRequestBean;

/**
 * 作品片段 新建
 */


public class CPLCreateWorksFragmentReq extends CPLNetBaseRequestBean {

//    file_id 作品素材ID

    private String file_id;



//    file_url 素材URL

    private String file_url;

//    poster 素材封面
    private String poster;

//    works_id 作品ID

    private String works_id;

//    fragment_type 片段类型

    private String fragment_type;

    public CPLCreateWorksFragmentReq(Context context) {
        super(context);
        this.setNetUrlSuffix("/works/fragment");
    }

    /**
     * Creates a new HttpParams on each call, so a setter called later only affects params built
     * afterwards. file_id, poster, works_id and fragment_type are put with no check, even when
     * never set.
     */
    public HttpParams getParams() {

        HttpParams params = new HttpParams();

        params.put("file_id", file_id);
        params.put("poster", poster);
        params.put("works_id", works_id);
        params.put("fragment_type", fragment_type);
        // TextUtils.isEmpty is true for both null and "", so a blank file_url is left out of the
        // request instead of being sent as an empty field.
        if (!TextUtils.isEmpty(file_url)) {
            params.put("file_url", file_url);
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

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getWorks_id() {
        return works_id;
    }

    public void setWorks_id(String works_id) {
        this.works_id = works_id;
    }

    public String getFragment_type() {
        return fragment_type;
    }

    public void setFragment_type(String fragment_type) {
        this.fragment_type = fragment_type;
    }
}
