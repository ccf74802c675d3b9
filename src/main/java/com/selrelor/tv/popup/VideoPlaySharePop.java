/*
 * Builds a full-screen share sheet. Every share target reports to the caller's click listener,
 * while the cancel row, a tap above the panel and dismissal each map the dismissfrom code to a
 * specific EventBus event. from picks the header text, the backdrop and whether the copy row
 * shows; dismissfrom picks the layout and the event. Cancel and outside taps mostly just post an
 * event and leave closing to its subscriber; only dismissfrom 0 closes the window directly. The
 * dismiss listener runs the optional callback and then posts one more event.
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
import com.selrelor.tv.db.AppSharedPreferences;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频播放的分享弹框
 *
 */

public class VideoPlaySharePop extends PopupWindow {

    /**
     * Copy of the dismissfrom argument, read by the listeners: 1, 3 and 4 each have their own
     * event, 0 closes directly, and any other value posts CODE_SHAREPOP_VIDEOPLAY_DISMISS.
     */
    private int dismissfromint=0;//弹框从哪里进入的
    private View mMenuView;
    private TextView weixin;
    private TextView pengyouquan;
    private TextView qq;
    private TextView xinlang;
    private TextView qqkongjian;
    private TextView fuzhi;
    private TextView jubao;
    TextView sharetitle;
    private TextView txt_cancel_login;
    private TextView downvideo;
    private OnDismissCallBack onDismissCallBack;

    public VideoPlaySharePop(final Activity context, OnClickListener itemsOnClick ,final int from,final int dismissfrom) {
        super(context);
        dismissfromint=dismissfrom;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_share2, null);
        // For dismissfrom 2 the video-play layout replaces pop_share2, and only it has the
        // downvideo row. In every other case downvideo stays null, which is why its listener below
        // is guarded by the same check.
        if(dismissfrom==2){
            mMenuView = inflater.inflate(R.layout.pop_share_videoplay, null);
            downvideo=(TextView)mMenuView.findViewById(R.id.downvideo);
        }
        sharetitle = (TextView) mMenuView.findViewById(R.id.sharetitle);
        weixin = (TextView) mMenuView.findViewById(R.id.weixin);
        pengyouquan = (TextView) mMenuView.findViewById(R.id.pengyouquan);
        qq = (TextView) mMenuView.findViewById(R.id.qq);
        xinlang = (TextView) mMenuView.findViewById(R.id.xinlang);
        qqkongjian = (TextView) mMenuView.findViewById(R.id.kongjian);
        fuzhi = (TextView) mMenuView.findViewById(R.id.fuzhi);
        jubao = (TextView) mMenuView.findViewById(R.id.jubao);

