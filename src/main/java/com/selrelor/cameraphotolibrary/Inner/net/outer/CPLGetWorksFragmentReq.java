/*
 * Queries one fragment of a work by works_id and sequence, plus a link value, as a GET request on
 * "/works/fragment". The create-fragment request uses the same suffix but leaves the request
 * method unchanged.
 */
package com.selrelor.cameraphotolibrary.Inner.net.outer;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetBaseRequestBean;

/**
 * 获取作品片段信息
 */


public class CPLGetWorksFragmentReq extends CPLNetBaseRequestBean {

    //    works_id 作品ID
    private String works_id;

//    sequence 片段序号
    private String sequence;

    /**
     * link has no comment of its own. It is sent as-is alongside works_id and sequence.
     */
    private String link;

    public CPLGetWorksFragmentReq(Context context) {
        super(context);
        setGetRequestMethod();
        this.setNetUrlSuffix("/works/fragment");
    }

    /**
     * All three fields are put unconditionally. sequence is a String here, so the caller must
     * format the number itself, for example "3".
     */
    public HttpParams getParams() {

        HttpParams params = new HttpParams();

        params.put("works_id", works_id);
        params.put("sequence", sequence);
        params.put("link", link);


        return params;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getWorks_id() {
        return works_id;
    }

    public void setWorks_id(String works_id) {
        this.works_id = works_id;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }
}
