/*
 * Draws a rounded horizontal bar: a full-size background track and, over it, a filled segment
 * whose right edge sits at the given fraction of the width. setProgress stores the fraction and
 * invalidates the view so onDraw repaints it, and init builds both paints once with an 8dp stroke
 * width and their colors from resources.
 */
package com.selrelor.tv.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.CommonUtils;

public class FeelingProgressBar extends View {
    private Context context;
    private Paint maxPaint;
    private Paint progressPaint;
    /**
     * Fraction of the width to fill, expected between 0 and 1; it starts at 0, so a new bar shows
     * only the track.
     */
    private float progress;


    /**
     * Every constructor calls init, so the paints and context are set before onDraw.
     */
    public FeelingProgressBar(Context context) {
        super(context);
        init(context);
    }

    public FeelingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FeelingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        maxPaint = new Paint();
        progressPaint = new Paint();
        maxPaint.setAntiAlias(true);
        maxPaint.setStyle(Paint.Style.FILL);
        maxPaint.setStrokeCap(Paint.Cap.ROUND);
        maxPaint.setStrokeWidth(CommonUtils.dip2px(context, 8));
        maxPaint.setColor(getResources().getColor(R.color.color_likability_progress_bar_bg));
        progressPaint.setAntiAlias(true);
        maxPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(CommonUtils.dip2px(context, 8));
        progressPaint.setColor(getResources().getColor(R.color.color_item_heart));
    }

    /**
     * The drawRoundRect overload that takes float coordinates needs API 21, hence this annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int x = getWidth();
        int y = getHeight();
        // The padding insets the fill inside the track; the corner radius is larger than most bar
        // heights, which rounds the ends fully.
        float padding = CommonUtils.dip2pxFloat(context, 2);
        float r = CommonUtils.dip2pxFloat(context, 16);
        canvas.drawRoundRect(0, 0, x, y, r, r, maxPaint);
        // Skipping the fill at zero avoids drawing a rectangle whose right edge, at x * 0 -
        // padding, lies left of its own start.
        if (progress > 0) {
            // Example: on a 200px-wide view with padding of 4px (2dp at density 2) and progress
            // 0.5, the fill runs from x 4 to 96 and from y 4 to height minus 4.
            canvas.drawRoundRect(padding + 0, padding + 0, x * progress - padding, y - padding, r, r, progressPaint);
        }
    }

    /**
     * No clamping is done here, so the caller keeps the value in range; invalidate schedules the
     * redraw on the UI thread.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
