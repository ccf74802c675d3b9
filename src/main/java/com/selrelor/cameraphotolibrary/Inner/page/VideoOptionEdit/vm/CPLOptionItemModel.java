/*
 * Models one entry in the option list: its text, its video link, the type that picks its row
 * layout, and an index.
 */
package com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.vm;

import android.text.TextUtils;

public class CPLOptionItemModel {

    public enum CPLOptionItemModelType {
        textVideo,//文本视频选项
        addOption,//加号选项
        deltextVideo
    }

    public String word;//选项的文本内容
    public String link;//选项视频连接
    public CPLOptionItemModelType type; //选项类型 可能是 加号或者文本视频选项
    public int index;


    /**
     * Empties only the content; type and index are kept, so the entry stays in place as an
     * unfinished row.
     */
    public void clear() {
        word = null;
        link = null;
    }

    /**
     * 判断该选项是否创建完成
     */
    public boolean isCreateFinish()
    {
        return !TextUtils.isEmpty(word) && !TextUtils.isEmpty(link);
    }
}
