/*
 * Draws a full background ring in white_40 and, over it, an arc in theme_red whose sweep is the
 * stored progress. setProcess clamps the fraction and requests a redraw. onDraw sizes the stroke
 * from the current view size on every draw.
 */
package com.selrelor.cameraphotolibrary.Inner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.selrelor.cameraphotolibrary.R;

/**
 * Ring that fills clockwise from the top with the progress, a fraction from 0 to 1.
 */
public class CPLCircleProgressBar extends View {

    private Paint mPaint;
    private RectF mOval = new RectF();
    private float mProcess;

    public CPLCircleProgressBar(Context context) {
        super(context);
        init();
    }

    public CPLCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * May be called from any thread.
     */
    public void setProcess(float process) {
        // Values outside 0..1 are clamped, so 1.5 draws a full ring and -0.2 draws no arc.
        mProcess = Math.max(0f, Math.min(1f, process));
        // postInvalidate rather than invalidate is what lets callers off the UI thread update the
        // ring.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        mPaint.setStrokeWidth(stroke);
        // The oval is inset by half the stroke so the stroke is not cut off at the edges: a
        // 100×100 view gets stroke 10 and an oval from 5 to 95.
        mOval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);

        mPaint.setColor(getResources().getColor(R.color.white_40));
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(getResources().getColor(R.color.theme_red));
        // Starting at -90 degrees puts the start at the top; progress 0.25 sweeps 90 degrees, to
        // the right-hand side.
        canvas.drawArc(mOval, -90, 360 * mProcess, false, mPaint);
    }
}
