/*
 * Binds one notification row for likes, collects and follows: the sender's circular avatar, a VIP
 * badge, the game cover, the nickname, an action phrase chosen by type, and a friendly timestamp.
 */
package com.selrelor.tv.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.LikeCenterDataBean;
import com.selrelor.tv.utils.DateFormatterTool;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

public class LikeCenterAdapter extends BaseQuickAdapter<LikeCenterDataBean, BaseViewHolder> {

    public LikeCenterAdapter(int layoutResId, List<LikeCenterDataBean> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeCenterDataBean item) {
        GlideUtils.setNetCircleImage(mContext, item.avatar, (ImageView) helper.getView(R.id.iv_like_center_list_avatar));
        // A userType of 2 shows the VIP badge, and every other value hides it.
        if (item.userType == 2) {
            helper.setVisible(R.id.iv_like_center_list_vip, true);
        } else {
            helper.setVisible(R.id.iv_like_center_list_vip, false);
        }
        GlideUtils.setNetRoundImage(mContext, item.gameCover, (ImageView) helper.getView(R.id.iv_like_center_list_cover));
        helper.setText(R.id.tv_like_center_list_name, item.nickname);
        // The cover is made visible first because types 10 and 30 hide it with setGone, and a
        // recycled row would otherwise keep it hidden.
        helper.setVisible(R.id.iv_like_center_list_cover, true);
        // type  10:点赞你评论 20：点赞你的作品 21：收藏了你的作品 30：关注你
        switch (item.type) {
            case 10 :
                helper.setGone(R.id.iv_like_center_list_cover, false);
                helper.setText(R.id.tv_like_center_list_content, "赞了你的评论");
                break;
            case 20 :
                helper.setText(R.id.tv_like_center_list_content, "赞了你的作品");
                break;
            case 21 :
                helper.setText(R.id.tv_like_center_list_content, "收藏了你的作品");
                break;
            case 30 :
                helper.setGone(R.id.iv_like_center_list_cover, false);
                helper.setText(R.id.tv_like_center_list_content, "关注了你");
                break;
        }
        helper.setText(R.id.tv_like_center_list_time, DateFormatterTool.friendlyTimeFormat(item.createdAt));
        // Avatar taps go to the adapter's item-child click listener, not to a listener in this
        // class.
        helper.addOnClickListener(R.id.iv_like_center_list_avatar);
    }

}