        // Stored share count. With from 1 the reward header shows only while the count is below 3:
        // a count of 2 shows it, and 3 falls through to the next checks.
        int sharenum = AppSharedPreferences.getInt("SHARENUM", 0);
        // The from check wins over dismissfrom, so from 1 with count 0 and dismissfrom 2 still
        // gets the reward header. Every remaining case, including 6 and 7, gets the same plain
        // header.
        if(from==1&&sharenum<3){
            sharetitle.setText("分享奖励应援棒");
        }else if(dismissfrom==2){
            sharetitle.setText("喜欢的视频，可以保存哦");
        }else if(dismissfrom==6||dismissfrom==7){
            sharetitle.setText("分享到");
        }else{
            sharetitle.setText("分享到");
        }
        // from 3 hides the copy row; its click listener is still attached below.
        if(from==3){
            fuzhi.setVisibility(View.GONE);
        }else{
            fuzhi.setVisibility(View.VISIBLE);
        }
        txt_cancel_login = (TextView) mMenuView.findViewById(R.id.txt_cancel_login);
        txt_cancel_login.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: dismissfrom 3 posts CODE_SHAREPOP_FINDSHARE_DISMISS and leaves the
                // sheet open until a subscriber closes it. dismissfrom 0 calls dismiss, which
                // fires the dismiss listener below.
                if(dismissfromint==1){
                    EventBus.getDefault().post(new BaseBusEvent<String>(BusEventCode.CODE_SHAREPOP_DISMISS));
                }else if(dismissfromint==3){
                    EventBus.getDefault().post(new BaseBusEvent<String>(BusEventCode.CODE_SHAREPOP_FINDSHARE_DISMISS));
                }else if(dismissfromint==4){
                    EventBus.getDefault().post(new BaseBusEvent<String>(BusEventCode.CODE_SHAREPOP_buxiangqing_DISMISS));
                }else{
                    if(dismissfromint==0){
                        dismiss();
                    }else{
                        EventBus.getDefault().post(new BaseBusEvent<String>(BusEventCode.CODE_SHAREPOP_VIDEOPLAY_DISMISS));
                    }

                }
            }
        });

        weixin.setOnClickListener(itemsOnClick);
        pengyouquan.setOnClickListener(itemsOnClick);
        qq.setOnClickListener(itemsOnClick);
        xinlang.setOnClickListener(itemsOnClick);
        qqkongjian.setOnClickListener(itemsOnClick);
        fuzhi.setOnClickListener(itemsOnClick);
        jubao.setOnClickListener(itemsOnClick);
        if(dismissfrom==2){
            downvideo.setOnClickListener(itemsOnClick);
        }
        this.setContentView(mMenuView);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        mMenuView.setFocusableInTouchMode(true);
        this.setAnimationStyle(R.style.anim_pop_bottom);
        // Color.alpha(0) is 0, so from 1 gets a fully transparent backdrop instead of the parsed
        // tint.
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#b0000000"));
        if (from == 1) {
            dw = new ColorDrawable(Color.alpha(0));
        }
        this.setBackgroundDrawable(dw);
        mMenuView.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // The top of pop_layout within the root view marks where the panel starts; a
                // finger lifted above it counts as a tap outside.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        if(dismissfromint==1){
                            EventBus.getDefault().post(new BaseBusEvent<String>(BusEventCode.CODE_SHAREPOP_DISMISS));
                        }else if(dismissfromint==3){
                            EventBus.getDefault().post(new BaseBusEvent<String>(BusEventCode.CODE_SHAREPOP_FINDSHARE_DISMISS));
                        }else if(dismissfromint==4){
                            EventBus.getDefault().post(new BaseBusEvent<String>(BusEventCode.CODE_SHAREPOP_buxiangqing_DISMISS));
                        }else{
                            if(dismissfromint==0){
                                dismiss();
                            }else{
                                EventBus.getDefault().post(new BaseBusEvent<String>(BusEventCode.CODE_SHAREPOP_VIDEOPLAY_DISMISS));
                            }

                        }
                    }
                }
                // Returning true consumes every touch that reaches the root view, including the
                // DOWN needed to receive the later UP.
                return true;
            }
        });
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                Log.e("onKeyDown", "event");
                if (VideoPlaySharePop.this.onDismissCallBack != null) {
                    VideoPlaySharePop.this.onDismissCallBack.onDismiss();
                }
                // Unlike cancel, dismissfrom 0 falls to the else branch here and posts
                // CODE_SHAREPOP_VIDEOPLAY_DISMISS after the callback has run.
                if(dismissfromint==1){
                    EventBus.getDefault().post(new BaseBusEvent<String>(BusEventCode.CODE_SHAREPOP_DISMISS));
                }else if(dismissfromint==3){
                    EventBus.getDefault().post(new BaseBusEvent<String>(BusEventCode.CODE_SHAREPOP_FINDSHARE_DISMISS));
                }else if(dismissfromint==4) {
                    EventBus.getDefault().post(new BaseBusEvent<String>(BusEventCode.CODE_SHAREPOP_buxiangqing_DISMISS));
                }
                else{
                    EventBus.getDefault().post(new BaseBusEvent<String>(BusEventCode.CODE_SHAREPOP_VIDEOPLAY_DISMISS));
                }
            }
        });
    }

    public void setOnDismissCallBack(OnDismissCallBack onDismissCallBack) {
        this.onDismissCallBack = onDismissCallBack;
    }

    public interface OnDismissCallBack {
        void onDismiss();
    }
}
