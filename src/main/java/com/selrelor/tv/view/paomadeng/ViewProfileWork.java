/*
 * Marquee factory for the plain Crew bean. generateMarqueeItemView reads its public funcCode and
 * nickname fields and builds a duty and name line through CrewMarqueeItems.line.
 */
package com.selrelor.tv.view.paomadeng;

import android.content.Context;
import android.widget.LinearLayout;

import com.gongwen.marqueen.MarqueeFactory;
import com.selrelor.tv.bean.Crew;

/**
 * Crew marquee of the drama lists (history, hot, search, subscriptions).
 */
public class ViewProfileWork extends MarqueeFactory<LinearLayout, Crew> {

    private final Context mContext;

    public ViewProfileWork(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public LinearLayout generateMarqueeItemView(Crew data) {
        return CrewMarqueeItems.line(mContext, data.funcCode, data.nickname);
    }
}
