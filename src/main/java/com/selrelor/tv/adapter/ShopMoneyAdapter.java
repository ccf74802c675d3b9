/*
 * Binds each coin offer from a ShopCoinBean to a row that shows the coin amount, with the diamond
 * cost as the button text. A tap anywhere on the pay block, not only on the button, plays the
 * scale animation on that block. It then sends the row's item to the listener set through
 * setBtnOption, which must be set before the first tap.
 */
package com.selrelor.tv.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.ShopCoinBean;
import com.selrelor.tv.view.SpecialTextView;

import java.util.List;

public class ShopMoneyAdapter extends BaseQuickAdapter<ShopCoinBean.DataEntity.CoinsEntity, BaseViewHolder> {

    public ShopMoneyAdapter(int layoutResId, List<ShopCoinBean.DataEntity.CoinsEntity> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final ShopCoinBean.DataEntity.CoinsEntity item) {
        SpecialTextView view = helper.getView(R.id.paybtn);
        LinearLayout payli = helper.getView(R.id.payli);
        helper.setText(R.id.text, "" + item.getCoin());
        // The empty-string prefix makes the number a CharSequence, so it is shown as text and not
        // looked up as a string resource id.
        helper.setText(R.id.paybtn, "" + item.getDiamond());

        payli.setOnClickListener(new View.OnClickListener() {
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
        void BtnOption(ShopCoinBean.DataEntity.CoinsEntity item);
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
