/*
 * RelativeLayout whose measured height is limited to 1.78 times its measured width.
 */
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
        // The height's size is replaced with the width's size times 1.78 when that is smaller;
        // the height's mode stays.
        int capped = Math.round(MeasureSpec.getSize(widthMeasureSpec) * 1.78f);
        if (capped < MeasureSpec.getSize(height)) {
            height = MeasureSpec.makeMeasureSpec(capped, MeasureSpec.getMode(height));
        }
        super.onMeasure(widthMeasureSpec, height);
    }
}
