package com.selrelor.cameraphotolibrary.Inner.third.videoupload;

/**
 * Types of the short-video publish: what to upload, the result and the listener.
 */
public class TXUGCPublishTypeDef {

    /**
     * 上传参数
     */
    public static class TXPublishParam {
        // 上传签名
        public String signature;
        // 本地视频文件路径
        public String videoPath;
        // 本地封面文件路径
        public String coverPath;
    }

    /**
     * 上传结果, retCode 为 0 时成功
     */
    public static class TXPublishResult {
        /**
         * 0 on success. Otherwise ERR_INVALID_SIGNATURE, ERR_UPLOAD_FAILED or a code from the
         * upload listener.
         */
        public int retCode;
        public String descMsg;
        /**
         * The timestamp file id from TXUGCPublish. This and both URLs stay null on failure.
         */
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    /**
     * Called on the main thread.
     */
    public interface ITXVideoPublishListener {

        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
