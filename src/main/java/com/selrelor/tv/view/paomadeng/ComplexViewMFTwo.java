/*
 * Marquee factory for crew entries of a video-model reply. generateMarqueeItemView, which the
 * MarqueeFactory base calls, forwards funcCode, nickname and avatar to CrewMarqueeItems.complex,
 * giving the same avatar, duty and name row as ComplexViewMF.
 */
package com.selrelor.tv.view.paomadeng;

import android.content.Context;
import android.widget.RelativeLayout;

import com.gongwen.marqueen.MarqueeFactory;
import com.selrelor.tv.bean.netmodel.VideoModel;

/**
 * Crew marquee under the featured works feed.
 */
public class ComplexViewMFTwo extends MarqueeFactory<RelativeLayout, VideoModel.DataEntity.CrewEntity> {

    private final Context mContext;

    public ComplexViewMFTwo(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RelativeLayout generateMarqueeItemView(VideoModel.DataEntity.CrewEntity data) {
        return CrewMarqueeItems.complex(mContext, data.getFuncCode(), data.getNickname(), data.getAvatar());
    }
}
