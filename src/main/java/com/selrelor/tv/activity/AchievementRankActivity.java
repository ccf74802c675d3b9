/*
 * Shows the signed-in user's achievement ranking: a paged list of top users below a header, and a
 * panel with the user's own rank, count, tier icon and tip. onCreate finds the views, shows a
 * loading overlay, requests page 1 and wires the row clicks. Each reply reaches handleMsg under
 * code 20031, which fills or extends the adapter, decides whether more pages exist and fills the
 * own-rank panel. Pull-to-refresh resets to page 1, and a downward scroll or the load-more
 * callback asks for the next page. iscanLoading lets only one next-page request out at a time.
 */
package com.selrelor.tv.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.AchievementTopAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.AchievementRankListBean;
import com.selrelor.tv.bean.AchievementTopBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.AchievementRankPop;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 成就排行（我的）
 */
public class AchievementRankActivity extends BaseActivity {
    private Activity mContext;

    //成就的排行
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private List<AchievementTopBean> mdatas = new ArrayList<AchievementTopBean>();
    private AchievementTopAdapter topAdapter;
    private XRefreshView xRefreshView;
    private CustomLoadMoreView customLoadMoreView;
    private RelativeLayout networkAnomalyRl;
    private ImageView retryImg;
    /**
     * True when the last adapter position, header included, is visible. It is recomputed on every
     * scroll.
     */
    private boolean isBottom = false;
    /**
     * Paging gate. It is set true when a reply arrives and cleared as soon as a next-page request
     * is sent, or when a reply shows the last page.
     */
    private boolean iscanLoading = false;
    /**
     * Set once a reply holds fewer than 20 rows, meaning the end of the list was reached. A
     * pull-to-refresh clears it.
     */
    private boolean toBootom = false;
    /**
     * 1-based page number of the latest request. It is sent encrypted as pageNO, and in handleMsg
     * it decides whether a reply replaces the list or extends it.
     */
    private int page = 1;
    private RelativeLayout hintRl;

