/*
 * Bottom sheet asking whether to log out of the current account, shown with a slide-up animation
 * over a 0.7-alpha dimmed activity. Cancel simply closes it; confirm clears the session state and
 * leaves the current activity for the login screen. The database helper is created once per
 * instance in the constructor and used only on confirm to drop the ShiGuangJiModel table.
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

import com.dbutiljar.Dbutiljar;
import com.google.gson.Gson;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.ShiGuangJiModel;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.SPUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

public class QuitForBindPop implements View.OnClickListener{
    private Activity mContext;
    private PopupWindow mPopupWindow;
    Dbutiljar dbutiljar;
    public QuitForBindPop(Activity context) {
        this.mContext = context;
        dbutiljar = Dbutiljar.create(mContext);
    }

    public void initPopupWindow(View parent) {
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = mLayoutInflater
                .inflate(R.layout.pop_quit_bind, null, false);
        mPopupWindow = new PopupWindow(popupWindow, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        TextView mTvConfirm = popupWindow.findViewById(R.id.tv_pop_quit_bind_confirm);
        TextView mTvCancel = popupWindow.findViewById(R.id.tv_pop_quit_bind_cancel);
        mTvConfirm.setOnClickListener(this);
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
            // Cancel changes no state; the dismiss listener still restores the backdrop.
            case R.id.tv_pop_quit_bind_cancel:
                mPopupWindow.dismiss();
                break;
            case R.id.tv_pop_quit_bind_confirm:
                //执行退出当前账号的所有操作
                UserState.setLoginOutFlag(true);
                UserState.setOpenAppFlag(true);
                // 解除友盟推送账号
                PushAgent mPushAgent = PushAgent.getInstance(mContext);
                Gson gson = new Gson();
                // The stored user info is JSON for a DataBean; its nested user id is the alias
                // removed from push under the type user_id, and the empty callback means logout
                // carries on whatever the result.
                UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(),
                        UserLoginResModel.DataBean.class);
                mPushAgent.deleteAlias(databean.getUserInfo().getId(), "user_id", new
                        UTrack.ICallBack() {

                            @Override
                            public void onMessage(boolean isSuccess, String message) {
                            }
                        });
                // Local data tied to the account is wiped before navigation: the ShiGuangJiModel
                // table is dropped, search history is reset to an empty string, and the bind flag
                // is set to false.
                dbutiljar.dropTable(ShiGuangJiModel.class);
                SPUtils.putString(mContext, SPUtils.SEARCH_HISTORY_DATA, "");
                SPUtils.putBoolean(mContext,SPUtils.COMMENT_BIND_DATA,false);

                // The login screen is opened, then this activity is finished, then the popup is
                // dismissed, which fires the listener that restores full alpha.
                Intents.loginActivity(mContext);
                mContext.finish();
                mPopupWindow.dismiss();
                break;
        }
    }
}
