package com.selrelor.tv.bean;

/**
 * One saved item. Gson sets only the fields whose names appear in the JSON, and the rest keep
 * their defaults.
 */
public class SaveDataBean {
    /**
     * draftId : 885ba5961a4a4f29a0f13a29e4f869c4
     * draftType : 2
     * draftTitle : 测试短剧3
     * updatedAt : 1582453051151
     * chapterId : 57416caceef6476c95d5ab5281585dcc
     * chapterTitle : 1-5
     */
    public String id;
    /**
     * Boxed Long, so it stays null rather than 0 when updatedAt is missing.
     */
    public Long updatedAt;
    public int type;
    public String chapterTitle;
    /**
     * isFee : 收费剧集【id为短剧id】：1
     *              免费剧集: 0
     *              默认: -1
     * price : 点券数
     */
    public int isFee;
    public int price;
    /**
     * isInit is not in the sample, so it defaults to false after parsing.
     */
    public boolean isInit;
}
