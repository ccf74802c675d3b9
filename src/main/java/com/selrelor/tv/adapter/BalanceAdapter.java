/*
 * Binds balance history rows: a title and a signed mineral amount whose text and colour depend on
 * transactionType, plus the creation time as a formatted date. Recharges show a plus sign in the
 * danger colour. Prop purchases, chapter unlocks and save-slot unlocks show a minus sign in the
 * mineral colour.
 */
package com.selrelor.tv.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.BalanceDataBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BalanceAdapter extends BaseQuickAdapter<BalanceDataBean, BaseViewHolder> {
    public BalanceAdapter(int layoutResId, List<BalanceDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceDataBean item) {
        //1.设置title
        switch (item.transactionType){
            // The labels must match transactionType exactly as written here. A type not listed
            // sets neither the title nor the amount.
            case "rechage":
                //充值的记录
                helper.setText(R.id.tv_item_balance_list_title, "充值");
                helper.setText(R.id.tv_item_balance_list_ticket, "+"+item.mineral);
                helper.setTextColor(R.id.tv_item_balance_list_ticket, mContext.getResources().getColor(R.color.color_item_danger));
                break;
            case "prop":
                //购买道具的记录
                helper.setText(R.id.tv_item_balance_list_title, "购买道具："+item.propTitle);
                helper.setText(R.id.tv_item_balance_list_ticket, "-"+item.mineral);
                helper.setTextColor(R.id.tv_item_balance_list_ticket, mContext.getResources().getColor(R.color.color_mineral));
                break;
            case "mineral":
                //解锁章节的记录
                helper.setText(R.id.tv_item_balance_list_title, "解锁章节");
                helper.setText(R.id.tv_item_balance_list_ticket, "-"+item.mineral);
                helper.setTextColor(R.id.tv_item_balance_list_ticket, mContext.getResources().getColor(R.color.color_mineral));
                break;
            case "archive":
                //存档的记录
                helper.setText(R.id.tv_item_balance_list_title, "解锁存档位");
                helper.setText(R.id.tv_item_balance_list_ticket, "-"+item.mineral);
                helper.setTextColor(R.id.tv_item_balance_list_ticket, mContext.getResources().getColor(R.color.color_mineral));
                break;
        }

        //2.设置时间
        helper.setText(R.id.tv_item_balance_list_time, getTime(item.createdAt));

    }

    /***
     * 转换时间戳
     * @param time
     * @return
     */
    private String getTime(long time){
        // Takes milliseconds since the epoch and formats them in the device's default time zone.
        // For example, 0 yields 1970年01月01日 08:00:00 in a UTC+8 zone. A new formatter is built on
        // each call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        return sdf.format(new Date(time));
    }
}
