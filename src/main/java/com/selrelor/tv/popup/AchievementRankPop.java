/*
 * Shows a full-screen grade ranking popup that slides in from the bottom. While it is open the
 * activity behind it is dimmed to 0.7 alpha. Opening the popup lays out a RecyclerView whose
 * adapter has a header with its own close control, and starts a request for the grade list. A
 * successful response replaces the adapter's rows. The dismiss listener restores full alpha, and a
 * top bar is shown only while the list is scrolled away from its start.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.GradeDataBean;
import com.selrelor.tv.bean.GradeListBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.menu.AchievementRankAdapter;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.LogUtils;

import java.util.ArrayList;

public class AchievementRankPop implements View.OnClickListener {
    private Activity mContext;
    private PopupWindow mPopupWindow;
    /**
     * Empty list handed to the adapter at creation; replaceData later swaps in the response's
     * rows.
     */
    private ArrayList<GradeDataBean> rankList = new ArrayList<>();
    private AchievementRankAdapter rankAdapter;

    public AchievementRankPop(Activity mContext) {
        this.mContext = mContext;
    }

    public void initPopupWindow(View parent) {
        // Dimmed before the window appears; the dismiss listener sets the alpha back to 1.
        CommonUtils.setBackgroundAlpha(mContext,0.7f);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = inflater.inflate(R.layout.pop_achievement_rank, null, false);
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        RelativeLayout close = (RelativeLayout) popupWindow.findViewById(R.id.rl_close);
        RecyclerView rank = (RecyclerView) popupWindow.findViewById(R.id.rv_rank);
        rank.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rankAdapter = new AchievementRankAdapter(R.layout.item_achievement_grade, rankList);
        // The header sits above the rows, so replaceData below changes only the rows beneath it.
        rankAdapter.addHeaderView(getHeader());
        rank.setAdapter(rankAdapter);



        RelativeLayout top = (RelativeLayout) popupWindow.findViewById(R.id.rl_top);

        close.setOnClickListener(this);

        mPopupWindow.setAnimationStyle(R.style.anim_pop_bottom);
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext,1f);
            }
        });

        // canScrollVertically(-1) is true once the list has moved down from its start, so the top
        // bar shows then and hides again at the top.
        rank.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (rank.canScrollVertically(-1)) {
                    top.setVisibility(View.VISIBLE);
                } else {
                    top.setVisibility(View.GONE);
                }

            }
        });
        // Sent after the window is shown, so the list shows only the header until the response
        // arrives.
        requestList();
    }

    private View getHeader(){
        View header = View.inflate(mContext,R.layout.header_achievement_grade,null);
        RelativeLayout closeHeader = header.findViewById(R.id.rl_close_header);

        closeHeader.setOnClickListener(this);
        return header;
    }

    /**
     * Reads the stored user JSON; with no parsed user or no token it returns without a request and
     * the list stays empty.
     */
    private void requestList(){
        Gson gson = new Gson();
        UserLoginResModel.DataBean bean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if(bean == null || bean.getToken() == null)
            return;

        // Sent with a client header and a bearer authorization header from the stored token,
        // tagged with this popup, cached under a fixed key.
        OkGo.<String>get("https://api.app.example/game/achievement/grade")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + bean.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body text goes through GradeListBean.getBean, and its data becomes
                        // the adapter's rows.
                        String result = response.body().toString();
                        LogUtils.d(result);
                        GradeListBean resultBean = GradeListBean.getBean(result);
                        rankAdapter.replaceData(resultBean.data);
                    }
                });
    }

    /**
     * Does nothing if initPopupWindow has not run.
     */
    public void dismiss() {
        if(mPopupWindow != null)
            mPopupWindow.dismiss();
    }

    @Override
    public void onClick(View view) {
        // The close control in the layout and the one in the header both dismiss the popup.
        switch (view.getId()) {
            case R.id.rl_close:
                dismiss();
                break;
            case R.id.rl_close_header:
                dismiss();
                break;
        }
    }
}
