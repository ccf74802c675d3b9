package com.selrelor.cameraphotolibrary.Inner.page.LocalVideo.vm;

import java.io.Serializable;

/**
 * A video file on the device: its path, its cover image path and its duration in milliseconds.
 */
public class CPLVideoFileInfoModel implements Serializable {

    private String filePath;
    /**
     * CPLAccessLocalVideos leaves this null, so set it before anything reads it.
     */
    private String thumbPath;
    /**
     * Milliseconds. An int holds up to about 24.8 days, far beyond any clip.
     */
    private int duration;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
