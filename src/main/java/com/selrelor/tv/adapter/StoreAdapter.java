/*
 * Binds store items from StoreDataBean into a BaseQuickAdapter row: a rounded image loaded by
 * GlideUtils from img, the title and the price text.
 */
package com.selrelor.tv.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.StoreDataBean;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

public class StoreAdapter extends BaseQuickAdapter<StoreDataBean, BaseViewHolder> {

    public StoreAdapter(int layoutResId, List<StoreDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDataBean item) {
        // Every field is set on each bind, so recycled rows carry nothing over.
        GlideUtils.setNetRoundImage(mContext, item.img, (ImageView) helper.getView(R.id.siv_item_store_list_image));
        helper.setText(R.id.tv_item_store_list_name, item.title);
        helper.setText(R.id.tv_item_store_list_ticket, item.price);

    }
}
