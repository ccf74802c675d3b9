/*
 * Fills one ranking row per fan in list order. The rank comes from the row's position rather than
 * from the data, so the list must already be sorted by rank. A row is highlighted when its user id
 * matches the id given at construction.
 */
package com.selrelor.tv.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.ProfileSpaceActorFanModel;
import com.selrelor.tv.utils.VideoPlayStringUtils;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

/**
 * An actor's fan ranking: rank badge and number (list order, from 1), avatar, VIP mark and
 * nickname. The current user's own row is highlighted.
 */
public class ProfileSpaceFanActorAdapter extends BaseQuickAdapter<ProfileSpaceActorFanModel.DataEntity.FansEntity, BaseViewHolder> {

    private String currenUserId;

    public ProfileSpaceFanActorAdapter(int layoutResId, List<ProfileSpaceActorFanModel.DataEntity.FansEntity> data, String currenUserId) {
        super(layoutResId, data);
        this.currenUserId = currenUserId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfileSpaceActorFanModel.DataEntity.FansEntity item) {
        // Position 0 gives rank 1 and position 4 gives rank 5; that one number picks the badge
        // image and also becomes the rank text.
        int rank = helper.getLayoutPosition() + 1;
        helper.setImageResource(R.id.iv_item_profilespace_fanactor_rank, VideoPlayStringUtils.getProfileFanActorNumresmap(rank));
        helper.setText(R.id.tv_item_profilespace_fanactor_rank, "" + rank);
        GlideUtils.setNetCircleImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_item_profilespace_fanactor_avatar));
        // Concatenation turns the user type into text, so only a type whose text is exactly "2"
        // shows the VIP mark.
        helper.setVisible(R.id.iv_item_profilespace_fanactor_vip, ("" + item.getUserType()).equals("2"));
        helper.setText(R.id.tv_item_profilespace_fanactor_name, item.getNickname());
        // A null or empty current id highlights no row. The background is set on every bind, so a
        // recycled row loses any old highlight.
        boolean isMe = !TextUtils.isEmpty(currenUserId) && currenUserId.equals(item.getUserId());
        helper.setBackgroundRes(R.id.rl_item_profilespace_fanactor_container, isMe ? R.color.color_bg_list_hightlight : R.color.transparent);
    }
}
