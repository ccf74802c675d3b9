/*
 * Shows a full-screen, centered result card for the end of a chapter and dims the host activity to
 * 0.7 alpha while it is open. initPopupWindow builds and shows the window and stores it in
 * mPopupWindow, which dismiss and isShow then read, so it must run before dismiss. Opening fades
 * the backdrop in and slides the card in. Closing reverses both and removes the window after a 350
 * ms delay, so the 300 ms animations can finish. Taps on the backdrop or the close icon close it,
 * and the main button is passed to the registered listener.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.ImageTextView;

public class ChapterEndPop implements View.OnClickListener {

    /**
     * Card body and backdrop are kept as fields because dismiss animates them after
     * initPopupWindow has returned.
     */
    RelativeLayout chapterendrl;
    RelativeLayout bgchapterend;

    private Activity mContext;

    private PopupWindow mPopupWindow;

    private OnButtonClickListener onButtonClickListener;

    public ChapterEndPop(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * 初始化popup
     */
    public void initPopupWindow(View parent, int played, String endname, String img, String text, String msg) {
        // Dims the host window; the dismiss listener below restores full alpha.
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);
        View popupWindow = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_chapterend, null);
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The window itself takes no focus while its content view can, and outside touches are
        // allowed.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setFocusableInTouchMode(true);


        bgchapterend = (RelativeLayout) popupWindow.findViewById(R.id.bgchapterend);
        chapterendrl = (RelativeLayout) popupWindow.findViewById(R.id.chapterendrl);
        ImageView pop_chapterend_topiv = (ImageView) popupWindow.findViewById(R.id.pop_chapterend_topiv);
        TextView tv_msg1 = (TextView) popupWindow.findViewById(R.id.tv_msg1);
        RelativeLayout tv_btn_2 = (RelativeLayout) popupWindow.findViewById(R.id.tv_btn_2);
        TextView tv_msgprocron = (TextView) popupWindow.findViewById(R.id.tv_msgprocron);
        TextView btntext = (TextView) popupWindow.findViewById(R.id.btntext);
        ImageTextView iv_pop_close = (ImageTextView) popupWindow.findViewById(R.id.iv_pop_close);




        // Only played == 1 shows the unlocked state with the image URL, endname and text. Any
        // other value shows the fixed hint image and message and hides the detail line.
        if (played==1) {
            GlideUtils.setNetImage3(mContext,img,pop_chapterend_topiv);
           // Concatenating with an empty string turns a null endname into the text "null" rather
           // than throwing.
           tv_msg1.setText("" +  endname);
           tv_msgprocron.setVisibility(View.VISIBLE);
            tv_msgprocron.setText("" + text);
        } else {
            pop_chapterend_topiv.setImageResource(R.mipmap.image_hint_achievment_comeon);
            tv_msg1.setText("尚未解锁，继续加油！");
            tv_msgprocron.setVisibility(View.GONE);
        }

        // The button label is set in both states.
        btntext.setText(msg);

        tv_btn_2.setOnClickListener(this);
        iv_pop_close.setOnClickListener(this);
        // The backdrop fills the window, so a tap anywhere outside the card reaches it and closes
        // the popup.
        bgchapterend.setOnClickListener(this);


        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopupWindow.dismiss();
                CommonUtils.setBackgroundAlpha(mContext, 1f);
            }
        });

        // Status 0 leaves the backdrop visible as it fades from 0 to 1.
        alphaAnimation(bgchapterend, 0, 1, 0);
        showAnimation(chapterendrl);
    }

    /**
     * Starts both closing animations together, then removes the window 350 ms later, after the 300
     * ms animations. The views it animates exist only after initPopupWindow.
     */
    public void dismiss() {
        dismissAnimation(chapterendrl);
        alphaAnimation(bgchapterend, 1, 0, 1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPopupWindow.dismiss();
            }
        }, 350);
    }

    /**
     * Returns false when no window has been built yet.
     */
    public boolean isShow() {
        return mPopupWindow == null ? false : mPopupWindow.isShowing();
    }

    @Override
    public void onClick(View view) {
        // The backdrop and the close icon both run the animated dismiss. The button only notifies
        // the listener and leaves the popup open.
        switch (view.getId()) {

            case R.id.bgchapterend:
                dismiss();
                break;
            case R.id.iv_pop_close:
                dismiss();
                break;
            case R.id.tv_btn_2:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onPopClick2();
                }
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Callback for the card's main button.
     */
    public interface OnButtonClickListener {
        void onPopClick2();
    }

    //平移动画
    private void showAnimation(View view) {

        //Y轴，从上方移入
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -100, 0);
        // The card starts 100 px above its place and slides down over 300 ms while fading in.
        translateAnimation.setDuration(300);//设置动画持续时间
        //透明渐变到不透明
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);

        // With false, each child keeps its own interpolator; both children use the same 300 ms
        // duration.
        AnimationSet animationSet = new AnimationSet(false);
        //添加动画
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);

        view.setAnimation(animationSet);
        //启动动画
        view.startAnimation(animationSet);
        view.setVisibility(View.VISIBLE);
    }

    //向下位移动画
    private void dismissAnimation(View view) {

        //Y轴，下移
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, 100);
        // Mirror of showAnimation: the card moves 100 px down and fades out, then is left
        // invisible.
        translateAnimation.setDuration(300);//设置动画持续时间
        //不透明渐变到透明
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(false);
        //添加动画
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        view.setAnimation(animationSet);
        //启动动画
        view.startAnimation(animationSet);
        view.setVisibility(View.INVISIBLE);
    }

    //渐变动画  status:0 显示 ；  status:1 隐藏
    private void alphaAnimation(View view, int start, int end, int status) {

        //透明度
        AlphaAnimation alphaAnimation = new AlphaAnimation(start, end);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);

        view.setAnimation(alphaAnimation);
        //启动动画
        view.startAnimation(alphaAnimation);

        // Status 0 shows the view; any other value sets it to GONE right after the animation
        // starts.
        if (status == 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

    }
}
