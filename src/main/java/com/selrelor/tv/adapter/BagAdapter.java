/*
 * Binds bag entries: a rounded image loaded from item.img, the item count, and the title.
 */
package com.selrelor.tv.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.BagDataBean;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

public class BagAdapter extends BaseQuickAdapter<BagDataBean, BaseViewHolder> {
    public BagAdapter(int layoutResId, List<BagDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BagDataBean item) {
        //3.加载图片
        GlideUtils.setNetRoundImage(mContext, item.img, (ImageView) helper.getView(R.id.siv_item_bag_list_image));

        //5.加载数量和标题
        helper.setText(R.id.tv_item_bag_list_count,"x"+item.count);
        helper.setText(R.id.tv_item_bag_list_title,item.title);
    }
}
