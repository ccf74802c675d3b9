package com.selrelor.tv.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.VideoPlayStringUtils;

/**
 * The achievement level-up toast over the player: the badge of the new grade and the message pop
 * up in the middle, stay two seconds, fade out and the view takes itself away. It does not take
 * touches.
 */
public class levelUpView extends RelativeLayout {

    private static final long SHOW_TIME = 2000;
    private static final long FADE_TIME = 300;

    private LinearLayout contentLi;

    /**
     * achievementCount is the new achievement total; it picks the grade badge.
     */
    public levelUpView(Context context, int achievementCount, String message) {
        super(context);
        init(context, achievementCount, message);
    }

    public levelUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, 0, "");
    }

    private void init(Context context, int achievementCount, String message) {
        View layout = LayoutInflater.from(context).inflate(R.layout.view_level_up, this, true);
        contentLi = (LinearLayout) layout.findViewById(R.id.ll_level_up);
        ImageView image = (ImageView) layout.findViewById(R.id.iv_level_up_image);
        TextView text = (TextView) layout.findViewById(R.id.tv_level_up_msg);
        image.setImageResource(VideoPlayStringUtils.getVideoToastMenuresmap(achievementCount));
        text.setText(message);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ScaleAnimation in = new ScaleAnimation(0.6f, 1, 0.6f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        in.setDuration(FADE_TIME);
        contentLi.startAnimation(in);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AlphaAnimation out = new AlphaAnimation(1, 0);
                out.setDuration(FADE_TIME);
                out.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        contentLi.setVisibility(GONE);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (getParent() instanceof ViewGroup) {
                                    ((ViewGroup) getParent()).removeView(levelUpView.this);
                                }
                            }
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                contentLi.startAnimation(out);
            }
        }, SHOW_TIME);
    }
}
