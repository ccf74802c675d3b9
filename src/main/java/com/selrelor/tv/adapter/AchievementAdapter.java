/*
 * Binds each achievement record to one list row: it loads the record's image from the network,
 * shows the unactive overlay when obtain is 0, and fills in the title and description.
 */
package com.selrelor.tv.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.AchievementDataBean;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

public class AchievementAdapter extends BaseQuickAdapter<AchievementDataBean, BaseViewHolder> {

    public AchievementAdapter(int layoutResId, List<AchievementDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AchievementDataBean item) {
        GlideUtils.setNetImage(mContext, item.img, (ImageView) helper.getView(R.id.iv_item_achievement_list));
        if (item.obtain == 0) {
            helper.setVisible(R.id.iv_item_achievement_list_unactive, true);
        } else {
            // Any obtain value other than 0, such as 1, hides the overlay; both branches set
            // visibility because row views are reused and may still carry the previous row's
            // state.
            helper.setVisible(R.id.iv_item_achievement_list_unactive, false);
        }
        helper.setText(R.id.tv_item_achievement_list_title, item.title);
        helper.setText(R.id.tv_item_achievement_list_description, item.description);
    }
}
