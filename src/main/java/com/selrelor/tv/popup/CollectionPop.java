/*
 * Shows a centered, focusable popup with a single message line, with no dimming and no buttons of
 * its own. initPopupWindow builds and shows it and must run before dismiss, which closes it.
 * Outside touches also close it.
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

import com.selrelor.tv.R;

public class CollectionPop {
    private Activity mContext;
    private PopupWindow mPopupWindow;

    public CollectionPop(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * 初始化popup
     */
    public void initPopupWindow(View parent, String message) {
        View popupWindow = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_collection, null, false);
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        TextView mTvMessage = (TextView) popupWindow.findViewById(R.id.iv_pop_collection_message);

        // The message is shown exactly as given.
        mTvMessage.setText(message);

        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);

    }

    /**
     * Requires an earlier initPopupWindow, since mPopupWindow is only assigned there.
     */
    public void dismiss() {
        mPopupWindow.dismiss();
    }
}
