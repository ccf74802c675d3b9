/*
 * Shows the games of a search result in a vertical list and keeps one row marked as the adapter's
 * current position. initView builds the list, sizes items from the screen width and, each time a
 * scroll settles, lets getPositionAndOffset choose the current row from whether its v_center
 * marker is visible. initData fills the list from the activity's SearchResultDataBean. A row click
 * opens the series detail screen, and the subscribe button posts a toggle whose success is passed
 * back to the adapter. onDestroy pauses and then releases the adapter's video.
 */
package com.selrelor.tv.business.search;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.Game;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.SearchResultDataBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.view.CustomGifHeader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索结果
 */

public class SearchResultGameFragment extends BaseFiveFragment {

    private SearchResultActivity mContext;
    private SearchResultDataBean resultDataBean;
    /**
     * Backing list handed to the adapter constructor; the item click reads the game id from it by
     * position.
     */
    private List<Game> mdatas = new ArrayList<Game>();
    private SearchResultGameAdapter searchResultGameAdapter;
    private RecyclerView recyclerView;
    private XRefreshView xRefreshView;
    private LinearLayoutManager layoutManager;
    private long PlayVideoTime = 0;
    int width;


    /**
     * Last position passed to the adapter's setPosition. It starts at 0 to match initData's
     * setPosition(0), and it lets the idle-scroll check skip repeated calls when the first row has
     * not changed.
     */
    private int currentPosition;

    public static SearchResultGameFragment newInstance() {
        Bundle args = new Bundle();
        SearchResultGameFragment mFragment = new SearchResultGameFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_result_game;
    }

    @Override
    protected void initView() {

        // The cast requires the host to be SearchResultActivity; initData also reads the result
        // bean from it.
        mContext = (SearchResultActivity) getActivity();

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        width = wm.getDefaultDisplay().getWidth();

        // Item height is the screen width less 40dp, times 1.32. For example, a screen 1080px wide
        // at density 3 gives (1080 − 120) × 1.32 = 1267.2, which rounds to 1267.
        int vdieoheight = Math.round((width - dp2px(40)) * 1.32F);

        recyclerView = (RecyclerView) mRootView.findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) mRootView.findViewById(R.id.xrefreshview);

        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        searchResultGameAdapter = new SearchResultGameAdapter(R.layout.item_search_result_game_list, mdatas, mContext, vdieoheight);
        searchResultGameAdapter.setUpFetchEnable(false); // 是否可以显示上拉布局
        searchResultGameAdapter.setUpFetching(false);//是否正在上拉加载中
        recyclerView.setAdapter(searchResultGameAdapter);

