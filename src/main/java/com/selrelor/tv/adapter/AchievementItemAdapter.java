/*
 * Binds each achievement entry to a row. The first row gets an extra leading view, the image loads
 * from item.img, and a cover view sits over entries whose obtain flag is 0. The description text
 * says how many users have earned the entry.
 */
package com.selrelor.tv.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.AchievementDataBean;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

public class AchievementItemAdapter extends BaseQuickAdapter<AchievementDataBean.AchievementItem, BaseViewHolder> {
    public AchievementItemAdapter(int layoutResId, List<AchievementDataBean.AchievementItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AchievementDataBean.AchievementItem item) {
        // Visibility is set in both branches because a recycled holder keeps whatever state it had
        // for the row it last showed.
        if (helper.getLayoutPosition() == 0){
            helper.getView(R.id.v_first).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.v_first).setVisibility(View.GONE);
        }

        //3.加载图片
        GlideUtils.setNetImageNoZoom(mContext, item.img, (ImageView) helper.getView(R.id.iv_achievement_item_list_image));

        // Only an obtain value of exactly 0 shows the cover; any other value, including a negative
        // one, hides it.
        if (item.obtain == 0){
            helper.getView(R.id.v_achievement_item_list_image_cover).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.v_achievement_item_list_image_cover).setVisibility(View.GONE);
        }

        //4.获得人数
        helper.setText(R.id.tv_achievement_item_list_description, "已有"+ CommonUtils.convertCountNumberNotContainK(item.count) + "人获得");

    }
}
