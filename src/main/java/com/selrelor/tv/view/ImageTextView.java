package com.selrelor.tv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view whose text is an icon glyph (the sj_icon_* strings), so that an icon can be
 * recoloured with setTextColor.
 */
public class ImageTextView extends TextView {

    /**
     * Adds nothing to TextView; the glyph and its colour come from the text and text colour set on
     * it.
     */
    public ImageTextView(Context context) {
        super(context);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
