// Stand-in for the Tencent LiteAV player SDK: names a video on the VOD service by app id and file id.
package com.tencent.rtmp;

public class TXPlayerAuthBuilder {
    private String fileId;

    /** No VOD service is asked, so the app id is not kept. */
    public void setAppId(int appId) {
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    String getFileId() {
        return fileId;
    }
}
