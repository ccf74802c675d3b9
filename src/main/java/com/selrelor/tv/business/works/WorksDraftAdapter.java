/*
 * Binds each draft to a list row: the title, a status icon and label, and a rounded cover image.
 * The process value picks the status text and one shared colour for the icon and label. The
 * subscription count and subscribe icon are always hidden. Clicks on the subscribe and game areas
 * are registered so WorksDraftActivity's item-child listener receives them.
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

public class WorksDraftAdapter extends BaseQuickAdapter<WorksDataBean, BaseViewHolder> {

    public WorksDraftAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksDataBean item) {
        helper.setText(R.id.tv_item_works_list_title, item.title);

        // The icon view always gets the same string resource. Only its colour changes with the
        // status below.
        helper.setText(R.id.itv_item_works_list_1, R.string.sj_icon_status);

        // Each case sets the same colour on the icon and the label. A value matching none of the
        // four cases sets nothing, so a recycled row keeps the text and colour of the item it
        // showed before.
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
            // "published" sets both the colour and the status text.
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

        }

        GlideUtils.setNetRoundImage(mContext, item.cover, (ImageView) helper.getView(R.id.iv_item_works_list_cover));

        // 草稿
        helper.getView(R.id.ll_item_works_list_subNum).setVisibility(View.GONE);
        // Both views are hidden on every bind because rows may be reused from other layouts of the
        // same item view.
        helper.getView(R.id.iv_item_works_list_sub).setVisibility(View.GONE);

        helper.addOnClickListener(R.id.ll_item_works_list_subscribe);
        helper.addOnClickListener(R.id.ll_item_works_list_game);
    }

    /**
     * Formats epoch milliseconds as year, month and day in the device's default time zone.
     */
    private String getTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String currentTime = sdf.format(new Date(time));
        return currentTime;
    }

}
