/*
 * Flashes a highlighted label. reStart shows mRl2 in place of mRl1 with its default background.
 * Four seconds later a java.util.Timer task moves onto the UI thread, gives mRl2 an alternate
 * background at half opacity, and animates it back to full opacity over 700 ms. stop cancels a
 * running animator and puts mRl1 back with mRl2 hidden, and setText keeps both text views showing
 * the same string.
 */
package com.selrelor.tv.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;

import java.util.Timer;
import java.util.TimerTask;

public class VideoPlayCrewAnView extends RelativeLayout {
    private RelativeLayout mRl1;
    private RelativeLayout mRl2;
    private Context context;
    private ValueAnimator animator;
    private TextView mTv1;
    private TextView mTv2;

    public VideoPlayCrewAnView(Context context) {
        super(context);
    }

    public VideoPlayCrewAnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoPlayCrewAnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private void initView(Context context) { // 初始化数据
        // Kept for reStart, which casts it to Activity to run the timer task; of the constructors,
        // only the two-argument one sets it.
        this.context = context;
        new ImageView(context);
    }

    public void reStart() {
        this.mRl2.setAlpha(1);
        mRl2.setBackgroundResource(R.drawable.selector_gradual_text);//背景恢复为默认
        mRl2.setVisibility(VISIBLE);
        mRl1.setVisibility(GONE);

        Timer timer = new java.util.Timer();
        // The TimerTask runs on the timer's background thread, so AnimTask routes initAnim through
        // runOnUiThread.
        timer.schedule(new AnimTask((Activity) context), 4000);//4s后播放
    }

    public void stop() {
        if (animator != null) if (animator.isRunning()) animator.cancel();
        mRl2.clearAnimation();
        mRl2.setAlpha(1);
        mRl2.setVisibility(GONE);
        mRl1.setVisibility(VISIBLE);
        mRl2.setBackgroundResource(R.drawable.selector_gradual_text);//结束后背景变为默认
    }


    private void initAnim() {//按一定速度进行闪烁效果
        mRl2.setAlpha((float) 0.5);
        mRl2.setBackgroundResource(R.drawable.selector_gradual_text_color);
        startAnim();
    }

    private void startAnim() {
        // Given one value, the animator ends at 0.5, and the listener adds 0.5, so mRl2's alpha
        // finishes at 1.0.
        animator = ValueAnimator.ofFloat(0.5f).setDuration(700);//闪烁的速率
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float tmpValue = (Float) animation.getAnimatedValue();
                mRl2.setAlpha((float) (0.5 + tmpValue));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animator.start();
    }

    public void setText(String text) {
        mTv1.setText(text);
        mTv2.setText(text);
    }

    class AnimTask extends TimerTask {
        private Activity context;


        public AnimTask(Activity context) {
            this.context = context;
        }

        public void run() {

            // View changes must happen on the UI thread, not on the Timer thread this runs on.
            context.runOnUiThread(new Runnable() {
                public void run() {
                    initAnim();
                }
            });
        }

    }

}
