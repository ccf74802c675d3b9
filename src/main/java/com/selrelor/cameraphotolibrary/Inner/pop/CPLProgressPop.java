/*
 * Drives a three-state progress overlay: a manage view, a cancellable loading view with a circular
 * bar and a percent label, and a failure view that closes itself after one second. setStatus is
 * the entry point; it records the state, dismisses the popup currently held and builds a fresh
 * full-screen one, so mPopupWindow tracks one popup at a time. setProcess then updates the bar and
 * label of the manage or loading view. Each show adds the activity's fullscreen flag and each
 * popup's dismiss listener clears it; only the loading popup also notifies the OnDismissListener.
 */
package com.selrelor.cameraphotolibrary.Inner.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.cameraphotolibrary.Inner.view.CPLCircleProgressBar;
import com.selrelor.cameraphotolibrary.R;

import java.util.Timer;
import java.util.TimerTask;

public class CPLProgressPop implements View.OnClickListener {
    /**
     * Status codes for setStatus, whose switch matches the literal values 1, 2 and 3, so changing
     * these numbers alone would break the mapping.
     */
    public static int MANAGE = 1;         //管理
    public static int LOADING = 2;        //加载中
    public static int FAIL = 3;           //失败

    private Activity mContext;
    private PopupWindow mPopupWindow;
    private View parentView;

    private CPLCircleProgressBar circleProgressBar;
    private TextView mTvProcess;
    /**
     * One timer serves every fail auto-dismiss; its tasks run off the UI thread, hence the hop
     * back in FailTask.
     */
    private Timer timer = new Timer();
    /**
     * Last value given to setStatus; 0 before any call.
     */
    private int mStatus;

    private OnDismissListener onDismissListener;

    public CPLProgressPop(Activity context, View parentView) {
        this.mContext = context;
        this.parentView = parentView;
    }

    private void showManagePop() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.pop_progress_manage, null);
        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOutsideTouchable(true);                    //设置点击popWindow外让其消失
        mPopupWindow.setFocusable(true);

        circleProgressBar = (CPLCircleProgressBar) rootView.findViewById(R.id.cpb_progress);
        mTvProcess = (TextView) rootView.findViewById(R.id.tv_process);

        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //显示popupwindow
        mPopupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        //监听关闭事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });
    }

    /**
     * Unlike the other two layouts, wires this class to the cancel area and forwards the dismissal
     * to the OnDismissListener.
     */
    private void showLoadingPop() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.pop_progress_loading, null);
        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOutsideTouchable(true);                    //设置点击popWindow外让其消失
        mPopupWindow.setFocusable(true);

        circleProgressBar = (CPLCircleProgressBar) rootView.findViewById(R.id.cpb_progress);
        mTvProcess = (TextView) rootView.findViewById(R.id.tv_process);
        LinearLayout mLlCancel = (LinearLayout) rootView.findViewById(R.id.ll_cancel);
        mLlCancel.setOnClickListener(this);

        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //显示popupwindow
        mPopupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        //监听关闭事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    /**
     * Has no buttons or progress views; setStatus schedules its dismissal one second after
     * showing.
     */
    private void showFailPop() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.pop_progress_fail, null);
        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOutsideTouchable(true);                    //设置点击popWindow外让其消失
        mPopupWindow.setFocusable(true);

        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //显示popupwindow
        mPopupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        //监听关闭事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });
    }

    /**
     * True only while the last setStatus value was LOADING; dismissing the popup does not change
     * it.
     */
    public boolean isLoading() {
        if (mStatus == LOADING) {
            return true;
        } else {
            return false;
        }
    }

    public void setStatus(int status) {
        this.mStatus = status;
        // Dismissing before showing the next state fires the old popup's dismiss listener first,
        // so switching away from loading also calls the OnDismissListener. Values other than 1 to
        // 3 only update mStatus.
        switch (status) {
            case 1:
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                showManagePop();
                break;
            case 2:
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                showLoadingPop();
                break;
            case 3:
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                showFailPop();
                // FailTask captures the fail popup at this moment, so a later status change never
                // makes the timer close the newer popup.
                timer.schedule(new FailTask(), 1000);
                break;
        }

    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        if (lp.alpha == 1f) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * The bar is updated on the calling thread while the label is posted to the UI thread; the
     * null check skips updates until a manage or loading view has been shown.
     */
    public void setProcess(final float process) {
        if (circleProgressBar != null) {
            circleProgressBar.setProcess(process);
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTvProcess.setText(getProcess(process));
                }
            });
        }
    }

    /**
     * Keeps one decimal by truncation: 0.4567 gives (int) 456.7 = 456, then 456 / 10f = 45.6,
     * shown as "45.6%".
     */
    private String getProcess(float process) {
        int value = (int) (1000 * process);
        return value / 10f + "%";
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the loading layout's cancel area is wired here; dismissing runs that popup's
        // dismiss listener and so the OnDismissListener.
        if (v.getId() == R.id.ll_cancel) {
            mPopupWindow.dismiss();
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * popup is read when the task object is constructed, so at scheduling time, and it is
     * dismissed on the UI thread when the timer fires.
     */
    private class FailTask extends TimerTask {
        private final PopupWindow popup = mPopupWindow;

        @Override
        public void run() {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    popup.dismiss();
                }
            });
        }
    }
}
