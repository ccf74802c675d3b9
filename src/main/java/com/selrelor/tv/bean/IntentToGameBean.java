package com.selrelor.tv.bean;

import java.io.Serializable;

/**
 * What opens the series detail page: the drama id, whether it is a draft, the comment to show,
 * the trailer flag ("on"/"off"), the material to start from and the cover picture.
 */
public class IntentToGameBean implements Serializable {

    private String id;
    /**
     * false unless set, so the page opens a published drama by default.
     */
    private boolean draft;
    private String commentId;
    /**
     * A String, "on" or "off", not a boolean, so compare it with equals.
     */
    private String isTrailer;
    private String materialId;
    /**
     * The cover is held as a String, which keeps the whole object Serializable.
     */
    private String bitmap;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isDraft() {
        return draft;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getIsTrailer() {
        return isTrailer;
    }

    public void setIsTrailer(String isTrailer) {
        this.isTrailer = isTrailer;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getBitmap() {
        return bitmap;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }
}
