/*
 * Runs one publish as two chained cloud-storage uploads, video first and cover second, both under
 * a folder named by a fresh file id. Every report to the listener is posted to the main looper. It
 * is dropped unless its publish number still equals mPublishId, so a newer publishVideo or
 * canclePublish silences older runs. Progress comes in two steps, one per finished upload, not per
 * byte.
 */
package com.selrelor.cameraphotolibrary.Inner.third.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.selrelor.cameraphotolibrary.Inner.third.videoupload.impl.TVCUploadListener;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;

/**
 * Publishes a short video: uploads the video and then its cover to cloud storage under a new file
 * id, and reports progress and the file id with both URLs to the listener on the main thread.
 */
public class TXUGCPublish {

    private static final String BUCKET = "ugc-video";
    //签名有效期 秒
    private static final long SIGN_DURATION = 600;

    /**
     * retCode values in the result: 1 when the signature is empty, 2 when either upload fails; 0
     * means success.
     */
    public static final int ERR_INVALID_SIGNATURE = 1;
    public static final int ERR_UPLOAD_FAILED = 2;

    private Context mContext;
    /**
     * Bound to the main looper, so listener calls happen on the UI thread whatever thread the
     * upload callbacks use.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener mListener;
    //每次发布加一, 取消 或 新的发布 使旧的回调失效
    private volatile int mPublishId;

    public TXUGCPublish(Context context) {
        this.mContext = context;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.mListener = listener;
    }

    public int publishVideo(final TXUGCPublishTypeDef.TXPublishParam param) {
        // Taking a new number first makes the callbacks of any earlier run stale; every callback
        // below captures this same number.
        final int publishId = ++mPublishId;
        final TVCUploadListener uploadListener = new TVCUploadListener() {
            @Override
            public void onProgress(final long curr, final long sum) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (publishId == mPublishId && mListener != null) {
                            mListener.onPublishProgress(curr, sum);
                        }
                    }
                });
            }

            @Override
            public void onSucess(String videoUrl, String cover, String fileId) {
                TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                result.retCode = 0;
                result.descMsg = "publish success";
                result.videoId = fileId;
                result.videoURL = videoUrl;
                result.coverURL = cover;
                complete(publishId, result);
            }

            @Override
            public void onFailed(int code, String msg) {
                TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                result.retCode = code;
                result.descMsg = msg;
                complete(publishId, result);
            }
        };

        // Only emptiness is checked. Besides this return value, the listener still gets
        // onPublishComplete with retCode 1 on a later main-loop turn, even if it is set after this
        // method returns.
        if (TextUtils.isEmpty(param.signature)) {
            uploadListener.onFailed(ERR_INVALID_SIGNATURE, "invalid signature");
            return ERR_INVALID_SIGNATURE;
        }

        // The current time in milliseconds serves as the file id and as the folder name of both
        // objects.
        final String fileId = String.valueOf(System.currentTimeMillis());
        // For a video at /sdcard/x/clip.mp4 and file id F, the object path is /F/clip.mp4; the
        // cover goes to /F/ plus its own file name.
        final String videoCosPath = "/" + fileId + "/" + new File(param.videoPath).getName();
        final String coverCosPath = "/" + fileId + "/" + new File(param.coverPath).getName();
        final long videoBytes = new File(param.videoPath).length();
        // File.length gives 0 for a missing file. With a 9,000,000-byte video and a 1,000,000-byte
        // cover, totalBytes is 10,000,000. The listener sees 9,000,000 of 10,000,000 after the
        // video and 10,000,000 of 10,000,000 after the cover.
        final long totalBytes = videoBytes + new File(param.coverPath).length();

        final CosXmlService cosXmlService = new CosXmlService(mContext);
        upload(cosXmlService, videoCosPath, param.videoPath, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // A stale run stops here, so after a cancel during the video upload the cover is
                // not uploaded.
                if (publishId != mPublishId) {
                    return;
                }
                uploadListener.onProgress(videoBytes, totalBytes);
                final String videoUrl = result.accessUrl;
                // The cover starts only after the video succeeds, so a video failure ends the run
                // with a single onFailed.
                upload(cosXmlService, coverCosPath, param.coverPath, new CosXmlResultListener() {
                    @Override
                    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                        uploadListener.onProgress(totalBytes, totalBytes);
                        // No number check is needed here, because onProgress and complete re-check
                        // it on the main thread.
                        uploadListener.onSucess(videoUrl, result.accessUrl, fileId);
                    }

                    @Override
                    public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                        uploadListener.onFailed(ERR_UPLOAD_FAILED, failMessage(clientException, serviceException));
                    }
                });
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                uploadListener.onFailed(ERR_UPLOAD_FAILED, failMessage(clientException, serviceException));
            }
        });
        // 0 only means the uploads were started; the outcome arrives later through
        // onPublishComplete.
        return 0;
    }

    /**
     * 取消上传: 之后不再回调
     */
    public void canclePublish() {
        // Only moves the number on: requests already sent keep running, but their callbacks no
        // longer reach the listener.
        mPublishId++;
    }

    private void upload(CosXmlService cosXmlService, String cosPath, String srcPath, CosXmlResultListener listener) {
        PutObjectRequest putObjectRequest = new PutObjectRequest(BUCKET, cosPath, srcPath);
        putObjectRequest.setSign(SIGN_DURATION, null, null);
        cosXmlService.putObjectAsync(putObjectRequest, listener);
    }

    private String failMessage(CosXmlClientException clientException, CosXmlServiceException serviceException) {
        // Prefers the client exception's message; with neither exception present, the text is
        // upload failed.
        Exception e = clientException != null ? clientException : serviceException;
        return e != null ? e.getMessage() : "upload failed";
    }

    private void complete(final int publishId, final TXUGCPublishTypeDef.TXPublishResult result) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the posted runnable runs, so a cancel between posting and running
                // still suppresses the result.
                if (publishId == mPublishId && mListener != null) {
                    mListener.onPublishComplete(result);
                }
            }
        });
    }
}
