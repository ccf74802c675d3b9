/*
 * Binds one user per search-result row: a circular avatar through GlideUtils, the nickname, a
 * badge shown only when userType is 2, and the bio unless it is empty or exactly equal to a fixed
 * placeholder text.
 */
package com.selrelor.tv.business.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.User;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

public class SearchResultUserAdapter extends BaseQuickAdapter<User, BaseViewHolder> {

    public SearchResultUserAdapter(int layoutResId, List<User> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, User item) {

        GlideUtils.setNetCircleImage(mContext, item.avatar,
                (ImageView) helper.getView(R.id.iv_search_result_user_avatar));
        helper.setText(R.id.tv_search_result_user_name, item.nickname);

        // Both branches set visibility because a recycled holder keeps the previous row's state.
        if (item.userType==2){
            helper.getView(R.id.iv_search_result_user_avatar_vip).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_search_result_user_avatar_vip).setVisibility(View.GONE);
        }

        // The placeholder check is an exact string match; a bio with any other text is shown.
        if (!TextUtils.isEmpty(item.bio) && !item.bio.equals("这个人很懒，什么都没有留下")){
            helper.getView(R.id.tv_search_result_user_bio).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_search_result_user_bio, item.bio);
        }else {
            helper.getView(R.id.tv_search_result_user_bio).setVisibility(View.GONE);
        }

    }


}
