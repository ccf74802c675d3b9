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

/**
 * The popcorn reward toast over the player: "+N" popcorn and the server's message pop up in the
 * middle, stay two seconds, fade out and the view takes itself away. It does not take touches.
 */
public class VideoPlayPopcronView extends RelativeLayout {

    private static final long SHOW_TIME = 2000;
    private static final long FADE_TIME = 300;

    private LinearLayout contentLi;

    /**
     * popcorn is the reward shown; total is the count the player sends along with it (the same
     * reward today) and is not shown.
     */
    public VideoPlayPopcronView(Context context, int popcorn, int total, String message) {
        super(context);
        // total is not passed on and is used nowhere.
        init(context, popcorn, message);
    }

    public VideoPlayPopcronView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built from XML, the toast shows "+0" and an empty message.
        init(context, 0, "");
    }

    private void init(Context context, int popcorn, String message) {
        View layout = LayoutInflater.from(context).inflate(R.layout.view_videoplay_popcron, this, true);
        contentLi = (LinearLayout) layout.findViewById(R.id.ll_videoplay_popcron);
        ImageView image = (ImageView) layout.findViewById(R.id.iv_videoplay_popcron_image);
        TextView text = (TextView) layout.findViewById(R.id.tv_videoplay_popcron_msg);
        image.setImageBitmap(Selrelor_toast.imageOfToast_popcorn_top(context, "+" + popcorn));
        text.setText(message);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Every attach starts the sequence, so a toast added again pops up and leaves again.
        popUpThenLeave(this, contentLi);
    }

    /** Pops the content up, keeps it two seconds, fades it out, then takes the toast off its parent. */
    static void popUpThenLeave(final View toast, final View content) {
        // Grows from 60% to full size around the content's own centre.
        ScaleAnimation in = new ScaleAnimation(0.6f, 1, 0.6f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        in.setDuration(FADE_TIME);
        content.startAnimation(in);
        // SHOW_TIME counts from the start of the pop, so the content sits at full size for 1700 ms
        // and the toast is gone about 2300 ms after attaching.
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
                        // A view animation does not keep its end state, so without GONE the
                        // content would spring back to full opacity after the fade.
                        content.setVisibility(GONE);
                        // onAnimationEnd can run while the parent is drawing; the removal is
                        // posted so the parent's children do not change in the middle of that.
                        toast.post(new Runnable() {
                            @Override
                            public void run() {
                                // If the toast has already been taken off, nothing happens.
                                if (toast.getParent() instanceof ViewGroup) {
                                    ((ViewGroup) toast.getParent()).removeView(toast);
                                }
                            }
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                content.startAnimation(out);
            }
        }, SHOW_TIME);
    }
}
