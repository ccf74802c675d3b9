/*
 * Holds the values passed in at initialization as plain fields, one getter and setter each:
 * user_id, token, the video upload signature, the interface host and tx_appid.
 */
package com.selrelor.cameraphotolibrary.Outer;

/**
 * 模块初始化参数, 交给 CPLInit.setAppParameters 保存
 */
public class CPLInitParametersBean {

    private String user_id;
    private String token;
    //腾讯云视频上传 签名
    private String video_upload_sign;
    //接口主机地址
    private String net_url_host;
    private String tx_appid;

    /**
     * No setter checks its input, and each getter returns null until its setter has run.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVideo_upload_sign() {
        return video_upload_sign;
    }

    public void setVideo_upload_sign(String video_upload_sign) {
        this.video_upload_sign = video_upload_sign;
    }

    public String getNet_url_host() {
        return net_url_host;
    }

    public void setNet_url_host(String net_url_host) {
        this.net_url_host = net_url_host;
    }

    public String getTx_appid() {
        return tx_appid;
    }

    public void setTx_appid(String tx_appid) {
        this.tx_appid = tx_appid;
    }
}
