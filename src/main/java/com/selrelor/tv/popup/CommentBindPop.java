/*
 * Centered dialog asking the user to bind a phone number before commenting; it dims the host to
 * 0.7 alpha until dismissed. Part of its fixed message is a clickable span that opens a web page
 * through an ACTION_VIEW intent. Confirm and cancel each notify the registered listener and then
 * close the dialog. Outside taps also close it, without any callback.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.CommonUtils;

public class CommentBindPop implements View.OnClickListener {

    private Activity mContext;

    private PopupWindow mPopupWindow;

    private OnButtonClickListener onButtonClickListener;

    public CommentBindPop(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * 初始化popup
     */
    public void initPopupWindow(View parent) {
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);
        View popupWindow = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_comment_bind, null, false);
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        TextView content = (TextView) popupWindow.findViewById(R.id.tv_pop_comment_bind_content);
        TextView confirm = (TextView) popupWindow.findViewById(R.id.tv_pop_comment_bind_confirm);
        TextView cancel = (TextView) popupWindow.findViewById(R.id.tv_pop_comment_bind_cancel);

        String str = "应《互联网跟帖评论服务管理规定》，发言评论需先绑定手机号";
        SpannableString string = new SpannableString(str);
        // The span covers characters 1 to 15 of the message, because end index 16 is exclusive.
        // Changing the text means moving these indices too.
        string.setSpan(new MyClickText(mContext), 1, 16, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(string);
        // LinkMovementMethod routes taps to the ClickableSpan; without it the span would only be
        // styled.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the span from showing a background color when pressed.
        content.setHighlightColor(Color.TRANSPARENT);

        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);

        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext, 1f);
            }
        });
    }

    /**
     * Requires initPopupWindow first, since mPopupWindow is only assigned there.
     */
    public void dismiss() {
        mPopupWindow.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The listener runs before dismiss, so it sees the dialog still showing. Both buttons
            // close the dialog even when no listener is set.
            case R.id.tv_pop_comment_bind_confirm:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onConfirmClick();
                }
                dismiss();
                break;
            case R.id.tv_pop_comment_bind_cancel:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onCancelClick();
                }
                dismiss();
                break;
        }
    }

    /**
     * Draws the linked phrase in the recommend color without an underline and opens the page on
     * tap.
     */
    class MyClickText extends ClickableSpan {

        private Context context;

        public MyClickText(Context context) {
            this.context = context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // The color comes from the context passed in, while the click handler starts the
            // activity from the outer mContext.
            ds.setColor(context.getResources().getColor(R.color.color_recommend));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
            Uri uri = Uri.parse("http://www.cac.gov.cn/2017-08/25/c_1121541842.htm");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Started from the outer activity, so the intent needs no new-task flag.
            mContext.startActivity(intent);
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onConfirmClick();

        void onCancelClick();
    }
}