        /* 设置动画 */
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);

        xRefreshView.setMoveForHorizontal(true);
        //设置上拉加载时是否静默(无加载更多)模式
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        // Pull refresh and load-more are both off, so the list changes only through replaceData in
        // initData.
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(false);// 是否禁止下拉时，下拉头部移动
        xRefreshView.setMoveFootWhenDisablePullLoadMore(false);// 是否禁止上拉时，底部部移动

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    Log.e("newState", "" + newState);
                    // 0 is RecyclerView.SCROLL_STATE_IDLE, so the current row is recomputed once
                    // scrolling stops rather than on every frame.
                    if (newState == 0) {
                        getPositionAndOffset();
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

        // Precondition: the activity must already hold a result bean whose data.games is set; a
        // null anywhere on that path throws here.
        resultDataBean = mContext.getResultDataBean();
        searchResultGameAdapter.replaceData(resultDataBean.data.games);
        searchResultGameAdapter.setPosition(0);

    }

    @Override
    protected void setListener() {

        searchResultGameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                IntentToGameBean intentToGameBean = new IntentToGameBean();
                intentToGameBean.setId(mdatas.get(position).id);
                intentToGameBean.setDraft(false);
                intentToGameBean.setCommentId("");
                // The id comes from mdatas and isTrailer from getItem; both refer to the same row
                // only while mdatas is the adapter's data list.
                intentToGameBean.setIsTrailer(((Game)searchResultGameAdapter.getItem(position)).isTrailer);
                intentToGameBean.setMaterialId("");
                intentToGameBean.setBitmap("");

                Intents.seriesDetailActivity(mContext, intentToGameBean);

            }
        });

        searchResultGameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_item_search_result_list_subscribe:
                        // Sends the row's id and its current isSub; subscribe inverts the flag
                        // before posting.
                        subscribe(
                                ((Game)searchResultGameAdapter.getItem(position)).id,
                                ((Game)searchResultGameAdapter.getItem(position)).isSub);
                        break;
                }
            }

        });
    }

    /**
     * Handler传值回调
     *
     * @param msg
     */
    @Override
    public void handleMsgFragment(Message msg) {

    }

    /**
     * 点击监听
     *
     * @param v
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Runs when a scroll settles and takes the first laid-out child. If that child's v_center
     * marker is off screen and a second child exists, the second row becomes current; otherwise
     * the first does. The first branch calls setPosition even when the row is unchanged, while the
     * second calls it only when the row differs from currentPosition.
     */
    private void getPositionAndOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View firstView = layoutManager.getChildAt(0);
        if (firstView != null) {
            int firstPosition = layoutManager.getPosition(firstView);
            View firstPoint = firstView.findViewById(R.id.v_center);
            // The size check is always true for a real adapter position, so in effect only the
            // visibility of the marker decides.
            // It stays on the first row when no second child is laid out.
            if (!isViewOnScreen(firstPoint) && firstPosition < searchResultGameAdapter.getData().size() + 1
                    && layoutManager.getChildCount() > 1) {
                View secondView = layoutManager.getChildAt(1);
                int secondPosition = layoutManager.getPosition(secondView);
                searchResultGameAdapter.setPosition(secondPosition);
                currentPosition = secondPosition;
            } else {
                if (currentPosition != firstPosition) {
                    searchResultGameAdapter.setPosition(firstPosition);
                    currentPosition = firstPosition;
                }
            }
        }
    }
    /**
     * The result comes from getLocalVisibleRect, which returns true when any part of the view is
     * visible and fills rect with that part, replacing the screen bounds set here.
     */
    private boolean isViewOnScreen(View view) {
        Point p = new Point();
        mContext.getWindowManager().getDefaultDisplay().getSize(p);
        int screenWidth = p.x;
        int screenHeight = p.y;

        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        int[] location = new int[2];
        //获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
        view.getLocationInWindow(location);
        return view.getLocalVisibleRect(rect);
    }


    /**
     * Adds 0.5 before truncating, which rounds to the nearest pixel. For example, 15dp at density
     * 1.5 is 22.5, plus 0.5 gives 23.
     */
    protected int dp2px(float dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Toggles the subscription: isSub 1 sends 0, and any other value sends 1. It needs stored user
     * info with a token from UserState; without one it returns with no request and no message.
     */
    public void subscribe(String gameId, int isSub){

        final int subscribe;

        if (isSub==1){
            subscribe=0;
        }else {
            subscribe=1;
        }

        Gson gson = new Gson();
        UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (dataBean != null) {
            if (dataBean.getToken() == null) {
                return;
            }
        }else { return; }

        // The request is tagged with this fragment, and the token is sent as a Bearer
        // authorization header.
        OkGo.<String>post("https://api.example/discovery/subscibe")//
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + dataBean.getToken())
                .params("gameId", gameId)
                .params("isSub", subscribe)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s=response.body().toString();
                        LogUtils.d(s);
                        JSONObject object;
                        try {
                            object = new JSONObject(s);
                            // data is parsed before code is checked, so if data is not JSON object
                            // text, the JSONException is caught and only printed. In that case the
                            // adapter is not updated and no toast is shown, even when code is 0.
                            JSONObject dataObj = new JSONObject(object.getString("data"));
                            if (object.getInt("code") == 0) {

                                // Only the game id is passed to the adapter; the isSub value that
                                // was sent is not.
                                searchResultGameAdapter.setSubscribe(gameId);

                            } else {
                                Toast.makeText(mContext, dataObj.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pauses the adapter's video before calling its release method.
        searchResultGameAdapter.videoPause();
        searchResultGameAdapter.videoDistory();
    }
}