    private RelativeLayout mRlLoading;
    /**
     * Header inflated by getHeader. initData makes it invisible, and the first reply makes it
     * visible again.
     */
    private View header;
    //成就我的
    private LinearLayout mLlMineContainer;
    private TextView mTvMineNum;
    private ImageView mIvMineAvatar;
    private TextView mTvMineName;
    private TextView mTvMineCount;
    private ImageView mIvMineRank;
    private TextView mTvMineRank;
    private TextView mTvMineTip;
    /**
     * Backdrop behind the back button, shown only while the list is scrolled away from its top.
     */
    private View vBackBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_rank);
        // initView must run first, because initData and setListener use the views and the adapter
        // it creates.
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        vBackBg = findViewById(R.id.v_back_bg);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mRlBack.setOnClickListener(this);

        mLlMineContainer = (LinearLayout) findViewById(R.id.ll_achievement_mine_container);
        mLlMineContainer.setOnClickListener(this);
        mTvMineNum = (TextView) findViewById(R.id.tv_achievement_mine_num);
        mIvMineAvatar = (ImageView) findViewById(R.id.iv_achievement_mine_avatar);
        mTvMineName = (TextView) findViewById(R.id.tv_achievement_mine_name);
        mTvMineCount = (TextView) findViewById(R.id.tv_achievement_mine_count);
        mIvMineRank = (ImageView) findViewById(R.id.iv_achievement_mine_rank);
        mTvMineRank = (TextView) findViewById(R.id.tv_achievement_mine_rank);
        mTvMineTip = (TextView) findViewById(R.id.tv_achievement_mine_tip);

        hintRl = (RelativeLayout) findViewById(R.id.hintRl);
        retryImg = (ImageView) findViewById(R.id.retryImg);
        retryImg.setOnClickListener(this);
        networkAnomalyRl = (RelativeLayout) findViewById(R.id.networkAnomalyRl);
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) findViewById(R.id.xrefreshview);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        topAdapter = new AchievementTopAdapter(R.layout.item_achievement_top_list, mdatas);
        topAdapter.setUpFetchEnable(false);
        // The header becomes adapter position 0, so getItemCount includes it, and the isBottom
        // test in the scroll listener counts it too.
        topAdapter.addHeaderView(getHeader());
        recyclerView.setAdapter(topAdapter);
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setMoveFootWhenDisablePullLoadMore(false);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // The reload runs 2 s after the pull. It resets to page 1 and clears the
                // end-of-list flag. Nothing is fetched when logged out, and the refresh is stopped.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            page = 1;
                            toBootom = false;
                            getList(String.valueOf(page));
                        } else {
                            xRefreshView.stopRefresh();
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // The page counter advances only when logged in and paging is armed. The load-more
                // spinner is stopped after 1 s either way.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (UserState.getLoginStatus() && iscanLoading) {
                            page += 1;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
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
            public void onRefresh(boolean isPullDownRefresh) {

            }
        });
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Example: 20 rows plus the header give 21 items, so isBottom is true when
                // position 20 is the last one visible.
                isBottom = topAdapter.getItemCount() - 1 == lastVisibleItem;
                // Any downward scroll requests the next page while paging is armed and the user is
                // logged in, not only at the end of the list. Clearing iscanLoading here blocks
                // further requests until handleMsg re-arms it.
                if (dy > 0) {
                    if (iscanLoading) {
                        if (UserState.getLoginStatus()) {
                            page += 1;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
                    } else if (dy > 50 && isBottom && toBootom) {
                    }
                }
                // canScrollVertically(-1) is true while the list can still move up, meaning it is
                // not at its top. The back-button backdrop shows only then.
                if (recyclerView.canScrollVertically(-1)) {
                    vBackBg.setVisibility(View.VISIBLE);
                } else {
                    vBackBg.setVisibility(View.GONE);
                }
            }
        });
    }

    private View getHeader() {
        // Inflated with no parent. The top-rank block inside it opens the rank popup through
        // onClick.
        header = View.inflate(mContext, R.layout.header_achievement_rank, null);
        LinearLayout mLlRankList = (LinearLayout) header.findViewById(R.id.ll_achievement_top_rank);
        mLlRankList.setOnClickListener(this);
        return header;
    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);
        // Until the first reply arrives, only the loading overlay shows. The header and the
        // own-rank panel stay hidden until handleMsg reveals them.
        mRlLoading.setVisibility(View.VISIBLE);
        header.setVisibility(View.INVISIBLE);
        mLlMineContainer.setVisibility(View.GONE);
        getList(String.valueOf(page));
    }

    @Override
    public void setListener() {
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the profile of the tapped row's user. It passes the user's id,
                // function-code list, avatar, nickname, user type as text, and 0.
                Intents.profileActivity(mContext,
                        topAdapter.getData().get(position).id,
                        (ArrayList) topAdapter.getData().get(position).funcCodeList,
                        topAdapter.getData().get(position).avatar,
                        topAdapter.getData().get(position).nickname,
                        topAdapter.getData().get(position).userType + "",
                        0);
            }
        });
    }

    @Override
    public void handleMsg(Message msg) {
        // The reply body arrives as the "json" string in the message bundle.
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            // 20031 is the request code that getList sends with, so this case handles every
            // ranking page reply.
            case 20031:
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                topAdapter.loadMoreComplete();
                // Re-armed on every reply, whether it succeeded or failed. The branches below
                // clear it again when this page turns out to be the last one.
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);
                // The header and own-rank panel are shown even when the reply carries an error
                // code.
                header.setVisibility(View.VISIBLE);
                mLlMineContainer.setVisibility(View.VISIBLE);
                // Page 1 means a fresh load or pull-to-refresh. Old rows and the end-of-list
                // footer are cleared before a successful new page replaces them.
                AchievementRankListBean bean = AchievementRankListBean.getBean(json);
                if (page == 1 && bean.code == 0) {
                    mdatas.clear();
                    topAdapter.setBottom(false);
                }
                if (bean.code == 0) {
                    if (bean.data.gradeList.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        // A full page holds 20 rows, and fewer marks the end. Example: if page 3
                        // returns 12 rows, paging stops, toBootom becomes true and the adapter
                        // shows its bottom state. The 12 rows are still appended below.
                        if (bean.data.gradeList.size() < 20) {
                            iscanLoading = false;
                            toBootom = true;
                            topAdapter.setBottom(true);
                        } else {
                            toBootom = false;
                        }
                    } else {
                        // An empty page also stops paging, and it puts the adapter's load-more
                        // into its failed state.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        topAdapter.loadMoreFail();
                    }
                    if (topAdapter != null) {
                        if (page == 1) {
                            topAdapter.replaceData(bean.data.gradeList);
                        } else {
                            if (bean.data != null) {
                                topAdapter.addData(bean.data.gradeList);
                            }
                        }
                        // The own-rank panel is refreshed from myGrade on every successful page,
                        // not only on page 1.
                        initMyAchievement(bean.data.myGrade);
                    }
                    // mdatas is the list the adapter was built over, so this checks the rows on
                    // screen after the update. An empty list shows the hint layout.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }
                } else {
                    // A non-zero code leaves the current rows in place and only shows the server's
                    // message.
                    MToast.makeLongText(bean.message);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.retryImg:
                // With a network, startRefresh leads to onRefresh, which reloads page 1 after its
                // 2 s delay. Without one, the list is hidden behind the network-error layout.
                if (NetworkUtil.isNetwork(mContext)) {
                    xRefreshView.setVisibility(View.VISIBLE);
                    networkAnomalyRl.setVisibility(View.GONE);
                    hintRl.setVisibility(View.GONE);
                    xRefreshView.startRefresh();
                } else {
                    xRefreshView.stopRefresh();
                    xRefreshView.setVisibility(View.GONE);
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                    hintRl.setVisibility(View.GONE);
                    MToast.makeShortText(R.string.net_anomaly_again);
                }
                break;
            case R.id.ll_achievement_top_rank://展示排行对话框
                showRankPop();
                break;
        }
    }

    private void initMyAchievement(AchievementTopBean bean) {
        // Avatar and nickname come from the user profile JSON stored in UserState, not from the
        // ranking reply. Only the rank index, count, grade and tip come from myGrade.
        UserLoginResModel.DataBean.UserInfoBean userInfoBean = new Gson().fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
        mTvMineNum.setText(CommonUtils.convertCountNumberForAchievement(bean.rankIndex));
        GlideUtils.setNetCircleImage(mContext, userInfoBean.getAvatar(), mIvMineAvatar);
        mTvMineName.setText(userInfoBean.getNickname());
        mTvMineCount.setText("" + bean.achievementCount);
        // The tier ranges overlap, so the first matching branch wins. This gives 1–6 bronze, 7–21
        // silver, 22–45 gold, 46–78 platnum, 79–120 diamond, 121–190 starlight, 191 and up king,
        // and the "no" icon for 0 or less. Example: a count of 20 fails the first test because it
        // is not below 7, then matches the second, so it shows silver even though it also lies
        // inside the gold test's range of 17–45.
        if (bean.achievementCount > 0 && bean.achievementCount < 7) {
            mIvMineRank.setImageResource(R.mipmap.icon_achieve_level_bronze);
        } else if (bean.achievementCount > 4 && bean.achievementCount < 22) {
            mIvMineRank.setImageResource(R.mipmap.icon_achieve_level_silver);
        } else if (bean.achievementCount > 16 && bean.achievementCount < 46) {
            mIvMineRank.setImageResource(R.mipmap.icon_achieve_level_gold);
        } else if (bean.achievementCount > 37 && bean.achievementCount < 79) {
            mIvMineRank.setImageResource(R.mipmap.icon_achieve_level_platnum);
        } else if (bean.achievementCount > 67 && bean.achievementCount < 121) {
            mIvMineRank.setImageResource(R.mipmap.icon_achieve_level_diamond);
        } else if (bean.achievementCount > 106 && bean.achievementCount < 191) {
            mIvMineRank.setImageResource(R.mipmap.icon_achieve_level_starlight);
        } else if (bean.achievementCount > 172) {
            mIvMineRank.setImageResource(R.mipmap.icon_achieve_level_king);
        } else {
            mIvMineRank.setImageResource(R.mipmap.icon_achieve_level_no);
        }
        // The text label uses the same zero cut as the icon. A count of 0 or less shows a fixed
        // no-tier text, and anything above shows the grade name sent by the server.
        if (bean.achievementCount <= 0) {
            mTvMineRank.setText("暂无段位");
        } else {
            mTvMineRank.setText(bean.achievementGrade);
        }

        mTvMineTip.setText(bean.text);
    }

    private void showRankPop() {
        AchievementRankPop pop = new AchievementRankPop(mContext);
        // Passes mRlLoading, a view from this activity's layout, to the popup.
        pop.initPopupWindow(mRlLoading);
    }

    /**
     * 成就排行榜
     *
     * @param page
     */
    private void getList(String page) {
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            // The page number is encrypted with DES.DesEncrypt before it goes out as the pageNO
            // query value. For example, page 2 is sent as the encrypted form of "2".
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            // The reply comes back to handleMsg under the same code, 20031.
            getData(20031, "https://api.tvapp.example/game/achievement/rank", params, HttpRequest.HttpMethod.GET, false);
        } else {
            // With no network, no request is sent and no reply message arrives, so the pull
            // refresh is stopped here.
            xRefreshView.stopRefresh();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Page start and end are reported to the TCAgent analytics service in onStart and onStop
        // under the same label, so each visible span forms a pair.
        TCAgent.onPageStart(this, "成就排行（我的）");
    }

    @Override
    protected void onStop() {
        super.onStop();
        TCAgent.onPageEnd(this, "成就排行（我的）");
    }
}
