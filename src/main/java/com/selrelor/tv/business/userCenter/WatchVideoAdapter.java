/*
 * Binds each watched series to a grid cell. The first three positions show a top spacer, and items
 * with an empty id become blank cells with every cover, title and like view hidden. Filled cells
 * load the same cover twice, once blurred as a backdrop and once rounded in front, and show the
 * title and a formatted favorite count.
 */
package com.selrelor.tv.business.userCenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.SeriesDataBean;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

public class WatchVideoAdapter extends BaseQuickAdapter<SeriesDataBean, BaseViewHolder> {
    /**
     * layoutResId is the cell layout inflated for each item, and data becomes the adapter's
     * backing list; the activity passes its own mdatas.
     */
    public WatchVideoAdapter(int layoutResId, List<SeriesDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,SeriesDataBean item) {
        //只有第一行的三个条目显示顶部间隔
        if((helper.getLayoutPosition() == 0) || (helper.getLayoutPosition() == 1) || (helper.getLayoutPosition() == 2))
        {
            // Positions 0 to 2 form the top row because the activity's grid has three columns.
            helper.getView(R.id.v_item_list_top).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.v_item_list_top).setVisibility(View.GONE);
        }
        // Both branches set every view explicitly, because a recycled holder may still carry the
        // visibility of its previous item.
        if (TextUtils.isEmpty(item.id)) {
            helper.setVisible(R.id.iv_item_watch_video_cover_bottom, false);
            helper.setVisible(R.id.iv_item_cover_middle, false);
            helper.setVisible(R.id.iv_item_watch_video_cover, false);
            helper.setVisible(R.id.iv_item_watch_video_like, false);
            helper.setVisible(R.id.tv_item_watch_video_like, false);
            helper.setVisible(R.id.tv_item_watch_video_title, false);
            helper.setVisible(R.id.iv_item_watch_video_click, false);
            helper.setVisible(R.id.v_item_video_line, false);
        } else {
            helper.setVisible(R.id.iv_item_watch_video_cover_bottom, true);
            helper.setVisible(R.id.iv_item_cover_middle, true);
            helper.setVisible(R.id.iv_item_watch_video_cover, true);
            helper.setVisible(R.id.iv_item_watch_video_like, true);
            helper.setVisible(R.id.tv_item_watch_video_like, true);
            helper.setVisible(R.id.tv_item_watch_video_title, true);
            helper.setVisible(R.id.iv_item_watch_video_click, true);
            helper.setVisible(R.id.v_item_video_line, true);
            // The blurred copy fills the bottom layer behind the rounded cover, and both use the
            // same cover URL.
            GlideUtils.setBlurImage2(mContext, item.cover,
                    (ImageView) helper.getView(R.id.iv_item_watch_video_cover_bottom));
            GlideUtils.setNetRoundImage(mContext, item.cover,
                    (ImageView) helper.getView(R.id.iv_item_watch_video_cover));
            helper.setText(R.id.tv_item_watch_video_title, item.title);
            // The raw favoriteNum is formatted by CommonUtils.convertCountNumber before display.
            helper.setText(R.id.tv_item_watch_video_like, CommonUtils.convertCountNumber(item.favoriteNum));
        }
    }
}
