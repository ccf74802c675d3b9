/*
 * Binds one row of a follow or fan list. The avatar is loaded as a circular network image through
 * GlideUtils, the VIP mark shows only when the user type's text is "2", and the nickname is set as
 * text.
 */
package com.selrelor.tv.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.ProfileSpaceFanListModel;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

/**
 * The follow and fan lists of a profile space: avatar, VIP mark (user type 2) and nickname.
 */
public class ProfileSpaceFocusAdapter extends BaseQuickAdapter<ProfileSpaceFanListModel.DataEntity, BaseViewHolder> {

    public ProfileSpaceFocusAdapter(int layoutResId, List<ProfileSpaceFanListModel.DataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfileSpaceFanListModel.DataEntity item) {
        GlideUtils.setNetCircleImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_item_profilespace_focus_avatar));
        helper.setVisible(R.id.iv_item_profilespace_focus_vip, ("" + item.getUserType()).equals("2"));
        helper.setText(R.id.tv_item_profilespace_focus_name, item.getNickname());
    }
}
