/*
 * Animates a two-image bar by shrinking the right image's width from the full bar width toward
 * zero over a set duration. setRateWithAnim fixes the width and duration and starts the animation.
 * Pause and Restart act on the animator that call creates, so they work only after setRateWithAnim
 * has run.
 */
package com.selrelor.tv.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.PhoneUtils;

public class AwesomeProgressBar2 extends RelativeLayout {

    private ImageView left_bar;
    private ImageView right_bar;
    int leftbarwidth;

    double perWidth;


    /**
     * Duration in milliseconds; setRateWithAnim overwrites it before each animation.
     */
    private long ANIM_TIME = 2000;
    ValueAnimator valueAnimator;

    ViewGroup.LayoutParams lp;

    public AwesomeProgressBar2(Context context) {
        super(context);
        initView();
    }


    public AwesomeProgressBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AwesomeProgressBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        // The layout is inflated without a parent and then added, so its root becomes this bar's
        // only child and findViewById finds both images inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.awesome_bar2, null);

        addView(view);


        left_bar = (ImageView) findViewById(R.id.progress_left);
        right_bar = (ImageView) findViewById(R.id.progress_right);
    }

    //自定义的动画形式绘制进度条
    public void setRateWithAnim(Context context, int width, long time, int windowwidth) {
        ANIM_TIME = time;

        Log.e("setRateWithAnim", "ANIM_TIME=" + ANIM_TIME);


        // A width of 0 means the window width less 16dp on each side. For example, if 16dp
        // converts to 48px, a 1080px window gives 1080 - 48 - 48 = 984px.
        if (width == 0) {
            width = windowwidth - PhoneUtils.dp2px(context, 16) - PhoneUtils.dp2px(context, 16);
        }
        leftbarwidth = width;
        // Pixels per percent step, so 100 steps cover the whole width.
        perWidth = ((double) width) / 100;
        setPercentData();
    }

    public void setPercentData() {

        valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.setDuration(ANIM_TIME);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                lp = right_bar.getLayoutParams();
                // The right image's width is the full width minus value+1 steps. With width 1000,
                // value 0 gives 990 and value 49 gives 500, so the right image shrinks as the
                // animation runs.
                lp.width = (int) (leftbarwidth - (perWidth * (value + 1)));
                right_bar.setLayoutParams(lp);

                Log.e("valuevalue", "value=" + (value + 1) + ";perWidth=" + perWidth + ";left_bar.getWidth()=" + left_bar.getWidth() + ";perWidth*value=" + (perWidth * (value + 1)));

            }
        });
        valueAnimator.start();
    }

    /**
     * The argument goes to setBackgroundResource, so it must be a resource id, not a raw color
     * value.
     */
    public void setBG(int color) {
        right_bar.setBackgroundResource(color);


    }


    public void Pause() {
        // ValueAnimator pause keeps the current value, so Restart's resume continues from the same
        // point.
        valueAnimator.pause();

    }

    public void Restart() {
        valueAnimator.resume();
    }


}
