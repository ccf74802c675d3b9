package com.selrelor.tv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MyRelativelayoutView extends RelativeLayout {
    public MyRelativelayoutView(Context context) {
        super(context);
    }

    public MyRelativelayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativelayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = heightMeasureSpec;
        // This compares raw MeasureSpecs, which include the mode bits, not pure sizes; the height
        // spec is replaced with width times 1.78 when that is smaller.
        if (Math.round(widthMeasureSpec * 1.78f) < height) {
            height = Math.round(widthMeasureSpec * 1.78f);
        }
        super.onMeasure(widthMeasureSpec, height);
    }
}
