/*
 * Binds each diamond pack from a ShopDiamondBean to a row showing its diamond count and a price
 * button. The button shows only when the price is above zero, and then it displays the price with
 * two decimals. A tap animates the button and passes the row's item to the listener set through
 * setBtnOption.
 */
package com.selrelor.tv.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.ShopDiamondBean;
import com.selrelor.tv.view.SpecialTextView;

import java.math.BigDecimal;
import java.util.List;

public class ShopDiamondAdapter extends BaseQuickAdapter<ShopDiamondBean.DataEntity.DiamondsEntity, BaseViewHolder> {

    public ShopDiamondAdapter(int layoutResId, List<ShopDiamondBean.DataEntity.DiamondsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopDiamondBean.DataEntity.DiamondsEntity item) {
        SpecialTextView paybtn = helper.getView(R.id.paybtn);
        helper.setText(R.id.text, "" + item.getDiamond());
        BigDecimal rmb = item.getRmb();
        // A price of zero or below hides the button with INVISIBLE rather than GONE, so the row
        // keeps its layout. For example, 6 shows "¥ 6.00" and 0 shows no button.
        if (rmb.compareTo(new BigDecimal(0)) == 1) {
            paybtn.setVisibility(View.VISIBLE);
            helper.setText(R.id.paybtn, "¥ " + item.getRmb().setScale(2));
        } else {
            paybtn.setVisibility(View.INVISIBLE);
        }

        // The listener is attached again on every bind, so it always reports the row's current
        // item.
        paybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpAnim(mContext, v);
                BtnOption.BtnOption(item);
            }
        });
    }

    public void setBtnOption(BtnOption listener) {
        BtnOption = listener;
    }

    private BtnOption BtnOption;

    public interface BtnOption {
        void BtnOption(ShopDiamondBean.DataEntity.DiamondsEntity item);
    }

    public void jumpAnim(Context context, View img) {
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.zhuanfa_scale);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            img.startAnimation(operatingAnim);
        }
    }
}
