/*
 * Holds one selectable text row for the adapter library's multi-type list, where getItemType picks
 * the layout; each of the two constructors sets either the type or the text, never both.
 */
package com.selrelor.tv.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VideoTextSelectBean implements MultiItemEntity {
    private int itemType;
    private String character;
    private String link;

    @Override
    public String toString() {
        return "VideoTextSelectBean{" +
                "itemType=" + itemType +
                ", character='" + character + '\'' +
                ", link='" + link + '\'' +
                '}';
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    /**
     * Sets only the type; character and link stay null until their setters are called.
     */
    public VideoTextSelectBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Leaves itemType at 0, so rows built this way share type 0 unless setItemType is called.
     */
    public VideoTextSelectBean(String character) {
        this.character = character;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
