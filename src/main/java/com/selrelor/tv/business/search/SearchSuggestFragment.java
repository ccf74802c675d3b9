/*
 * Shows a list of search suggestions for the text the host SearchActivity currently holds, and
 * feeds a chosen suggestion back to it. A fetch starts once in initData and again each time a
 * BaseBusEvent with CODE_SEARCH_SUGGEST arrives on EventBus. getList sends the DES-encrypted
 * keyword through getDataFragment under request code 20025, and handleMsgFragment picks up the
 * reply by that same code. The fragment registers on EventBus in initView and unregisters in
 * onDestroy, so events reach it only between those two calls.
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

/**
 * 搜索联想词
 */
public class SearchSuggestFragment extends BaseFiveFragment {
    /**
     * Host activity, cast in initView; the fragment must be attached to a SearchActivity or that
     * cast throws ClassCastException.
     */
    private SearchActivity mContext;

    private XRefreshView xRefreshView;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SearchSuggestAdapter suggestAdapter;
    /**
     * List the adapter shows; handleMsgFragment empties it before each reply is applied.
     */
    private List<String> mdatas=new ArrayList<>();

    public static SearchSuggestFragment newInstance() {
        Bundle args = new Bundle();
        SearchSuggestFragment mFragment=new SearchSuggestFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_suggest;
    }

    @Override
    protected void initView() {
        mContext = (SearchActivity) getActivity();
        EventBus.getDefault().register(this);

        recyclerView = (RecyclerView) mRootView.findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) mRootView.findViewById(R.id.xrefreshview);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        suggestAdapter=new SearchSuggestAdapter(R.layout.item_search_suggest_list,mdatas);
        // Upward fetching is switched off, so the adapter shows only what replaceData hands it.
        suggestAdapter.setUpFetchEnable(false);
        suggestAdapter.setUpFetching(false);
        recyclerView.setAdapter(suggestAdapter);


        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        // Pull-to-refresh and load-more are both disabled, so the XRefreshView only wraps the list
        // and new rows come only from getList.
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(false);
        xRefreshView.setMoveFootWhenDisablePullLoadMore(false);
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
                // Writes the tapped suggestion into the activity's search text and submits it at
                // once through checkSubmit, so a tap acts as a search.
                mContext.updateContent(suggestAdapter.getItem(position));
                mContext.checkSubmit();
            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        // Any other code is ignored; the re-fetch reads the activity's text when the event
        // arrives, so the list follows the latest input.
        switch (busEvent.getCode()) {
            case CODE_SEARCH_SUGGEST:
                getList(mContext.getContent());
                break;
        }
    }


    @Override
    public void handleMsgFragment(Message msg) {
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            case 20025:
                // Old suggestions are cleared and the view is refreshed before parsing, so after
                // an error reply the list stays empty while the toast shows the server message.
                mdatas.clear();
                suggestAdapter.notifyDataSetChanged();
                SearchSuggestListBean bean = SearchSuggestListBean.getBean(json);
                if (bean.code == 0) {
                    // The keyword given to the adapter is read from the activity when the reply
                    // arrives, not when the request was sent.
                    suggestAdapter.setKeyword(mContext.getContent());
                    suggestAdapter.replaceData(bean.data);
                } else {
                    MToast.makeLongText(bean.message);
                }
                break;

        }
    }

    private void getList(String keyword) {
       // Without a network no request is made: any open loading dialog is closed, a short toast is
       // shown, and the current list is left as it is.
       if(NetworkUtil.isNetwork(mContext)){
           RequestParams params = new RequestParams();
           params.addQueryStringParameter("keyword", DES.DesEncrypt(keyword));
           getDataFragment(20025, "https://api.service.example/discovery/search/suggest", params, HttpRequest.HttpMethod.GET);
       }else{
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
