/*
 * Bottom sheet with delete and cancel actions for a comment; it dims the host to 0.7 alpha until
 * it closes. Delete notifies the registered listener and then closes the sheet. Cancel and outside
 * taps only close it.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.cameraphotolibrary.Inner.util.CPLMethod;
import com.selrelor.tv.R;
import com.selrelor.tv.utils.CommonUtils;

public class CommentDeletePop implements View.OnClickListener {

    private Activity mContext;

    private PopupWindow mPopupWindow;

    private OnButtonClickListener onButtonClickListener;

    public CommentDeletePop(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * 初始化popup
     */
    public void initPopupWindow(View parent) {
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);
        View popupWindow = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_comment_delete, null, false);
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        TextView mReport = (TextView) popupWindow.findViewById(R.id.txt_comment_delete);
        TextView mCancel = (TextView) popupWindow.findViewById(R.id.txt_comment_cancel);
        mReport.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        // The animation style is set before showAtLocation so that it applies to this showing.
        mPopupWindow.setAnimationStyle(R.style.anim_pop_bottom);
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the host's alpha whichever way the sheet closes.
                CommonUtils.setBackgroundAlpha(mContext, 1f);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Highlights the tapped view before handling the click.
        CPLMethod.highlight(view);
        switch (view.getId()) {
            case R.id.txt_comment_delete:
                // Deletion itself is left to the listener; with none set, the tap just closes the
                // sheet.
                if (onButtonClickListener != null) {
                    onButtonClickListener.onDeleteClick();
                }
                mPopupWindow.dismiss();
                break;
            case R.id.txt_comment_cancel:
                mPopupWindow.dismiss();
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Callback for the delete action.
     */
    public interface OnButtonClickListener {
        void onDeleteClick();
    }
}
