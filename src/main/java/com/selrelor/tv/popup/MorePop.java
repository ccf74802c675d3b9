/*
 * Builds a full-screen popup from the more_share layout, animated from the bottom, whose two
 * action rows, xiaxian and del, report to the caller's click listener. Every other way of closing
 * it is signalled through the event bus. The cancel row, a release above the panel and the
 * window's own dismissal each post the same CODE_SHAREPOP_VIDEOPLAY_DISMISS event. The popup never
 * calls dismiss on itself, so closing from those paths relies on whoever handles the event.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.commen.BusEventCode;

import org.greenrobot.eventbus.EventBus;

public class MorePop extends PopupWindow {
    private View mMenuView;
    private TextView txt_cancel_login;
    private TextView xiaxian;
    private TextView del;

    public MorePop(Activity context, View.OnClickListener itemsOnClick, int from) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.more_share, null);
        xiaxian = (TextView) mMenuView.findViewById(R.id.xiaxian);
        del = (TextView) mMenuView.findViewById(R.id.del);
        txt_cancel_login = (TextView) mMenuView.findViewById(R.id.txt_cancel_login);
        txt_cancel_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SHAREPOP_VIDEOPLAY_DISMISS));
            }
        });
        xiaxian.setOnClickListener(itemsOnClick);
        del.setOnClickListener(itemsOnClick);
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        mMenuView.setFocusableInTouchMode(true);
        this.setAnimationStyle(R.style.anim_pop_bottom);
        // The default backdrop is black with 0xb0 alpha, which dims the screen behind; from equal
        // to 1 swaps in a fully transparent one so nothing is dimmed.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        if (from==1) {
            dw = new ColorDrawable(0x00000000);
        }
        this.setBackgroundDrawable(dw);
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // The panel's top edge, measured within the content view, separates the backdrop
                // from the menu: with a top of 600 px, a release at y 400 posts the close event
                // and one at y 700 does not. Returning true consumes every touch on the content
                // view.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP
                        && y < height) {
                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SHAREPOP_VIDEOPLAY_DISMISS));
                }
                return true;
            }
        });
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SHAREPOP_VIDEOPLAY_DISMISS));
            }
        });
    }

}
