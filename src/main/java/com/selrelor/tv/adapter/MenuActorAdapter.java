/*
 * Binds actor ranking rows: avatar, name, role, a feeling label with its count and progress bar,
 * rank, and a follow button. Avatar and follow taps go through the base adapter's child-click
 * mechanism. The pick button instead hands the item and five of its row views to an
 * OnPickButtonClickListener, so the page can act on them directly.
 */
package com.selrelor.tv.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.MenuActorDataBean;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.FeelingProgressBar;

import java.util.List;

public class MenuActorAdapter extends BaseQuickAdapter<MenuActorDataBean, BaseViewHolder> {

    private OnPickButtonClickListener onPickButtonClickListener;

    public MenuActorAdapter(int layoutResId, List<MenuActorDataBean> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MenuActorDataBean item) {
        // A roleType of 1 shows the big layout and hides the small one; every other value does the
        // opposite, and both are set so recycled rows switch correctly.
        if (item.roleType == 1) {
            helper.getView(R.id.rl_item_menu_actor_list_big).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_item_menu_actor_list_small).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rl_item_menu_actor_list_big).setVisibility(View.GONE);
            helper.getView(R.id.rl_item_menu_actor_list_small).setVisibility(View.VISIBLE);
        }
        GlideUtils.setNetCircleImage(mContext, item.avatar, (ImageView) helper.getView(R.id.iv_item_menu_actor_list_avatar));
        helper.setText(R.id.tv_item_menu_actor_list_name, item.nickname);
        helper.setText(R.id.tv_item_menu_actor_list_roleName, "饰 " + item.roleName);
        helper.setText(R.id.tv_item_menu_actor_list_feelName, item.feelName);
        // Appending an empty string turns the number into text, because setText with a bare int
        // would be read as a resource id.
        helper.setText(R.id.stv_item_menu_actor_list_feelNum, item.feelNumber + "");
        ((FeelingProgressBar)helper.getView(R.id.fpb_item_menu_actor_list_progress)).setProgress(item.feelPercent / 100f);
        helper.setText(R.id.tv_item_menu_actor_list_rank, "第 " + item.actorRank + " 名");
        // An isFollow of 1 hides the follow button, and any other value shows it.
        if (item.isFollow == 1) {
            helper.getView(R.id.iv_item_menu_actor_list_follow).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_item_menu_actor_list_follow).setVisibility(View.VISIBLE);
        }
        final ViewGroup container = (ViewGroup)helper.getView(R.id.rl_container);
        final View start = helper.getView(R.id.iv_item_menu_actor_list_pick);
        final View end = helper.getView(R.id.iv_item_menu_actor_list_avatar);
        final ImageView count = (ImageView)helper.getView(R.id.iv_item_menu_actor_list_pick_count);
        final LottieAnimationView follow = (LottieAnimationView)helper.getView(R.id.iv_item_menu_actor_list_follow);
        // These two clicks are routed to the item-child click listener set on the adapter by the
        // page.
        helper.addOnClickListener(R.id.iv_item_menu_actor_list_avatar);
        helper.addOnClickListener(R.id.iv_item_menu_actor_list_follow);
        // This row's own views and item are captured at bind time, so the listener always receives
        // the views of the row that was tapped.
        helper.getView(R.id.iv_item_menu_actor_list_pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until setOnPickButtonClickListener supplies a listener.
                if (onPickButtonClickListener != null) {
                    onPickButtonClickListener.onPickClick(item, container, start, end, count, follow);
                }
            }
        });


    }


    public void setOnPickButtonClickListener(OnPickButtonClickListener onPickButtonClickListener) {
        this.onPickButtonClickListener = onPickButtonClickListener;
    }


    public interface OnPickButtonClickListener {

        /**
         * container is the row's rl_container, start is the pick button, end is the avatar, count
         * is the pick-count image, and follow is the Lottie follow button.
         */
        void onPickClick(MenuActorDataBean item, ViewGroup container, View start, View end, ImageView count, LottieAnimationView follow);

    }
}
