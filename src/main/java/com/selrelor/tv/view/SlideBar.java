/*
 * Draws index letters down the view in equal rows and reports the letter under the finger as it
 * moves. reset fills the letters and forgets the last choice. onDraw and onTouchEvent share one
 * row rule, height divided by letter count, so a touch maps to the row its letter was drawn in.
 * choose keeps the last reported row, so each row is reported once as the finger passes over it.
 */
package com.selrelor.tv.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The index strip beside a list: draws one letter per row and reports the letter under the finger.
 */
public class SlideBar extends View {

    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    /**
     * Last reported row, or -1; lifting the finger resets it, so touching the same letter again
     * reports it again.
     */
    private int choose = -1;

    public SlideBar(Context context) {
        this(context, null);
    }

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#8A8F99"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void reset(List<String> list) {
        letters.clear();
        // A null list leaves the strip empty, which turns off both drawing and touch handling.
        if (list != null) {
            letters.addAll(list);
        }
        choose = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float rowHeight = (float) getHeight() / letters.size();
        float x = getWidth() / 2f;
        for (int i = 0; i < letters.size(); i++) {
            // ascent is negative, so subtracting half of descent plus ascent centres the glyph on
            // the middle of its row.
            float y = rowHeight * i + rowHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters.get(i), x, y, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Example: 26 letters on 520 pixels give 20-pixel rows; a touch at y 105 gives 105 / 520 *
        // 26 = 5.25, truncated to row 5.
        int index = (int) (event.getY() / getHeight() * letters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                break;
            default:
                if (index != choose && index >= 0 && index < letters.size()) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(letters.get(index));
                    }
                }
                break;
        }
        // Consuming the down event makes the view receive the moves that follow it.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
