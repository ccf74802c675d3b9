/*
 * Draws a recording bar from millisecond values the caller pushes in. setProgress moves the red
 * fill, clipComplete records the current progress as a segment end, and deleteLast drops the last
 * end and rolls the fill back to it. onDraw maps each duration to an x position through toX,
 * scaled against the maximum. It draws white gaps to the left of segment ends and a white mark to
 * the right of the minimum-duration position. Nothing is drawn until a positive maximum is set.
 */
package com.selrelor.cameraphotolibrary.Inner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.selrelor.cameraphotolibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Recording progress bar: the finished segments, the one being recorded, a gap between segments
 * and a mark at the minimum duration. Durations are in milliseconds of the whole recording.
 */
public class CPLRecordProgressView extends View {

    private Paint mPaint;
    private int mMinDuration;
    private int mMaxDuration;
    //已完成的各段 结束时的总时长
    private List<Integer> mClipEnds = new ArrayList<>();
    /**
     * Total recorded duration so far. clipComplete copies it, so it must hold the segment's final
     * value before that call.
     */
    private int mProgress;

    public CPLRecordProgressView(Context context) {
        super(context);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public CPLRecordProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setMinDuration(int minDuration) {
        mMinDuration = minDuration;
        invalidate();
    }

    public void setMaxDuration(int maxDuration) {
        mMaxDuration = maxDuration;
        invalidate();
    }

    //当前录制的总时长
    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    //一段录制完成
    public void clipComplete() {
        // Calling this twice without new progress adds the same end twice, drawing one gap over
        // the other.
        mClipEnds.add(mProgress);
        invalidate();
    }

    //删除最后一段
    public void deleteLast() {
        if (mClipEnds.size() > 0) {
            mClipEnds.remove(mClipEnds.size() - 1);
        }
        // Progress falls back to the previous segment's end, dropping any unfinished part, or to 0
        // when no segments remain, including when the list was already empty.
        mProgress = mClipEnds.size() > 0 ? mClipEnds.get(mClipEnds.size() - 1) : 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This also keeps toX from dividing by zero.
        if (mMaxDuration <= 0) {
            return;
        }
        int width = getWidth();
        int height = getHeight();

        mPaint.setColor(getResources().getColor(R.color.white_40));
        canvas.drawRect(0, 0, width, height, mPaint);

        mPaint.setColor(getResources().getColor(R.color.theme_red));
        canvas.drawRect(0, 0, toX(mProgress), height, mPaint);

        float gap = height / 2f;
        mPaint.setColor(getResources().getColor(R.color.white));
        for (int end : mClipEnds) {
            float x = toX(end);
            // Each gap is half the bar height wide and ends exactly at the segment end, so it
            // covers the tail of that segment.
            canvas.drawRect(x - gap, 0, x, height, mPaint);
        }

        float minX = toX(mMinDuration);
        canvas.drawRect(minX, 0, minX + gap, height, mPaint);
    }

    private float toX(int duration) {
        // Durations beyond the maximum are pinned to the right edge: with width 300 and maximum
        // 15000, 5000 ms maps to x = 100 and 20000 ms to x = 300.
        return (float) getWidth() * Math.min(duration, mMaxDuration) / mMaxDuration;
    }
}
