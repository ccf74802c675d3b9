/*
 * Shows a centered confirm prompt over the given activity and dims that activity's window while it
 * is shown. Each initPopupWindow call sets the window alpha to 0.7 and builds a new PopupWindow.
 * The popup's dismiss listener sets the alpha back to 1 when it closes. The cancel button closes
 * the prompt itself. The confirm button only notifies OnButtonClickListener, which must call
 * dismiss to close it.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.CommonUtils;

/**
 * Centered confirm popup without a picture: a title, a message, a cancel button and a confirm
 * button. Dims the activity while shown.
 */
public class NoImgPop implements View.OnClickListener {
    private Activity mContext;
    /**
     * This is replaced on each initPopupWindow call; dismiss acts only on the latest one.
     */
    private PopupWindow mPopupWindow;
    private OnButtonClickListener onButtonClickListener;

    public NoImgPop(Activity context) {
        mContext = context;
    }

    /**
     * type 1 shows the title above the message; any other type shows the message alone. Button 1
     * only closes the popup; button 2 goes to the listener, which decides whether to close it.
     */
    public void initPopupWindow(View parent, int type, String title, String content, String btn1, String btn2) {
        // The dimming is undone only by the dismiss listener below, so the activity stays dim
        // until this popup is dismissed.
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = layoutInflater.inflate(R.layout.pop_no_img, null);
        mPopupWindow = new PopupWindow(popupWindow, RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(true);

        TextView tvTitle = popupWindow.findViewById(R.id.tv_pop_no_img_title);
        TextView tvContent = popupWindow.findViewById(R.id.tv_pop_no_img_content);
        TextView tvBtn1 = popupWindow.findViewById(R.id.tv_btn_1);
        TextView tvBtn2 = popupWindow.findViewById(R.id.tv_btn_2);

        // For example, type 1 shows the title above the message, while type 2 with the same title
        // hides it.
        if (type == 1) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        // The message is always shown, unlike the title.
        tvContent.setText(content);
        tvBtn1.setText(btn1);
        tvBtn2.setText(btn2);
        tvBtn1.setOnClickListener(this);
        tvBtn2.setOnClickListener(this);

        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Setting the alpha back to exactly 1 also makes setBackgroundAlpha clear
                // FLAG_DIM_BEHIND.
                CommonUtils.setBackgroundAlpha(mContext, 1f);
            }
        });
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_1:
                // Cancel closes the popup, and the dismiss listener then restores the activity's
                // brightness.
                dismiss();
                break;
            case R.id.tv_btn_2:
                // The popup stays open, and the activity stays dim, unless the listener calls
                // dismiss. With no listener set, the tap does nothing.
                if (onButtonClickListener != null) {
                    onButtonClickListener.onPopClick2();
                }
                break;
            default:
                break;
        }
    }

    public interface OnButtonClickListener {
        //确定按钮
        void onPopClick2();
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
}
