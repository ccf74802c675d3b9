/*
 * Binds each SeriesDataBean into a grid cell in one of four looks chosen by its fields: a capture
 * tile when isAdd is set, the draft-box tile when isDraftFirst is set, a blank placeholder when id
 * is empty, or a published video. A published video shows a blurred backdrop, a rounded cover, a
 * like count and an on/off status tag. The activity builds the list and sets these fields; convert
 * only reads them and toggles each cell's views.
 */
package com.selrelor.tv.business.userCenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.SeriesDataBean;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

public class MineVideoAdapter extends BaseQuickAdapter<SeriesDataBean,BaseViewHolder>{
    /**
     * The list passed in is the activity's mdatas, so replaceData and addData calls there change
     * what this adapter binds.
     */
    public MineVideoAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeriesDataBean item) {
        // Positions 0 to 2 form the top row of the activity's three-column grid, so only they show
        // the top spacer. Example: position 2 shows it, position 3 hides it.
        if(helper.getLayoutPosition()==0||helper.getLayoutPosition()==1 ||helper.getLayoutPosition()==2){
            helper.getView(R.id.v_item_list_top).setVisibility(View.VISIBLE);

        }else{
            helper.getView(R.id.v_item_list_top).setVisibility(View.GONE);
        }
        // The title is set before the branches; the capture tile then overwrites it with its fixed
        // label.
        helper.setText(R.id.tv_item_mine_video_title, item.title);
        // Each branch sets visibilities explicitly, since a recycled holder may have shown another
        // kind of item. setVisible(false) keeps a view's space, while setGone(..., false) removes
        // the episode label from the layout.
        if (item.isAdd) {
            helper.setVisible(R.id.v_item_mine_video_add,true);
            helper.setVisible(R.id.iv_item_mine_video_cover_bottom,false);
            helper.setVisible(R.id.iv_item_cover_middle,false);
            helper.setVisible(R.id.iv_item_mine_video_cover,false);
            helper.setVisible(R.id.iv_item_mine_video_like,false);
            helper.setVisible(R.id.tv_item_mine_video_like,false);
            helper.setVisible(R.id.iv_item_mine_video_draft_large,true);
            helper.setVisible(R.id.tv_item_mine_video_status,false);
            helper.setVisible(R.id.tv_item_mine_video_title,true);
            helper.setGone(R.id.tv_item_mine_video_episode,false);
            helper.setVisible(R.id.iv_item_mine_video_click,true);
            helper.setImageResource(R.id.iv_item_mine_video_draft_large, R.mipmap.image_video);
            helper.setText(R.id.tv_item_mine_video_title, "拍摄闪剧");
        } else {
            helper.setVisible(R.id.v_item_mine_video_add,false);
            if(item.isDraftFirst){
                // The draft tile uses the same cover twice, as a blurred backdrop and as a blurred
                // rounded foreground. The episode label is the only view showing the draft count
                // text.
                GlideUtils.setBlurImage2(mContext, item.cover, (ImageView) helper.getView(R.id.iv_item_mine_video_cover_bottom));
                GlideUtils.setBlurRoundImage(mContext,item.cover, (ImageView) helper
                        .getView(R.id.iv_item_mine_video_cover));
                helper.setVisible(R.id.iv_item_mine_video_cover_bottom,true);
                helper.setVisible(R.id.iv_item_mine_video_cover,true);
                helper.setVisible(R.id.tv_item_mine_video_title,true);
                helper.setVisible(R.id.iv_item_mine_video_click,true);
                helper.setVisible(R.id.v_item_video_line,true);
                helper.setVisible(R.id.iv_item_mine_video_draft_large,true);
                helper.setVisible(R.id.iv_item_mine_video_like,false);
                helper.setVisible(R.id.tv_item_mine_video_like,false);
                helper.setVisible(R.id.tv_item_mine_video_status,false);
                helper.setGone(R.id.tv_item_mine_video_episode,true);
                helper.setText(R.id.tv_item_mine_video_episode, item.draftCountStr);
            }else{
                // An empty id yields a blank cell with every view hidden; the activity also
                // ignores clicks on it.
                if(TextUtils.isEmpty(item.id)){
                    helper.setVisible(R.id.iv_item_mine_video_cover_bottom,false);
                    helper.setVisible(R.id.iv_item_cover_middle,false);
                    helper.setVisible(R.id.iv_item_mine_video_cover,false);
                    helper.setVisible(R.id.iv_item_mine_video_like,false);
                    helper.setVisible(R.id.tv_item_mine_video_like,false);
                    helper.setVisible(R.id.iv_item_mine_video_draft_large,false);
                    helper.setVisible(R.id.tv_item_mine_video_status,false);
                    helper.setVisible(R.id.tv_item_mine_video_title,false);
                    helper.setGone(R.id.tv_item_mine_video_episode,false);
                    helper.setVisible(R.id.iv_item_mine_video_click,false);
                    helper.setVisible(R.id.v_item_video_line,false);
                }else{
                    helper.setVisible(R.id.iv_item_mine_video_cover_bottom,true);
                    helper.setVisible(R.id.iv_item_cover_middle,true);
                    helper.setVisible(R.id.iv_item_mine_video_cover,true);
                    helper.setVisible(R.id.iv_item_mine_video_like,true);
                    helper.setVisible(R.id.tv_item_mine_video_like,true);
                    helper.setVisible(R.id.iv_item_mine_video_draft_large,false);
                    helper.setVisible(R.id.tv_item_mine_video_status,true);
                    helper.setVisible(R.id.tv_item_mine_video_title,true);
                    helper.setGone(R.id.tv_item_mine_video_episode,false);
                    helper.setVisible(R.id.iv_item_mine_video_click,true);
                    helper.setVisible(R.id.v_item_video_line,true);
                    // Like the draft tile, the backdrop is blurred, but the foreground cover is
                    // loaded as an unblurred rounded image.
                    GlideUtils.setBlurImage2(mContext, item.cover, (ImageView) helper.getView(R.id.iv_item_mine_video_cover_bottom));
                    GlideUtils.setNetRoundImage(mContext,item.cover, (ImageView) helper
                            .getView(R.id.iv_item_mine_video_cover));
                    // favoriteNum goes through convertCountNumber before display.
                    helper.setText(R.id.tv_item_mine_video_like, CommonUtils.convertCountNumber(item.favoriteNum));
                    // online 0 gives the "下线" tag with the night-light background, and 1 gives
                    // "上线" with the green background. Other values set neither the text nor the
                    // background.
                    switch (item.online){
                        case 0:
                            helper.setText(R.id.tv_item_mine_video_status,"下线");
                            helper.setBackgroundRes(R.id.tv_item_mine_video_status, R.drawable.shape_tag_ui_night_light);
                            break;
                        case 1:
                            helper.setText(R.id.tv_item_mine_video_status,"上线");
                            helper.setBackgroundRes(R.id.tv_item_mine_video_status, R.drawable.shape_tag_theme_green);
                            break;
                    }
                }
            }

        }
    }
}
