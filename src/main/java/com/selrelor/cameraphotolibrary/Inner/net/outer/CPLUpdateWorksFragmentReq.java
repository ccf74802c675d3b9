/*
 * Builds a partial update of one fragment of a work for the "/works/fragment/update" suffix.
 * works_id and sequence identify the fragment and are always sent. type, file_id, file_url, poster
 * and options are each added only when non-empty. A caller that sets only poster, for example,
 * gets a request with three parameters.
 */
package com.selrelor.cameraphotolibrary.Inner.net.outer;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.model.HttpParams;
import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetBaseRequestBean;
import com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.vm.CPLOptionsUpdateData;

/**
 * 更新作品片段
 */


public class CPLUpdateWorksFragmentReq extends CPLNetBaseRequestBean {

//    works_id 作品ID

    private String works_id;

//    sequence 作品片段序号

    private String sequence;

//    file_id 素材ID

    private String file_id;

//    file_url 素材路径

    private String file_url;



    private String poster;

    /**
     * Sent under the key "type", whereas the create-fragment request sends its kind under
     * "fragment_type".
     */
    private String type;
  /**
   * A plain string that getParams passes through unchanged. The caller must build its content
   * before setting it.
   */
  private String options;

  public CPLOptionsUpdateData optionsUpdateData;

    public CPLUpdateWorksFragmentReq(Context context) {
        super(context);
        this.setNetUrlSuffix("/works/fragment/update");
    }

    /**
     * Each call builds a fresh HttpParams. Example: works_id "12", sequence "2", file_url "" and
     * type "video" produce only works_id, sequence and type, because the empty file_url is
     * skipped.
     */
    public HttpParams getParams() {

        HttpParams params = new HttpParams();

        // works_id 和 sequence 总是提交，其余字段为空时不提交
        params.put("works_id", works_id);

        params.put("sequence", sequence);

        // Every optional field is guarded by TextUtils.isEmpty, so null and "" are both treated as
        // not supplied and produce no key.
        if(!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }

       if(!TextUtils.isEmpty(file_id)) {
           params.put("file_id", file_id);
       }

       if(!TextUtils.isEmpty(file_url)) {
           params.put("file_url", file_url);
       }

       if(!TextUtils.isEmpty(poster)) {
           params.put("poster", poster);
       }

       if(!TextUtils.isEmpty(options)) {
           params.put("options", options);
       }

        return params;
    }

    /**
     * 需要更新视频的作品id
     */
    public String getWorks_id() {
        return works_id;
    }

    public void setWorks_id(String works_id) {
        this.works_id = works_id;
    }

    /**
     * 更新的视频序号
     */
    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    /**
     * video id 非必填
     */
    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    /**
     * videourl 非必填
     */
    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    /**
     * 封面图片url 非必填
     */
    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    /**
     * 片段类型 非必填
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }
}
