/*
 * Binds draft entries into grid cells and keeps a manage mode in which drafts can be picked for
 * deletion. setManage flips the mode, tells the OnManageClickListener and redraws every cell;
 * chooseItem toggles one draft id in chooseList and redraws. convert reads both the mode and
 * chooseList for each cell, so the list must be redrawn after either changes.
 */
package com.selrelor.tv.business.userCenter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.SeriesDataBean;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName:DraftVideoAdapter
 * Description:
 * 草稿箱适配
 */
public class DraftVideoAdapter extends BaseQuickAdapter<SeriesDataBean, BaseViewHolder> {

    private boolean isManage;
    private OnManageClickListener onManageClickListener;
    /**
     * Holds the ids of picked drafts, not their positions; leaving manage mode empties it.
     */
    private ArrayList<String> chooseList;


    public DraftVideoAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        chooseList = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, SeriesDataBean item) {
        helper.setText(R.id.tv_item_draft_video_title, item.title);
        // In manage mode, a draft whose process is under_review gets no checkbox and a dimmed
        // title, so it does not look selectable; every other draft shows the checkbox.
        if (isManage) {
            helper.setVisible(R.id.iv_item_draft_video_cover_bg, true);
            if (item.process.equals("under_review")) {//非审核中状态才可删除
                helper.setVisible(R.id.iv_item_draft_video_choose, false);
                helper.setImageResource(R.id.iv_item_draft_video_cover_bg, R.color.ui_night_dark_cc);
                helper.setTextColor(R.id.tv_item_draft_video_title, mContext.getResources().getColor(R.color.ui_neutral_2));

            } else {
                helper.setVisible(R.id.iv_item_draft_video_choose, true);
                helper.setImageResource(R.id.iv_item_draft_video_cover_bg, R.color.item_bg);
                helper.setTextColor(R.id.tv_item_draft_video_title, mContext.getResources().getColor(R.color.color_item_4));

            }

        } else {
            helper.setVisible(R.id.iv_item_draft_video_cover_bg, false);
            helper.setVisible(R.id.iv_item_draft_video_choose, false);
            helper.setTextColor(R.id.tv_item_draft_video_title, mContext.getResources().getColor(R.color.color_item_4));
        }

        // The check icon is set even while the checkbox is hidden, so it is already right when
        // manage mode shows it.
        if (chooseList.contains(item.id)) {
            helper.setImageResource(R.id.iv_item_draft_video_choose, R.mipmap.icon_check_on);
        } else {
            helper.setImageResource(R.id.iv_item_draft_video_choose, R.mipmap.icon_check_off);
        }
        ImageView iv_item_draft_video_cover_bottom = helper.getView(R.id.iv_item_draft_video_cover_bottom);
        GlideUtils.setBlurImage2(mContext,item.cover, iv_item_draft_video_cover_bottom);
        ImageView iv_item_draft_video_cover = helper.getView(R.id.iv_item_draft_video_cover);
        GlideUtils.setNetRoundImage(mContext,item.cover, iv_item_draft_video_cover);


        // Only the three process values below set the status tag's text and background.
        switch (item.process) {
            case "in_creation":
                helper.setText(R.id.tv_item_draft_video_status, "创作中");
                helper.setBackgroundRes(R.id.tv_item_draft_video_status, R.drawable.shape_tag_theme_blue);
                break;
            case "under_review":
                helper.setText(R.id.tv_item_draft_video_status, "审核中");
                helper.setBackgroundRes(R.id.tv_item_draft_video_status, R.drawable.shape_tag_theme);
                break;
            case "refused":
                helper.setText(R.id.tv_item_draft_video_status, "被拒绝");
                helper.setBackgroundRes(R.id.tv_item_draft_video_status, R.drawable.shape_tag_theme_red);
                break;
        }

    }

    /**
     * Turning manage mode off also drops all picks, so reopening it starts with nothing chosen;
     * the listener gets the new mode before the redraw.
     */
    public void setManage() {
        if (isManage) {
            isManage = false;
            clearChooseList();
        } else {
            isManage = true;
        }

        if (onManageClickListener != null) {
            onManageClickListener.onManageClick(isManage);
        }
        notifyDataSetChanged();
    }

    /**
     * Position indexes the adapter's current data, and a second tap on the same draft unpicks it;
     * for example, tapping the draft with id 7 twice leaves chooseList as it was.
     */
    public void chooseItem(int position) {
        String id = getData().get(position).id;
        if (chooseList.contains(id)) {
            chooseList.remove(id);
        } else {
            chooseList.add(id);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so callers see later picks, and any change they
     * make changes the selection.
     */
    public ArrayList<String> getChooseList() {
        return chooseList;
    }

    private void clearChooseList() {
        chooseList.clear();
    }


    public interface OnManageClickListener {
        void onManageClick(boolean isManage);
    }

    public void setOnManageClickListener(OnManageClickListener onManageClickListener) {
        this.onManageClickListener = onManageClickListener;
    }
}
