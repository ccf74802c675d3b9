/*
 * Bottom sheet for choosing a cover action, in one of two modes selected by isDelete. Delete mode
 * shows only delete and cancel; the other mode shows album, camera and cancel. Every click
 * forwards to the matching OnButtonClickListener method when one is set, then dismisses. The
 * background alpha is set to 0.7 on show and back to 1 on dismiss.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.CommonUtils;

/**
 * 上传封面弹窗
 */
public class CoverPop implements View.OnClickListener {

    private Activity mContext;
    private PopupWindow mPopupWindow;

    /**
     * Optional; each branch of onClick checks it before calling.
     */
    private OnButtonClickListener onButtonClickListener;

    public CoverPop(Activity context) {
        this.mContext = context;
    }


    /**
     * isDelete true hides album and camera with their separators; false hides delete with its
     * separator; cancel stays visible in both modes.
     */
    public void initPopupWindow(View parent, boolean isDelete) {
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = layoutInflater.inflate(R.layout.pop_cover, null, false);

        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        TextView album = (TextView) popupWindow.findViewById(R.id.tv_pop_cover_album);
        TextView camera = (TextView) popupWindow.findViewById(R.id.tv_pop_cover_camera);
        TextView delete = (TextView) popupWindow.findViewById(R.id.tv_pop_cover_delete);
        TextView cancel = (TextView) popupWindow.findViewById(R.id.tv_pop_cover_cancel);

        // Separator lines are hidden together with their buttons so no stray divider remains.
        View lineDelete = popupWindow.findViewById(R.id.line_delete);
        View lineAlbum = popupWindow.findViewById(R.id.line_album);
        View lineCamera = popupWindow.findViewById(R.id.line_camera);

        album.setOnClickListener(this);
        camera.setOnClickListener(this);
        delete.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // All four listeners were attached before this, so hidden buttons keep listeners but
        // cannot be tapped while GONE.
        if(!isDelete){
            delete.setVisibility(View.GONE);
            lineDelete.setVisibility(View.GONE);
        }else{
            album.setVisibility(View.GONE);
            camera.setVisibility(View.GONE);
            lineAlbum.setVisibility(View.GONE);
            lineCamera.setVisibility(View.GONE);
        }

        mPopupWindow.setAnimationStyle(R.style.anim_pop_bottom);
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext, 1f);
            }
        });
    }


    /**
     * Every branch dismisses whether or not a listener is set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pop_cover_album: {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onAlbumClick();
                }
                mPopupWindow.dismiss();
            }
            break;

            case R.id.tv_pop_cover_camera: {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onCameraClick();
                }
                mPopupWindow.dismiss();
            }
            break;

            case R.id.tv_pop_cover_delete: {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onDeleteClick();
                }
                mPopupWindow.dismiss();
            }
            break;
            // Cancel also notifies the listener, so callers can react to an explicit cancel;
            // outside touches dismiss without any callback.
            case R.id.tv_pop_cover_cancel: {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onCancelClick();
                }
                mPopupWindow.dismiss();
            }
            break;
        }
    }

    /**
     * One method per button; an implementer must provide all four even in a mode where some
     * buttons are hidden.
     */
    public interface OnButtonClickListener {
        void onAlbumClick();

        void onCameraClick();

        void onDeleteClick();

        void onCancelClick();
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
}
