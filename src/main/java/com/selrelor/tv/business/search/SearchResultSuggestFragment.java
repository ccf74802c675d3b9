/*
 * Shows suggestions for the activity's current search input. initData and each CODE_SEARCH_SUGGEST
 * event on EventBus call getList, which sends the DES-encrypted keyword as a GET through the base
 * class's getDataFragment under request code 20025. The reply comes back to handleMsgFragment as
 * JSON in the "json" bundle entry. A successful reply replaces the list and sets the keyword the
 * adapter shows in each row, and tapping a suggestion submits it and copies it into the activity's
 * input.
 */
package com.selrelor.tv.business.search;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.SearchSuggestListBean;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.view.CustomGifHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchResultSuggestFragment extends BaseFiveFragment {

    private SearchResultActivity mContext;
    private List<String> mdatas = new ArrayList<String>();
    private SearchSuggestAdapter suggestAdapter;
    private RecyclerView recyclerView;
    private XRefreshView xRefreshView;
    private LinearLayoutManager layoutManager;

    public static SearchResultSuggestFragment newInstance() {
        Bundle args = new Bundle();
        SearchResultSuggestFragment mFragment = new SearchResultSuggestFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_suggest;
    }

    @Override
    protected void initView() {

        mContext = (SearchResultActivity) getActivity();
        // Paired with the unregister in onDestroy, so onEvent stops receiving events once the
        // fragment is destroyed.
        EventBus.getDefault().register(this);

        recyclerView = (RecyclerView) mRootView.findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) mRootView.findViewById(R.id.xrefreshview);

        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        suggestAdapter = new SearchSuggestAdapter(R.layout.item_search_suggest_list, mdatas);
        suggestAdapter.setUpFetchEnable(false); // 是否可以显示上拉布局
        suggestAdapter.setUpFetching(false);//是否正在上拉加载中
        recyclerView.setAdapter(suggestAdapter);

        /* 设置动画 */
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);

        xRefreshView.setMoveForHorizontal(true);
        //设置上拉加载时是否静默(无加载更多)模式
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(false);// 是否禁止下拉时，下拉头部移动
        xRefreshView.setMoveFootWhenDisablePullLoadMore(false);// 是否禁止上拉时，底部部移动
    }

    @Override
    protected void initData() {

        getList(mContext.getContent());

    }

    @Override
    protected void setListener() {

        suggestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                mContext.submit(suggestAdapter.getItem(position));
                mContext.updateContent(suggestAdapter.getItem(position));
            }
        });
    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {

        switch (busEvent.getCode()) {

            case CODE_SEARCH_SUGGEST:
                // Reads the activity's content when the event arrives, so the request uses the
                // current input.
                getList(mContext.getContent());
                break;

        }
    }

    @Override
    public void handleMsgFragment(Message msg) {

        // The json entry is read and logged for every message code before the switch.
        String json = msg.getData().getString("json");
        LogUtils.d(json);

        switch (msg.what) {
            case 20025:
                // Old suggestions are cleared before parsing, so an error reply leaves the list
                // empty rather than showing rows for an earlier input.
                mdatas.clear();
                suggestAdapter.notifyDataSetChanged();

                SearchSuggestListBean bean = SearchSuggestListBean.getBean(json);
                if (bean.code == 0) {
                    // The keyword must be set before replaceData because convert reads its length;
                    // if it is unset, it is null when the rows bind.
                    suggestAdapter.setKeyword(mContext.getContent());
                    suggestAdapter.replaceData(bean.data);
                } else {
                    MToast.makeLongText(bean.message);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    private void getList(String keyword) {
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("keyword", DES.DesEncrypt(keyword));

            // Request code 20025 ties this request to the matching case in handleMsgFragment.
            getDataFragment(20025, "https://api.example/discovery/search/suggest", params, HttpRequest.HttpMethod.GET);

        } else {
            // When offline, no request is sent: any loading dialog is closed, a network-anomaly
            // toast is shown, and the list keeps its current rows.
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }
}
