package com.selrelor.tv.bean;

import com.google.gson.Gson;
import com.selrelor.tv.bean.netmodel.BaseResponseModel;

import java.util.List;

/**
 * One save slot (gameId 0 means the slot is empty), and also the chapter reply whose data holds
 * the cost of a load and the chapters that can be loaded.
 */
public class LoadDataBean extends BaseResponseModel {

    public int id;
    /**
     * This is 0 when the reply leaves it out, so such a slot reads as empty.
     */
    public int gameId;
    public String sceneId;
    public String userArchiveId;
    public String chapterTitle;
    public int isFee;
    public int speedCard;
    public int price;
    public boolean isInit;

    /**
     * Gson fills this private field directly. It stays null when the reply has no data.
     */
    private DataEntity data;

    public static LoadDataBean getBean(String json) {
        return new Gson().fromJson(json, LoadDataBean.class);
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private int coin;
        /**
         * Each chapter inherits every LoadDataBean field, including code, message and data. Keys
         * it lacks keep their defaults.
         */
        private List<ChaptersEntity> chapters;

        public int getCoin() {
            return coin;
        }

        public List<ChaptersEntity> getChapters() {
            return chapters;
        }

        /**
         * A chapter is loaded like a save slot, so it is one.
         */
        public static class ChaptersEntity extends LoadDataBean {
        }
    }
}
