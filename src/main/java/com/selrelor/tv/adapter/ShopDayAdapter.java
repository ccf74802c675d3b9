/*
 * Binds each coin offer from a ShopDayBean to a list row. The ticket code picks which button block
 * shows and which of six bottle icons is drawn, while the name, tips and diamond count fill the
 * text views. Tapping either button block plays the shared scale animation on the tapped view and
 * then hands the row's item to the listener set through setBtnOption, so that listener must be set
 * before the first tap. The item is captured as final, so each click reports the offer its row was
 * bound with.
 */
package com.selrelor.tv.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.ShopDayBean;

import java.util.List;

public class ShopDayAdapter extends BaseQuickAdapter<ShopDayBean.DataEntity.CoinsEntity, BaseViewHolder> {

    public ShopDayAdapter(int layoutResId, List<ShopDayBean.DataEntity.CoinsEntity> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final ShopDayBean.DataEntity.CoinsEntity item) {
        // The ticket code is compared by calling equals on it, so every item needs a non-null
        // ticket.
        String code = item.getTicket();//折广告，付费
        ImageView icon = helper.getView(R.id.icon);
        TextView emptext = helper.getView(R.id.emptext);
        // Only "ticket0" shows the ad block and every other code shows the pay block, so the two
        // blocks are never visible together.
        if (code.equals("ticket0")) {
            helper.setVisible(R.id.adli, true);
            helper.setVisible(R.id.payli, false);
            helper.setVisible(R.id.tip, true);
            helper.setVisible(R.id.tip, false);
        } else {
            helper.setVisible(R.id.adli, false);
            helper.setVisible(R.id.payli, true);
            helper.setVisible(R.id.tip, false);
        }

        helper.setText(R.id.text, item.getName());
        helper.setText(R.id.content, item.getTips()+"");
        // The empty-string prefix turns the number into text, so setText shows it instead of
        // treating it as a string resource id.
        helper.setText(R.id.text2, "" + item.getDiamond());

        // Codes ticket0 to ticket2 keep the extra text visible and ticket3 to ticket5 hide it. An
        // unknown code leaves both the icon and that text as the recycled row last set them.
        if (code.equals("ticket0")) {
            emptext.setVisibility(View.VISIBLE);
            icon.setImageResource(R.mipmap.sj_icon_hp_bottle_1);
        } else if (code.equals("ticket1")) {
            emptext.setVisibility(View.VISIBLE);
            icon.setImageResource(R.mipmap.sj_icon_hp_bottle_2);
        } else if (code.equals("ticket2")) {
            emptext.setVisibility(View.VISIBLE);
            icon.setImageResource(R.mipmap.sj_icon_hp_bottle_3);
        } else if (code.equals("ticket3")) {
            emptext.setVisibility(View.GONE);
            icon.setImageResource(R.mipmap.sj_icon_hp_bottle_4);
        } else if (code.equals("ticket4")) {
            emptext.setVisibility(View.GONE);
            icon.setImageResource(R.mipmap.sj_icon_hp_bottle_5);
        } else if (code.equals("ticket5")) {
            emptext.setVisibility(View.GONE);
            icon.setImageResource(R.mipmap.sj_icon_hp_bottle_6);
        }

        LinearLayout payli = helper.getView(R.id.payli);
        // Both listeners are attached again on every bind, replacing the ones left from the row's
        // previous item.
        payli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpAnim(mContext, v);
                BtnOption.BtnOption(item);
            }
        });
        LinearLayout adli = helper.getView(R.id.adli);
        adli.setOnClickListener(new View.OnClickListener() {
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
        void BtnOption(ShopDayBean.DataEntity.CoinsEntity item);
    }

    /**
     * Loads the scale animation afresh on each call and runs it with linear timing. Callers invoke
     * the listener right after this returns, so the listener runs as the animation starts, not
     * after it ends.
     */
    public void jumpAnim(Context context, View img) {
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.zhuanfa_scale);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            img.startAnimation(operatingAnim);
        }
    }
}
