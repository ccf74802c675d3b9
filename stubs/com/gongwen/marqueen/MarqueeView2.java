// Stand-in for the app's MarqueeView2 in Marqueen's package (com.gongwen.marqueen): shows a MarqueeFactory2's items in turn, as MarqueeView does.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MarqueeView2<T extends View, E> extends MarqueeView<T, E> {
    public MarqueeView2(Context context) {
        super(context);
    }

    public MarqueeView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
