/*
 * Shows a bottom popup with delete and cancel actions for one comment. Before the user taps
 * delete, the owner sets mCommentId, position and mCommentListView; it then calls initPopupWindow
 * with an anchor view. Delete closes the popup and passes the id and position to
 * CommentListView.deleteComment. The activity window is dimmed while the popup is up, and the
 * dismiss listener restores it however the popup closes.
 */
package com.selrelor.tv.view.comment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.cameraphotolibrary.Inner.util.CPLMethod;
import com.selrelor.tv.R;

/**
 * 评论删除弹窗
 */

public class CommentDeletePop implements View.OnClickListener {

    private Activity mContext;
    private PopupWindow mPopupWindow;
    public String mCommentId;
    public int position;
    public CommentListView mCommentListView;

    public CommentDeletePop(Activity context) {
        mContext = context;
    }

    /**
     * Builds a new PopupWindow on each call and shows it full width at the bottom of the parent's
     * window.
     */
    public void initPopupWindow(View parent) {
        setBackgroundAlpha(0.5f);
        View layout = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_comment_delete, null, false);
        mPopupWindow = new PopupWindow(layout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // A background drawable together with outside-touchable lets a touch outside close the
        // popup, which then runs the dismiss listener below.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        TextView mReport = (TextView) layout.findViewById(R.id.txt_comment_delete);
        TextView mCancel = (TextView) layout.findViewById(R.id.txt_comment_cancel);

        mReport.setOnClickListener(this);

        mCancel.setOnClickListener(this);

        mPopupWindow.setAnimationStyle(R.style.anim_pop_bottom);
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Any value other than exactly 1f sets the alpha and adds FLAG_DIM_BEHIND. A value of 1f
     * clears the flag again, so 0.5f dims the window and 1f restores it.
     */
    private void setBackgroundAlpha(float f) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = f;
        if (lp.alpha == 1f) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }


    @Override
    public void onClick(View view) {
        CPLMethod.highlight(view);
        switch (view.getId()) {
            case R.id.txt_comment_delete:
                // Dismissing first restores the window through the dismiss listener. deleteComment
                // then needs mCommentListView to have been set.
                mPopupWindow.dismiss();
                mCommentListView.deleteComment(mCommentId, position);
                break;
            case R.id.txt_comment_cancel:
                mPopupWindow.dismiss();
                break;
        }
    }
}
