/*
 * Shows a paged, pull-to-refresh list of trailer works and opens the series detail screen from
 * each row. onCreate builds the views and then requests page 1. getList sends the page number, and
 * handleMsg, on reply id 20029, replaces or appends rows in the adapter. Further pages are
 * requested either by XRefreshView's load-more callback or by downward scrolling; both share the
 * page counter and are guarded by the iscanLoading flag. Tapping a row's subscribe area picks an
 * OP material id, directly or through SubOpPop, before launching.
 */
package com.selrelor.tv.business.works;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.WorksDataBean;
import com.selrelor.tv.bean.WorksListBean;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.SubOpPop;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class WorksSubscribeActivity extends BaseActivity{

    private Activity mContext;
    private RelativeLayout mRlLoading;
    private RelativeLayout hintRl,networkAnomalyRl;
    private ImageView retryImg;
    private RecyclerView recyclerView;
    /**
     * The adapter is built over this list, so handleMsg reads its size after replaceData or
     * addData to choose between the empty hint and the list.
     */
    private List<WorksDataBean> mdatas=new ArrayList<>();
    private WorksSubscribeAdapter worksSubscribeAdapter;
    private XRefreshView xRefreshView;
    private CustomLoadMoreView customLoadMoreView;
    /**
     * Recomputed on every scroll event as whether the last adapter row is visible.
     */
    private boolean isBottom=false;
    /**
     * Paging gate: it is false while a page request is in flight or after a short or empty page,
     * and each 20029 reply sets it true first. Both the scroll listener and onLoadMore check it,
     * so one page is not requested twice.
     */
    private boolean iscanLoading=false;
    /**
     * Set true after a page shorter than 18 rows, the last page; a refresh resets it to false.
     */
    private boolean toBootom=false;
    private LinearLayoutManager layoutManager;
    //页码
    private int page=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_works_subscribe);

        // initView must run first, because initData and setListener use mRlLoading, xRefreshView
        // and the adapter that it creates.
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext=this;
        RelativeLayout mRlBack=(RelativeLayout)findViewById(R.id.rl_back);
        mRlBack.setOnClickListener(this);
        mRlLoading=(RelativeLayout)this.findViewById(R.id.rl_loading);
        hintRl=(RelativeLayout)this.findViewById(R.id.hintRl);
        retryImg=(ImageView)findViewById(R.id.retryImg);
        retryImg.setOnClickListener(this);
        networkAnomalyRl=(RelativeLayout)findViewById(R.id.networkAnomalyRl);

        recyclerView=(RecyclerView)this.findViewById(R.id.mRecyclerView);
        xRefreshView=(XRefreshView) findViewById(R.id.xrefreshview);
        recyclerView.setHasFixedSize(true);
        /**
         * 参数一：上下文环境
         * 参数二：设置RecyclerView显示的方向
         * 参数三：recyclerView中的内容是否会产生一种倒置的放转效果，如果是true的话，那么不光内容是倒置的，显示的位置也是倒置的——就像读阿拉伯文一样！一般情况下都设为false
         */
        layoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        worksSubscribeAdapter=new WorksSubscribeAdapter(R.layout.item_works_list,mdatas);
        // Pull-from-top fetching in the adapter is turned off; paging here goes through
        // XRefreshView and the scroll listener.
        worksSubscribeAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(worksSubscribeAdapter);

        CustomGifHeader header = new CustomGifHeader(mContext );
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);//静默加载模式
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // After a 2-second delay, a logged-in user's refresh resets page to 1 and
                // refetches; handleMsg then clears the old rows because page is 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(UserState.getLoginStatus()){
                            page=1;
                            toBootom=false;
                            getList(String.valueOf(page));

                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // The page counter advances before the request. A failed request still leaves
                // page incremented, so the next attempt skips a page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // All three conditions must hold. iscanLoading is cleared before the
                        // request so that a scroll event during the wait cannot fire the same page
                        // again.
                        if(UserState.getLoginStatus() && iscanLoading && NetworkUtil.isNetwork(mContext)){
                            page=page+1;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
                        // The footer is stopped even when no request was sent, so a blocked
                        // load-more does not leave it running.
                        xRefreshView.stopLoadMore();

                    }
                }, 1000);
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }
        });

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With 18 rows, getItemCount() - 1 is 17, so isBottom becomes true once row 17 is
                // the last visible one.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // 判断是否移动到了最后一个Item的位置
                isBottom=(worksSubscribeAdapter.getItemCount() - 1) == lastVisibleItem;
                // Scrolling down with the gate open requests the next page at once, apart from
                // XRefreshView's load-more. For example, after page 1 returns 18 rows, the first
                // downward scroll asks for page 2.
                if (dy > 0) {
                    if(iscanLoading){
                        if(UserState.getLoginStatus() && NetworkUtil.isNetwork(mContext)){
                            page=page+1;
                            iscanLoading = false;
                            getList(String.valueOf(page));

                        }
                    }else {
                        if (dy > 50) {//当向下滑动时
                            if (isBottom && toBootom) {
                            }
                        }
                    }


                }

            }

        });


    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);
        // The full-screen loading overlay stays up until handleMsg or the offline branch of
        // getList hides it.
        mRlLoading.setVisibility(View.VISIBLE);
        getList(String.valueOf(page));


    }

    @Override
    public void setListener() {
        worksSubscribeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks come from the two views registered in the adapter's convert. The
                // game area opens the work without an OP ("off", empty material id); the subscribe
                // area goes through manageSubClick.
                final WorksDataBean bean=worksSubscribeAdapter.getItem(position);
                switch (view.getId()){
                    case R.id.ll_item_works_list_game:
                        goToGame(bean.id,true,"off","");
                        break;
                    case R.id.ll_item_works_list_subscribe:
                        manageSubClick(bean);
                        break;


                }
            }
        });
    }

    @Override
    public void handleMsg(Message msg) {
        // The reply body is read from the message's Bundle under the key json.
        String json=msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what){
            // 20029 is the request id getList passes to getData, so this branch processes the list
            // reply.
            case 20029:
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                worksSubscribeAdapter.loadMoreComplete();
                // Reopening the gate lets the next page load; the size checks below may close it
                // again.
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);
                if(page==1){
                    // On page 1 the old rows are cleared before parsing, so a refresh never mixes
                    // with earlier data.
                    mdatas.clear();
                    worksSubscribeAdapter.notifyDataSetChanged();
                }
                WorksListBean bean=WorksListBean.getBean(json);
                if(bean.code==0){
                    if(bean.data.size()>0){
                        networkAnomalyRl.setVisibility(View.GONE);
                        // A page with fewer than 18 rows is taken as the last one. For example, 7
                        // rows closes iscanLoading and sets toBootom, while exactly 18 keeps
                        // paging open.
                        if(bean.data.size()<18){
                            iscanLoading = false;
                            toBootom=true;
                        }else {
                            toBootom = false;
                        }

                    }else {
                        // An empty page also stops paging and marks load-more as failed in the
                        // adapter.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        worksSubscribeAdapter.loadMoreFail();

                    }
                    if(worksSubscribeAdapter!=null){
                        // Page 1 replaces all rows; later pages are appended.
                        if(page==1){
                            worksSubscribeAdapter.replaceData(bean.data);
                        }else {
                            if(bean.data!=null){
                                worksSubscribeAdapter.addData(bean.data);
                            }
                        }
                    }

                    if(mdatas.size()==0){
                        hintRl.setVisibility(View.VISIBLE);
                    }else {
                        hintRl.setVisibility(View.GONE);
                    }
                }else {
                    // On a non-zero code, no rows change and the server's message is shown.
                    MToast.makeLongText(bean.message );
                }

                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.retryImg:
                //重试加载数据
                if (NetworkUtil.isNetwork(mContext)) {
                    // startRefresh goes through the same refresh listener, so the retry reloads
                    // page 1 after its delay.
                    xRefreshView.setVisibility(View.VISIBLE);
                    networkAnomalyRl.setVisibility(View.GONE);
                    xRefreshView.startRefresh();
                } else {
                    // While still offline, the list is hidden and the network-error view stays up.
                    xRefreshView.stopRefresh();
                    xRefreshView.setVisibility(View.GONE);
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                    MToast.makeShortText(R.string.net_anomaly_again);
                }
                break;
        }
    }




    private void manageSubClick(final WorksDataBean bean){
        // With several OP material ids the user chooses in a popup, and with exactly one it is
        // used directly. With none, a centered hint is shown instead of launching.
        if(bean.opMaterialIds.size()>1){
            showSubOpPop(bean);
        }else if(bean.opMaterialIds.size()==1){
            goToGame(bean.id,true,"on",bean.opMaterialIds.get(0));
        }else {
            Toast toast=Toast.makeText(mContext,"您还未设置OP哦~\n请回到网页版创作中心添加OP", Toast.LENGTH_SHORT);
            toast.setGravity( Gravity.CENTER, 0, 0);
            // The toast's message TextView is found through the platform identifier
            // android:id/message, so its lines can be centered as well.
            int textview_id= Resources.getSystem().getIdentifier("message", "id", "android");
            ((TextView)toast.getView().findViewById(textview_id)).setGravity(Gravity.CENTER);

            toast.show();

        }

    }

    private void showSubOpPop(final WorksDataBean bean){
        SubOpPop pop = new SubOpPop(mContext);
        // The popup is anchored to the loading overlay view and receives the bean.
        pop.initPopupWindow(mRlLoading,bean);
        pop.setOnButtonClickListener(new SubOpPop.OnButtonClickListener() {
            @Override
            public void onOp1Click() {
                // Button n passes opMaterialIds index n-1, so the third button uses index 2.
                goToGame(bean.id,true,"on",bean.opMaterialIds.get(0));
            }
            @Override
            public void onOp2Click() {
                goToGame(bean.id,true,"on",bean.opMaterialIds.get(1));

            }
            @Override
            public void onOp3Click() {
                goToGame(bean.id,true,"on",bean.opMaterialIds.get(2));

            }
            @Override
            public void onOp4Click() {
                goToGame(bean.id,true,"on",bean.opMaterialIds.get(3));

            }
            @Override
            public void onOp5Click() {
                goToGame(bean.id,true,"on",bean.opMaterialIds.get(4));

            }
        });

    }



    /**
     * Packs the arguments into an IntentToGameBean with an empty comment id and bitmap, then opens
     * the series detail screen. Callers pass "on" only together with a material id from the
     * subscribe path.
     */
    private void goToGame(String id,boolean draft,String isTrailer,String materialId){
        IntentToGameBean intentToGameBean=new IntentToGameBean();
        intentToGameBean.setId(id);
        intentToGameBean.setDraft(draft);
        intentToGameBean.setCommentId("");
        intentToGameBean.setIsTrailer(isTrailer);
        intentToGameBean.setMaterialId(materialId);
        intentToGameBean.setBitmap("");
        Intents.seriesDetailActivity(mContext,intentToGameBean);
    }
    /**
     * 获取预告片列表
     */
    private void getList(String page){
        // The page number is sent DES-encrypted as pageNO. When offline, no request is made, the
        // indicators are stopped and the network-error view is shown.
        if(NetworkUtil.isNetwork(mContext)){
            RequestParams params = new RequestParams();
            // The String argument shadows the int field page; callers pass String.valueOf(page),
            // for example "2" for the second page.
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getData(20029, "https://api.sample.example/user/test/trailer", params, HttpRequest.HttpMethod.GET);

        }else {
            // Closing the dialog and both indicators here matters because no reply will arrive to
            // stop them.
            LoadingDialog.closeLoading();
            mRlLoading.setVisibility(View.GONE);
            xRefreshView.stopRefresh();
            xRefreshView.stopLoadMore();
            networkAnomalyRl.setVisibility(View.VISIBLE);
            MToast.makeShortText( R.string.network_anomaly );
        }
    }
}
