/*
 * Shows a bottom-anchored sheet offering camera, album and cancel choices for a new avatar,
 * dimming the activity window while it is visible. initPopupWindow builds and shows a fresh
 * PopupWindow on each call and routes all three taps to onClick, which forwards a camera or album
 * choice to the registered listener and then closes the sheet. The dismiss listener is the only
 * place the window alpha goes back to 1, so every way of closing undoes the dimming.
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
 * 上传头像
 */
public class UploadAvatarPop implements View.OnClickListener {

    private Activity mContext;
    private PopupWindow mPopupWindow;
    private OnUpLoadAvatarListener onUpLoadAvatarListener;

    public UploadAvatarPop(Activity context) {
        this.mContext = context;
    }

    public void initPopupWindow(View parent) {

        // Dims the host activity to 0.7 alpha; the dismiss listener set below restores it.
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = inflater.inflate(R.layout.pop_upload_avatar, null, false);
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so the outside-touch setting below takes effect and a tap
        // outside the sheet closes it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        TextView mTvCamera = (TextView) popupWindow.findViewById(R.id.tv_pop_upload_avatar_camera);
        TextView mTvAlbum = (TextView) popupWindow.findViewById(R.id.tv_pop_upload_avatar_album);
        TextView mTvCancel = (TextView) popupWindow.findViewById(R.id.tv_pop_upload_avatar_cancel);
        mTvCamera.setOnClickListener(this);
        mTvAlbum.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);

        mPopupWindow.setAnimationStyle(R.style.anim_pop_bottom);
        // Anchored to the bottom of the parent's window with no offset; the full-width layout
        // makes it a bottom sheet.
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext, 1f);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Camera and album call the listener directly, so setOnUpLoadAvatarListener must be called
        // before the sheet is shown. Cancel only closes the window.
        switch (v.getId()) {
            case R.id.tv_pop_upload_avatar_camera:
                onUpLoadAvatarListener.onUploadByCamera();
                mPopupWindow.dismiss();
                break;
            case R.id.tv_pop_upload_avatar_album:
                onUpLoadAvatarListener.onUploadByAlbum();
                mPopupWindow.dismiss();
                break;
            case R.id.tv_pop_upload_avatar_cancel:
                mPopupWindow.dismiss();
                break;
        }
    }

    public void setOnUpLoadAvatarListener(OnUpLoadAvatarListener onUpLoadAvatarListener) {
        this.onUpLoadAvatarListener = onUpLoadAvatarListener;
    }

    public interface OnUpLoadAvatarListener {
        void onUploadByCamera();

        void onUploadByAlbum();
    }
}
