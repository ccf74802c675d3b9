/*
 * Shows a full-screen, focusable message popup centered on the screen. It holds an icon value and
 * a text message. It has no timer and no dismiss listener, and it leaves the activity alpha
 * unchanged. It stays up until dismiss is called or the user closes it.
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
import com.selrelor.tv.view.ImageTextView;

public class ToastPop {

	private Activity mContext;
	private PopupWindow mPopupWindow;
	
	public ToastPop(Activity context) {
		this.mContext = context;
	}
	
	/**
	 * image is an int passed to the ImageTextView's setText, and message is shown as given. Each
	 * call builds a new window and replaces the stored reference.
	 */
	public void initPopupWindow(View view,int image,String message) {
		LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupWindow = layoutInflater.inflate(R.layout.pop_toast, null, false);
		
		mPopupWindow = new PopupWindow(popupWindow, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setFocusable(true);

		ImageTextView mItvImage = popupWindow.findViewById(R.id.itv_pop_toast_image);
		TextView mTvMessage = popupWindow.findViewById(R.id.tv_pop_toast_message);
		mItvImage.setText(image);
		mTvMessage.setText(message);
		mPopupWindow.showAtLocation(view, Gravity.CENTER,0,0);
	}
	
	/**
	 * Closes only the window from the latest initPopupWindow call, which must have happened first.
	 */
	public void dismiss() {
		mPopupWindow.dismiss();
	}
}
