/*
 * Binds ActorDataBean rows to the hot-actor item layout: a circular avatar, the nickname, an
 * optional bio and a follow button. The button's text, color, size and background follow the row's
 * isFollow value. The button is registered as a child-click view so the hosting screen receives
 * its taps. setFollow flips isFollow on rows with a given userId after the server confirms.
 */
package com.selrelor.tv.business.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.ActorDataBean;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

public class ActorAdapter extends BaseQuickAdapter<ActorDataBean, BaseViewHolder> {
    public ActorAdapter(int layoutResId, List<ActorDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActorDataBean item) {
        GlideUtils.setNetCircleImage(mContext, item.avatar, (ImageView) helper.getView(R.id.iv_item_hot_actor_list_avatar));
        helper.setText(R.id.tv_item_hot_actor_list_name, item.nickname);
        // The bio shows only when it is non-empty and differs from a fixed default phrase; both
        // branches set visibility because recycled holders keep the previous row's state.
        if (!TextUtils.isEmpty(item.bio)  && !item.bio.equals("这个人很懒，什么都没有留下")) {
            helper.getView(R.id.tv_item_hot_actor_list_bio).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_hot_actor_list_bio, item.bio);
        } else {
            helper.getView(R.id.tv_item_hot_actor_list_bio).setVisibility(View.GONE);
        }
        // isFollow 1 gets the followed label in 12 sp with the second background; every other
        // value gets the follow label in 14 sp with the first.
        if (item.isFollow == 1) {
            helper.setText(R.id.tv_item_hot_actor_list_follow, "已关注");
            helper.setTextColor(R.id.tv_item_hot_actor_list_follow, mContext.getResources().getColor(R.color.color_item_1));
            ((TextView) helper.getView(R.id.tv_item_hot_actor_list_follow)).setTextSize(12);
            helper.setBackgroundRes(R.id.tv_item_hot_actor_list_follow, R.drawable.shape_corners_follow_2);
        } else {
            helper.setText(R.id.tv_item_hot_actor_list_follow, "关注");
            helper.setTextColor(R.id.tv_item_hot_actor_list_follow, mContext.getResources().getColor(R.color.color_community));
            ((TextView) helper.getView(R.id.tv_item_hot_actor_list_follow)).setTextSize(14);
            helper.setBackgroundRes(R.id.tv_item_hot_actor_list_follow, R.drawable.shape_corners_follow_1);
        }
        helper.addOnClickListener(R.id.tv_item_hot_actor_list_follow);
    }

    /**
     * Toggles isFollow on every row whose userId equals the given id, so duplicate rows all flip,
     * then redraws the whole list.
     */
    public void setFollow(String userId) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).userId.equals(userId)) {
                if (getData().get(i).isFollow == 1) {
                    getData().get(i).isFollow = 0;
                } else {
                    getData().get(i).isFollow = 1;
                }
            }
        }
        notifyDataSetChanged();
    }
}
