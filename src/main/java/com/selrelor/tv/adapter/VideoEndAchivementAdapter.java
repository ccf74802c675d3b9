/*
 * Binds each achievement entry from a VideoAchivementModel to a row with its title, how many
 * people earned it, a lock state and a hint area. The tips status picks one of three hint views.
 * The obtain flag picks between the remote image with a green label and the locked icon with the
 * coin cost, which comes from setCoin. Only the tip block is clickable: it animates and passes the
 * row's item to the listener set through setBtnOption.
 */
package com.selrelor.tv.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.selrelor.tv.bean.VideoAchivementModel;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

public class VideoEndAchivementAdapter extends BaseQuickAdapter<VideoAchivementModel.DataEntity.EndEntity.ListEntityX, BaseViewHolder> {

    /**
     * Rows bound before setCoin show 0. Rows already on screen keep their old value until they are
     * bound again, because setCoin does not notify the adapter.
     */
    private int coinnum;

    public VideoEndAchivementAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoAchivementModel.DataEntity.EndEntity.ListEntityX item) {
        ImageView icon = helper.getView(R.id.icon);
        TextView view = helper.getView(R.id.msg2);
        LinearLayout view1 = helper.getView(R.id.notipli);
        LinearLayout tipli = helper.getView(R.id.tipli);
        TextView locktext = helper.getView(R.id.locktext);
        helper.setText(R.id.title, "" + item.getTitle());
        helper.setText(R.id.getpeoplenum, "已有 " + item.getCount() + " 人获得");
        int obtain = item.getObtain();
        int isUnlock = item.getTipsStatus();
        // Tips status 1 shows the hint text, 2 shows the tip block, and any other value shows the
        // no-tip block. Exactly one of the three is visible.
        if (isUnlock == 1) {
            helper.setVisible(R.id.msg2, true);
            helper.setVisible(R.id.tipli, false);
            helper.setVisible(R.id.notipli, false);
        } else if (isUnlock == 2) {
            helper.setVisible(R.id.msg2, false);
            helper.setVisible(R.id.tipli, true);
            helper.setVisible(R.id.notipli, false);
        } else {
            helper.setVisible(R.id.msg2, false);
            helper.setVisible(R.id.tipli, false);
            helper.setVisible(R.id.notipli, true);
        }

        // The hint text is set even when it is hidden. When there is no description it holds the
        // prefix alone.
        if (item.getDescription() == null || TextUtils.isEmpty(item.getDescription())) {
            helper.setText(R.id.msg2, "解锁提示:");
        } else {
            helper.setText(R.id.msg2, "解锁提示:" + item.getDescription());
        }


        // Only an obtain value of 1 counts as unlocked. The coin text is written only for locked
        // rows, so an unlocked row that was recycled keeps whatever coin text it had.
        if (obtain == 1) {
            GlideUtils.setNetImageVideoInit(mContext, item.getImg(), icon);
            locktext.setTextColor(ContextCompat.getColor(mContext,R.color.color_green_5));
            locktext.setText("已解锁");
        } else {
            icon.setImageResource(R.mipmap.sj_icon_end_locked);
            helper.setText(R.id.coin, "" + coinnum);
            locktext.setTextColor(ContextCompat.getColor(mContext,R.color.color_item_2));
            locktext.setText("未解锁");
        }

        tipli.setOnClickListener(new View.OnClickListener() {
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
        void BtnOption(VideoAchivementModel.DataEntity.EndEntity.ListEntityX item);
    }

    public void setCoin(int coinnum) {
        this.coinnum = coinnum;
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
