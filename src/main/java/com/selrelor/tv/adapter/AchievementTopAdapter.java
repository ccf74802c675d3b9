/*
 * Binds leaderboard rows with a rank, a circular avatar, the nickname, the achievement count, a
 * tier badge chosen from that count and the grade text. Ranks 1–3 show a medal image and every
 * other rank shows text. A row is highlighted when it belongs to the logged-in user, found by
 * parsing the stored user-center JSON with Gson on every bind. The last row can show a bottom
 * view, but only after setBottom(true) has been called.
 */
package com.selrelor.tv.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.AchievementTopBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

public class AchievementTopAdapter extends BaseQuickAdapter<AchievementTopBean, BaseViewHolder> {
    /**
     * Changed only through setBottom; it decides whether the bottom view may appear at all.
     */
    private boolean isBottom;
    public AchievementTopAdapter(int layoutResId, List<AchievementTopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AchievementTopBean item) {
        //1.设置本排行
        helper.setText(R.id.tv_achievement_top_list_num, CommonUtils.convertCountNumberForAchievement(item.rankIndex));

        //2.设置头像
        GlideUtils.setNetCircleImage(mContext, item.avatar, (ImageView) helper.getView(R.id.iv_achievement_top_list_avatar));

        //3.设置昵称
        helper.setText(R.id.tv_achievement_top_list_name, item.nickname);

        //4.设置成就数目
        helper.setText(R.id.tv_achievement_top_list_count, "" + item.achievementCount);

        //5.设置成就
        if (item.achievementCount > 0 && item.achievementCount < 7){
            // The ranges overlap, so the first matching branch wins: 1–6 is bronze, 7–21 silver,
            // 22–45 gold, 46–78 platinum, 79–120 diamond, 121–190 starlight and 191 or more king.
            // For example, a count of 20 fails bronze and lands on silver. A count of 0 or below
            // matches no branch, so no badge image is set.
            helper.setImageResource(R.id.iv_achievement_top_list_rank, R.mipmap.icon_achieve_level_bronze);
        }else if (item.achievementCount > 4 && item.achievementCount < 22){
            helper.setImageResource(R.id.iv_achievement_top_list_rank, R.mipmap.icon_achieve_level_silver);
        }else if (item.achievementCount > 16 && item.achievementCount < 46){
            helper.setImageResource(R.id.iv_achievement_top_list_rank, R.mipmap.icon_achieve_level_gold);
        }else if (item.achievementCount > 37 && item.achievementCount < 79){
            helper.setImageResource(R.id.iv_achievement_top_list_rank, R.mipmap.icon_achieve_level_platnum);
        }else if (item.achievementCount > 67 && item.achievementCount < 121){
            helper.setImageResource(R.id.iv_achievement_top_list_rank, R.mipmap.icon_achieve_level_diamond);
        }else if (item.achievementCount > 106 && item.achievementCount < 191){
            helper.setImageResource(R.id.iv_achievement_top_list_rank, R.mipmap.icon_achieve_level_starlight);
        }else if (item.achievementCount > 172){
            helper.setImageResource(R.id.iv_achievement_top_list_rank, R.mipmap.icon_achieve_level_king);
        }
        // The grade text comes straight from the item and is shown whichever badge was picked
        // above.
        helper.setText(R.id.tv_achievement_top_list_rank, item.achievementGrade);

        //6.是否是自己
        UserLoginResModel.DataBean.UserInfoBean userInfoBean = new Gson().fromJson(UserState.getUserCenterInfo(),UserLoginResModel.DataBean.UserInfoBean.class);
        // equals is called on item.id, so item.id must be non-null. A match with the stored user's
        // id shows the self highlight.
        if (item.id.equals(userInfoBean.getId())){
            helper.getView(R.id.v_bg_self).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.v_bg_self).setVisibility(View.GONE);
        }

        //7.是否是底部
        if (helper.getLayoutPosition() == getData().size() && isBottom){
            helper.getView(R.id.v_bottom).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.v_bottom).setVisibility(View.GONE);
        }

        //8.显示图片
        helper.getView(R.id.tv_achievement_top_list_num).setVisibility(View.GONE);
        helper.getView(R.id.iv_achievement_top_list_num).setVisibility(View.GONE);
        switch (item.rankIndex){
            case 1:
                helper.getView(R.id.iv_achievement_top_list_num).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_achievement_top_list_num, R.mipmap.image_medal_1);
                break;
            case 2:
                helper.getView(R.id.iv_achievement_top_list_num).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_achievement_top_list_num, R.mipmap.image_medal_2);
                break;
            case 3:
                helper.getView(R.id.iv_achievement_top_list_num).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_achievement_top_list_num, R.mipmap.image_medal_3);
                break;
            default:
                helper.getView(R.id.tv_achievement_top_list_num).setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Forces a full rebind so that every row checks the bottom condition again.
     */
    public void setBottom(boolean isbottom){
        this.isBottom = isbottom;
        notifyDataSetChanged();
    }
}
