package com.selrelor.tv.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.adapter.VideoPlayCrewAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.netmodel.VideoInitBean;
import com.selrelor.tv.commen.BusEventCode;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen laid over the player before a drama starts: it lists the leading roles with the
 * player's starting favour for each, and its start button posts CODE_VIDEOINIT_DISMISS, on which
 * the player starts and destroys this view. It takes every touch below it until then.
 */
public class VideoPlayInitializeView extends RelativeLayout {

    public FrameLayout fatherLayout;

    private RelativeLayout mRlLoading;
    private TextView mTvStart;
    private VideoPlayCrewAdapter adapter;

    public VideoPlayInitializeView(Context context) {
        super(context);
        init(context);
    }

    public VideoPlayInitializeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflated straight into this view, so the returned layout is this view itself.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_videoplay_initialize, this, true);
        RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.rv_videoplay_initialize);
        mRlLoading = (RelativeLayout) layout.findViewById(R.id.rl_loading);
        mTvStart = (TextView) layout.findViewById(R.id.tv_videoplay_initialize_start);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The list starts empty with the loading cover showing; both change only in setData.
        adapter = new VideoPlayCrewAdapter(R.layout.item_videoplay_crew, null);
        recyclerView.setAdapter(adapter);
        // Touches on the background stop here, so the player below cannot be used yet.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mTvStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This view does not remove itself; whoever handles the event must call destory.
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_VIDEOINIT_DISMISS));
            }
        });
    }

    /**
     * isArchive 1 means the player has a saved progress in this drama, so the button continues it.
     */
    public void setData(Activity activity, VideoInitBean.DataEntity data, int isArchive) {
        mRlLoading.setVisibility(GONE);
        adapter.replaceData(data.getFeels());
        // Any isArchive other than 1 gives the start label.
        mTvStart.setText(isArchive == 1 ? "继续剧情" : "开始剧情");
    }

    public void destory() {
        // fatherLayout, when set, wins over the actual parent; otherwise only a FrameLayout parent
        // gives the view up, and under any other parent it stays.
        if (fatherLayout != null) {
            fatherLayout.removeView(this);
        } else if (getParent() instanceof FrameLayout) {
            ((FrameLayout) getParent()).removeView(this);
        }
    }
}
