/*
 * Shows a paged ranking list fetched from the server and lets a logged-in user spend popcorn on a
 * ranked entry by tapping its pick button. initData loads the popcorn balance and page 1; getList
 * sends each page request under message code 20022, and handleMsgFragment receives the reply,
 * fills the adapter and sets iscanLoading so that scrolling or load-more asks for the next page
 * only once per reply. Taps are batched per entry: popcornCount is the local balance, consumeCount
 * the pending taps for currentBean, and requestPick sends the batch when the 1500 ms timer ends or
 * the user switches to another entry. EventBus events play the celebration animation, refresh the
 * balance, and show or close the out-of-popcorn popup.
 */
package com.selrelor.tv.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.dyhdyh.support.countdowntimer.OnCountDownTimerListener;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.RankAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.RankDataBean;
import com.selrelor.tv.bean.RankListBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.userCenter.PopcornActivity;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.PopCronPop;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.SoundUtils2;
import com.selrelor.tv.utils.TDUtils;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;
import com.selrelor.tv.view.Selrelor_toast;
import com.selrelor.tv.view.SpecialTextView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 排行榜
 */

public class RankingFragment extends BaseFiveFragment {

    /**
     * Host activity, set in initView before any view, analytics or sound helper is built from it.
     */
    private Activity mContext;
    SoundUtils2 soundutlis;
    /**
     * Out-of-popcorn popup; toShowNoPopCron builds it and builds a new one only when none is
     * showing.
     */
    PopCronPop BlockPop2;
    private ImageView retryImg;
    private RelativeLayout networkAnomalyRl;
    private RelativeLayout hintRl;
    private RecyclerView recyclerView;
    private XRefreshView xRefreshView;
    private RankAdapter rankAdapter;
    /**
     * Backing list handed to RankAdapter; a page-1 reply clears it, and its size decides whether
     * the empty hint is shown.
     */
    private List<RankDataBean> mdatas = new ArrayList<>();
    LottieAnimationView animation_view;
    /**
     * Batch timer; null while no batch is pending, created by startTimer and set back to null in
     * its onFinish.
     */
    private CountDownTimerSupport countDownTimerSupport;
    /**
     * Entry whose taps are being batched, together with its "+N" badge view and score text;
     * requestPick reads all three when the batch is sent.
     */
    private RankDataBean currentBean;
    private TDUtils tdUtils;
    private ImageView currentCountView;
    private TextView currentPickNumView;
    private LinearLayout mLlPopcorn;
    private SpecialTextView mStvPopcornCount;
    /**
     * Local popcorn balance, set from the server by requestCount and lowered by one per accepted
     * tap.
     */
    private int popcornCount;
    /**
     * Taps not yet sent for currentBean; sent as the "popcorn" parameter and reset to 0 each time
     * requestPick runs past its token check.
     */
    private int consumeCount;
    RankListBean bean;

    private CustomLoadMoreView customLoadMoreView;

