/*
 * Marquee factory for crew entries of a video-play reply. generateMarqueeItemView, which the
 * MarqueeFactory base calls, forwards the entry's funcCode, nickname and avatar to
 * CrewMarqueeItems.complex, so each row shows avatar, duty and name.
 */
package com.selrelor.tv.view.paomadeng;

import android.content.Context;
import android.widget.RelativeLayout;

import com.gongwen.marqueen.MarqueeFactory;
import com.selrelor.tv.bean.netmodel.VideoPlayModel;

/**
 * Crew marquee under the works player.
 */
public class ComplexViewMF extends MarqueeFactory<RelativeLayout, VideoPlayModel.DataEntity.CrewEntity> {

    private final Context mContext;

    public ComplexViewMF(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RelativeLayout generateMarqueeItemView(VideoPlayModel.DataEntity.CrewEntity data) {
        return CrewMarqueeItems.complex(mContext, data.getFuncCode(), data.getNickname(), data.getAvatar());
    }
}
