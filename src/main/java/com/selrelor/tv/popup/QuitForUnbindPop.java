/*
 * Bottom sheet offered when logging out, with three choices: bind the account, cancel, or confirm
 * logout. Binding opens AccountManageActivity and closes the sheet without touching session state;
 * cancel only closes it. Confirm runs the logout sequence, which differs from the bound-account
 * variant by not dropping any database table. The activity is dimmed to 0.7 alpha while the sheet
 * is up and restored on every dismissal.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.setting.AccountManageActivity;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.SPUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

public class QuitForUnbindPop implements View.OnClickListener{
    private Activity mContext;
    private PopupWindow mPopupWindow;

    public QuitForUnbindPop(Activity context) {
        this.mContext = context;
    }

    public void initPopupWindow(View parent) {
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = mLayoutInflater
                .inflate(R.layout.pop_quit_unbind, null, false);
        mPopupWindow = new PopupWindow(popupWindow, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        TextView mTvConfirm = popupWindow.findViewById(R.id.tv_pop_quit_unbind_confirm);
        TextView mTvBind = popupWindow.findViewById(R.id.tv_pop_quit_unbind_bind);
        TextView mTvCancel = popupWindow.findViewById(R.id.tv_pop_quit_unbind_cancel);

        mTvConfirm.setOnClickListener(this);
        mTvBind.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);

        mPopupWindow.setAnimationStyle(R.style.anim_pop_bottom);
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
        switch (v.getId()) {
            case R.id.tv_pop_quit_unbind_bind:
                //绑定
                Intents.startActivity(mContext, AccountManageActivity.class);
                mPopupWindow.dismiss();
                break;
            case R.id.tv_pop_quit_unbind_cancel:
                mPopupWindow.dismiss();
                break;
            case R.id.tv_pop_quit_unbind_confirm:
                //执行退出当前账号的所有操作
                UserState.setLoginOutFlag(true);
                UserState.setOpenAppFlag(true);
                // 解除友盟推送账号
                PushAgent mPushAgent = PushAgent.getInstance(mContext);
                Gson gson = new Gson();
                // User info is parsed from its stored JSON string into a DataBean just to reach
                // the user id, which is the alias removed from push under the type user_id. The
                // callback is empty, so logout continues regardless of the result.
                UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(),
                        UserLoginResModel.DataBean.class);
                mPushAgent.deleteAlias(databean.getUserInfo().getId(), "user_id", new
                        UTrack.ICallBack() {

                            @Override
                            public void onMessage(boolean isSuccess, String message) {
                            }
                        });
                // Search history is reset to an empty string and the bind flag is cleared, so the
                // next login starts without the previous user's history or bind state.
                SPUtils.putString(mContext, SPUtils.SEARCH_HISTORY_DATA, "");
                SPUtils.putBoolean(mContext,SPUtils.COMMENT_BIND_DATA,false);

                // Finishing this activity after launching login leaves login as the screen the
                // user lands on; the popup is dismissed last, which restores full alpha.
                Intents.loginActivity(mContext);
                mContext.finish();
                mPopupWindow.dismiss();
                break;
        }
    }
}
