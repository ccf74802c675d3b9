/*
 * Plays a short reveal that starts from the constructor. The speed-card image scales up from
 * nothing about its centre, and 300 ms later the caption scales in from its top edge; each step
 * lasts 300 ms and both views are left visible. destory removes the view from fatherLayout, which
 * the caller must assign first.
 */
package com.selrelor.tv.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;

public class VideoEndToGetSpeedCardView extends RelativeLayout {

    private Activity mActivity;
    int windowwidth;
    int windowheight;
    public FrameLayout fatherLayout;

    public VideoEndToGetSpeedCardView(Context context) {
        super(context);
        // The context must be an Activity; any other Context fails this cast.
        mActivity = (Activity) context;
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        windowwidth = wm.getDefaultDisplay().getWidth();
        windowheight = wm.getDefaultDisplay().getHeight();
        init(context);
    }

    private void init(Context context) {//相关初始化
        View galleryWidget = LayoutInflater.from(context).inflate(R.layout.view_videoendgetspeedcard, this, true);

        ImageView viewendgetspeedcardbg = (ImageView) galleryWidget.findViewById(R.id.viewendgetspeedcardbg);
        final ImageView speedcardimg = (ImageView) galleryWidget.findViewById(R.id.speedcardimg);
        final TextView getspeedcard = (TextView) galleryWidget.findViewById(R.id.getspeedcard);

        speedcardimg.setVisibility(View.VISIBLE);
        // A PivotY of -1 leaves the pivot unset, so the image grows from the default centre pivot.
        toShowSpeedCardAnimation(speedcardimg, true, 300, 0, 1.0f, 1.0f, 1.0f, -1);
        // The 300 ms delay equals the image's duration, so the caption starts just as the image
        // finishes.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getspeedcard.setVisibility(View.VISIBLE);
                toShowSpeedCardAnimation(getspeedcard, true, 300, 0, 1.0f, 1.0f, 1.0f, 0);
            }
        }, 300);

    }

    //显示卡片
    private void toShowSpeedCardAnimation(final View view, final boolean showboolean,
                                          int videoduration, float scalestarto, float scalends0, float alpha1s, float alpha2s0, int PivotY) {
        // Scales both axes from scalestart to scaleend and fades alpha between the given values
        // over videoduration ms, decelerating; showboolean fixes the visibility left at the end.
        final float scalestart = scalestarto, scaleend = scalends0;
        final float alphastart = alpha1s, alphaend = alpha2s0;
        AnimatorSet showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(videoduration);
        showAnimatorSet.play(ObjectAnimator.ofFloat(view, View.SCALE_X, scalestart, scaleend)).with(
                ObjectAnimator.ofFloat(view, View.SCALE_Y, scalestart, scaleend)).with(
                ObjectAnimator.ofFloat(view, View.ALPHA, alphastart, alphaend));
        showAnimatorSet.setInterpolator(new DecelerateInterpolator());
        showAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (showboolean) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        // Only a PivotY of 0 has an effect, pinning the pivot to the top edge; any other value
        // keeps the current pivot.
        if (PivotY == 0) {
            view.setPivotY(0);
        }
        showAnimatorSet.start();
    }

    public void destory() {
        // Throws a NullPointerException if fatherLayout was never assigned.
        fatherLayout.removeView(VideoEndToGetSpeedCardView.this);
    }
}
