/*
 * Binds one row of works data: the title, a coloured status label taken from the process field, a
 * rounded cover image and click hooks on two child views. The activity handles those clicks
 * through its OnItemChildClickListener.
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

public class WorksOnlineAdapter extends BaseQuickAdapter<WorksDataBean, BaseViewHolder> {

    public WorksOnlineAdapter(int layoutResId, List<WorksDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksDataBean item) {
        helper.setText(R.id.tv_item_works_list_title, item.title);

        helper.setText(R.id.itv_item_works_list_1, R.string.sj_icon_status);
        // Each of the four known process values sets the same colour on both the status icon and
        // the label, plus a Chinese status word; any other value sets neither colour nor text.
        switch (item.process) {
            case "in_creation":
                helper.setTextColor(R.id.itv_item_works_list_1, mContext.getResources().getColor(R.color.color_tag_status_normal));
                helper.setTextColor(R.id.tv_item_works_list_1, mContext.getResources().getColor(R.color.color_tag_status_normal));
                helper.setText(R.id.tv_item_works_list_1, "创作中");
                break;
            case "under_review":
                helper.setTextColor(R.id.itv_item_works_list_1, mContext.getResources().getColor(R.color.color_tag_status_warning));
                helper.setTextColor(R.id.tv_item_works_list_1, mContext.getResources().getColor(R.color.color_tag_status_warning));
                helper.setText(R.id.tv_item_works_list_1, "审核中");
                break;
            case "published":
                helper.setTextColor(R.id.itv_item_works_list_1, mContext.getResources().getColor(R.color.color_tag_status_success));
                helper.setTextColor(R.id.tv_item_works_list_1, mContext.getResources().getColor(R.color.color_tag_status_success));
                helper.setText(R.id.tv_item_works_list_1, "已上线");
                break;
            case "refused":
                helper.setTextColor(R.id.itv_item_works_list_1, mContext.getResources().getColor(R.color.color_tag_status_danger));
                helper.setTextColor(R.id.tv_item_works_list_1, mContext.getResources().getColor(R.color.color_tag_status_danger));
                helper.setText(R.id.tv_item_works_list_1, "未通过");
                break;
            default:
                break;
        }

        GlideUtils.setNetRoundImage(mContext, item.cover, helper.<ImageView>getView(R.id.iv_item_works_list_cover));

        // The subscriber count and its icon are always hidden in this list.
        helper.getView(R.id.ll_item_works_list_subNum).setVisibility(View.GONE);
        helper.getView(R.id.iv_item_works_list_sub).setVisibility(View.GONE);
        // These registrations route clicks on the subscribe and game views to the activity's
        // item-child listener.
        helper.addOnClickListener(R.id.ll_item_works_list_subscribe);
        helper.addOnClickListener(R.id.ll_item_works_list_game);
    }

    /**
     * Formats milliseconds since the epoch as a Chinese year-month-day date, using the default
     * locale and time zone.
     */
    private String getTime(long time){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(new Date(time));
    }

}
