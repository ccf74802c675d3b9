/*
 * Adding the view to a parent starts the effect. onAttachedToWindow runs a 1.5 s decelerating
 * animator; each update stores its value in fraction and redraws. onDraw then maps fraction to
 * every heart's place, size and alpha. The drift and delay of each heart are fixed once, in the
 * constructor. When fraction reaches 1 the view posts its own removal.
 */
package com.selrelor.tv.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.selrelor.tv.R;

import java.util.Random;

/**
 * The like effect: a few hearts rise from the lower middle of the screen, drift sideways and fade
 * out, then the view takes itself off its parent. It does not take touches.
 */
public class FloatView extends View {

    private static final int HEART_COUNT = 6;
    private static final long DURATION = 1500;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF rect = new RectF();
    /**
     * Sideways factor in [−1, 1): its sign picks the side, and its size sets how much of a quarter
     * of the width the heart travels.
     */
    private final float[] drift = new float[HEART_COUNT];
    /**
     * Starts are staggered: heart 5 begins only once fraction passes 0.4.
     */
    private final float[] delay = new float[HEART_COUNT];
    private Bitmap heart;
    private float fraction = 0;

    public FloatView(Context context) {
        this(context, null);
    }

    public FloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        heart = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_basic_heart_exlarge_red);
        Random random = new Random();
        for (int i = 0; i < HEART_COUNT; i++) {
            drift[i] = random.nextFloat() * 2 - 1;
            delay[i] = i * 0.08f;
        }
        setClickable(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is created on every attach, so re-attaching the view plays the effect
        // again from 0.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
                if (fraction >= 1f) {
                    removeSelf();
                }
            }
        });
        animator.start();
    }

    private void removeSelf() {
        // Posted, so the removal runs after the current animator callback returns.
        post(new Runnable() {
            @Override
            public void run() {
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(FloatView.this);
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (heart == null || getWidth() == 0) {
            return;
        }
        float size = getWidth() / 8f;
        float startX = getWidth() / 2f;
        float startY = getHeight() * 0.7f;
        for (int i = 0; i < HEART_COUNT; i++) {
            // Each heart's own progress: for heart 5 (delay 0.4) at fraction 0.7, t = 0.3 / 0.6 =
            // 0.5.
            float t = (fraction - delay[i]) / (1 - delay[i]);
            if (t <= 0) continue;
            // At t = 0.5 the heart has risen 20% of the height from its start 70% down and drifted
            // drift × width / 8. It is at 0.8 of its full size of width / 8, with alpha 127.
            float x = startX + drift[i] * getWidth() / 4f * t;
            float y = startY - getHeight() * 0.4f * t;
            float scale = 0.6f + 0.4f * t;
            paint.setAlpha((int) (255 * (1 - t)));
            float half = size * scale / 2;
            rect.set(x - half, y - half, x + half, y + half);
            canvas.drawBitmap(heart, null, rect, paint);
        }
    }
}
