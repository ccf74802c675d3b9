/*
 * Fills each list row from a WorksDataBean with the title, the creation date followed by "上线", the
 * formatted subscription count followed by "订阅", and a rounded cover image. The isTrailer value
 * picks which parts of the row are visible. Clicks on the subscribe and game areas are registered
 * with the adapter, so the hosting screen's item-child click listener receives them.
 */
package com.selrelor.tv.business.works;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.WorksDataBean;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WorksAdapter extends BaseQuickAdapter<WorksDataBean, BaseViewHolder> {

    public WorksAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksDataBean item) {
        helper.setText(R.id.tv_item_works_list_title, item.title);
        helper.setText(R.id.tv_item_works_list_1, getTime(item.createdAt) + " 上线");
        helper.setText(R.id.tv_item_works_list_subNum, CommonUtils.convertCountNumber(item.subNum) + "订阅");

        GlideUtils.setNetRoundImage(mContext, item.cover, (ImageView) helper.getView(R.id.iv_item_works_list_cover));

        // Only the exact string "on" counts as a trailer; any other value takes the game branch.
        // Rows are recycled, so both branches set all three visibilities, and a reused row never
        // keeps the previous item's layout.
        if (item.isTrailer.equals("on")) {
            // 预告
            helper.getView(R.id.ll_item_works_list_subNum).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_works_list_sub).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_item_works_list_game).setVisibility(View.GONE);
        } else {
            // 游戏
            helper.getView(R.id.ll_item_works_list_subNum).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_works_list_sub).setVisibility(View.GONE);
            helper.getView(R.id.ll_item_works_list_game).setVisibility(View.VISIBLE);
        }

        helper.addOnClickListener(R.id.ll_item_works_list_subscribe);
        helper.addOnClickListener(R.id.ll_item_works_list_game);
    }

    /**
     * The time is read as milliseconds since the epoch and formatted in the device's default time
     * zone. For example, 0 gives 1970年01月01日 when that zone is UTC.
     */
    private String getTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String currentTime = sdf.format(new Date(time));
        return currentTime;
    }

}
