/*
 * Holds the option list as OptionsBean items and writes it as JSON with Gson. refreshData replaces
 * the items with the word and link of each CPLOptionItemModel; toJsonString writes every item,
 * while the upload and hasLink methods consider only items whose word and link are both non-empty.
 */
package com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.vm;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CPLOptionsUpdateData {


    /**
     * word : 选项
     * link : 0-1C32C59-F5B9-4EAD-A80E-23BFFEA8C87B.mp4
     */

    private List<OptionsBean> options;

    public void refreshData(List<CPLOptionItemModel> mList) {
        // options has no initial value, so setOptions must first be given a mutable list; clear()
        // then empties that same list instead of making a new one.
        options.clear();
        for (CPLOptionItemModel model : mList
                ) {
            OptionsBean bean = new OptionsBean();
            bean.setWord(model.word);
            bean.setLink(model.link);
            options.add(bean);

        }
    }

    public String toJsonString() {
        Gson gson = new Gson();
        return gson.toJson(options);

    }

    public String toUploadJsonString() {
        List<OptionsBean> list = new ArrayList<>();
        for (OptionsBean model : options
                ) {
            if (model.isCreateFinish()) {
                list.add(model);
            }

        }
        Gson gson = new Gson();
        return gson.toJson(list);

    }

    /**
     * 检测是否有已创建完成(含文本和视频链接)的选项
     */
    public boolean  hasLink()
    {
        boolean hasLink=false;
        for (CPLOptionsUpdateData.OptionsBean jsonObj : this.options) {
            if (jsonObj.isCreateFinish()) {
                hasLink=true;
                break;
            }
        }

        return hasLink;
    }
    /**
     * 获取去掉第order个选项后用于上传的Json字符串
     */
    public String toUploadJsonStringDelete(int order) {
        List<OptionsBean> list = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            if (i != order) {
                OptionsBean model = options.get(i);
                if (model.isCreateFinish()) {
                    list.add(model);
                }
            }
        }
        Gson gson = new Gson();
        return gson.toJson(list);

    }


    public List<OptionsBean> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public static class OptionsBean {
        private String word;
        private String link;

        /**
         * 判断该选项是否创建完成
         */
        public boolean isCreateFinish() {
            // Null and empty strings both count as missing.
            return !TextUtils.isEmpty(link) && !TextUtils.isEmpty(word);
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
