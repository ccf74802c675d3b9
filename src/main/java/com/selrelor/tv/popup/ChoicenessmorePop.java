/*
 * Full-screen transparent popup with share and report actions whose clicks go to the caller's
 * listener. It never dismisses itself. Cancel, a tap above the panel and the window's own
 * dismissal each post a dismiss event on the default EventBus and leave the subscriber to close
 * it. The event code depends on from: 1 gives the choiceness code and any other value the
 * video-play code.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.commen.BusEventCode;

import org.greenrobot.eventbus.EventBus;

/**
 * 精选更多操作弹窗
 */
public class ChoicenessmorePop extends PopupWindow {

    private View mMenuView;
    private TextView share, jubao, txt_cancel_login;
    /**
     * Origin flag: 1 selects the choiceness dismiss code, any other value the video-play one.
     */
    private int from;

    public ChoicenessmorePop(Activity context, View.OnClickListener itemsOnClick,int from) {
        super(context);
        this.from=from;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_choicenessmore, null);
        share = (TextView) mMenuView.findViewById(R.id.share);
        jubao = (TextView) mMenuView.findViewById(R.id.jubao);
        txt_cancel_login = (TextView) mMenuView
                .findViewById(R.id.txt_cancel_login);

        // 取消
        txt_cancel_login.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Cancel only posts the event; the popup stays open until a subscriber reacts.
                if(from == 1) {
                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_CHOICENESSMORE_DISMISS));
                } else {
                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_VIDEOPLAYSSMORE_DISMISS));
                }
            }
        });
        // 设置按钮监听
        share.setOnClickListener(itemsOnClick);
        jubao.setOnClickListener(itemsOnClick);

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        mMenuView.setFocusableInTouchMode(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.anim_pop_bottom);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Top of the action panel in the content's coordinates. A finger lifted above it,
                // for example y = 200 with the top at 900, counts as an outside tap.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        if (from == 1) {
                            EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_CHOICENESSMORE_DISMISS));
                        } else {
                            EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_VIDEOPLAYSSMORE_DISMISS));
                        }
                    }
                }
                // Returning true consumes every touch that reaches the content view, whether or
                // not it ends above the panel.
                return true;
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Posting from the dismiss listener means a subscriber also hears about dismissals
                // that started elsewhere.
                Log.e("onKeyDown", "event");
                if(from == 1) {
                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_CHOICENESSMORE_DISMISS));
                } else {
                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_VIDEOPLAYSSMORE_DISMISS));
                }
            }
        });
    }
}
