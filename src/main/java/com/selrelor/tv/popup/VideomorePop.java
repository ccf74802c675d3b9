/*
 * Builds a full-screen bottom menu with a transparent background for a played video, whose share,
 * xiaxian and shanchu rows report to the caller's click listener. Neither the cancel row nor a tap
 * above the panel closes the window; both post CODE_VIDEOPLAYSSMORE_DISMISS and leave closing to
 * its subscriber. When the window does close, the dismiss listener posts the same event again.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.commen.BusEventCode;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频播放的更多操作弹框
 *
 */

public class VideomorePop extends PopupWindow {

    private View mMenuView;
    private TextView share;
    private TextView xiaxian;
    private TextView shanchu;
    private TextView txt_cancel_login;


    public VideomorePop(final Activity context,OnClickListener itemsOnClick ) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_videoplaymore, null);
        share = (TextView) mMenuView.findViewById(R.id.share);
        xiaxian = (TextView) mMenuView.findViewById(R.id.xiaxian);
        shanchu = (TextView) mMenuView.findViewById(R.id.shanchu);
        txt_cancel_login = (TextView) mMenuView.findViewById(R.id.txt_cancel_login);
        txt_cancel_login.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts an event instead of closing, so the menu stays open until a subscriber
                // dismisses it.
                EventBus.getDefault().post(new BaseBusEvent<String>(BusEventCode.CODE_VIDEOPLAYSSMORE_DISMISS));
            }
        });

        share.setOnClickListener(itemsOnClick);
        xiaxian.setOnClickListener(itemsOnClick);
        shanchu.setOnClickListener(itemsOnClick);
        this.setContentView(mMenuView);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        mMenuView.setFocusableInTouchMode(true);
        this.setAnimationStyle(R.style.anim_pop_bottom);
        // Color.alpha(0) is 0, which gives a fully transparent background; having a background set
        // lets the window handle outside touches and the back key.
        ColorDrawable dw = new ColorDrawable(Color.alpha(0));

        this.setBackgroundDrawable(dw);
        mMenuView.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // The top of pop_layout within the root view marks where the panel begins; a
                // finger lifted above it counts as a tap outside.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        EventBus.getDefault().post(new BaseBusEvent<String>(BusEventCode.CODE_VIDEOPLAYSSMORE_DISMISS));
                    }
                }
                // Consumes every touch that reaches the root, so the UP that follows a DOWN is
                // delivered to this listener.
                return true;
            }
        });
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Logs each dismissal before the event is posted.
                Log.e("onKeyDown", "event");
                EventBus.getDefault().post(new BaseBusEvent<String>(BusEventCode.CODE_VIDEOPLAYSSMORE_DISMISS));
            }
        });
    }
}
