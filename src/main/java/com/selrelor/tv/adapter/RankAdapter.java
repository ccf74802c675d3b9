/*
 * Binds leaderboard rows. Layout positions 1 to 3 get a medal image and a ringed top avatar, and
 * later positions show their position as a number beside a plain avatar. A row whose item has an
 * empty userId shows only the bottom explanation. Tapping the pick button hands the row's item and
 * views to an OnPickButtonClickListener, which carries out the vote.
 */
package com.selrelor.tv.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.RankDataBean;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

/**
 * 排行榜Rank的RecyclerView适配器
 */
public class RankAdapter extends BaseQuickAdapter<RankDataBean, BaseViewHolder> {
    public RankAdapter(int layoutResId, List<RankDataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Optional; while it is null, pick taps do nothing.
     */
    private OnPickButtonClickListener onPickButtonClickListener;
    public void setOnPickButtonClickListener(OnPickButtonClickListener onPickButtonClickListener) {
        this.onPickButtonClickListener = onPickButtonClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankDataBean item) {
        // Position 1 carries the first medal, so the top spacer v_top appears only above that row;
        // both branches are set because holders are recycled.
        int position = helper.getLayoutPosition();
        if (position == 1){
            helper.getView(R.id.v_top).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.v_top).setVisibility(View.GONE);
        }
        //判断是否存在用户   不存在则显示底部排行榜说明，并返回
        if (TextUtils.isEmpty(item.userId)){
            // The early return means such rows get no name, score or pick listener on this bind.
            helper.getView(R.id.rl_container_all).setVisibility(View.GONE);
            helper.getView(R.id.v_bottom).setVisibility(View.VISIBLE);
            return;
        }else {
            helper.getView(R.id.rl_container_all).setVisibility(View.VISIBLE);
            helper.getView(R.id.v_bottom).setVisibility(View.GONE);
        }

        // The medal image and ring drawable follow the layout position, e.g. position 2 gets
        // image_medal_2 and shape_circle_rank_2; position 0 would fall to the default branch.
        switch (helper.getLayoutPosition()){
            case 1:
                helper.getView(R.id.iv_item_rank_list_rank).setVisibility(View.VISIBLE);
                helper.getView(R.id.stv_item_rank_list_rank).setVisibility(View.GONE);
                helper.setImageResource(R.id.iv_item_rank_list_rank, R.mipmap.image_medal_1);
                helper.getView(R.id.iv_item_rank_list_avatar).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_rank_list_avatar_top).setVisibility(View.VISIBLE);
                GlideUtils.setNetCircleImage(mContext,item.avatar,(ImageView) helper.getView(R.id.iv_item_rank_list_avatar_top));
                helper.setBackgroundRes(R.id.iv_item_rank_list_avatar_top, R.drawable.shape_circle_rank_1);
                break;
            case 2:
                helper.getView(R.id.iv_item_rank_list_rank).setVisibility(View.VISIBLE);
                helper.getView(R.id.stv_item_rank_list_rank).setVisibility(View.GONE);
                helper.setImageResource(R.id.iv_item_rank_list_rank, R.mipmap.image_medal_2);
                helper.getView(R.id.iv_item_rank_list_avatar).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_rank_list_avatar_top).setVisibility(View.VISIBLE);
                GlideUtils.setNetCircleImage(mContext,item.avatar,(ImageView) helper.getView(R.id.iv_item_rank_list_avatar_top));
                helper.setBackgroundRes(R.id.iv_item_rank_list_avatar_top, R.drawable.shape_circle_rank_2);
                break;
            case 3:
                helper.getView(R.id.iv_item_rank_list_rank).setVisibility(View.VISIBLE);
                helper.getView(R.id.stv_item_rank_list_rank).setVisibility(View.GONE);
                helper.setImageResource(R.id.iv_item_rank_list_rank, R.mipmap.image_medal_3);
                helper.getView(R.id.iv_item_rank_list_avatar).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_rank_list_avatar_top).setVisibility(View.VISIBLE);
                GlideUtils.setNetCircleImage(mContext,item.avatar,(ImageView) helper.getView(R.id.iv_item_rank_list_avatar_top));
                helper.setBackgroundRes(R.id.iv_item_rank_list_avatar_top, R.drawable.shape_circle_rank_3);
                break;
            default:
                helper.getView(R.id.iv_item_rank_list_rank).setVisibility(View.GONE);
                helper.getView(R.id.stv_item_rank_list_rank).setVisibility(View.VISIBLE);
                // The shown rank is the layout position itself, e.g. the row at position 7 reads
                // 7, so rank numbers depend on list order and on any rows placed above.
                helper.setText(R.id.stv_item_rank_list_rank, helper.getLayoutPosition()+"");
                helper.getView(R.id.iv_item_rank_list_avatar).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_item_rank_list_avatar_top).setVisibility(View.GONE);
                GlideUtils.setNetCircleImage(mContext,item.avatar,(ImageView) helper.getView(R.id.iv_item_rank_list_avatar));
                break;
        }


        helper.setText(R.id.tv_item_rank_list_name , item.nickname);
        helper.setText(R.id.tv_item_rank_list_pick_num , item.score+"");

        final ViewGroup container = helper.getView(R.id.rl_container);
        final View start = helper.getView(R.id.iv_item_rank_list_pick);
        final View end;
        // The end view is whichever avatar the switch above made visible for this rank.
        if (position == 1||position == 2||position == 3){
            end = helper.getView(R.id.iv_item_rank_list_avatar_top);
        }else {
            end = helper.getView(R.id.iv_item_rank_list_avatar);
        }
        final ImageView count = helper.getView(R.id.iv_item_rank_list_pick_count);
        final TextView pickNum = helper.getView(R.id.tv_item_rank_list_pick_num);
        // Hidden on every bind so a recycled row does not keep the count image showing.
        count.setVisibility(View.GONE);

        // All six values are captured at bind time and passed unchanged to the listener on tap.
        helper.getView(R.id.iv_item_rank_list_pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPickButtonClickListener != null){
                    onPickButtonClickListener.onPickClick(item,container,start,end,count,pickNum);
                }
            }
        });

    }

    /**
     * 自定义点击监听器，用于处理投票逻辑
     */
    public interface OnPickButtonClickListener{
        void onPickClick(RankDataBean item, ViewGroup container, View startView, View endView, ImageView countView, TextView pickNumView);
    }
}
