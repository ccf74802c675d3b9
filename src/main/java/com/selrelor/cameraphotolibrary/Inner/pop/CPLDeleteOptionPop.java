/*
 * Shows a full-screen delete/cancel popup anchored to the bottom of a CPLBaseActivity and, when
 * delete is tapped, reports the stored order back to that activity as an event. The caller sets
 * the order with setDeleteOrder, and onClick reads it only at tap time. showPopupWindow adds the
 * window's fullscreen flag, and a button tap dismisses the popup and clears that flag again, so
 * the two calls bracket each other.
 */
package com.selrelor.cameraphotolibrary.Inner.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.cameraphotolibrary.Inner.base.CPLBaseActivity;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLEventType;
import com.selrelor.cameraphotolibrary.R;

public class CPLDeleteOptionPop implements View.OnClickListener {

    private CPLBaseActivity mActivity;
    private PopupWindow mPopupWindow;
    private TextView mTxtDelete;
    private TextView mTxtCancel;

    /**
     * Value sent as the event payload on delete; it is 0 until setDeleteOrder is called.
     */
    private int mDeleteOrder;

    public int getDeleteOrder() {
        return mDeleteOrder;
    }

    public void setDeleteOrder(int deleteOrder) {
        this.mDeleteOrder = deleteOrder;
    }

    public CPLDeleteOptionPop(Activity activity) {
        // The cast requires a CPLBaseActivity, because onClick calls its receiveEvent; any other
        // Activity fails here with a ClassCastException.
        mActivity = (CPLBaseActivity) activity;
    }

    public void showPopupWindow(View parent) {
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_cpldelete_option, null, false);
        mTxtDelete = (TextView) view.findViewById(R.id.txt_delete);
        mTxtDelete.setOnClickListener(this);
        mTxtCancel = (TextView) view.findViewById(R.id.txt_cancel);
        mTxtCancel.setOnClickListener(this);

        // The PopupWindow is built only on the first call; later calls reuse it and only run
        // showAtLocation again.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT, false);
            // Not focusable, not outside-touchable and without a background, so neither an outside
            // touch nor the back key closes it; within this class only onClick dismisses it.
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setFocusable(false);
            mPopupWindow.setBackgroundDrawable(null);
            mPopupWindow.getContentView().setFocusable(true);
        }

        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        mPopupWindow.dismiss();
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (v.getId() == R.id.txt_delete) {
            // The order travels as its decimal string, so an order of 3 is sent as "3".
            mActivity.receiveEvent(CPLEventType.CPLEventTypeDeleteOptionLinkWord, String.valueOf(mDeleteOrder));
        } else if (v.getId() == R.id.txt_cancel) {

        }

    }

}
