/*
 * Marquee factory for crew entries of a profile's work list. generateMarqueeItemView passes
 * funcCode and nickname to CrewMarqueeItems.line, so each row shows duty and name without an
 * avatar.
 */
package com.selrelor.tv.view.paomadeng;

import android.content.Context;
import android.widget.LinearLayout;

import com.gongwen.marqueen.MarqueeFactory;
import com.selrelor.tv.bean.netmodel.ProfileWorkListModel;

/**
 * Crew marquee of a profile's works.
 */
public class ComplexViewProfileWork extends MarqueeFactory<LinearLayout, ProfileWorkListModel.DataEntity.CrewEntity> {

    private final Context mContext;

    public ComplexViewProfileWork(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public LinearLayout generateMarqueeItemView(ProfileWorkListModel.DataEntity.CrewEntity data) {
        return CrewMarqueeItems.line(mContext, data.getFuncCode(), data.getNickname());
    }
}
