// Stand-in for Marqueen (com.gongwen.marqueen): turns a data list into the item views a MarqueeView shows in turn.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    private final List<T> views = new ArrayList<>();
    private MarqueeView<T, E> marqueeView;

    public MarqueeFactory(Context context) {
    }

    public abstract T generateMarqueeItemView(E data);

    /** Makes one item view per entry; a MarqueeView already using this factory shows the new views. */
    public void setData(List<E> data) {
        views.clear();
        for (E e : data) {
            views.add(generateMarqueeItemView(e));
        }
        if (marqueeView != null) {
            marqueeView.show(views);
        }
    }

    List<T> attach(MarqueeView<T, E> view) {
        marqueeView = view;
        return views;
    }
}
