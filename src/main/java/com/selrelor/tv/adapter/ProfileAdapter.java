/*
 * Binds each SeriesDataBean to one grid cell: the cover is loaded through GlideUtils as a rounded
 * network image, and the title is set as plain text.
 */
package com.selrelor.tv.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.SeriesDataBean;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

/**
 * A performer's dramas: cover and title, in a grid.
 */
public class ProfileAdapter extends BaseQuickAdapter<SeriesDataBean, BaseViewHolder> {

    /**
     * The layout given here must contain both view ids that convert sets.
     */
    public ProfileAdapter(int layoutResId, List<SeriesDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeriesDataBean item) {
        GlideUtils.setNetRoundImage(mContext, item.cover, (ImageView) helper.getView(R.id.iv_item_profile_cover));
        helper.setText(R.id.tv_item_profile_title, item.title);
    }
}
