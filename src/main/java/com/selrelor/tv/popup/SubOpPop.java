/*
 * Presents a bottom sheet of up to five options plus a cancel row over a dimmed activity. The
 * number of option rows shown equals the number of entries in the given WorksDataBean's
 * opMaterialIds. initPopupWindow builds the window, routes every row to onClick, hides the surplus
 * rows and their dividers, then shows the sheet at the bottom. An option tap calls its numbered
 * callback and then dismisses, while cancel only dismisses. Every dismissal goes through the
 * dismiss listener, which sets the activity alpha back from 0.7 to 1.0.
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
import com.selrelor.tv.bean.WorksDataBean;
import com.selrelor.tv.utils.CommonUtils;

public class SubOpPop implements View.OnClickListener {

    private Activity mContext;
    private PopupWindow mPopupWindow;
    private OnButtonClickListener onButtonClickListener;

    public SubOpPop(Activity context) {
        this.mContext = context;
    }

    /**
     * worksDataBean and its opMaterialIds list must be non-null, since size() is called without a
     * check.
     */
    public void initPopupWindow(View view , WorksDataBean worksDataBean) {
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = layoutInflater.inflate(R.layout.pop_sub_op, null, false);

        mPopupWindow = new PopupWindow(popupWindow, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        TextView op1 = popupWindow.findViewById(R.id.tv_pop_sub_op_1);
        TextView op2 = popupWindow.findViewById(R.id.tv_pop_sub_op_2);
        TextView op3 = popupWindow.findViewById(R.id.tv_pop_sub_op_3);
        TextView op4 = popupWindow.findViewById(R.id.tv_pop_sub_op_4);
        TextView op5 = popupWindow.findViewById(R.id.tv_pop_sub_op_5);
        TextView cancel = popupWindow.findViewById(R.id.tv_pop_sub_op_cancel);
        // Views v1 to v5 are hidden together with the option of the same number.
        View v1 = popupWindow.findViewById(R.id.v_pop_sub_op_1);
        View v2 = popupWindow.findViewById(R.id.v_pop_sub_op_2);
        View v3 = popupWindow.findViewById(R.id.v_pop_sub_op_3);
        View v4 = popupWindow.findViewById(R.id.v_pop_sub_op_4);
        View v5 = popupWindow.findViewById(R.id.v_pop_sub_op_5);

        op1.setOnClickListener(this);
        op2.setOnClickListener(this);
        op3.setOnClickListener(this);
        op4.setOnClickListener(this);
        op5.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // 按选项数量隐藏多余的选项和分隔线
        switch (worksDataBean.opMaterialIds.size()) {
            case 0:
                op1.setVisibility(View.GONE);
                v1.setVisibility(View.GONE);
            case 1:
                op2.setVisibility(View.GONE);
                v2.setVisibility(View.GONE);
            case 2:
                op3.setVisibility(View.GONE);
                op4.setVisibility(View.GONE);
                op5.setVisibility(View.GONE);
                v3.setVisibility(View.GONE);
                v4.setVisibility(View.GONE);
                v5.setVisibility(View.GONE);
                break;
            // Cases 3 and 4 break immediately. Size 3 keeps op1 to op3, and size 4 hides only row
            // 5. A size of 5 or more matches no case and leaves all five rows visible.
            case 3:
                op4.setVisibility(View.GONE);
                op5.setVisibility(View.GONE);
                v4.setVisibility(View.GONE);
                v5.setVisibility(View.GONE);
                break;
            case 4:
                op5.setVisibility(View.GONE);
                v5.setVisibility(View.GONE);
                break;
        }

        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext, 1.0f);
            }
        });

    }

    /**
     * Requires initPopupWindow to have created the window.
     */
    public void dismiss() {
        mPopupWindow.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each option notifies before dismissing, so the callback runs while the sheet is
            // still showing.
            case R.id.tv_pop_sub_op_1:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onOp1Click();
                }
                dismiss();
                break;
            case R.id.tv_pop_sub_op_2:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onOp2Click();
                }
                dismiss();
                break;
            case R.id.tv_pop_sub_op_3:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onOp3Click();
                }
                dismiss();
                break;
            case R.id.tv_pop_sub_op_4:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onOp4Click();
                }
                dismiss();
                break;
            case R.id.tv_pop_sub_op_5:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onOp5Click();
                }
                dismiss();
                break;
            // Cancel reports nothing to the listener; it only closes the sheet, which restores the
            // alpha.
            case R.id.tv_pop_sub_op_cancel:
                dismiss();
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * A caller must implement all five callbacks even when fewer rows are shown; a hidden row
     * never fires its callback.
     */
    public interface OnButtonClickListener {
        void onOp1Click();

        void onOp2Click();

        void onOp3Click();

        void onOp4Click();

        void onOp5Click();
    }
}
