/*
 * Binds episode rows with a cover, title, creation date, a drawn unlock-progress ring with its
 * percentage, and a badge for new episodes.
 */
package com.selrelor.tv.adapter;

import android.graphics.PointF;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.EpisodeDataBean;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.SelrelorStylekit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EpisodeAdapter extends BaseQuickAdapter<EpisodeDataBean, BaseViewHolder> {

    public EpisodeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EpisodeDataBean item) {

        GlideUtils.setNetRoundImageNoPlaceHolder(mContext, item.coverImg, (ImageView) helper.getView(R.id.iv_item_episode_list_cover));
        helper.setText(R.id.tv_item_episode_list_title, item.title);
        helper.setText(R.id.tv_item_episode_list_time, getTime(item.createdAt));

        // The ring is a bitmap drawn at 16 dp by 16 dp from unLockPercent, which is read as a
        // fraction.
        helper.setImageBitmap(R.id.iv_item_episode_list_animation, SelrelorStylekit.imageOfProgress_circular_small(new PointF(dip2px(16), dip2px(16)), item.unLockPercent));
        // The fraction is multiplied by 100 and truncated, so 0.375 shows as 37%.
        helper.setText(R.id.tv_item_episode_list_progress, "已解锁 " + (int) (item.unLockPercent * 100) + "%");

        if (item.isNew == 1) {
            helper.setVisible(R.id.tv_item_episode_list_new, true);
        } else {
            helper.setVisible(R.id.tv_item_episode_list_new, false);
        }

    }

    /**
     * createdAt is read as milliseconds since the epoch and formatted as year, month and day in
     * the default time zone.
     */
    private String getTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(new Date(time));
    }

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel: at density 1.5, 15 dp gives 22.5 +
     * 0.5 = 23.
     */
    public int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
