/*
 * Binds text options for the in-play choice list. The option whose text equals the string given to
 * setChoiceItem is marked, and its row plays a scale animation each time it is bound.
 */
package com.selrelor.tv.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.OptionModel;

import java.util.List;

public class VideoPlayTextSelectAdapter extends BaseQuickAdapter<OptionModel, BaseViewHolder> {
    private String choiceitmestr;

    public VideoPlayTextSelectAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the choice; rows change only when the caller triggers a rebind such as
     * notifyDataSetChanged.
     */
    public void setChoiceItem(String choiceitmestr) {
        this.choiceitmestr = choiceitmestr;
    }

    @Override
    protected void convert(BaseViewHolder helper,  OptionModel item) {
        helper.setText(R.id.videoSelectTxt, item.getText());

        // A null or empty choice, or one that matches no option text, leaves every row in the
        // normal style.
        if (!TextUtils.isEmpty(choiceitmestr)) {
            if (choiceitmestr.equals(item.getText())) {
                helper.setBackgroundRes(R.id.videoSelectRL, R.drawable.option_selected);
                zhuanfaAnimation(helper.itemView);
            } else {
                helper.setBackgroundRes(R.id.videoSelectRL, R.drawable.option_normal);
            }
        } else {
            helper.setBackgroundRes(R.id.videoSelectRL, R.drawable.option_normal);
        }

        helper.addOnClickListener(R.id.videoSelectRL);
    }

    /**
     * Loads option_scale with a linear interpolator and starts it on the whole row view.
     */
    public void zhuanfaAnimation(View img) {
        Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.option_scale);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            img.startAnimation(operatingAnim);
        }
    }
}
