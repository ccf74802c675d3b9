/*
 * Shows a centered full-screen dialog with an image, one or two message lines and two buttons,
 * dimming the activity while it is open. initPopupWindow fills one of two text layouts according
 * to type, loads the image from a URL with Glide or falls back to a drawable resource, and posts
 * CODE_SHOWTOASTPOP_TRUE. A button tap only reaches the listener, which decides whether to close,
 * while the optional close icon posts CODE_VIDEORESUME and then dismisses.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.ImageTextView;

import org.greenrobot.eventbus.EventBus;

public class VideoPlayToastPop implements View.OnClickListener {

    private Activity mContext;
    private PopupWindow mPopupWindow;


    private OnButtonClickListener onButtonClickListener;


    public VideoPlayToastPop(Activity context) {
        this.mContext = context;
    }


    /**
     * Same as the full form with cloaeshow 0, so the close icon stays hidden.
     */
    public void initPopupWindow(View parent, int type, String imgurl,int mapResId, String msg1,String msg2,String btnmsg1,String btnmsg2) {
        initPopupWindow(parent,type,imgurl,mapResId,msg1,msg2,btnmsg1,btnmsg2,0);
    }
    public void initPopupWindow(View parent, int type,String imgurl, int mapResId, String msg1,String msg2,String btnmsg1,String btnmsg2,int cloaeshow) {
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow =  inflater.inflate(R.layout.pop_videoplaytoast_layout, null);
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The window takes no focus, while its content view is made focusable below.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(true);


        popupWindow.setFocusable(true);
        popupWindow.setFocusableInTouchMode(true);


        LinearLayout layout=(LinearLayout)popupWindow.findViewById(R.id.videoplaytoastli);
        LinearLayout type1li=(LinearLayout)popupWindow.findViewById(R.id.type1li);
        LinearLayout type2li=(LinearLayout)popupWindow.findViewById(R.id.type2li);
        TextView tv_msg1=(TextView) popupWindow.findViewById(R.id.tv_msg1);
        TextView tv_msg2=(TextView) popupWindow.findViewById(R.id.tv_msg2);
        TextView tv_msg3=(TextView) popupWindow.findViewById(R.id.tv_msg3);
        TextView tv_btn_1=(TextView) popupWindow.findViewById(R.id.tv_btn_1);
        TextView tv_btn_2=(TextView) popupWindow.findViewById(R.id.tv_btn_2);
        ImageTextView iv_pop_close=(ImageTextView) popupWindow.findViewById(R.id.iv_pop_close);
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SHOWTOASTPOP_TRUE));
        // Only 0 hides the close icon; any other value, such as 1, shows it.
        if(cloaeshow==0){
            iv_pop_close.setVisibility(View.GONE);
        }else{
            iv_pop_close.setVisibility(View.VISIBLE);
        }
        ImageView iv_pop_store_image = (ImageView) popupWindow.findViewById(R.id.iv_pop_store_image);
        // type 1 shows msg1 alone in type1li and ignores msg2; any other type shows msg1 and msg2
        // in type2li.
        if(type==1){
            type1li.setVisibility(View.VISIBLE);
            type2li.setVisibility(View.GONE);
            tv_msg1.setText(msg1);
        }else{
            type1li.setVisibility(View.GONE);
            type2li.setVisibility(View.VISIBLE);
            tv_msg2.setText(msg1);
            tv_msg3.setText(msg2);
        }
        tv_btn_1.setText(btnmsg1);
        tv_btn_2.setText(btnmsg2);
        // A null or empty imgurl falls back to mapResId, so a caller without a URL must pass a
        // valid drawable id.
        if(imgurl!=null&& !TextUtils.isEmpty(imgurl)){
            GlideUtils.setToastPic(mContext,imgurl,iv_pop_store_image);
        }else{
            iv_pop_store_image.setImageResource(mapResId);
        }

        tv_btn_1.setOnClickListener(this);
        tv_btn_2.setOnClickListener(this);
        iv_pop_close.setOnClickListener(this);



        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the window alpha that was dimmed at the start, whichever way the dialog
                // closed.
                mPopupWindow.dismiss();
                CommonUtils.setBackgroundAlpha(mContext, 1f);
            }
        });

    }

    /**
     * Call this only after initPopupWindow, because mPopupWindow is used here without a check.
     */
    public void dismiss() {


        mPopupWindow.dismiss();

    }

    public boolean isShow() {
        return  mPopupWindow != null ? mPopupWindow.isShowing() : false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_1:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onPopClick1();
                }
                break;
            case R.id.tv_btn_2:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onPopClick2();
                }
                break;
            // Posts the resume event before closing; a close through dismiss() or an outside touch
            // posts nothing.
            case R.id.iv_pop_close:
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_VIDEORESUME));
                dismiss();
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
}
