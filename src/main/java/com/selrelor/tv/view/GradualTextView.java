/*
 * Button-like view with two stacked text layers: mRl1 is the plain face and mRl2 the one that
 * fades, after a 4 second delay, from half to full opacity over 700 ms on a colored background.
 * restart shows mRl2 and starts that fade, and stop cancels it and shows mRl1; both do nothing
 * while isSubscribe is true. updateSubscribeState sets that flag, swaps layers and colors, then
 * calls stop or restart. setLockText queues a second text that replaces mRl2's text when the fade
 * begins, and setType picks the background used during it.
 */
package com.selrelor.tv.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.LogUtils;

public class GradualTextView extends RelativeLayout {
    private RelativeLayout mRlBg;
    private RelativeLayout mRl1, mRl2;
    private TextView mTv1, mTv2;
    private String temp;
    private ImageTextView mItv1, mItv2;
    private Context context;
    private ValueAnimator animator;
    /**
     * While true, restart and stop leave the layers and animator as they are.
     */
    private boolean isSubscribe;
    /**
     * NORMAL and SUBSCRIBE are the only values setType and the fade's start listener act on; any
     * other type leaves the current state unchanged.
     */
    public static int NORMAL = 0;
    public static int SUBSCRIBE = 1;
    private int currentType = NORMAL;

    public GradualTextView(Context context) {
        super(context);
    }

    public GradualTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GradualTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_gradual_text, this, true);
        mRlBg = (RelativeLayout) findViewById(R.id.rl_gradual_bg);
        mRl1 = (RelativeLayout) findViewById(R.id.rl_gradual_text_1);
        mRl2 = (RelativeLayout) findViewById(R.id.rl_gradual_text_2);
        mTv1 = (TextView) findViewById(R.id.tv_gradual_text_1);
        mTv2 = (TextView) findViewById(R.id.tv_gradual_text_2);
        mItv1 = (ImageTextView) findViewById(R.id.itv_gradual_text_1);
        mItv2 = (ImageTextView) findViewById(R.id.itv_gradual_text_2);
     
    }

    /**
     * Stopping first cancels any earlier animator, so at most one delayed fade is pending and its
     * listeners do not act on the layers twice.
     */
    public void restart() {
        if (!isSubscribe) {
            stop();
            mRl2.setAlpha(1f);
            mRl2.setBackgroundResource(R.drawable.selector_gradual_text);
            mRl2.setVisibility(VISIBLE);
            mRl1.setVisibility(GONE);
            startAnim();
        }

    }

    public void stop() {
        if (!isSubscribe) {
            // isStarted is already true during the start delay, when isRunning is still false, so
            // a fade that is waiting for its delay is cancelled as well.
            if (animator != null && animator.isStarted()) {
                if (animator.isRunning()) animator.end();
                animator.cancel();
            }
            mRl2.clearAnimation();
            mRl2.setAlpha(1f);
            mRl2.setVisibility(GONE);
            mRl1.setVisibility(VISIBLE);
            // Restores the plain background that the fade's start listener replaced with a colored
            // one.
            mRl2.setBackgroundResource(R.drawable.selector_gradual_text);
        }
    }

    public void clickAnim() {
        LogUtils.d("click");
        // The animation started below scales mRlBg from 96% back to full size over 100 ms,
        // pivoting on its center.
        ScaleAnimation animation1 = new ScaleAnimation(1.0f, 0.96f, 1.0f, 0.96f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation1.setDuration(100);
        ScaleAnimation animation2 = new ScaleAnimation(0.96f, 1.0f, 0.96f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation2.setDuration(100);
        mRlBg.startAnimation(animation2);
    }

    private void startAnim() {
        // With a single value, the animated value runs from 0 to 0.5, which the update listener
        // maps to an alpha of 0.5 to 1.
        animator = ValueAnimator.ofFloat(0.5f).setDuration(700);
        // During these 4 seconds mRl2 stays at full alpha with its plain background; the start
        // listeners below switch it only when the delay ends.
        animator.setStartDelay(4000);
        //添加监听事件
        animator.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationStart(Animator animation) {
                // Matches the first animated frame, where 0.5 + 0 gives the same alpha, so the
                // layer does not jump when updates begin.
                mRl2.setAlpha(.5f);
                if (currentType == NORMAL) {
                    mRl2.setBackgroundResource(R.drawable.selector_gradual_text_color);
                } else if (currentType == SUBSCRIBE) {
                    mRl2.setBackgroundResource(R.drawable.selector_gradual_text_color_subscribe);
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // temp is empty after setText, so only a text queued by setLockText replaces mTv2
                // when the fade begins.
                if (!TextUtils.isEmpty(temp)) mTv2.setText(temp);
            }

            @Override
            public void onAnimationEnd(Animator animation) { }

            @Override
            public void onAnimationCancel(Animator animation) { }

            @Override
            public void onAnimationRepeat(Animator animation) { }
        });

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float n = (float) animation.getAnimatedValue();
                // Example: with the default interpolator at half the duration, n is 0.25 and the
                // alpha is 0.75; at the end n is 0.5 and the alpha 1.
                mRl2.setAlpha(0.5f + n);
            }
        });
        animator.start();
    }

    public void setText(String text) {
        mTv1.setText(text);
        mTv2.setText(text);
        // Clearing temp keeps an older lock text from overwriting this text when a pending fade
        // starts.
        temp = "";
    }

    public void setType(int type) {
        if (type == NORMAL) {
            mItv1.setVisibility(VISIBLE);
            mItv2.setVisibility(VISIBLE);
            currentType = NORMAL;
        } else if (type == SUBSCRIBE) {
            mItv1.setVisibility(GONE);
            mItv2.setVisibility(GONE);
            currentType = SUBSCRIBE;
        }
    }

    /**
     * Only sets the flag and toggles mRl2; it neither starts nor cancels the animator, unlike
     * updateSubscribeState.
     */
    public void setSubscribeState(boolean isSubscribe) {
        this.isSubscribe = isSubscribe;
        if (isSubscribe) {
            mRl2.setVisibility(GONE);
        } else {
            mRl2.setVisibility(VISIBLE);
        }
    }

    /**
     * Styles only the plain layer mRl1: the disabled button image and color when subscribed, the
     * normal selector otherwise.
     */
    public void setSubscribeColor(boolean isSubscribe) {
        if (isSubscribe) {
            mRl1.setBackgroundResource(R.mipmap.button_op_disabled);
            mTv1.setTextColor(context.getResources().getColor(R.color.color_item_neutral_2));
        } else {
            mRl1.setBackgroundResource(R.drawable.selector_gradual_text);
            mTv1.setTextColor(context.getResources().getColor(R.color.color_item_neutral_4));
        }
    }

    public void updateSubscribeState(boolean isSubscribe) {
        this.isSubscribe = isSubscribe;
        // The flag is set before stop runs, and stop does nothing while it is true, so here the
        // switch of layers comes from the two lines that follow.
        if (isSubscribe) {
            mRl1.setVisibility(VISIBLE);
            mRl2.setVisibility(GONE);
            stop();
        } else {
            mRl1.setVisibility(GONE);
            mRl2.setVisibility(VISIBLE);
            restart();
        }
        setSubscribeColor(isSubscribe);
    }

    /**
     * Both layers start with text1; text2 waits in temp and replaces mTv2's text only when the
     * delayed fade starts.
     */
    public void setLockText(String text1, String text2) {
        mTv1.setText(text1);
        mTv2.setText(text1);
        temp = text2;
    }
}
