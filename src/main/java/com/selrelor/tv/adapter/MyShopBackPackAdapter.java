/*
 * Binds backpack rows, showing the item's name, its quantity in a SpecialTextView, and for the
 * codes "skip", "tips" and "pass" a card icon and a one-line usage hint. Rows with any other code
 * set neither icon nor hint, so a recycled row keeps what it showed before. setBtnOption stores a
 * listener of the nested BtnOption type, and jumpAnim plays the same linear scale animation used
 * by the feed adapter.
 */
package com.selrelor.tv.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.ShopBackPackModel;
import com.selrelor.tv.view.SpecialTextView;

import java.util.List;

public class MyShopBackPackAdapter extends BaseQuickAdapter<ShopBackPackModel.DataEntity,BaseViewHolder> {
    /**
     * Listener stored by setBtnOption; it receives an entry through the BtnOption interface.
     */
    private BtnOption BtnOption;
    public MyShopBackPackAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopBackPackModel.DataEntity item) {
        ImageView icon = helper.getView(R.id.icon);
        helper.setText(R.id.title,""+item.getName());
        SpecialTextView titlenum = helper.getView(R.id.titlenum);
        titlenum.setText(""+item.getQuantity());
        // getCodeX() must not be null, because equals is called on it directly; each of the three
        // codes picks its own icon and hint.
        if(item.getCodeX().equals("skip")){
            //跳过卡
            icon.setImageResource(R.mipmap.sj_icon_speed_card);
            helper.setText(R.id.msg2,"该技能可在刷剧时，用于跳过");
        }else if(item.getCodeX().equals("tips")){
            icon.setImageResource(R.mipmap.sj_icon_hint_card);
            helper.setText(R.id.msg2,"该技能可在通关时，用于提示");
        }else if(item.getCodeX().equals("pass")){
            icon.setImageResource(R.mipmap.sj_icon_portal_card);
            helper.setText(R.id.msg2,"该技能可在存读档时，用于读取进度");
        }
    }

    public void setBtnOption(BtnOption listener){
        this.BtnOption = listener;
    }

    /**
     * Loads zhuanfa_scale with a linear interpolator and starts it on the passed view.
     */
    public void jumpAnim(Context context, View img) {
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.zhuanfa_scale);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            img.startAnimation(operatingAnim);
        }
    }
    public interface BtnOption{
        void BtnOption(ShopBackPackModel.DataEntity entity);
    }
}
