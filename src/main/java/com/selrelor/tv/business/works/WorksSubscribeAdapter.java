/*
 * Binds each WorksDataBean to a works list row: title, cover image, and a status label whose text
 * and colour follow the item's process value. It hides the subscriber-count and subscribe-icon
 * views. It registers the subscribe and game areas as child click targets for the activity's
 * listener.
 */
package com.selrelor.tv.business.works;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.WorksDataBean;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WorksSubscribeAdapter extends BaseQuickAdapter<WorksDataBean,BaseViewHolder> {
    public WorksSubscribeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksDataBean item) {
        helper.setText(R.id.tv_item_works_list_title,item.title);
        helper.setText(R.id.itv_item_works_list_1,R.string.sj_icon_status);
        // Four process values each map to a label and a colour, shared by the icon and the text.
        // Any other value skips the switch, leaving the text and colours that this recycled row
        // view already had.
        switch (item.process){
            case "in_creation":
                helper.setTextColor(R.id.itv_item_works_list_1,mContext.getResources().getColor(R.color.color_tag_status_normal));
                helper.setTextColor(R.id.tv_item_works_list_1,mContext.getResources().getColor(R.color.color_tag_status_normal));
                helper.setText(R.id.tv_item_works_list_1,"创作中");
                break;
            case "under_review":
                helper.setTextColor(R.id.itv_item_works_list_1,mContext.getResources().getColor(R.color.color_tag_status_warning));
                helper.setTextColor(R.id.tv_item_works_list_1,mContext.getResources().getColor(R.color.color_tag_status_warning));
                helper.setText(R.id.tv_item_works_list_1,"审核中");
                break;
            case "published":
                helper.setTextColor(R.id.itv_item_works_list_1,mContext.getResources().getColor(R.color.color_tag_status_success));
                helper.setTextColor(R.id.tv_item_works_list_1,mContext.getResources().getColor(R.color.color_tag_status_success));
                helper.setText(R.id.tv_item_works_list_1,"已预告");
                break;
            case "refused":
                helper.setTextColor(R.id.itv_item_works_list_1,mContext.getResources().getColor(R.color.color_tag_status_danger));
                helper.setTextColor(R.id.tv_item_works_list_1,mContext.getResources().getColor(R.color.color_tag_status_danger));
                helper.setText(R.id.tv_item_works_list_1,"未通过");
                break;
        }

        GlideUtils.setNetRoundImage(mContext,item.cover,(ImageView) helper.getView(R.id.iv_item_works_list_cover));
        helper.getView(R.id.ll_item_works_list_subNum).setVisibility(View.GONE);
        helper.getView(R.id.iv_item_works_list_sub).setVisibility(View.GONE);

        // These ids must match the cases in WorksSubscribeActivity's item-child click listener.
        helper.addOnClickListener(R.id.ll_item_works_list_subscribe);
        helper.addOnClickListener(R.id.ll_item_works_list_game);

    }

    /**
     * 将时间戳转化为时间
     */
    private String getTime(long time){
        // Formats a millisecond epoch time as a year-month-day string with 年/月/日 markers, in the
        // default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(new Date(time));
    }
}
