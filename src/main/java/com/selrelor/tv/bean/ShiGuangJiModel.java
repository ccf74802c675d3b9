package com.selrelor.tv.bean;

/**
 * One stored step of the time machine: the drama, works and file, the sequence it came from and
 * the one it leads to, the option's link and words, and acttype (1 or 2, the screen that saved
 * it). id is the row id that the store binds on save.
 */
public class ShiGuangJiModel {

    /**
     * Stays 0 until setId is called, so 0 marks a model that has no row id yet.
     */
    private int id;
    /**
     * Every field except id is text, and each stays null until its setter runs.
     */
    private String dramid;
    private String workid;
    private String fildid;
    private String type;
    private String fathersequence;
    private String sequence;
    /**
     * link and words belong to the chosen option; both are null until set.
     */
    private String link;
    private String words;
    /**
     * This is text, so the screen values are the strings "1" and "2", not ints.
     */
    private String acttype;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDramid(String dramid) {
        this.dramid = dramid;
    }

    public void setWorkid(String workid) {
        this.workid = workid;
    }

    public String getFildid() {
        return fildid;
    }

    public void setFildid(String fildid) {
        this.fildid = fildid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFathersequence() {
        return fathersequence;
    }

    public void setFathersequence(String fathersequence) {
        this.fathersequence = fathersequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public void setActtype(String acttype) {
        this.acttype = acttype;
    }
}
