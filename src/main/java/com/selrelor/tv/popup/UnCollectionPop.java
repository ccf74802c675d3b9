/*
 * Shows a full-width popup, sized to its content height and centered on the screen, holding the
 * given text. It dims nothing and has no timer or dismiss listener, so it stays up until dismiss
 * is called or the user closes it.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.tv.R;

public class UnCollectionPop {

	private Activity mContext;
	private PopupWindow mPopupWindow;
	
	public UnCollectionPop(Activity context) {
		this.mContext = context;
	}
	
	/**
	 * Each call inflates a new window and overwrites mPopupWindow, so dismiss reaches only the
	 * latest one.
	 */
	public void initPopupWindow(View view, String message) {
		LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupWindow = layoutInflater.inflate(R.layout.pop_uncollection, null, false);
		
		mPopupWindow = new PopupWindow(popupWindow, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setFocusable(true);

		TextView mTvMessage = popupWindow.findViewById(R.id.iv_pop_collection_message);
		mTvMessage.setText(message);
		mPopupWindow.showAtLocation(view, Gravity.CENTER,0,0);
	}
	
	/**
	 * Requires a prior initPopupWindow, since the window is created there.
	 */
	public void dismiss() {
		mPopupWindow.dismiss();
	}
}
