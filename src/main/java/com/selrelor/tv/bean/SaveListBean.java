/*
 * Parses a saved-progress reply with Gson into a code, a message and a list of SaveDataBean
 * entries; there is no logic beyond the static getBean factory.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

public class SaveListBean {


    /**
     * code : 200
     * message : "请求成功"
     * data : [{"draftId":"885ba5961a4a4f29a0f13a29e4f869c4","draftType":2,"draftTitle":"测试短剧3","updatedAt":1582453051151,"chapterId":"57416caceef6476c95d5ab5281585dcc","chapterTitle":"1-5"},{"draftId":"885ba5961a4a4f29a0f13a29e4f869c4","draftType":2,"draftTitle":"测试短剧3","updatedAt":1582440295619,"chapterId":"4517b7e4b54b4349a8e398af8bca5de1","chapterTitle":"1-4"},{"draftId":"885ba5961a4a4f29a0f13a29e4f869c4","draftType":2,"draftTitle":"测试短剧3","updatedAt":1582436568552,"chapterId":"d528c94072cb4766bb11c2b6d8f314a0","chapterTitle":"1-3"},{"draftId":"885ba5961a4a4f29a0f13a29e4f869c4","draftType":2,"draftTitle":"测试短剧3","updatedAt":1582435703767,"chapterId":"4df5bdf1e9a440ca81ddde3f4d33cb30","chapterTitle":"1-2"},{"draftId":"885ba5961a4a4f29a0f13a29e4f869c4","draftType":2,"draftTitle":"测试短剧3","updatedAt":1582435694342,"chapterId":"8024b91296734c21807e6f38947e30d8","chapterTitle":"1-1"},{"draftId":"1eff9c241aa4417c89d572d58a9af2cd","draftType":2,"draftTitle":"测试短剧2","updatedAt":1582255181226,"chapterId":"626d9509bc0043d7aaa588d3b2b952fd","chapterTitle":"1-1"},{"draftId":"4eb15a99eaf94c799432584fec98097c","draftType":1,"draftTitle":"测试短剧1会前","updatedAt":1582119262798,"chapterId":"fdfc3c97c1ec4d76840f502a9bb50c71","chapterTitle":"1-2"},{"draftId":"4eb15a99eaf94c799432584fec98097c","draftType":1,"draftTitle":"测试短剧1会前","updatedAt":1582085081029,"chapterId":"e2845c99446b42a199a6896b62d431f5","chapterTitle":"1-1"}]
     */

    public int code;
    public String message;
    /**
     * Gson matches JSON keys to SaveDataBean field names exactly, so only id, updatedAt, type,
     * chapterTitle, isFee, price and isInit are filled; other keys are dropped, absent ints stay
     * 0, isInit stays false and updatedAt stays null.
     */
    public ArrayList<SaveDataBean> data;

    /**
     * A new Gson is made per call; malformed JSON throws JsonSyntaxException, and a reply without
     * a data key leaves data null.
     */
    public static SaveListBean getBean(String message) {
        return new Gson().fromJson(message, SaveListBean.class);
    }

}
