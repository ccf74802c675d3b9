/*
 * Animates a three-part record button between a recording look and an idle look. startRecord grows
 * the ring view to 1.4 times and shrinks the inner view to 0.8 times over 80 ms, then swaps the
 * third view's background to the pause drawable. pauseRecord animates both views back to 1.0 and
 * restores the start drawable. Each call builds a fresh animator set whose animators take their
 * start value from the view's current scale, so switching mid-animation carries on from wherever
 * the scale is.
 */
package com.selrelor.cameraphotolibrary.Inner.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.selrelor.cameraphotolibrary.R;

public class CPLShortClickRecordButton extends RelativeLayout {

    private Context mContext;

    /**
     * Outer ring, and the only view whose pivot is set before scaling.
     */
    private View button1;

    private View button2;

    /**
     * Not animated; only its background changes to mark the current state.
     */
    private View button3;

    public CPLShortClickRecordButton(Context context) {
        super(context);

        init(context);
    }

    public CPLShortClickRecordButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public CPLShortClickRecordButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Shared by all three constructors, so the child references are set before either public
     * method can run.
     */
    private void init(Context context) {
        mContext = context;

        LayoutInflater.from(mContext).inflate(R.layout.item_button_click_short, this);

        button1 = findViewById(R.id.v_button_1);

        button2 = findViewById(R.id.v_button_2);

        button3 = findViewById(R.id.v_button_3);
    }

    public void startRecord() {
        ObjectAnimator recordRingZoomOutXAn = ObjectAnimator.ofFloat(button1, "scaleX", 1.4f);
        ObjectAnimator recordRingZoomOutYAn = ObjectAnimator.ofFloat(button1, "scaleY", 1.4f);
        // Places the pivot at the centre of the measured size, using integer division, so a width
        // of 101 px gives 50. Before the first measure pass both sizes are 0, which puts the pivot
        // at the top-left corner.
        button1.setPivotX(button1.getMeasuredWidth() / 2);
        button1.setPivotY(button1.getMeasuredHeight() / 2);
        button1.invalidate();

        ObjectAnimator recordStartZoomOutXAn = ObjectAnimator.ofFloat(button2, "scaleX", 0.8f);
        ObjectAnimator recordStartZoomOutYAn = ObjectAnimator.ofFloat(button2, "scaleY", 0.8f);

        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        // A single 80 ms linear timing covers all four scale animators together.
        animatorSet.setDuration(80);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.play(recordRingZoomOutXAn).with(recordRingZoomOutYAn).with(recordStartZoomOutXAn).with(recordStartZoomOutYAn);//四个动画同时开始
        animatorSet.start();

        // The background is set at once rather than animated, so the icon switches as the scaling
        // begins.
        button3.setBackgroundResource(R.drawable.shape_button_click_short_3_pause);
    }

    public void pauseRecord() {
        ObjectAnimator recordRingZoomInXAn = ObjectAnimator.ofFloat(button1, "scaleX", 1.0f);
        ObjectAnimator recordRingZoomIntYAn = ObjectAnimator.ofFloat(button1, "scaleY", 1.0f);
        button1.setPivotX(button1.getMeasuredWidth() / 2);
        button1.setPivotY(button1.getMeasuredHeight() / 2);
        button1.invalidate();

        ObjectAnimator recordStartZoomInXAn = ObjectAnimator.ofFloat(button2, "scaleX", 1.0f);
        ObjectAnimator recordStartZoomInYAn = ObjectAnimator.ofFloat(button2, "scaleY", 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.setDuration(80);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.play(recordRingZoomInXAn).with(recordRingZoomIntYAn).with(recordStartZoomInXAn).with(recordStartZoomInYAn);//四个动画同时开始
        animatorSet.start();

        button3.setBackgroundResource(R.drawable.shape_button_click_short_3_start);
    }

}
