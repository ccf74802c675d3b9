/*
 * Marquee factory built on MarqueeFactory2, where each data item is a whole end-screen DataEntity.
 * generateMarqueeItemView reads its funcCode and nickname and builds a text-only duty and name row
 * through CrewMarqueeItems.line.
 */
package com.selrelor.tv.view.paomadeng;

import android.content.Context;
import android.widget.LinearLayout;

import com.gongwen.marqueen.MarqueeFactory2;
import com.selrelor.tv.bean.netmodel.VideoPlayEndFocuseModel;

/**
 * Crew marquee of the drama player's end screen.
 */
public class ComplexViewSeriesDetail extends MarqueeFactory2<LinearLayout, VideoPlayEndFocuseModel.DataEntity> {

    private final Context mContext;

    public ComplexViewSeriesDetail(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public LinearLayout generateMarqueeItemView(VideoPlayEndFocuseModel.DataEntity data) {
        return CrewMarqueeItems.line(mContext, data.getFuncCode(), data.getNickname());
    }
}
