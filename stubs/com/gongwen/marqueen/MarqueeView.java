// Stand-in for Marqueen (com.gongwen.marqueen): a ViewFlipper that shows its factory's item views in turn, each sliding up into place.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView<T extends View, E> extends ViewFlipper {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAnimDuration(500);
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        show(factory.attach(this));
    }

    /** Length of the slide from one item to the next. */
    public void setAnimDuration(long duration) {
        setInAnimation(slide(1f, 0f, duration));
        setOutAnimation(slide(0f, -1f, duration));
    }

    private static Animation slide(float fromY, float toY, long duration) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(duration);
        return a;
    }

    /** A single item stays still. */
    @Override
    public void startFlipping() {
        if (getChildCount() > 1) {
            super.startFlipping();
        }
    }

    void show(List<T> views) {
        boolean flipping = isFlipping();
        stopFlipping();
        removeAllViews();
        for (T v : views) {
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            addView(v);
        }
        if (flipping) {
            startFlipping();
        }
    }
}
