/*
 * Setters store state and invalidate, and onDraw derives the whole geometry from the current size
 * on each frame. The animation runs on the ticker Runnable, posted every 50 ms while isAnimating
 * holds. Each run advances flowOffset and, in frame mode, the picture frame, then re-posts itself.
 * restartTicker drops any pending post before posting, so each change of mode, run flag or
 * visibility leaves at most one chain. Detaching stops the chain, and re-attaching does not
 * restart it until something calls restartTicker again.
 */
package com.selrelor.tv.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A countdown bar with a picture riding on its head. The bar is drawn in a plain colour, or, after
 * setColor(true), in a gradient from the start to the end colour that flows along the bar while the
 * animation runs. In anim mode 4 the picture steps through the frames given to setDrawableIds.
 */
public class PictureProgressBar extends View {

    /**
     * Only ANIM_FRAME is ever checked; any other mode value behaves like ANIM_NULL.
     */
    public static final int ANIM_NULL = 0;
    public static final int ANIM_FRAME = 4;

    private static final long FRAME_DELAY = 50;
    /**
     * The frame advances on every third tick, so each frame shows for 150 ms.
     */
    private static final int FRAME_STEPS = 3;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint picturePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF rect = new RectF();
    private final Matrix shaderMatrix = new Matrix();

    private int max = 100;
    private int progress = 0;
    private boolean gradient = false;
    private int barColor = 0xCCFFFFFF;
    private int gradientStartColor = 0xCCFFFFFF;
    private int gradientEndColor = 0xCCFFFFFF;
    private int animMode = ANIM_NULL;
    private boolean animRun = false;
    private Bitmap[] frames;
    private int frameIndex = 0;
    private int tick = 0;
    private float flowOffset = 0;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            tick++;
            // Adding width / 40 per tick moves the gradient one view width every 40 ticks, which
            // is 2 s. MIRROR tiling lets the offset grow without limit.
            flowOffset += getWidth() / 40f;
            if (animMode == ANIM_FRAME && frames != null && frames.length > 0 && tick % FRAME_STEPS == 0) {
                frameIndex = (frameIndex + 1) % frames.length;
            }
            invalidate();
            if (isAnimating()) {
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public PictureProgressBar(Context context) {
        this(context, null);
    }

    public PictureProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0x33FFFFFF);
    }

    public void setDrawableIds(int[] drawableIds) {
        frames = new Bitmap[drawableIds.length];
        for (int i = 0; i < drawableIds.length; i++) {
            frames[i] = BitmapFactory.decodeResource(getResources(), drawableIds[i]);
        }
        // Reset so the index stays inside the new, possibly shorter, frame array.
        frameIndex = 0;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setColor(boolean gradient) {
        this.gradient = gradient;
        invalidate();
    }

    public void setGradientStartColor(int color) {
        gradientStartColor = color;
        invalidate();
    }

    public void setGradientEndColor(int color) {
        gradientEndColor = color;
        invalidate();
    }

    public void setAnimMode(int animMode) {
        this.animMode = animMode;
        if (animMode != ANIM_FRAME) {
            // Leaving frame mode shows the first frame; the picture is still drawn whenever frames
            // are set.
            frameIndex = 0;
        }
        restartTicker();
    }

    public void setAnimRun(boolean animRun) {
        this.animRun = animRun;
        restartTicker();
    }

    private boolean isAnimating() {
        // Frame mode keeps ticking even with animRun false, but the gradient does not flow then.
        // Only this view's own visibility is checked.
        return (animRun || animMode == ANIM_FRAME) && getVisibility() == VISIBLE;
    }

    private void restartTicker() {
        removeCallbacks(ticker);
        if (isAnimating()) {
            postDelayed(ticker, FRAME_DELAY);
        }
        invalidate();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        restartTicker();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap picture = frames != null && frames.length > 0 ? frames[frameIndex] : null;
        // With a picture and 400 × 60 content, the picture is 60 px square and the bar is 20 high
        // and 340 wide, starting 30 px in. This lets the picture's centre reach both bar ends
        // without leaving the view.
        float pictureSize = picture != null ? height : 0;
        float barHeight = picture != null ? height / 3f : height;
        float left = getPaddingLeft() + pictureSize / 2;
        float usable = width - pictureSize;
        float top = getPaddingTop() + (height - barHeight) / 2;
        float radius = barHeight / 2;

        rect.set(left, top, left + usable, top + barHeight);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);

        // Progress 150 of 100 clamps to 1, a negative value clamps to 0, and a max of 0 or less
        // gives 0. At 50 of 100 the head sits 170 px along a 340 px bar.
        float ratio = max > 0 ? Math.max(0, Math.min(1, (float) progress / max)) : 0;
        float head = left + usable * ratio;
        if (ratio > 0) {
            if (gradient) {
                // A new shader is built on each draw and spans the whole track. The colours
                // therefore belong to track positions, and the fill uncovers them as it grows.
                LinearGradient shader = new LinearGradient(left, 0, left + usable, 0,
                        gradientStartColor, gradientEndColor, Shader.TileMode.MIRROR);
                if (animRun) {
                    shaderMatrix.setTranslate(flowOffset, 0);
                    shader.setLocalMatrix(shaderMatrix);
                }
                barPaint.setShader(shader);
            } else {
                // The paint is reused, so any shader left over from gradient mode must be cleared.
                barPaint.setShader(null);
                barPaint.setColor(barColor);
            }
            rect.set(left, top, head, top + barHeight);
            canvas.drawRoundRect(rect, radius, radius, barPaint);
        }

        if (picture != null) {
            // The picture is a square of the full content height, centred on the head; at ratio 0
            // it sits at the bar's start.
            rect.set(head - pictureSize / 2, getPaddingTop(), head + pictureSize / 2, getPaddingTop() + pictureSize);
            canvas.drawBitmap(picture, null, rect, picturePaint);
        }
    }
}
