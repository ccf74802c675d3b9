/*
 * Shows achievement cards for a chapter ending and plays a reveal on the first card. convert binds
 * each row from its EndEntity and keeps the first row's card images, title and Lottie view in
 * fields; chapterAnimation later animates only those kept views. The reveal flips the card over
 * 500 ms, then plays the light effect and the title bounce. distory drops the kept views, and the
 * delayed step checks for that before using them.
 */
package com.selrelor.tv.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.VideoEndModel;
import com.selrelor.tv.utils.CommonUtils;

import java.util.List;

public class ChapterEndAdapter extends BaseQuickAdapter<VideoEndModel.DataEntity.EndEntity,BaseViewHolder> {

    ImageView imgview1;
    ImageView imgview2;
    TextView chapterendtext;
    LottieAnimationView lav;

    public ChapterEndAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Sets each view both ways in every branch, since a recycled row keeps whatever the previous
     * item left on it.
     */
    @Override
    protected void convert(BaseViewHolder helper, VideoEndModel.DataEntity.EndEntity item) {
        int postion = helper.getPosition();//得到当前位置
        // Only the first row shows the top text and has its views kept for chapterAnimation; views
        // of other rows are never stored.
        if (postion == 0){
            helper.getView(R.id.chapterendempttext).setVisibility(View.VISIBLE);
            //旋转动画，得到布局文件中的东西
            imgview1 = helper.getView(R.id.imgview1);
            imgview2 = helper.getView(R.id.imgview2);
            chapterendtext = helper.getView(R.id.chapterendtext);
            lav = helper.getView(R.id.lav);
        }else {
            helper.getView(R.id.chapterendempttext).setVisibility(View.GONE);
        }

        // An obtained card (obtain 1) shows the unlocked image with its title; any other value
        // shows the locked image and an empty title.
        if (item.getObtain() == 1){
            helper.setImageResource(R.id.imgview2, R.mipmap.image_achievement_card_unlocked);
            helper.setText(R.id.chapterendtext, ""+item.getTitle());
        }else {
            helper.setImageResource(R.id.imgview2, R.mipmap.image_achievement_card_locked);
            helper.setText(R.id.chapterendtext, "");
        }

        // The count is formatted by CommonUtils and followed by a fixed suffix meaning "people
        // have obtained".
        helper.setText(R.id.chapterendnum,CommonUtils.convertachievementCountNumber(item.getCount())+"人已获得");
    }

    /**
     * 动画集合
     */
    public void chapterAnimation() {
        // Does nothing until the first row has been bound. The 500 ms delay equals the two 250 ms
        // flip halves, so the light and the title start as the card finishes turning.
        if (imgview1 != null){
            imgview1.setVisibility(View.VISIBLE);
            imgview2.setVisibility(View.INVISIBLE);
            chapterendtext.setVisibility(View.INVISIBLE);
            flip(imgview1,imgview2);//翻转动画
            //亮光动画
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (lav == null || chapterendtext == null) return;
                    toLightJson();
                    scalAnimation(chapterendtext);//放大缩小动画
                }
            },500);
        }
    }

    /**
     * 图片Animation
     */
    public void scalAnimation(View img) {
        // The title is made visible, then scales from 1.3 down to 0.9 and settles at 1.0 over 800
        // ms in both axes, giving a single overshoot.
        chapterendtext.setVisibility(View.VISIBLE);

        ObjectAnimator anim = ObjectAnimator.
                ofPropertyValuesHolder(chapterendtext,
                        PropertyValuesHolder.ofFloat("scaleX", 1.3f, 0.9f, 1.0f),
                        PropertyValuesHolder.ofFloat("scaleY", 1.3f, 0.9f, 1.0f)
                );
        anim.setDuration(800);
        anim.start();
    }

    /**
     *  设置动画
     * @param v1
     * @param v2
     */
    private void flip(final View v1, final View v2) {
        // The first half turns v1 from 0 to -90 degrees while shrinking it to 0.8; the second
        // turns v2 from 90 to 0 while growing it back to 1, so each view is edge-on at the
        // hand-over.
        ObjectAnimator a = ObjectAnimator.ofPropertyValuesHolder(v1,
                PropertyValuesHolder.ofFloat("rotationY", 0f, -90f),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f));

        ObjectAnimator b = ObjectAnimator.ofPropertyValuesHolder(v2,
                PropertyValuesHolder.ofFloat("rotationY", 90f, 0f),
                PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1f));
        a.setInterpolator(new LinearInterpolator());
        b.setInterpolator(new LinearInterpolator());
        a.setDuration(250);
        b.setDuration(250);
        // When the first half ends, v1 is hidden, v2 shown and v1's scale reset to 1; v1's
        // rotationY is left at -90.
        a.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator arg0) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                v1.setVisibility(View.GONE);
                v2.setVisibility(View.VISIBLE);
                v1.setScaleX(1);
                v1.setScaleY(1);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        v1.setVisibility(View.VISIBLE);
        v2.setVisibility(View.GONE);
        AnimatorSet set = new AnimatorSet();
        // before() starts b only after a ends, so the whole flip takes 500 ms.
        set.play(a).before(b);
        set.start();

    }

    /**
     * 设置亮光
     */
    private void toLightJson() {
        // The image folder is set before the animation so the composition's images are looked up
        // in that assets folder.
        lav.setImageAssetsFolder("json_achievement_lights_images");
        lav.setAnimation("json_achievement_lights.json");
        lav.playAnimation();
    }


    /**
     * Clears the kept views; a delayed step still pending then returns without playing.
     */
    public void distory() {
        imgview1 =null;
        imgview2 =null;
        chapterendtext =null;
        lav =null;
    }
}
