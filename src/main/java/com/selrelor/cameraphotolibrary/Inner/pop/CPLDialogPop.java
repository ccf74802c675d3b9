/*
 * Builds a configurable dialog on a full-screen PopupWindow, with an optional title and content
 * and two buttons whose taps go to an OnButtonClickListener. The Builder inflates the layout and
 * writes text, colors and visibility straight into those views. build() then passes the same views
 * to the private constructor and shows the popup at once, so callers have no separate show step.
 * Because build() already displays it, setOnButtonClickListener is called on the returned instance
 * while the dialog is visible; a tap before that only dismisses. Showing also adds the activity's
 * fullscreen flag.
 */
package com.selrelor.cameraphotolibrary.Inner.pop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.cameraphotolibrary.R;

public class CPLDialogPop implements View.OnClickListener {
    private PopupWindow mPopupWindow;
    private View rootView, parentView;
    private Activity mContext;
    private TextView mTvTitle, mTvContent, mTvLeft, mTvRight;
    private OnButtonClickListener onButtonClickListener;

    /**
     * Takes the inflated root and its text views from the Builder, so the popup displays whatever
     * the Builder setters already applied to them.
     */
    private CPLDialogPop(Builder builder) {
        this.mContext = builder.mContext;
        this.parentView = builder.parentView;
        this.rootView = builder.rootView;
        this.mTvTitle = builder.mTvTitle;
        this.mTvContent = builder.mTvContent;
        this.mTvLeft = builder.mTvLeft;
        this.mTvRight = builder.mTvRight;
    }

    /**
     * Called from build(), so each Builder.build() creates and shows one new window.
     */
    protected void show() {
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Match-parent in both dimensions so the layout fills the screen; being focusable with a
        // background drawable set lets the back key dismiss it.
        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());  //要为popWindow设置一个背景才有效
        mPopupWindow.setOutsideTouchable(true);                    //设置点击popWindow外让其消失
        mPopupWindow.setFocusable(true);

        initListener();

        //显示popupwindow
        mPopupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        //监听关闭事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    private void initListener() {
        mTvLeft.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by view id; the listener runs before dismiss, and without a
        // listener a tap just closes the dialog.
        if (v.getId() == R.id.tv_pop_left_button) {
            if (onButtonClickListener != null) {
                onButtonClickListener.onLeftButtonClick();
            }
            mPopupWindow.dismiss();
        } else if (v.getId() == R.id.tv_pop_right_button) {
            if (onButtonClickListener != null) {
                onButtonClickListener.onRightButtonClick();
            }
            mPopupWindow.dismiss();
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onLeftButtonClick();

        void onRightButtonClick();
    }

    /**
     * Builder类
     */
    public static class Builder {
        private Activity mContext;
        private View parentView, rootView;
        private TextView mTvTitle, mTvContent, mTvLeft, mTvRight;

        /**
         * Inflates in the constructor so that every setter can write directly into the views;
         * parentView is kept only as the anchor for showing.
         */
        public Builder(Activity context, View parentView) {
            this.mContext = context;
            this.parentView = parentView;
            initView();
        }

        private void initView() {
            rootView = LayoutInflater.from(mContext).inflate(R.layout.pop_dialog, null);
            mTvTitle = (TextView) rootView.findViewById(R.id.tv_pop_title);
            mTvContent = (TextView) rootView.findViewById(R.id.tv_pop_content);
            mTvLeft = (TextView) rootView.findViewById(R.id.tv_pop_left_button);
            mTvRight = (TextView) rootView.findViewById(R.id.tv_pop_right_button);
        }

        public Builder setTitle(String title) {
            // Sets the text and forces the view visible regardless of its layout default; the
            // content setter does the same.
            mTvTitle.setText(title);
            mTvTitle.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setTitleColor(int color) {
            mTvTitle.setTextColor(color);
            return this;
        }

        public Builder setContent(String content) {
            mTvContent.setText(content);
            mTvContent.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setContentColor(int color) {
            mTvContent.setTextColor(color);
            return this;
        }

        /**
         * The button setters change only text or color and never visibility, while initListener
         * wires both buttons to onClick.
         */
        public Builder setLeftButtonText(String leftText) {
            mTvLeft.setText(leftText);
            return this;
        }

        public Builder setLeftButtonColor(int color) {
            mTvLeft.setTextColor(color);
            return this;
        }

        public Builder setRightButtonText(String rightText) {
            mTvRight.setText(rightText);
            return this;
        }

        public Builder setRightButtonColor(int color) {
            mTvRight.setTextColor(color);
            return this;
        }

        /**
         * Shows the popup as a side effect before returning it, so it must run where parentView
         * can host a window.
         */
        public CPLDialogPop build() {
            CPLDialogPop dialogPop = new CPLDialogPop(this);
            dialogPop.show();
            return dialogPop;
        }
    }
}
