/*
 * Binds reward-record rows: a circular avatar, a VIP badge, the nickname, a sentence naming the
 * work title and mineral amount, and the creation time formatted by
 * DateFormatterTool.friendlyTimeFormat. Avatar taps are passed on to whoever registered the
 * adapter's child-click listener.
 */
package com.selrelor.tv.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.RewardCenterDataBean;
import com.selrelor.tv.utils.DateFormatterTool;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

/**
 * 打赏记录RecyclerView的适配器
 */

public class RewardCenterAdapter extends BaseQuickAdapter<RewardCenterDataBean, BaseViewHolder> {

    public RewardCenterAdapter(int layoutResId, List<RewardCenterDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardCenterDataBean item) {
        GlideUtils.setNetCircleImage(mContext,item.avatar, (ImageView) helper.getView(R.id.iv_reward_center_list_avatar));
        // Only userType 2 shows the badge; both branches are set because recycled rows could
        // otherwise keep a badge from an earlier item.
        if (item.userType == 2){
            helper.setVisible(R.id.iv_reward_center_list_vip,true);
        }else {
            helper.setVisible(R.id.iv_reward_center_list_vip,false);
        }
        helper.setText(R.id.tv_reward_center_list_name, item.nickname);
        helper.setText(R.id.tv_reward_center_list_content, "给你的作品《"+item.gameTitle+"》付了"+item.mineral+"闪票");
        helper.setText(R.id.tv_reward_center_list_time, DateFormatterTool.friendlyTimeFormat(item.createdAt));
        // Registered on each bind so BaseQuickAdapter reports avatar taps as child clicks with
        // this row's position.
        helper.addOnClickListener(R.id.iv_reward_center_list_avatar);
    }
}
