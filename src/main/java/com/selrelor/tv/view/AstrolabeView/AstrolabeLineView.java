/*
 * Draws the chart's connecting lines. Each AstrolabePoint in the list becomes one straight segment
 * from (startX, startY) to (endX, endY), and all segments share the paint set up in init. Callers
 * replace the segments through setPoints, which also schedules a redraw.
 */
package com.selrelor.tv.view.AstrolabeView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.CommonUtils;

import java.util.ArrayList;

/**
 * 星盘连接线
 */
public class AstrolabeLineView extends View {

    private Paint paint;
    private ArrayList<AstrolabePoint> list;

    public AstrolabeLineView(Context context) {
        super(context);
        init(context);
    }

    public AstrolabeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AstrolabeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this, so list starts empty rather than null. The stroke width is 1
     * dp converted to pixels for the device.
     */
    private void init(Context context) {
        list = new ArrayList<>();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(CommonUtils.dip2px(context, 1));
        paint.setColor(context.getResources().getColor(R.color.color_astrolabe_avatar_bg));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < list.size(); i++) {
            canvas.drawLine(list.get(i).startX, list.get(i).startY, list.get(i).endX, list.get(i).endY, paint);
        }
    }

    /**
     * Keeps the caller's list itself, so later edits to that list appear on the next redraw.
     * Passing null makes the next onDraw fail on list.size().
     */
    public void setPoints(ArrayList<AstrolabePoint> list) {
        this.list = list;
        invalidate();
    }
}
