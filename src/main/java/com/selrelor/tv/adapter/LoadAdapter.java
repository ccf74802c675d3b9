/*
 * Registers its item layout for LoadDataBean rows but writes nothing into it; getTime is a private
 * date formatter.
 */
package com.selrelor.tv.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.bean.LoadDataBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LoadAdapter extends BaseQuickAdapter<LoadDataBean, BaseViewHolder> {

    public LoadAdapter(int layoutResId, List<LoadDataBean> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoadDataBean item) {
    }


    private String getTime(long time) {
        // Builds a new formatter on each call, using the device's default time zone and a
        // two-digit year in the "yy/MM/dd HH:mm" pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yy/MM/dd HH:mm");
        return sdf.format(new Date(time));
    }
}
