/*
 * Binds each grade row of the achievement rank list. It picks a tier tag image from the row's
 * layout position, writes the row's count, and shows a bottom view on one row only.
 */
package com.selrelor.tv.business.menu;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.GradeDataBean;
import com.selrelor.tv.view.Selrelor_toast;

import java.util.List;

/**
 * 类功能:成就Rank适配器
 */

public class AchievementRankAdapter extends BaseQuickAdapter<GradeDataBean, BaseViewHolder> {
    public AchievementRankAdapter(int layoutResId, List<GradeDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GradeDataBean item) {
        // The bottom view appears only on the row whose layout position equals the data count. If
        // data rows start at position 1, this is the last row; for example, 23 items put it on
        // position 23.
        if (helper.getLayoutPosition() == getData().size()) {
            helper.getView(R.id.v_bottom).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.v_bottom).setVisibility(View.GONE);
        }
        // The tier comes from the position, not from item.grade, which is only passed to the image
        // builder. Positions 1–15 form groups of three per tier, and 16–19 and 20–23 form groups
        // of four; for example, position 11 gives platnum. Any other position, such as 0 or 24,
        // matches no case, so no image is set and a recycled view keeps its previous one.
        switch (helper.getLayoutPosition()) {
            case 1:
            case 2:
            case 3:
                helper.setImageBitmap(R.id.iv_item_achievement_rank, Selrelor_toast.imageOfAchieve_level_tag_bronze(mContext, item.grade));
                break;
            case 4:
            case 5:
            case 6:
                helper.setImageBitmap(R.id.iv_item_achievement_rank, Selrelor_toast.imageOfAchieve_level_tag_silver(mContext, item.grade));
                break;
            case 7:
            case 8:
            case 9:
                helper.setImageBitmap(R.id.iv_item_achievement_rank, Selrelor_toast.imageOfAchieve_level_tag_gold(mContext, item.grade));
                break;
            case 10:
            case 11:
            case 12:
                helper.setImageBitmap(R.id.iv_item_achievement_rank, Selrelor_toast.imageOfAchieve_level_tag_platnum(mContext, item.grade));
                break;
            case 13:
            case 14:
            case 15:
                helper.setImageBitmap(R.id.iv_item_achievement_rank, Selrelor_toast.imageOfAchieve_level_tag_diamond(mContext, item.grade));
                break;
            case 16:
            case 17:
            case 18:
            case 19:
                helper.setImageBitmap(R.id.iv_item_achievement_rank, Selrelor_toast.imageOfAchieve_level_tag_starlight(mContext, item.grade));
                break;
            case 20:
            case 21:
            case 22:
            case 23:
                helper.setImageBitmap(R.id.iv_item_achievement_rank, Selrelor_toast.imageOfAchieve_level_tag_king(mContext, item.grade));
                break;
        }
        // count is concatenated into a String because setText with an int would be taken as a
        // string resource id.
        helper.setText(R.id.stv_item_achievement_count, item.count + "");
    }
}
