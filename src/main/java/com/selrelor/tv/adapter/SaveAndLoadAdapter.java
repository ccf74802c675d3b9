/*
 * Binds save/load menu cells from LoadDataBean. A cell with gameId 0 is an empty slot that offers
 * saving, free or paid according to isFee. Any other gameId shows the stored chapter title with a
 * load button. Both child rows are registered for clicks, so taps reach the adapter's item-child
 * click listener rather than its item listener.
 */
package com.selrelor.tv.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.LoadDataBean;

import java.util.List;

public class SaveAndLoadAdapter extends BaseQuickAdapter<LoadDataBean, BaseViewHolder> {
    private int coinnum;//每次读档消耗的体力

    public void setCoinnum(int coinnum) {
        this.coinnum = coinnum;
    }

    public SaveAndLoadAdapter(int layoutResId, List<LoadDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoadDataBean item) {
        // Placeholder cells become INVISIBLE rather than GONE, so they keep their size in the
        // layout.
        if (item.isInit) {
            helper.getView(R.id.rl_container).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.rl_container).setVisibility(View.VISIBLE);
        }

        if (item.gameId == 0) {
            helper.getView(R.id.ll_save_and_load_load).setVisibility(View.GONE);
            helper.setImageResource(R.id.iv_save_and_load_image, R.mipmap.button_menu_save);
            if (item.isFee == 0) {
                helper.getView(R.id.ll_save_and_load_price).setVisibility(View.GONE);
                helper.setText(R.id.tv_save_and_load_title, "点击存档");
            } else {
                helper.getView(R.id.ll_save_and_load_price).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_save_and_load_title, "付费存档");
            }
        } else {
            helper.getView(R.id.ll_save_and_load_load).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_save_and_load_price).setVisibility(View.GONE);
            helper.setImageResource(R.id.iv_save_and_load_image, R.mipmap.button_menu_load);
            helper.setTextColor(R.id.tv_save_and_load_title, mContext.getResources().getColor(R.color.color_item_2));
            helper.setTextColor(R.id.tv_save_and_load_title, mContext.getResources().getColor(R.color.color_item_4));
            helper.setText(R.id.tv_save_and_load_title, item.chapterTitle);
        }

        // Both cost labels are filled on every bind, even when their rows are hidden; a speedCard
        // of 2 reads "消耗 2 跳过卡".
        helper.setText(R.id.stv_save_and_load_speed, "消耗 " + item.speedCard + " 跳过卡");
        helper.setText(R.id.stv_save_and_load_price, "消耗 " + item.price + " 闪票");
        // Registering both ids here lets a single listener on the adapter tell a load tap from a
        // paid-save tap by view id.
        helper.addOnClickListener(R.id.ll_save_and_load_load);
        helper.addOnClickListener(R.id.ll_save_and_load_price);
    }
}
