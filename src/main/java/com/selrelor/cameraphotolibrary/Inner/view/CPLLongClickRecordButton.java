/*
 * Animates the two parts of a long-press record button. startRecord grows the ring view button1 to
 * 1.4x and shrinks the inner view button2 to 0.8x, all together in 80 ms. pauseRecord brings both
 * back to 1.0x the same way. Each animator gives only an end value, so it starts from the current
 * scale, and a pause during a start animation shrinks back smoothly.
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

/**
 * 长按录像按钮
 */

public class CPLLongClickRecordButton extends RelativeLayout {

    private Context mContext;
    private View button1;
    private View button2;

    public CPLLongClickRecordButton(Context context) {
        super(context);
        init(context);
    }

    public CPLLongClickRecordButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CPLLongClickRecordButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The inflated item_button_click_long layout must contain v_button_1 and v_button_2, or the
     * fields stay null and the record methods throw.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.item_button_click_long, this);
        button1 = findViewById(R.id.v_button_1);
        button2 = findViewById(R.id.v_button_2);
    }

    public void startRecord() {
        ObjectAnimator recordRingZoomOutXAn = ObjectAnimator.ofFloat(button1, "scaleX", 1.4f);
        ObjectAnimator recordRingZoomOutYAn = ObjectAnimator.ofFloat(button1, "scaleY", 1.4f);

        // The pivot is the center from the measured size, using integer division (a width of 101
        // gives 50). Before measurement the size is 0, so the pivot would be the top-left corner
        // and the ring would grow off-center.
        button1.setPivotX(button1.getMeasuredWidth() / 2);
        button1.setPivotY(button1.getMeasuredHeight() / 2);
        button1.invalidate();

        // button2 gets no explicit pivot, so it scales about its own default pivot.
        ObjectAnimator recordStartZoomOutXAn = ObjectAnimator.ofFloat(button2, "scaleX", 0.8f);
        ObjectAnimator recordStartZoomOutYAn = ObjectAnimator.ofFloat(button2, "scaleY", 0.8f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(80);
        animatorSet.setInterpolator(new LinearInterpolator());
        // with() chains all four animators to start at the same time, so both views reach their
        // target scales in the same 80 ms.
        animatorSet.play(recordRingZoomOutXAn).with(recordRingZoomOutYAn).with(recordStartZoomOutXAn).with(recordStartZoomOutYAn);
        animatorSet.start();
    }

    public void pauseRecord() {
        // Targets of 1.0 undo the 1.4 and 0.8 set by startRecord, whatever scale the views have
        // reached.
        ObjectAnimator recordRingZoomInXAn = ObjectAnimator.ofFloat(button1, "scaleX", 1.0f);
        ObjectAnimator recordRingZoomIntYAn = ObjectAnimator.ofFloat(button1, "scaleY", 1.0f);
        button1.setPivotX(button1.getMeasuredWidth() / 2);
        button1.setPivotY(button1.getMeasuredHeight() / 2);
        button1.invalidate();

        ObjectAnimator recordStartZoomInXAn = ObjectAnimator.ofFloat(button2, "scaleX", 1.0f);
        ObjectAnimator recordStartZoomInYAn = ObjectAnimator.ofFloat(button2, "scaleY", 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(80);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.play(recordRingZoomInXAn).with(recordRingZoomIntYAn).with(recordStartZoomInXAn).with(recordStartZoomInYAn);
        animatorSet.start();
    }
}
