/*
 * Marquee factory for crew entries nested under a liked game in a profile's like list.
 * generateMarqueeItemView passes only funcCode and nickname to CrewMarqueeItems.line, so these
 * rows carry duty and name but no avatar.
 */
package com.selrelor.tv.view.paomadeng;

import android.content.Context;
import android.widget.LinearLayout;

import com.gongwen.marqueen.MarqueeFactory;
import com.selrelor.tv.bean.netmodel.ProfileLikeListModel;

/**
 * Crew marquee of a profile's liked dramas.
 */
public class ComplexViewProfileLike extends MarqueeFactory<LinearLayout, ProfileLikeListModel.DataEntity.GamesEntity.CrewEntity> {

    private final Context mContext;

    public ComplexViewProfileLike(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public LinearLayout generateMarqueeItemView(ProfileLikeListModel.DataEntity.GamesEntity.CrewEntity data) {
        return CrewMarqueeItems.line(mContext, data.getFuncCode(), data.getNickname());
    }
}
