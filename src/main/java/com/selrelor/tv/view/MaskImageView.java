/*
 * Sets the mask as a colour filter on touch down and clears it on up or cancel. Every event still
 * goes to ImageView, so clicks keep working.
 */
package com.selrelor.tv.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An image that darkens while it is pressed, as feedback on tappable option pictures.
 */
public class MaskImageView extends ImageView {

    private static final int PRESSED_MASK = Color.argb(90, 0, 0, 0);

    public MaskImageView(Context context) {
        super(context);
    }

    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // SRC_ATOP darkens only the pixels the image already draws, leaving transparent
                // areas clear.
                setColorFilter(PRESSED_MASK, PorterDuff.Mode.SRC_ATOP);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                clearColorFilter();
                break;
        }
        // The view must consume ACTION_DOWN here, for example by being clickable. Otherwise the
        // rest of the gesture, including the event that clears the mask, never arrives.
        return super.onTouchEvent(event);
    }
}
