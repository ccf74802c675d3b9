/*
 * Marks fragment options of VideoModel the same way as the play-time option list. The row whose
 * word equals the stored choice gets the selected button shape and a scale animation, and the
 * others get the normal shape. Taps on the row container reach the child-click listener.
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
import com.selrelor.tv.bean.netmodel.VideoModel;

import java.util.List;

public class VideoTextSelectAdapter extends BaseQuickAdapter<VideoModel.DataEntity.FragmentEntity.OptionsEntity, BaseViewHolder> {
    private String choiceitmestr;

    public VideoTextSelectAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Stores the choice without refreshing; a rebind is needed afterwards to restyle the rows.
     */
    public void setChoiceItem(String choiceitmestr) {
        this.choiceitmestr = choiceitmestr;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel.DataEntity.FragmentEntity.OptionsEntity item) {
        helper.setText(R.id.videoSelectTxt, item.getWord());

        if (!TextUtils.isEmpty(choiceitmestr)) {
            if (choiceitmestr.equals(item.getWord())) {
                helper.setBackgroundRes(R.id.videoSelectRL, R.drawable.main_select_shape_selected_button);
                // The animation replays every time this row is bound, for example after each
                // notifyDataSetChanged.
                zhuanfaAnimation(helper.itemView);
            } else {
                helper.setBackgroundRes(R.id.videoSelectRL, R.drawable.main_select_shape_normal_button);
            }
        } else {
            helper.setBackgroundRes(R.id.videoSelectRL, R.drawable.main_select_shape_normal_button);
        }

        helper.addOnClickListener(R.id.videoSelectRL);
    }

    /**
     * Applies option_scale with linear timing to the given view.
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
