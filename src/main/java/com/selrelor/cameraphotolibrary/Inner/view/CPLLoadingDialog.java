/*
 * A modal loading dialog sized to the screen width minus a margin, showing a text label and a
 * spinning progress image. Each showLoading overload can set the text or add FLAG_FULLSCREEN to
 * the host activity's window, and every one ends in the no-argument showLoading. That method
 * attaches a fresh rotation animation before show(). hideLoading cancels that animation and
 * dismisses the dialog, so it needs a showLoading call first.
 */
package com.selrelor.cameraphotolibrary.Inner.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrelor.cameraphotolibrary.Inner.util.CPLManufacturer;
import com.selrelor.cameraphotolibrary.R;

public class CPLLoadingDialog extends Dialog {

    private ImageView progress;

    private boolean isNotShowStatus;
    private Activity activity;
    private TextView dialogText;

    public CPLLoadingDialog(Context context) {
        super(context);
        init(context);
    }

    public CPLLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected CPLLoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        // The fullscreen overloads and hideLoading reach the status bar through the activity.
        activity = (Activity) context;
        setContentView(R.layout.view_loading_dialog);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is the display width minus whatever dip2px returns for 48. For example, if the
        // display is 1080 wide and dip2px gives 144, the dialog is 936 wide.
        lp.width = CPLManufacturer.getDisplayWidth(context) - CPLManufacturer.dip2px(context, 48);

        window.setGravity(Gravity.CENTER);
        // Changes to lp only reach the window once setAttributes is called.
        window.setAttributes(lp);

        progress = (ImageView) findViewById(R.id.progress);
        dialogText = (TextView) findViewById(R.id.dialog_text);
    }

    //传入文字
    public void showLoading(String showStr) {
        isNotShowStatus = false;
        dialogText.setText(showStr);
        showLoading();
    }

    //传入文字，以及是否需要将状态栏隐藏
    public void showLoading(String showStr, boolean isNotShowStatus) {
        if (isNotShowStatus) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        dialogText.setText(showStr);
        showLoading();
    }

    //传入是否需要将状态栏隐藏
    public void showLoading(boolean isNotShowStatus) {
        if (isNotShowStatus) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        showLoading();
    }

    //显示加载框
    public void showLoading() {
        isNotShowStatus = false;
        // It spins 360000000 degrees over 1000000000 ms, which is 0.36 degrees per ms. That is one
        // full turn per second at a constant speed with the linear interpolator, running for about
        // eleven and a half days.
        RotateAnimation animation = new RotateAnimation(0, 360000000, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000000000);
        animation.setInterpolator(new LinearInterpolator());
        // With fillAfter false, the rotation is not kept once the animation ends or is cancelled.
        animation.setFillAfter(false);
        // A new animation replaces any earlier one on each call, so hideLoading always cancels the
        // latest.
        progress.setAnimation(animation);
        progress.setVisibility(View.VISIBLE);
        show();
    }

    //隐藏加载框
    public void hideLoading() {
        if (isNotShowStatus) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // getAnimation returns the animation set by showLoading. If showLoading was never called
        // it is null, and this line throws.
        progress.getAnimation().cancel();
        progress.setVisibility(View.GONE);
        dismiss();
    }

    /**
     * Updates the label in place, while the dialog is visible or not, without restarting the
     * animation.
     */
    public void changeShowText(String text) {
        dialogText.setText(text);
    }
}
