package com.selrelor.tv.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selrelor.tv.utils.glide.GlideUtils;

/**
 * Shows a profile avatar full screen: the picture grows out of the small avatar into a
 * screen-wide square on black, and shrinks back into it on a tap or through destroy.
 */
public class BossZoomHelper {

    private final Activity mActivity;
    private final int duration;
    private final int width, height;
    private RelativeLayout rl;
    private ImageView zoomView;
    private boolean closing = false;

    public BossZoomHelper(Activity activity, final ImageView smallView, int duration, String imageUrl,
                          final ImageView bigView, int width, int height) {
        this.mActivity = activity;
        this.duration = duration;
        this.width = width;
        this.height = height;

        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        rl = new RelativeLayout(activity);
        rl.setBackgroundColor(Color.BLACK);
        zoomView = new ImageView(activity);
        zoomView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (bigView != null && bigView.getDrawable() != null) {
            zoomView.setImageDrawable(bigView.getDrawable());
        } else {
            GlideUtils.setNetImage(activity, imageUrl, zoomView);
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, width);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rl.addView(zoomView, lp);
        content.addView(rl, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destroy(smallView, bigView);
            }
        });
        zoomView.startAnimation(zoomAnimation(smallView, true));
        rl.startAnimation(fade(true));
    }

    public RelativeLayout getRl() {
        return rl;
    }

    /**
     * Shrinks the picture back into the small avatar and then takes the full-screen layer away.
     */
    public void destroy(ImageView smallView, ImageView bigView) {
        if (rl == null || closing) {
            return;
        }
        closing = true;
        Animation shrink = zoomAnimation(smallView, false);
        shrink.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rl.post(new Runnable() {
                    @Override
                    public void run() {
                        rl.setVisibility(View.GONE);
                        if (rl.getParent() instanceof ViewGroup) {
                            ((ViewGroup) rl.getParent()).removeView(rl);
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        zoomView.startAnimation(shrink);
        rl.startAnimation(fade(false));
    }

    /**
     * Moves and scales between the small avatar's place on screen and the centred square.
     */
    private Animation zoomAnimation(ImageView smallView, boolean grow) {
        int[] small = new int[2];
        smallView.getLocationOnScreen(small);
        View content = mActivity.findViewById(android.R.id.content);
        int[] root = new int[2];
        content.getLocationOnScreen(root);
        int contentHeight = content.getHeight() > 0 ? content.getHeight() : height;
        float targetCenterX = width / 2f;
        float targetCenterY = contentHeight / 2f;
        float smallCenterX = small[0] - root[0] + smallView.getWidth() / 2f;
        float smallCenterY = small[1] - root[1] + smallView.getHeight() / 2f;
        float scale = width > 0 ? (float) smallView.getWidth() / width : 1f;
        float dx = smallCenterX - targetCenterX;
        float dy = smallCenterY - targetCenterY;

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(grow
                ? new ScaleAnimation(scale, 1, scale, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                : new ScaleAnimation(1, scale, 1, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(grow ? new TranslateAnimation(dx, 0, dy, 0) : new TranslateAnimation(0, dx, 0, dy));
        set.setDuration(duration);
        set.setFillAfter(!grow);
        return set;
    }

    private Animation fade(boolean in) {
        AlphaAnimation alpha = in ? new AlphaAnimation(0, 1) : new AlphaAnimation(1, 0);
        alpha.setDuration(duration);
        alpha.setFillAfter(!in);
        return alpha;
    }
}