    private LinearLayoutManager layoutManager;
    /**
     * Set by the scroll listener when the last adapter position (header included) is visible.
     */
    private boolean isBottom = false;
    /**
     * True only after a reply that held a full page of 20 entries; cleared as soon as the next
     * page is requested.
     */
    private boolean iscanLoading = false;
    /**
     * True once a reply held fewer than 20 entries, meaning the last page was reached.
     */
    private boolean toBootom = false;
    /**
     * 1-based page index; pull-to-refresh resets it to 1, and scroll or load-more raise it before
     * requesting.
     */
    private int page = 1;
    private long currentTime;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static RankingFragment newInstance() {
        Bundle args = new Bundle();
        RankingFragment mFragment = new RankingFragment();
        mFragment.setArguments(args);
        return mFragment;
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        TCAgent.onPageEnd(mContext, "排行");
        // Each time the page is hidden, CODE_HOMEREFRESH_RESULT is posted on the default EventBus.
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_HOMEREFRESH_RESULT));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        TCAgent.onPageStart(mContext, "排行");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    public void initView() {
        // Taken first because TDUtils, the adapter header, the refresh header and the sound helper
        // below are all built from it.
        mContext = getActivity();
        tdUtils = new TDUtils(mContext);
        animation_view = (LottieAnimationView) mRootView.findViewById(R.id.animation_view);
        mLlPopcorn = (LinearLayout) mRootView.findViewById(R.id.ll_rank_popcorn);
        mStvPopcornCount = (SpecialTextView) mRootView.findViewById(R.id.stv_rank_popcorn_count);
        mLlPopcorn.setOnClickListener(this);
        hintRl = (RelativeLayout) mRootView.findViewById(R.id.hintRl);
        retryImg = (ImageView) mRootView.findViewById(R.id.retryImg);
        retryImg.setOnClickListener(this);
        networkAnomalyRl = (RelativeLayout) mRootView.findViewById(R.id.networkAnomalyRl);
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) mRootView.findViewById(R.id.xrefreshview);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter wraps mdatas, and the header is attached before setAdapter so the header row
        // is present from the first layout.
        rankAdapter = new RankAdapter(R.layout.item_rank_list, mdatas);
        rankAdapter.setUpFetchEnable(false);
        rankAdapter.setHeaderView(getHeader());
        recyclerView.setAdapter(rankAdapter);
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        // Silent load-more with a preload count of 4 lets XRefreshView call onLoadMore near the
        // end of the list without showing a footer.
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        soundutlis = new SoundUtils2(mContext);

        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Load-more waits 1000 ms before fetching and, like the scroll listener, advances
                // the page only once per reply; stopLoadMore runs even when logged out so the
                // footer never hangs.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (UserState.getLoginStatus() && iscanLoading) {
                            page = page + 1;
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
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 after 2000 ms; when logged out nothing is
                // requested and the refresh is stopped.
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
        });

        // Scrolling down can request the next page directly, without waiting for the load-more
        // callback.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // getItemCount includes the header row, so with a header and 20 entries the list
                // is at the bottom when the last visible position is 20.
                isBottom = rankAdapter.getItemCount() - 1 == lastVisibleItem;

                // Only downward scrolls count; iscanLoading is cleared in the same step, so
                // further scroll events make no second request until handleMsgFragment sets it
                // again.
                if (dy > 0) {
                    if (iscanLoading) {
                        if (UserState.getLoginStatus()) {
                            page = page + 1;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
                    } else {
                        if (dy > 50 && isBottom && toBootom) {
                        }
                    }
                }
            }
        });
    }

    /**
     * Inflates the ranking header; clicks on its top image go to onClick under iv_rank_top.
     */
    private View getHeader() {
        View header = View.inflate(mContext, R.layout.header_rank, null);
        ImageView mIvTop = (ImageView) header.findViewById(R.id.iv_rank_top);
        mIvTop.setOnClickListener(this);
        return header;
    }

    @Override
    protected void initData() {
        // Registration comes before the requests, so an event posted while they are in flight is
        // not missed.
        EventBus.getDefault().register(this);
        requestCount();
        getList(String.valueOf(page));

    }

    @Override
    protected void setListener() {
        rankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the profile of the tapped entry, passing its id, function codes, avatar,
                // nickname and user type read from the adapter's data at that position.
                Intents.profileActivity(mContext, rankAdapter.getData().get(position).userId,
                        (ArrayList) rankAdapter.getData().get(position).funcCodeList, rankAdapter.getData().get(position).avatar,
                        rankAdapter.getData().get(position).nickname, rankAdapter.getData().get(position).userType + "", 0, "4", "null");
            }
        });
        // 点赞小动画效果监听
        rankAdapter.setOnPickButtonClickListener(new RankAdapter.OnPickButtonClickListener() {
            @Override
            public void onPickClick(RankDataBean item, ViewGroup container, View start, View end, ImageView count, TextView pickNum) {
                // Every pick tap is forwarded with the tapped row's views, so the batch and the
                // animation act on that row.
                initPopcornAnim(item, container, start, end, count, pickNum);
            }
        });
    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        // Events with no code are ignored, since a switch on a null enum would throw.
        if (busEvent == null || busEvent.getCode() == null) return;
        switch (busEvent.getCode()) {
            case CODE_RANKING:
                // Plays the one-shot celebration animation over the list.
                startAnima(animation_view);
                break;
            case CODE_POPCORN_ACHIEVE:
                // 玉米数量变化的时候，更新玉米数量
                requestCount();
                break;
            case CODE_RANK_POP_DISMISS:
                // Closes the out-of-popcorn popup when the matching event arrives.
                BlockPop2.dismiss();
                break;
            default:
                break;
        }

    }

    @Override
    public void handleMsgFragment(Message msg) {
        // The response body comes in the message bundle under the key "json".
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            // Reply to getList, which sends its request under this same code.
            case 20022:
                // Both spinners are stopped first, so the refresh and load-more headers stop
                // whatever the reply holds.
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                rankAdapter.loadMoreComplete();
                // Set to true before parsing; a short or empty page clears it again below, so only
                // a full page allows another request.
                iscanLoading = true;
                // A first-page reply drops the old rows before the new ones are shown, so a
                // refresh does not add to stale data.
                if (page == 1) {
                    mdatas.clear();
                    rankAdapter.notifyDataSetChanged();
                }
                bean = RankListBean.getBean(json);
                if (bean.code == 0) {
                    if (bean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        // A page is full at 20 entries; with 13 entries this is the last page, so
                        // loading stops, toBootom becomes true and an empty RankDataBean is
                        // appended as a 14th row.
                        if (bean.data.size() < 20) {    // 滑到底部
                            iscanLoading = false;
                            toBootom = true;
                            bean.data.add(new RankDataBean());
                        } else {
                            toBootom = false;
                        }
                    } else {    // 数据为空
                        // An empty page stops further loading and reports load-more failure to the
                        // adapter.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        rankAdapter.loadMoreFail();
                    }
                    if (rankAdapter != null) {
                        // Page 1 replaces the adapter data and later pages append to it.
                        if (page == 1) {
                            rankAdapter.replaceData(bean.data);
                        } else if (bean.data != null) {
                            rankAdapter.addData(bean.data);
                        }
                    }
                    // The hint layout is shown when no rows are held after the update.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }
                } else {
                    // A non-zero code shows the server's message and leaves the list as it was.
                    MToast.makeLongText(bean.message);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_rank_top:
                // The header image opens the ranking web page.
                Intents.webActivity(mContext, "", "http://tvapp.example/rank/index.html");
                break;
            case R.id.ll_rank_popcorn:
                // The popcorn counter bounces and then opens the popcorn screen.
                CommonUtils.jumpAnim(mContext, mLlPopcorn);
                Intents.startActivity(mContext, PopcornActivity.class);
                break;
        }
    }

    /**
     * Each tap restarts the 1500 ms window; for example, with a balance of 5, three quick taps on
     * entry A leave popcornCount 2, consumeCount 3 and a "+3" badge, and 1500 ms after the last
     * tap A is sent popcorn=3. A tap on entry B while A is pending sends A's 3 at once, resets
     * consumeCount to 0, and B then starts its own count at 1.
     */
    private void initPopcornAnim(RankDataBean item, ViewGroup container, View start, View end, ImageView count, TextView pickNum) {
        // 每次点击点赞按钮都触发计时器
        startTimer();
        // 如果上一个计时器正在计时，现在要给其他主播点赞，将上一个主播的赞送出去
        if (currentBean != null && !item.userId.equals(currentBean.userId)) {
            // The timer is restarted again because the previous batch is sent right here, so the
            // new window belongs only to the newly tapped entry.
            countDownTimerSupport.reset();
            countDownTimerSupport.start();
            // 将上一个赞送出去之后，然后更新上一个赞的数量
            currentCountView.setVisibility(View.GONE);
            // Must run before currentBean is replaced, since consumeCount still holds the previous
            // entry's taps.
            requestPick(currentBean, currentCountView, currentPickNumView);
            tdUtils.TD_USERPICK(null, "" + item.userId, "1");
        }
        // 把当前更新的那个赞保存，所有操作都只针对这个赞
        currentPickNumView = pickNum;
        currentCountView = count;
        currentBean = item;
        // A tap is accepted only while the local balance is above zero; otherwise nothing is
        // counted and the out-of-popcorn popup is shown.
        if (popcornCount > 0) {
            count.setVisibility(View.VISIBLE);
            popcornCount--;
            consumeCount++;
            // The badge image shows the running batch total, such as "+3" after three taps.
            count.setImageBitmap(Selrelor_toast.imageOfPick_num(mContext, "+" + consumeCount));
            mStvPopcornCount.setText("" + popcornCount);
            soundutlis.clickSound();
            startPopcornAnim(container, start, end);//点赞按钮 位移动画
        } else {
            toShowNoPopCron();
        }
    }

    /**
     * Flies a popcorn icon out from the pick button toward the score view, then bounces the score
     * view.
     */
    private void startPopcornAnim(ViewGroup container, View start, final View end) {
        CommonUtils.jumpAnim(mContext, start);
        final ImageView imageView = new ImageView(mContext);
        // The flying icon is 20dp square, right-aligned and vertically centered with a 56dp right
        // margin inside the row container, and stays hidden until the animation starts.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(CommonUtils.dip2px(mContext, 20), CommonUtils.dip2px(mContext, 20));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.setMargins(0, 0, CommonUtils.dip2px(mContext, 56), 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.mipmap.sj_icon_popcorn);
        imageView.setVisibility(View.GONE);
        container.addView(imageView);
        int startView[] = new int[2];
        int endView[] = new int[2];
        // Window coordinates of both views give the horizontal distance between them.
        start.getLocationInWindow(startView);
        end.getLocationInWindow(endView);
        // The icon moves half the horizontal distance plus 12dp and rises 6dp; for example, with
        // the start at x=900 and the end at x=300 on a 3x-density screen, it moves (300-900)/2 +
        // 36 = -264 px.
        TranslateAnimation translateAnimationX = new TranslateAnimation(0, (endView[0] - startView[0]) / 2 + CommonUtils.dip2px(mContext, 12),
                0, 0 - CommonUtils.dip2px(mContext, 6));
        // Doubles the icon's size from its top-left corner while it moves.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 2, 1, 2, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(translateAnimationX);
        set.addAnimation(scaleAnimation);
        // Both parts run together for 500 ms and slow down toward the end.
        set.setDuration(500);
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        set.setInterpolator(decelerateInterpolator);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                imageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the icon on arrival and bounces the end view to show the hit.
                imageView.setVisibility(View.GONE);
                CommonUtils.jumpAnim(mContext, end);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        imageView.setAnimation(set);
    }

    /**
     * Each call restarts the 1500 ms countdown (100 ms ticks), so the batch is sent 1500 ms after
     * the last tap.
     */
    private void startTimer() {
        if (countDownTimerSupport != null) {//如果计时器已经初始化，先停止至再写入
            countDownTimerSupport.reset();
            countDownTimerSupport.start();
        } else {//如果计时器没有开启
            countDownTimerSupport = new CountDownTimerSupport(1500, 100);
            countDownTimerSupport.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // 计时结束时，将这个赞发出去
                    requestPick(currentBean, currentCountView, currentPickNumView);
                    // After the batch is sent the timer is stopped and dropped, so the next tap
                    // builds a fresh one through the else branch.
                    countDownTimerSupport.stop();
                    countDownTimerSupport = null;
                }
            });
            countDownTimerSupport.start();//初始化完毕，开始计时
        }
    }

    /**
     * Posts CODE_RANK_POP with true when the popup opens, and the dismiss listener posts it with
     * false, so subscribers can track whether it is showing.
     */
    private void toShowNoPopCron() {
        BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_RANK_POP);
        event.setData(true);
        EventBus.getDefault().post(event);
        soundutlis.setNopopcronsound();
        // A new popup is built only when none exists or the last one is closed, so repeated taps
        // with a zero balance do not stack popups.
        if (BlockPop2 == null || !BlockPop2.isShow()) {
            BlockPop2 = new PopCronPop(mContext);
            BlockPop2.initPopupWindow(mLlPopcorn);
            BlockPop2.setOnButtonClickListener(new PopCronPop.OnButtonClickListener() {

                @Override
                public void onPopClick1() {
                    // The popup button opens the popcorn screen and closes the popup.
                    Intents.startActivity(mContext, PopcornActivity.class);
                    BlockPop2.dismiss();
                }
            });

            BlockPop2.setOnDismissListener(new PopCronPop.OnDismissListener() {
                @Override
                public void onDismiss() {
                    BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_RANK_POP);
                    event.setData(false);
                    EventBus.getDefault().post(event);
                }
            });

        }
    }

    private void requestList() {
        // Requests a page only while the page index is 1.
        if (page == 1) {
            getList(String.valueOf(page));
        }
    }

    /**
     * 获取排行列表
     */
    private void getList(String page) {
        // With no network nothing is sent; the loading dialog and refresh header are closed and a
        // short toast is shown.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            // The page number is sent DES-encrypted as the pageNO query parameter.
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getDataFragment(20022, "https://api.tvapp.example/game/ranking", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            xRefreshView.stopRefresh();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    /**
     * 赞小球送出去功能
     */
    private void requestPick(final RankDataBean item, final ImageView count, final TextView pickNum) {
        Gson gson = new Gson();
        // The token comes from the stored user JSON; without a user or a token the batch is not
        // sent.
        UserLoginResModel.DataBean user = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (user == null || user.getToken() == null) {
            return;
        }
        // POSTs the batch with a bearer token: the entry's userId and the number of pending taps.
        OkGo.<String>post("https://api.tvapp.example/zoe/pick")
                .tag(this)//
                .cacheKey("cachePostKey")//
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")//
                .headers("authorization", "Bearer " + user.getToken())//
                .params("userId", item.userId)
                .params("popcorn", consumeCount)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            if (code == 0) {
                                JSONObject objData = new JSONObject(object.getString("data"));
                                // Each popcorn accepted by the server adds 7 to the score, so
                                // consume 3 gives +21; the badge is then hidden and the score text
                                // updated.
                                item.score += objData.getInt("consume") * 7;
                                count.setVisibility(View.GONE);
                                pickNum.setText("" + item.score);
                                // 给主播点赞成功后，更新喜欢列表
                                if (objData.getInt("firstFollow") == 1) {
                                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_FOLLOW_ADD));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Reset right after the request is queued; the "popcorn" value was already passed as an
        // int above, so the next batch starts from zero.
        consumeCount = 0;
    }

    /**
     * 玉米数量
     */
    private void requestCount() {
        // Fetches the balance with the stored token and returns without a request when there is no
        // user or token.
        Gson gson = new Gson();
        UserLoginResModel.DataBean user = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (user == null || user.getToken() == null) {
            return;
        }
        OkGo.<String>get("https://api.tvapp.example/user/popcorn")
                .tag(this)//
                .cacheKey("cachePostKey")//
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")//
                .headers("authorization", "Bearer " + user.getToken())//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            if (code == 0) {
                                JSONObject objData = new JSONObject(object.getString("data"));
                                // The server value replaces both the shown count and the local
                                // balance, discarding any local decrements made since the last
                                // fetch.
                                mStvPopcornCount.setText(objData.getString("popcorn"));
                                popcornCount = objData.getInt("popcorn");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Plays the celebration Lottie asset once, without looping; a null view is ignored.
     */
    private void startAnima(LottieAnimationView animation_view) {
        if (animation_view != null) {
            animation_view.setAnimation("json_celebration_top.json");
            animation_view.loop(false);
            animation_view.playAnimation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued handler messages so a late page reply is not handled after destroy.
        mHandler.removeCallbacksAndMessages(null);
        // Unregisters only if still registered, avoiding the error EventBus throws for an unknown
        // subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (soundutlis != null) {
            soundutlis.clearSound();
            soundutlis = null;
        }
        if (tdUtils != null) {
            tdUtils.toDestory();
            tdUtils = null;
        }
    }
}
