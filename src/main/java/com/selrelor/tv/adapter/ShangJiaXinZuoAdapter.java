/*
 * Binds new-release cards from LastUpdataModel.DataEntity: the title, a rounded cover, a blurred
 * copy of the same cover and the writer's circular avatar, with each image loaded through
 * GlideUtils.
 */
package com.selrelor.tv.adapter;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mylogger.MLogger;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.LastUpdataModel;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

public class ShangJiaXinZuoAdapter extends BaseQuickAdapter<LastUpdataModel.DataEntity, BaseViewHolder> {
    public ShangJiaXinZuoAdapter(int layoutResId, List data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LastUpdataModel.DataEntity item) {
        helper.setText(R.id.videoTitleTxt,item.getTitle());
        View rightview = helper.getView(R.id.rightview);
        // getLayoutPosition counts header views too, so the right-hand view shows only at the
        // sixth layout position.
        if (helper.getLayoutPosition()==5) {
            rightview.setVisibility(View.VISIBLE);
        }else{
            rightview.setVisibility(View.GONE);
        }
        // Any exception while loading, such as getWriters returning null, is logged and skips the
        // loads after it; the avatar comes last so both covers are already requested.
        try {
            GlideUtils.setNetRoundImage(mContext,item.getCover(),(ImageView)helper.getView(R.id.videoImg));


            GlideUtils.setBlurImage2(mContext,item.getCover(),(ImageView)helper.getView(R.id.videoImg2));

            GlideUtils.setNetCircleImage(mContext,item.getWriters().getAvatar(),(ImageView)helper.getView(R.id.headimg));
        }catch (Exception e){
            MLogger.i("Poster为null");
        }
    }


    /**
     * setAnimation with a string loads the named Lottie file from assets, which then loops until
     * stopped.
     */
    private void startAnima(LottieAnimationView view) {
        view.setAnimation("json_recent_pulse.json");
        view.loop(true);
        view.playAnimation();
    }

}
