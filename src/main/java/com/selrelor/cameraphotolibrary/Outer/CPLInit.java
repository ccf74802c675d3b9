package com.selrelor.cameraphotolibrary.Outer;

import android.content.Context;

import com.selrelor.cameraphotolibrary.Inner.util.CPLSharedPreferenceSaveData;

/**
 * Static facade over CPLSharedPreferenceSaveData; each setter persists one value under the given
 * context, so values stay set until overwritten.
 */
public class CPLInit {

    /**
     *
     * @param context
     * @param initParametersBean 各项初始化参数
     */
    public static void setAppParameters(Context context, CPLInitParametersBean initParametersBean){
        // The whole parameter bean is handed on as one object; which of its fields are persisted
        // is decided by saveAppParameters.
        CPLSharedPreferenceSaveData.saveAppParameters(context,initParametersBean);
    }

    /** 设置自己的存储目录
     *
     * @param context
     * @param filePath
     */
    public static void setAppFilesPath(Context context,String filePath){
        // CPLInvoke refuses to open any page while this path or the cache path is empty, so both
        // must be set before any entry call.
        CPLSharedPreferenceSaveData.saveAppFilesPath(context,filePath);
    }
    public static void setAppCachePath(Context context,String cachePath){
        CPLSharedPreferenceSaveData.saveAppCachePath(context,cachePath);
    }

    /**设置当前存储的 user_id，用于 区分不同用户的数据
     *
     * @param context
     * @param user_id
     */
    public static void setCurrentUserID(Context context,String user_id){
        // Set the user id before opening pages so stored data is kept per user.
        CPLSharedPreferenceSaveData.saveCurrentUserID(context,user_id);
    }

    /**设置通用的 access token
     *
     * @param context
     * @param access_token
     */
    public static void setAccessToken(Context context,String access_token){
        CPLSharedPreferenceSaveData.saveAccessToken(context,access_token);
    }

    /**设置 腾讯云视频上传 sign
     *
     * @param context
     * @param sign
     */
    public static void setTXVideoUploadSign(Context context,String sign){
        CPLSharedPreferenceSaveData.saveTXVideoSign(context,sign);
    }

    /** 设置 自己的接口 主机地址
     *
     * @param context
     * @param url_host 接口主机地址
     */
    public static void setAppNetUrlHost(Context context,String url_host){
        CPLSharedPreferenceSaveData.saveNetUrlHost(context,url_host);
    }

}
