/*
 * Callback contract for a video upload: progress as current and total byte counts, then either
 * success with URLs and file ID, or failure with code and message.
 */
package com.selrelor.cameraphotolibrary.Inner.third.videoupload.impl;

public interface TVCUploadListener {

    public void onProgress(long curr, long sum);

    public void onSucess(String videoUrl, String cover, String fileId);

    public void onFailed(int code, String msg);
}
