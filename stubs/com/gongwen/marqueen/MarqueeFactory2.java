// Stand-in for the app's MarqueeFactory2 in Marqueen's package (com.gongwen.marqueen): the factory for MarqueeView2, made the same way as MarqueeFactory.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

public abstract class MarqueeFactory2<T extends View, E> extends MarqueeFactory<T, E> {
    public MarqueeFactory2(Context context) {
        super(context);
    }
}
