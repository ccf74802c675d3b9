/*
 * Shows a full-screen tip popup centered over a dimmed activity, and reports clicks on its one
 * action button and its close area to a caller-supplied listener. initPopupWindow must run first.
 * It builds the window, lowers the activity alpha to 0.7 and routes both views to this class's
 * onClick. Its dismiss listener later sets the alpha back to 1.0. setText only works between
 * initPopupWindow and dismiss, because the button reference is set in the first and cleared in the
 * second.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.CommonUtils;

public class SpeedCardClickTipPop implements View.OnClickListener {

    private Activity mContext;
    private PopupWindow mPopupWindow;
    private SpeedCardClickTipPop.OnButtonClickListener onButtonClickListener;
    /**
     * Non-null only from initPopupWindow until dismiss; setText checks it, so calls outside that
     * span do nothing.
     */
    TextView tv_btn_1;

    public SpeedCardClickTipPop(Activity context) {
        this.mContext = context;
    }

    public void initPopupWindow(View view) {
        CommonUtils.setBackgroundAlpha(mContext ,0.7f);
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow   =   layoutInflater.inflate(R.layout.pop_speed_card,null);
        mPopupWindow = new PopupWindow(popupWindow  ,  LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable( true );
        popupWindow.setFocusableInTouchMode( true );



        // The close area gets this class as its listener; onClick dismisses the popup and calls
        // onPopClose.
        RelativeLayout iv_pop_close = popupWindow.findViewById(R.id.iv_pop_close);
        tv_btn_1 = popupWindow.findViewById(R.id.tv_btn_1);

        iv_pop_close.setOnClickListener(this);
        tv_btn_1.setOnClickListener(this);

        // The dismiss listener is attached right after showing and before any tap can dismiss, so
        // the alpha reset runs whenever the window closes.
        mPopupWindow.showAtLocation(view, Gravity.CENTER,0,0);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopupWindow.dismiss();
                CommonUtils.setBackgroundAlpha(mContext ,1.0f);
            }
        });


    }

    /**
     * Requires a prior initPopupWindow, since mPopupWindow is only created there. Clearing
     * tv_btn_1 turns later setText calls into no-ops.
     */
    public void dismiss(){
        mPopupWindow.dismiss();
        if (tv_btn_1!=null){
            tv_btn_1=null;
        }


    }

    /**
     * Returns false before initPopupWindow rather than touching the null window.
     */
    public boolean isShow() {
        return mPopupWindow != null ? mPopupWindow.isShowing() : false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The action button leaves the popup open; the listener decides whether to close it.
            case R.id.tv_btn_1:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onPopClick1();
                }
                break;
            case R.id.iv_pop_close:
                dismiss();
                if (onButtonClickListener != null) {
                    onButtonClickListener.onPopClose();
                }
                break;

        }
    }


    public void setText(String text) {
        if (tv_btn_1!=null){
            tv_btn_1.setText(text);
        }


    }


    public void setOnButtonClickListener(SpeedCardClickTipPop.OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }


    public interface OnButtonClickListener {
        void onPopClick1();

        void onPopClose();
    }
}
