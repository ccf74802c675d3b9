/*
 * Arranges its children left to right in rows, margins included. Depending on the display mode, it
 * either wraps onto new rows or keeps to one row and hides what overflows. onMeasure and onLayout
 * walk the children with the same row rule, so the placed size matches the measured one. A row
 * breaks only when the next child would pass the right padding and the row already holds
 * something. Children that are GONE take no space.
 */
package com.selrelor.tv.view.TagView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its tags out left to right. In display mode 1 tags wrap onto further rows; in mode 0 they
 * stay on one row and the ones that do not fit are hidden.
 */
public class TagView extends ViewGroup {

    public static final int MODE_SINGLE_LINE = 0;
    public static final int MODE_WRAP = 1;

    private int displayMode = MODE_WRAP;

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDefaultDisplayMode(int mode) {
        displayMode = mode;
        // The mode changes both measuring and placing, so a full layout pass is requested.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified width there is no right edge, so no row ever breaks.
        int maxRight = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x test keeps a child wider than the whole row on a row of its own instead of
            // breaking before it. Example: with 300 pixels free and tags 120 wide, the third tag
            // would end at 360, so in wrap mode it starts a second row.
            if (x + w > maxRight && x > getPaddingLeft()) {
                // In single-line mode the remaining children are neither measured nor counted in
                // the size.
                if (displayMode != MODE_WRAP) break;
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            x += w;
            usedWidth = Math.max(usedWidth, x);
            rowHeight = Math.max(rowHeight, h);
        }
        int height = y + rowHeight + getPaddingBottom();
        // usedWidth is the rightmost edge reached on any row; resolveSize then fits it and the
        // height into what the parent allows.
        setMeasuredDimension(resolveSize(usedWidth + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (!full && x + w > maxRight && x > getPaddingLeft()) {
                if (displayMode == MODE_WRAP) {
                    x = getPaddingLeft();
                    y += rowHeight;
                    rowHeight = 0;
                } else {
                    // Once set, full stays set, so every later child is hidden even if a smaller
                    // one would still fit.
                    full = true;
                }
            }
            if (full) {
                // A zero-sized layout at the origin keeps the overflowing children from being
                // drawn.
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Children must carry margin params because both passes cast to MarginLayoutParams; other
        // params are converted by generateLayoutParams.
        return p instanceof MarginLayoutParams;
    }
}
