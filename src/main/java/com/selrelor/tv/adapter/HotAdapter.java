/*
 * Binds series cards: a blurred background and a rounded front image both loaded from the same
 * cover URL, plus the title. A code fixed at construction decides whether the like area is shown.
 * Cover and like areas are child click targets handled by the host.
 */
package com.selrelor.tv.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.SeriesDataBean;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

public class HotAdapter extends BaseQuickAdapter<SeriesDataBean, BaseViewHolder> {
    private int code;

    public HotAdapter(int layoutResId, List data, int code) {
        super(layoutResId, data);
        this.code = code;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeriesDataBean item) {
        // Code 1 hides the like area and code 2 shows it; any other code leaves it as the layout
        // or a recycled holder left it.
        switch (code) {
            case 1:
                helper.getView(R.id.rl_item_hot_video_like).setVisibility(View.GONE);
                break;
            case 2:
                helper.getView(R.id.rl_item_hot_video_like).setVisibility(View.VISIBLE);
                break;
        }
        GlideUtils.setBlurImage2(mContext, item.cover, (ImageView) helper.getView(R.id.iv_item_hot_video_cover_bottom));
        GlideUtils.setNetRoundImage(mContext, item.cover, (ImageView) helper.getView(R.id.iv_item_hot_video_cover));

        helper.setText(R.id.tv_item_hot_video_title, item.title);

        // Taps on these two areas reach the host's child-click listener rather than the item-click
        // listener.
        helper.addOnClickListener(R.id.rl_item_hot_video_cover);
        helper.addOnClickListener(R.id.rl_item_hot_video_like);
    }
}
