/*
 * Binds each of today's tasks from a TaskTodayModel to a row with a title, an optional
 * description, a status-styled action button and up to two reward badges. The button's background,
 * text colour and label change with the task status. A tap animates the button and passes the
 * row's item to the listener set through setBtnOption, which decides what happens next. The reward
 * badges are hidden first and then shown only for the two award codes the row knows, so a recycled
 * row never keeps badges from its previous task.
 */
package com.selrelor.tv.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.TaskTodayModel;
import com.selrelor.tv.view.SpecialTextView;

import java.util.List;

public class TalentTaskTodayAdapter extends BaseQuickAdapter<TaskTodayModel.DataEntity.TodayEntity, BaseViewHolder> {

    public TalentTaskTodayAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TaskTodayModel.DataEntity.TodayEntity item) {
        helper.setText(R.id.msg1, "" + item.getText());
        String desstr = item.getDescription();
        TextView destext = helper.getView(R.id.msg2);
        TextView btn = helper.getView(R.id.btn);
        ImageView img1 = helper.getView(R.id.img1);
        ImageView img2 = helper.getView(R.id.img2);
        SpecialTextView text1 = helper.getView(R.id.text1);
        SpecialTextView text2 = helper.getView(R.id.text2);
        // A missing or empty description removes the line with GONE, so the row closes up instead
        // of leaving a blank gap.
        if (desstr == null || TextUtils.isEmpty(desstr)) {
            destext.setVisibility(View.GONE);
        } else {
            destext.setVisibility(View.VISIBLE);
            destext.setText("" + item.getDescription());
        }

        int status = item.getStatus();//状态：0待完成，1待领取，2已领取
        // Status 1 alone gets the second background with white text. Status 0 and every other
        // value share one background and differ only in text colour and label, so an unexpected
        // status is drawn as the third style.
        if (status == 0) {
            btn.setBackgroundResource(R.drawable.bg_color_blue_2_radius_17);
            btn.setTextColor(Color.parseColor("#3DC5FF"));
            helper.setText(R.id.btn, "去完成");
        } else if (status == 1) {
            btn.setBackgroundResource(R.drawable.button_blue);
            btn.setTextColor(Color.parseColor("#FFFFFF"));
            helper.setText(R.id.btn, "领取奖励");
        } else {
            btn.setBackgroundResource(R.drawable.bg_color_blue_2_radius_17);
            btn.setTextColor(Color.parseColor("#99E0FF"));
            helper.setText(R.id.btn, "已领取");
        }
        // Resetting all four badge views before the loop is what clears badges left by a recycled
        // row. The else branch below repeats this same reset.
        img1.setVisibility(View.GONE);
        text1.setVisibility(View.GONE);
        img2.setVisibility(View.GONE);
        text2.setVisibility(View.GONE);
        List<TaskTodayModel.DataEntity.TodayEntity.TaskAwardsEntity> taskAwardsList = item.getTaskAwards();
        if (taskAwardsList != null && taskAwardsList.size() > 0) {
            // An "exp" award fills the first badge and a "coin" award fills the second, and other
            // codes are ignored. If a code repeats, the last entry's quantity wins. Each award
            // needs a non-null code because equals is called on it.
            for (int i = 0; i < taskAwardsList.size(); i++) {
                if (taskAwardsList.get(i).getCodeX().equals("exp")) {
                    img1.setVisibility(View.VISIBLE);
                    text1.setVisibility(View.VISIBLE);
                    text1.setText("" + taskAwardsList.get(i).getQty());
                }
                if (taskAwardsList.get(i).getCodeX().equals("coin")) {
                    img2.setVisibility(View.VISIBLE);
                    text2.setVisibility(View.VISIBLE);
                    text2.setText("" + taskAwardsList.get(i).getQty());
                }
            }
        } else {
            img1.setVisibility(View.GONE);
            text1.setVisibility(View.GONE);
            img2.setVisibility(View.GONE);
            text2.setVisibility(View.GONE);
        }

        btn.setOnClickListener(new View.OnClickListener() {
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
        void BtnOption(TaskTodayModel.DataEntity.TodayEntity item);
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
