package com.selrelor.tv.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pull-to-refresh header under its older name; all of it lives in CustomGifHeader.
 */
public class CustomGifHeader2 extends CustomGifHeader {

    public CustomGifHeader2(Context context) {
        super(context);
    }

    public CustomGifHeader2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
