/*
 * Plays a one-shot reward animation that starts as soon as the view is constructed. Eight popcorn
 * images fly up the screen along curved paths at staggered, randomised delays. When the eighth
 * lands, the label reading "+" and the popcorn count pops in, holds, then shrinks away. Each
 * flight lasts 450 ms and its height scales with the screen height read in the constructor. The
 * caller sets fatherLayout so that destory can remove the view.
 */
package com.selrelor.tv.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selrelor.tv.R;

import java.util.Random;

public class VideoEndGetProconView extends RelativeLayout {

    private Activity mActivity;
    int windowwidth;
    int windowheight;
    /**
     * Container this view was added to, assigned by the caller; it must be set before destory runs
     * or that call throws a NullPointerException.
     */
    public FrameLayout fatherLayout;
    int curPopcorn;

    public VideoEndGetProconView(Context context, int curpopcorn) {
        super(context);
        // The context must be an Activity; any other Context fails this cast with a
        // ClassCastException.
        mActivity = (Activity) context;
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        windowwidth = wm.getDefaultDisplay().getWidth();
        windowheight = wm.getDefaultDisplay().getHeight();
        curPopcorn = curpopcorn;
        init(context);
    }

    private void init(Context context) {//相关初始化
        View galleryWidget = LayoutInflater.from(context).inflate(R.layout.view_videoendgetprocon, this, true);

        final ImageView popcornimg1 = (ImageView) galleryWidget.findViewById(R.id.popcornimg1);
        final ImageView popcornimg2 = (ImageView) galleryWidget.findViewById(R.id.popcornimg2);
        final ImageView popcornimg3 = (ImageView) galleryWidget.findViewById(R.id.popcornimg3);
        final ImageView popcornimg4 = (ImageView) galleryWidget.findViewById(R.id.popcornimg4);
        final ImageView popcornimg5 = (ImageView) galleryWidget.findViewById(R.id.popcornimg5);
        final ImageView popcornimg6 = (ImageView) galleryWidget.findViewById(R.id.popcornimg6);
        final ImageView popcornimg7 = (ImageView) galleryWidget.findViewById(R.id.popcornimg7);
        final ImageView popcornimg8 = (ImageView) galleryWidget.findViewById(R.id.popcornimg8);

        final SpecialTextView getpopcornnum = (SpecialTextView) galleryWidget.findViewById(R.id.getpopcornnum);
        getpopcornnum.setText("+" + curPopcorn);

        // The first image starts at once; images 2 to 8 are made visible and launched by the
        // delayed runnables below.
        playAnimation(popcornimg1);
        // Every delay is measured from this moment, not chained to the previous one. With the 50
        // ms getRandomplay adds, image 2 starts 200 to 225 ms in and image 3 starts 210 to 238 ms
        // in, so neighbouring ranges can overlap. new Handler() binds to the constructing thread's
        // Looper, so the view must be built on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popcornimg2.setVisibility(VISIBLE);
                playAnimation(popcornimg2);
            }
        }, getRandomplay(150, 175));

        playAnimation(popcornimg1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popcornimg3.setVisibility(VISIBLE);
                playAnimation(popcornimg3);
            }
        }, getRandomplay(160, 188));

        playAnimation(popcornimg1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popcornimg4.setVisibility(VISIBLE);
                playAnimation(popcornimg4);
            }
        }, getRandomplay(188, 220));

        playAnimation(popcornimg1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popcornimg5.setVisibility(VISIBLE);
                playAnimation(popcornimg5);
            }
        }, getRandomplay(220, 251));

        playAnimation(popcornimg1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popcornimg6.setVisibility(VISIBLE);
                playAnimation(popcornimg6);
            }
        }, getRandomplay(251, 280));

        playAnimation(popcornimg1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popcornimg7.setVisibility(VISIBLE);
                playAnimation(popcornimg7);
            }
        }, getRandomplay(280, 320));

        playAnimation(popcornimg1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popcornimg8.setVisibility(VISIBLE);
                // Only the last image uses playAnimationend, whose completion reveals the count
                // label roughly 820 to 900 ms after construction (a 370 to 450 ms delay plus the
                // 450 ms flight).
                playAnimationend(popcornimg8, getpopcornnum);
            }
        }, getRandomplay(320, 400));
    }

    /**
     * Flies a view up and to the right of its laid-out position over 450 ms, decelerating, then
     * hides it with INVISIBLE so its layout space is kept.
     */
    private void playAnimation(final View view) {
        Path path = new Path();
        int controlX = getRandom(100, 250);

        // On a 1920 px tall screen the curve ends at (250, -710) with its second control point at
        // (controlX, -750), so the view rises about 710 px while drifting 250 px right, bowing
        // sideways by a random 100 to 250 px.
        path.cubicTo(0, 0, controlX, -(windowheight / 2 - 210),
                250, -(windowheight / 2 - 250));
        AnimatorSet showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(450);
        // This overload drives translationX from the path's x and translationY from its y, so path
        // coordinates are offsets from the view's layout position.
        showAnimatorSet.play(ObjectAnimator.ofFloat(view, "translationX",
                "translationY", path));
        showAnimatorSet.setInterpolator(new DecelerateInterpolator());
        showAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });

        showAnimatorSet.start();
    }

    //播放最后一个爆米花的动画
    private void playAnimationend(final View view, final View speedCardView) {
        Path path = new Path();
        int controlX = getRandom(100, 250);

        path.cubicTo(0, 0, controlX, -(windowheight / 2 - 210),
                250, -(windowheight / 2 - 250));
        AnimatorSet showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(450);
        showAnimatorSet.play(ObjectAnimator.ofFloat(view, "translationX",
                "translationY", path));
        showAnimatorSet.setInterpolator(new DecelerateInterpolator());
        showAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
                // Beyond hiding the image, this starts the label's pop-in, so the label waits for
                // the last flight to finish.
                toPlaySpeedCardAnimation(speedCardView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });

        showAnimatorSet.start();
    }

    private int getRandom(int min, int max) {
        Random random = new Random();
        // nextInt(max) gives 0 to max - 1 and the modulo folds that into 0 to max - min, so for a
        // positive min the result lies in min to max inclusive. For (100, 250), a draw of 200
        // gives 200 % 151 + 100 = 149.
        int randomint = random.nextInt(max) % (max - min + 1) + min;

        return randomint;
    }

    private int getRandomplay(int min, int max) {
        Random random = new Random();
        int randomint = random.nextInt(max) % (max - min + 1) + min;
        // The extra 50 ms shifts every launch later; for (150, 175) the returned delay is 200 to
        // 225 ms.
        randomint = randomint + 50;
        Log.e("getRandomplay", "" + randomint);
        return randomint;
    }

    /**
     * Scales the label from 0 to 1 at full opacity over 300 ms. 800 ms after the start it shrinks
     * and fades it to nothing, so it is fully shown for about 500 ms and ends INVISIBLE.
     */
    public void toPlaySpeedCardAnimation(final View view) {
        view.setVisibility(VISIBLE);
        toShowSpeedCardAnimation(view, true, 300, 0, 1.0f, 1.0f, 1.0f);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                toShowSpeedCardAnimation(view, false, 300, 1.0f, 0, 1.0f, 0);
            }
        }, 800);
    }

    //显示卡片
    private void toShowSpeedCardAnimation(final View view, final boolean showboolean,
                                          int videoduration, float scalestarto, float scalends0, float alpha1s, float alpha2s0) {
        // Scales both axes and fades alpha between the given values over videoduration ms,
        // decelerating; showboolean decides whether the view is left VISIBLE or INVISIBLE at the
        // end.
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
        // A pivot on the top edge makes the label grow downward from its top and shrink back
        // toward it, not toward its centre.
        view.setPivotY(0);
        showAnimatorSet.start();
    }

    public void destory() {
        fatherLayout.removeView(VideoEndGetProconView.this);
    }
}
