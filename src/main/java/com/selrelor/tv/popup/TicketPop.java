/*
 * Builds a full-screen dialog popup, centered on the screen. type picks one of two message
 * layouts. The image comes from a URL or a drawable resource, and the popup has two labelled
 * buttons and an optional close button. Each initPopupWindow call first posts
 * BusEventCode.CODE_SHOWTOASTPOP_TRUE on the default EventBus, then fills the views and shows the
 * window. Button taps go to OnButtonClickListener without closing the popup, while the close
 * button dismisses it. Any dismissal is passed on to the optional OnDismissListener.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.ImageTextView;

import org.greenrobot.eventbus.EventBus;

public class TicketPop implements View.OnClickListener {

    private Activity mContext;
    private PopupWindow mPopupWindow;

    private OnButtonClickListener onButtonClickListener;
    private OnDismissListener onDismissListener;

    public TicketPop(Activity context) {
        this.mContext = context;

    }




    /**
     * Passes 0 as the close-button flag, so popups opened through this overload have no visible
     * close button.
     */
    public void initPopupWindow(View view,int type,String img_url,int mapId,String msg1,String msg2,String bt1,String bt2) {
        initPopupWindow(view,type,img_url,mapId,msg1,msg2,bt1,bt2,0);
    }
    /**
     * type 1 shows the single-message layout with msg1 and ignores msg2; any other type shows the
     * two-message layout with msg1 and msg2. A null or empty img_url falls back to the resource
     * mapId. iv_pop_close_visibility 0 hides the close button, and any other value shows it.
     */
    public void initPopupWindow(View view,int type,String img_url,int mapId,String msg1,String msg2,String bt1,String bt2,int iv_pop_close_visibility) {


        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow   =   layoutInflater.inflate(R.layout.pop_videoplaytoast_layout,null);
        mPopupWindow = new PopupWindow(popupWindow  ,  LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable( true );
        popupWindow.setFocusableInTouchMode( true );

        LinearLayout videoplaytoastli = popupWindow.findViewById(R.id.videoplaytoastli);
        LinearLayout type1li = popupWindow.findViewById(R.id.type1li);
        LinearLayout type2li = popupWindow.findViewById(R.id.type2li);
        TextView tv_msg1 = popupWindow.findViewById(R.id.tv_msg1);
        TextView tv_msg2 = popupWindow.findViewById(R.id.tv_msg2);
        TextView tv_msg3 = popupWindow.findViewById(R.id.tv_msg3);
        TextView tv_btn_1 = popupWindow.findViewById(R.id.tv_btn_1);
        TextView tv_btn_2 = popupWindow.findViewById(R.id.tv_btn_2);
        ImageTextView iv_pop_close = popupWindow.findViewById(R.id.iv_pop_close);

        // Posted on every call, before the views are filled and the window is shown.
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SHOWTOASTPOP_TRUE));

        if (iv_pop_close_visibility==0){
            iv_pop_close.setVisibility(View.GONE);
        }else {
            iv_pop_close.setVisibility(View.VISIBLE);
        }




        ImageView iv_pop_store_image =  popupWindow.findViewById(R.id.iv_pop_store_image);
        // For example, type 2 with msg1 "A" and msg2 "B" puts "A" in tv_msg2 and "B" in tv_msg3,
        // and type1li stays hidden.
        if (type ==1){
            type1li.setVisibility(View.VISIBLE);
            type2li.setVisibility(View.GONE);
            tv_msg1.setText(msg1);
        }else {
            type1li.setVisibility(View.GONE);
            type2li.setVisibility(View.VISIBLE);
            tv_msg2.setText(msg1);
            tv_msg3.setText(msg2);
        }

        tv_btn_1.setText(bt1);
        tv_btn_2.setText(bt2);

        if (img_url==null||TextUtils.isEmpty(img_url)){
            iv_pop_store_image.setImageResource(mapId);
        }else {
            GlideUtils.setToastPic(mContext,img_url,iv_pop_store_image);
        }
        tv_btn_1.setOnClickListener(this);
        tv_btn_2.setOnClickListener(this);
        iv_pop_close.setOnClickListener(this);



        mPopupWindow.showAtLocation(view, Gravity.CENTER,0,0);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onDismissListener!=null){
                    onDismissListener.onDismiss();
                }
            }
        });

    }

    /**
     * Requires a prior initPopupWindow; the window's dismiss listener then passes the event on to
     * onDismissListener if one is set.
     */
    public void dismiss() {
        mPopupWindow.dismiss();
    }

    /**
     * Returns false before the first initPopupWindow instead of touching the null window.
     */
    public boolean isShow(){
        return mPopupWindow != null ? mPopupWindow.isShowing() : false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pop_close:

                dismiss();
                break;

            // Neither action button dismisses the popup; the listener must call dismiss if the
            // popup should close.
            case R.id.tv_btn_1:

                if (onButtonClickListener!=null){
                    onButtonClickListener.onPopClick1();
                }
                break;

            case R.id.tv_btn_2:

                if (onButtonClickListener!=null){
                    onButtonClickListener.onPopClick2();
                }

                break;

        }
    }


    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onPopClick1();
        void onPopClick2();
    }

    /**
     * May be set before or after initPopupWindow, because the window's dismiss listener reads this
     * field only at the moment of dismissal.
     */
    public void  setOnDismissListener(OnDismissListener onDismissListener){
        this.onDismissListener = onDismissListener;
    }
    public interface OnDismissListener {
        void onDismiss();
    }

}
