/*
 * Shows series cards with a blurred cover, a rounded cover, a title and a new badge, and supports
 * a manage mode for multi-selection. setManage toggles the mode, tells the manage listener and
 * rebinds. chooseItem toggles one series id in chooseList, posts that list on EventBus under
 * CODE_BINGE_MANGE_ITEM and rebinds. convert reads both the mode flag and the list to draw each
 * card.
 */
package com.selrelor.tv.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.SeriesDataBean;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BingeVideoAdapter extends BaseQuickAdapter<SeriesDataBean, BaseViewHolder> {
    /**
     * Holds the ids of selected series. The same list object is returned by getChooseList and
     * posted in events, so holders of it see later changes.
     */
    private ArrayList<String> chooseList = new ArrayList<>();
    private boolean isManage;

    public BingeVideoAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeriesDataBean item) {
        // Only the first three layout positions show the top spacer.
        if (helper.getLayoutPosition() == 0 || helper.getLayoutPosition() == 1 || helper.getLayoutPosition() ==2){
            helper.getView(R.id.v_item_list_top).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.v_item_list_top).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_item_binge_video_title, item.title);
        // Manage mode shows the cover overlay and the checkbox in place of the click icon.
        if (isManage){
            helper.setVisible(R.id.iv_item_binge_video_cover_bg, true);
            helper.setVisible(R.id.iv_item_binge_video_click, false);
            helper.setVisible(R.id.iv_item_binge_video_choose, true);
        }else {
            helper.setVisible(R.id.iv_item_binge_video_cover_bg, false);
            helper.setVisible(R.id.iv_item_binge_video_click, true);
            helper.setVisible(R.id.iv_item_binge_video_choose, false);
        }

        if (chooseList.contains(item.id)){
            helper.setImageResource(R.id.iv_item_binge_video_choose, R.mipmap.image_check_on);
        }else {
            helper.setImageResource(R.id.iv_item_binge_video_choose, R.mipmap.image_check_off);
        }

        GlideUtils.setBlurImage2(mContext, item.cover, (ImageView) helper.getView(R.id.iv_item_binge_video_cover_bottom));

        GlideUtils.setNetRoundImage(mContext, item.cover, (ImageView) helper.getView(R.id.iv_item_binge_video_cover));

        //4.是否是新章节
        if(item.isNew == 1) {
            helper.setVisible(R.id.tv_item_binge_video_new, true);
        } else {
            helper.setVisible(R.id.tv_item_binge_video_new, false);
        }
    }

    /**
     * Leaving manage mode clears the selection. A listener must be set before this is called,
     * because it is invoked without a null check.
     */
    public void setManage(){
        if (isManage){
            isManage = false;
            clearChooseList();
        }else {
            isManage = true;
        }
        onManageClickListener.onManageClick(isManage);
        notifyDataSetChanged();
    }

    public void chooseItem(int position){
        // position indexes getData() directly, so it must be a valid data index. Choosing the same
        // item twice removes its id again.
        final String id = getData().get(position).id;
        if (chooseList.contains(id)){
            chooseList.remove(id);
        }else {
            chooseList.add(id);
        }
        BaseBusEvent baseBusEvent = new BaseBusEvent(BusEventCode.CODE_BINGE_MANGE_ITEM);
        baseBusEvent.setData(chooseList);
        EventBus.getDefault().post(baseBusEvent);
        notifyDataSetChanged();
    }

    public ArrayList<String> getChooseList(){
        return chooseList;
    }

    private void clearChooseList(){
        chooseList.clear();
    }

    private OnManageClickListener onManageClickListener;
    public void setOnManageClickListener(OnManageClickListener onManageClickListener){
        this.onManageClickListener = onManageClickListener;
    }

    public interface OnManageClickListener{
        void onManageClick(boolean isManage);
    }
}
