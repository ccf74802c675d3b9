/*
 * Shows one app-wide, non-cancelable loading dialog, with or without a hint line. The dialog is
 * held in static fields so any caller can close it later with closeLoading. Each show first
 * dismisses any dialog that is still showing.
 */
package com.selrelor.tv.popup;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selrelor.tv.R;

public class LoadingDialog {

	public static ProgressDialog dialog;
	public static TextView hintTxt;
	
	public static void showLoading(Context context, String hintStr) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog = null;
		}
		View view = View.inflate(context, R.layout.dialog_loading, null);
		dialog = new ProgressDialog(context, R.style.loading);
		hintTxt = (TextView) view.findViewById(R.id.hintTxt);
		hintTxt.setVisibility(View.VISIBLE);
		hintTxt.setText(hintStr);
		// Back presses and outside taps cannot close it, so every show needs a matching
		// closeLoading call.
		dialog.setCancelable(false);
		dialog.show();
		// Set after show() because ProgressDialog builds its own layout when first shown, which
		// would replace a view set earlier.
		dialog.setContentView(view);
	}

	public static void showLoading(Context context) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog = null;
		}
		View view = View.inflate(context, R.layout.dialog_loading, null);
		dialog = new ProgressDialog(context, R.style.loading);
		hintTxt = (TextView) view.findViewById(R.id.hintTxt);
		hintTxt.setVisibility(View.GONE);
		dialog.setCancelable(false);
		dialog.show();
		dialog.setContentView(view);
	}


	public static void closeLoading() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

}
