/*
 * Shows a game's achievement menu: two horizontal achievement lists, a leaderboard whose header
 * opens a grade-rank popup, and the signed-in user's own standing. onCreate binds the views, reads
 * the intent extras and sends one GET request. handleMsg takes the reply under code 20013, fills
 * endList, specialList and topList through their adapters, then fills the user's row. That row's
 * container is shown only while the leaderboard's top edge is at or above the window top, and this
 * is rechecked on every scroll of mSv. Tapping an achievement opens a popup at that item; tapping
 * a leaderboard entry opens that user's profile.
 */
package com.selrelor.tv.business.menu;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.AchievementItemAdapter;
import com.selrelor.tv.adapter.AchievementTopAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.AchievementDataBean;
import com.selrelor.tv.bean.AchievementListBean;
import com.selrelor.tv.bean.AchievementTopBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.AchievementItemPop;
import com.selrelor.tv.popup.AchievementRankPop;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.PhoneUtils;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.ObservableScrollView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;

/**
 * 类功能:成就菜单
 */

public class AchievementActivity extends BaseActivity {

    private Activity mContext;
    private LinearLayout mLlContainer;
    private TextView mTvCount;
    private TextView mTvTitle;
    private LinearLayout mLlEnd;
    private RecyclerView mRvEnd;
    private AchievementItemAdapter endAdapter;
    private LinearLayout mLlSpecial;
    private RecyclerView mRvSpecial;
    private AchievementItemAdapter specialAdapter;
    /**
     * These lists are handed to endAdapter and specialAdapter when the adapters are built in
     * initView.
     */
    private ArrayList<AchievementDataBean.AchievementItem> endList = new ArrayList<>();
    private ArrayList<AchievementDataBean.AchievementItem> specialList = new ArrayList<>();
    private RecyclerView mRvTop;
    private AchievementTopAdapter topAdapter;
    private ObservableScrollView mSv;
    private LinearLayout mLlMineContainer;
    private TextView mTvMineNum;
    private ImageView mIvMineAvatar;
    private TextView mTvMineName;
    private TextView mTvMineCount;
    private TextView mTvMineRank;
    private TextView mTvMineTip;
    /**
     * Reused output buffer for getLocationInWindow; index 1 holds the leaderboard's y in window
     * coordinates and is read in manageMineAchievement.
     */
    private int[] top = new int[2];
    private ArrayList<AchievementTopBean> topList = new ArrayList<>();
    private TextView mTvTip;
    private RelativeLayout mRlLoading;
    private String gameId;
    private String image;
    private boolean isDraft;
    private ImageView mIvMineRank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement);
        // The order matters: setListener needs the adapters that initView creates, and initData
        // uses views from initView and sets the extras that getList reads.
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        // mContext must be set first, because getHeader and the layout managers below read it.
        mContext = this;
        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mTvCount = (TextView) findViewById(R.id.tv_achievement_count);
        mTvTitle = (TextView) findViewById(R.id.tv_achievement_title);
        mLlContainer = (LinearLayout) findViewById(R.id.ll_achievement_container);
        mLlEnd = (LinearLayout) findViewById(R.id.ll_achievement_end);
        mLlSpecial = (LinearLayout) findViewById(R.id.ll_achievement_special);
        mTvTip = (TextView) findViewById(R.id.tv_achievement_tip);
        // This local view is separate from the int[] field named top; it is made visible only when
        // PhoneUtils reports a notch screen.
        View top = findViewById(R.id.v_top);
        mSv = (ObservableScrollView) findViewById(R.id.sv_achievement);
        mLlMineContainer = (LinearLayout) findViewById(R.id.ll_achievement_mine_container);
        mLlMineContainer.setOnClickListener(this);
        mTvMineNum = (TextView) findViewById(R.id.tv_achievement_mine_num);
        mIvMineAvatar = (ImageView) findViewById(R.id.iv_achievement_mine_avatar);
        mTvMineName = (TextView) findViewById(R.id.tv_achievement_mine_name);
        mTvMineCount = (TextView) findViewById(R.id.tv_achievement_mine_count);
        mIvMineRank = (ImageView) findViewById(R.id.iv_achievement_mine_rank);
        mTvMineRank = (TextView) findViewById(R.id.tv_achievement_mine_rank);
        mTvMineTip = (TextView) findViewById(R.id.tv_achievement_mine_tip);
        if (PhoneUtils.hasNotchScreen(mContext)) {
            top.setVisibility(View.VISIBLE);
        } else {
            top.setVisibility(View.GONE);
        }
        mRvEnd = (RecyclerView) findViewById(R.id.rv_achievement_end);
        // Both achievement rows scroll sideways and refuse vertical scrolling, so vertical drags
        // pass to the enclosing scroll view.
        mRvEnd.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        endAdapter = new AchievementItemAdapter(R.layout.item_achievement_item_list, endList);
        mRvEnd.setAdapter(endAdapter);
        mRvSpecial = (RecyclerView) findViewById(R.id.rv_achievement_special);
        mRvSpecial.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        specialAdapter = new AchievementItemAdapter(R.layout.item_achievement_item_list, specialList);
        mRvSpecial.setAdapter(specialAdapter);
        mRvTop = (RecyclerView) findViewById(R.id.rv_achievement_top);
        // The leaderboard refuses vertical scrolling itself, so vertical drags move mSv instead,
        // and those scroll events are what trigger manageMineAchievement.
        mRvTop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topAdapter = new AchievementTopAdapter(R.layout.item_achievement_top_list, topList);
        // The header is added before the adapter is attached, so it is in place when the list is
        // first laid out.
        topAdapter.addHeaderView(getHeader());
        mRvTop.setAdapter(topAdapter);
        mRlBack.setOnClickListener(this);
    }

    private View getHeader() {
        View header = View.inflate(mContext, R.layout.header_achievement, null);
        LinearLayout mLlRankList = (LinearLayout) header.findViewById(R.id.ll_achievement_top_rank);
        // The click goes to this activity's onClick under ll_achievement_top_rank, which opens the
        // rank popup.
        mLlRankList.setOnClickListener(this);
        return header;
    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);
        String title = getIntent().getStringExtra("title");
        gameId = getIntent().getStringExtra("id");
        image = getIntent().getStringExtra("image");
        isDraft = getIntent().getBooleanExtra("isDraft", false);
        // The content stays invisible while the loading view is up, until handleMsg receives code
        // 20013; INVISIBLE rather than GONE keeps its space in the layout.
        mLlContainer.setVisibility(View.INVISIBLE);
        mRlLoading.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
        // getList reads gameId and isDraft, so it must come after the extras are read above.
        getList();
    }

    @Override
    public void setListener() {
        endAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap builds a new popup anchored to the title view, hands it the whole list,
                // then moves it to the tapped position.
                AchievementItemPop pop = new AchievementItemPop(mContext);
                pop.initPopupWindow(mTvTitle);
                pop.addData((ArrayList<AchievementDataBean.AchievementItem>) endAdapter.getData());
                pop.setPosition(position);
            }
        });
        specialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AchievementItemPop pop = new AchievementItemPop(mContext);
                pop.initPopupWindow(mTvTitle);
                pop.addData((ArrayList<AchievementDataBean.AchievementItem>) specialAdapter.getData());
                pop.setPosition(position);
            }
        });
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every profile field comes from the same tapped entry; userType is turned into a
                // String by concatenation, and the final 0 is passed as a fixed value.
                Intents.profileActivity(mContext, topAdapter.getData().get(position).id,
                        (ArrayList) topAdapter.getData().get(position).funcCodeList, topAdapter.getData().get(position).avatar,
                        topAdapter.getData().get(position).nickname, topAdapter.getData().get(position).userType + "", 0);
            }
        });
        mSv.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // This runs on every scroll change, so the pinned row follows the leaderboard's
                // position continuously.
                manageMineAchievement();
            }
        });
    }

    @Override
    public void handleMsg(Message msg) {
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            // This matches the code that getList passes to getData. The loading view is removed
            // before the code check, so a nonzero code leaves the container visible but unfilled.
            case 20013:
                mLlContainer.setVisibility(View.VISIBLE);
                mRlLoading.setVisibility(View.GONE);
                AchievementListBean bean = AchievementListBean.getBean(json);
                if (bean.code == 0) {
                    mTvCount.setText(bean.data.obtainCount + "个成就已经获得");
                    // Each section is hidden together with its header row when it is empty.
                    // replaceData is called only when there are items, so a hidden section keeps
                    // whatever data it had before.
                    if (bean.data.end.size() > 0) {
                        mLlEnd.setVisibility(View.VISIBLE);
                        mRvEnd.setVisibility(View.VISIBLE);
                        endAdapter.replaceData(bean.data.end);
                    } else {
                        mLlEnd.setVisibility(View.GONE);
                        mRvEnd.setVisibility(View.GONE);
                    }
                    if (bean.data.special.size() > 0) {
                        mLlSpecial.setVisibility(View.VISIBLE);
                        mRvSpecial.setVisibility(View.VISIBLE);
                        specialAdapter.replaceData(bean.data.special);
                    } else {
                        mLlSpecial.setVisibility(View.GONE);
                        mRvSpecial.setVisibility(View.GONE);
                    }
                    // The tip is hidden only when both sections are empty; one non-empty section
                    // is enough to show it.
                    if (bean.data.end.size() == 0 && bean.data.special.size() == 0) {
                        mTvTip.setVisibility(View.GONE);
                    } else {
                        mTvTip.setVisibility(View.VISIBLE);
                    }
                    // An empty top list leaves topAdapter untouched, and its header stays in
                    // place.
                    if (bean.data.top.size() > 0) {
                        topAdapter.replaceData(bean.data.top);
                        topAdapter.setBottom(true);
                    }
                    // myGrade fills the pinned row whether or not the top list had entries.
                    initMyAchievement(bean.data.myGrade);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_achievement_top_rank:
                showRankPop();
                break;
        }
    }

    private void initMyAchievement(AchievementTopBean bean) {
        // The avatar and nickname come from the locally stored user info JSON, parsed with Gson;
        // the rank index, count, grade text and tip come from the server's myGrade.
        UserLoginResModel.DataBean.UserInfoBean userInfoBean = new Gson().fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
        mTvMineNum.setText(CommonUtils.convertCountNumberForAchievement(bean.rankIndex));
        GlideUtils.setNetCircleImage(mContext, userInfoBean.getAvatar(), mIvMineAvatar);
        mTvMineName.setText(userInfoBean.getNickname());
        mTvMineCount.setText(bean.achievementCount + "");
        // The tests overlap, so the first match wins. The effective ranges are 1–6 bronze, 7–21
        // silver, 22–45 gold, 46–78 platnum, 79–120 diamond, 121–190 starlight, 191 and up king,
        // and 0 or below no level. For example, a count of 20 fails the first test because it is
        // not below 7, then takes silver.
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
        // A count of zero or less shows a fixed placeholder instead of the server's grade text.
        if (bean.achievementCount <= 0) {
            mTvMineRank.setText("暂无段位");
        } else {
            mTvMineRank.setText(bean.achievementGrade);
        }
        mTvMineTip.setText(bean.text);
    }

    // Shows the pinned "mine" bar once the top list has scrolled past the top of the window
    private void manageMineAchievement() {
        // getLocationInWindow writes x into top[0] and y into top[1].
        mRvTop.getLocationInWindow(top);
        // For example, y = -40 after scrolling down shows the row, and y = 300 after scrolling
        // back hides it.
        if (top[1] <= 0) {
            mLlMineContainer.setVisibility(View.VISIBLE);
        } else {
            mLlMineContainer.setVisibility(View.GONE);
        }
    }

    private void showRankPop() {
        // A new popup is created for each click and anchored to the leaderboard list.
        AchievementRankPop pop = new AchievementRankPop(mContext);
        pop.initPopupWindow(mRvTop);
    }

    private void getList() {
        String url;
        // Both endpoints take the same query and reply under the same message code.
        if (isDraft) {
            url = "https://api.tvapp.example/draft/chapter/menu/achievement";
        } else {
            url = "https://api.tvapp.example/chapter/menu/achievement";
        }
        // Without a network only a toast is shown and no request is sent, so the loading view set
        // in initData stays visible.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            // gameId is DES-encrypted before it is sent as the gameId query parameter.
            params.addQueryStringParameter("gameId", DES.DesEncrypt(gameId));
            getData(20013, url, params, HttpRequest.HttpMethod.GET, false);
        } else {
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart and onStop use the same label so TCAgent can pair the page start with its end.
        TCAgent.onPageStart(this, "成就排行（视频播放页）");
    }

    @Override
    protected void onStop() {
        super.onStop();
        TCAgent.onPageEnd(this, "成就排行（视频播放页）");
    }
}
