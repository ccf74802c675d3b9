/*
 * Shows three weekly ranking pages in a horizontally swiped pager, each a pull-to-refresh list
 * topped by a three-slot podium header. The view is built first (initView, then initViewPager,
 * which also attaches the header views), and only then does initData fire one request per page to
 * the same ranking endpoint. Each request carries its own reply code. handleMsgFragment switches
 * on that code to stop the matching refresh and route the parsed entries to one of the toSet*Datas
 * methods. Those methods split each reply: the first three entries fill the podium through
 * setHeaderData*, and the rest, padded with blanks, replace the list. An EventBus subscription
 * plays a one-shot celebration animation.
 */
package com.selrelor.tv.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.andview.refreshview.XRefreshView;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.PaiHangBanAdapter;
import com.selrelor.tv.adapter.PaiHangBanAdapter0;
import com.selrelor.tv.adapter.PaiHangBanTwoAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.netmodel.FindHeaderModel;
import com.selrelor.tv.bean.netmodel.RankingModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomGifHeader2;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page index, fetcher and reply code are tied as follows: page 0 uses getYanYuan and 10016, page 1
 * uses getZhiZuoRen and 10088, and page 2 uses getBianJu and 10018. The widgets with the v0, v1
 * and v2 prefixes belong to the headers of pages 0, 1 and 2.
 */
public class RankingFragmentCopy extends BaseFiveFragment {
    private static final String TAG = "RankingFragment";
    LinearLayout type_zhizuoren;
    LinearLayout type_yanyuan;
    LinearLayout type_bianju;
    TextView text_zhizuoren;
    TextView text_yanyuan;
    TextView text_bianju;
    /**
     * The pager's adapter serves the three pages held in views, in that order.
     */
    private ViewPager vp_ranking;
    /**
     * Set from getActivity() in initView; the page-tracking calls, network checks, inflation and
     * image loads all use it.
     */
    private Activity mContext;
    /**
     * One pull-to-refresh container per page; the trailing digit is the page index.
     */
    XRefreshView xRefreshView0;
    XRefreshView xRefreshView1;
    XRefreshView xRefreshView2;
    /**
     * Adapter for page 1, whose data comes from the 10088 reply.
     */
    private PaiHangBanAdapter paihagnbanAdapter;
    /**
     * Adapter for page 0, whose data comes from the 10016 reply.
     */
    private PaiHangBanAdapter0 paihagnbanAdapter0;
    /**
     * Adapter for page 2, whose data comes from the 10018 reply.
     */
    private PaiHangBanTwoAdapter paihagnbanAdaptertwo;
    /**
     * Starting backing lists for the three adapters. Later replies swap in new lists of ranking
     * entries through replaceData.
     */
    private List<FindHeaderModel.DataEntity.ActorListEntity> PaiHangBanDatas0 = new ArrayList<>();
    private List<FindHeaderModel.DataEntity.ActorListEntity> PaiHangBanDatas = new ArrayList<>();
    private List<FindHeaderModel.DataEntity.ScriptwriterListEntity> PaiHangBanDatastwo = new ArrayList<>();
    private View headerView;
    private View headerView0;
    private View headerView2;
    private List<View> views;
    /**
     * The v0 widgets are filled by getCustomHeaderView0 and written by setHeaderData0. They stay
     * null until that header is inflated.
     */
    ImageView v0num1;
    TextView v0num1name;
    TextView v0num1title;
    LinearLayout v0num1li;
    //第二个模块组件
    ImageView v0num2;
    TextView v0num2name;
    TextView v0num2title;
    LinearLayout v0num2li;
    //第三个模块组件
    ImageView v0num3;
    TextView v0num3name;
    TextView v0num3title;
    LinearLayout v0num3li;
    //第一个模块组件
    ImageView v1num1;
    TextView v1num1name;
    TextView v1num1title;
    LinearLayout v1num1li;
    //第二个模块组件
    ImageView v1num2;
    TextView v1num2name;
    TextView v1num2title;
    LinearLayout v1num2li;
    //第三个模块组件
    ImageView v1num3;
    TextView v1num3name;
    TextView v1num3title;
    LinearLayout v1num3li;
    //第一个模块组件
    ImageView v2num1;
    TextView v2num1name;
    TextView v2num1title;
    LinearLayout v2num1li;
    //第二个模块组件
    ImageView v2num2;
    TextView v2num2name;
    TextView v2num2title;
    LinearLayout v2num2li;
    //第三个模块组件
    ImageView v2num3;
    TextView v2num3name;
    TextView v2num3title;
    LinearLayout v2num3li;
    /**
     * Played by startAnima when a CODE_RANKING event arrives.
     */
    LottieAnimationView animation_view;

    /**
     * Attaches an empty argument Bundle, so the fragment reads no arguments.
     */
    public static RankingFragmentCopy newInstance() {
        Bundle args = new Bundle();
        RankingFragmentCopy mFragment = new RankingFragmentCopy();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        TCAgent.onPageEnd(mContext, "每周排行榜");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_PAUSE_HOME_VIDEO));
        TCAgent.onPageStart(mContext, "每周排行榜");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ranking;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        type_zhizuoren = mRootView.findViewById(R.id.type_zhizuoren);
        type_yanyuan = mRootView.findViewById(R.id.type_yanyuan);
        type_bianju = mRootView.findViewById(R.id.type_bianju);
        text_zhizuoren = mRootView.findViewById(R.id.text_zhizuoren);
        text_yanyuan = mRootView.findViewById(R.id.text_yanyuan);
        text_bianju = mRootView.findViewById(R.id.text_bianju);
        vp_ranking = mRootView.findViewById(R.id.vp_ranking);
        animation_view = mRootView.findViewById(R.id.animation_view);
        // The pager and its page adapters must exist before choosePosition(0) and before any tab
        // click can arrive.
        initViewPager();
        choosePosition(0);
        type_zhizuoren.setOnClickListener(this);
        type_yanyuan.setOnClickListener(this);
        type_bianju.setOnClickListener(this);
    }

    PagerAdapter adapter;

    private void initViewPager() {
        // Builds the three pages, wires a refresh fetcher to each, and attaches each adapter's
        // header. The header widget fields are only non-null after this method runs.
        views = new ArrayList<>();
        // All three pages come from the same layout, so each must look up its own xrefreshview and
        // rl_content inside its own view.
        View view0 = View.inflate(mContext, R.layout.fragment_ranking_content, null);
        View view1 = View.inflate(mContext, R.layout.fragment_ranking_content, null);
        View view2 = View.inflate(mContext, R.layout.fragment_ranking_content, null);
        //初始化下拉刷新
        xRefreshView0 = (XRefreshView) view0.findViewById(R.id.xrefreshview);
        final RecyclerView rl_contentfview0 = view0.findViewById(R.id.rl_content);
        rl_contentfview0.setHasFixedSize(true);
        LinearLayoutManager layoutManager0 = new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false);
        rl_contentfview0.setLayoutManager(layoutManager0);

        xRefreshView1 = (XRefreshView) view1.findViewById(R.id.xrefreshview);
        final RecyclerView rl_contentfview1 = view1.findViewById(R.id.rl_content);
        rl_contentfview1.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false);
        rl_contentfview1.setLayoutManager(layoutManager);

        xRefreshView2 = (XRefreshView) view2.findViewById(R.id.xrefreshview);
        final RecyclerView rl_contentfview2 = view2.findViewById(R.id.rl_content);
        rl_contentfview2.setHasFixedSize(true);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false);
        rl_contentfview2.setLayoutManager(layoutManager2);

        // Every adapter uses the same row layout; they differ only in their item binding and data
        // list.
        paihagnbanAdapter0 = new PaiHangBanAdapter0(R.layout.item_find_paihangban, PaiHangBanDatas0);
        paihagnbanAdapter = new PaiHangBanAdapter(R.layout.item_find_paihangban, PaiHangBanDatas);
        paihagnbanAdaptertwo = new PaiHangBanTwoAdapter(R.layout.item_find_paihangban, PaiHangBanDatastwo);
        rl_contentfview0.setAdapter(paihagnbanAdapter0);
        rl_contentfview1.setAdapter(paihagnbanAdapter);
        rl_contentfview2.setAdapter(paihagnbanAdaptertwo);

        // The add order sets each page's position: view0 is page 0, and so on.
        views.add(view0);
        views.add(view1);
        views.add(view2);

        // Views are cached in the list rather than created per position, so a page keeps its
        // loaded list and header when the pager drops it and adds it back.
        adapter = new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so identity comparison
                // is enough.
                return view == object;
            }

            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the cached view so that a later instantiateItem can add it again. A view
                // that still has a parent cannot be added to another container.
                container.removeView(views.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }
        };
        vp_ranking.setAdapter(adapter);
        vp_ranking.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab state in step with swipes, through the same method the tab clicks
                // call.
                choosePosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Page 0 refresh setup. A pull re-runs getYanYuan, which reports back with 10016.
        xRefreshView0.setPullRefreshEnable(true);
        CustomGifHeader headerView0 = new CustomGifHeader(mContext);
        xRefreshView0.setCustomHeaderView(headerView0);

        xRefreshView0.setMoveForHorizontal(true);
        xRefreshView0.setSilenceLoadMore(true);
        xRefreshView0.setPreLoadCount(4);
        xRefreshView0.setMoveFootWhenDisablePullLoadMore(false);
        xRefreshView0.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Waits 200 ms on a new main-thread Handler before fetching. This is not mHandler,
                // so onDestroy's removeCallbacksAndMessages does not cancel it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getYanYuan();
                    }
                }, 200);
            }

            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onLoadMore(boolean isSlience) {
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });

        // Page 1 refresh setup. A pull re-runs getZhiZuoRen, which reports back with 10088.
        xRefreshView1.setPullRefreshEnable(true);
        CustomGifHeader headerView = new CustomGifHeader(mContext);
        xRefreshView1.setCustomHeaderView(headerView);
        xRefreshView1.setMoveForHorizontal(true);
        xRefreshView1.setSilenceLoadMore(true);
        xRefreshView1.setPreLoadCount(4);
        xRefreshView1.setMoveFootWhenDisablePullLoadMore(false);
        xRefreshView1.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getZhiZuoRen();
                    }
                }, 200);
            }

            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onLoadMore(boolean isSlience) {
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });

        // Page 2 refresh setup, using the CustomGifHeader2 animation instead of CustomGifHeader. A
        // pull re-runs getBianJu, which reports back with 10018.
        xRefreshView2.setPullRefreshEnable(true);
        CustomGifHeader2 headerView2 = new CustomGifHeader2(mContext);
        xRefreshView2.setCustomHeaderView(headerView2);
        xRefreshView2.setMoveForHorizontal(true);
        xRefreshView2.setSilenceLoadMore(true);
        xRefreshView2.setPreLoadCount(4);
        xRefreshView2.setMoveFootWhenDisablePullLoadMore(false);
        xRefreshView2.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBianJu();
                    }
                }, 200);
            }

            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onLoadMore(boolean isSlience) {
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });

        // Each get*HeaderView call inflates a fresh header and stores its widgets in the matching
        // v0, v1 or v2 fields. setHeaderData* relies on those fields, so the headers must exist
        // before any reply is handled.
        paihagnbanAdapter0.addHeaderView(getCustomHeaderView0(mContext));
        paihagnbanAdapter.addHeaderView(getCustomHeaderView(mContext));
        paihagnbanAdaptertwo.addHeaderView(getCustomHeaderView2(mContext));
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        getZhiZuoRen();
        getYanYuan();
        getBianJu();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending messages on the base fragment's handler, so no late reply reaches the
        // released views.
        mHandler.removeCallbacksAndMessages(null);
        // Checks registration first, since initData may not have run yet.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void handleMsgFragment(Message msg) {
        String json = msg.getData().getString("json");
        switch (msg.what) {
            // -100000 is not tied to one page, so it stops the refresh and load-more state on all
            // three pages and their adapters.
            case -100000:
                xRefreshView0.stopRefresh();
                xRefreshView0.stopLoadMore();
                paihagnbanAdapter0.loadMoreComplete();
                xRefreshView1.stopRefresh();
                xRefreshView1.stopLoadMore();
                paihagnbanAdapter.loadMoreComplete();
                xRefreshView2.stopRefresh();
                xRefreshView2.stopLoadMore();
                paihagnbanAdaptertwo.loadMoreComplete();
                break;
            // Page 0's reply. Parse failures are only printed, and fewer than four entries leave
            // the header and list as they were.
            case 10016:
                xRefreshView0.stopRefresh();
                xRefreshView0.stopLoadMore();
                paihagnbanAdapter.loadMoreComplete();
                // An empty or missing body returns from the method rather than breaking out of the
                // switch. The effect is the same, since nothing follows the switch.
                if (json == null || TextUtils.isEmpty(json)) return;
                Log.e("中间ffff的内容", json);
                try {
                    JSONObject contentJson = new JSONObject(json);
                    // getInt throws JSONException when "code" is absent or not numeric, and the
                    // catch below swallows it.
                    int result = contentJson.getInt("code");
                    if (result == 0) {
                        // The raw body is parsed a second time into the typed model. Its code is
                        // checked again before the data is used.
                        RankingModel findHeaderModel = (RankingModel) RankingModel.turn(json, RankingModel.class);
                        if (findHeaderModel.getCode() == 0) {
                            if (findHeaderModel.getData() != null && findHeaderModel.getData().size() > 0) {
                                toSetYanYuanDatas(findHeaderModel.getData());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Page 2's reply, handled with the same parse steps and checks as page 0.
            case 10018:
                xRefreshView2.stopRefresh();
                xRefreshView2.stopLoadMore();
                paihagnbanAdaptertwo.loadMoreComplete();
                if (json == null || TextUtils.isEmpty(json)) return;
                Log.e("中间ffff的内容", json);
                try {
                    JSONObject contentJson = new JSONObject(json);
                    int result = contentJson.getInt("code");
                    if (result == 0) {
                        RankingModel findHeaderModel = (RankingModel) RankingModel.turn(json, RankingModel.class);
                        if (findHeaderModel.getCode() == 0) {
                            if (findHeaderModel.getData() != null && findHeaderModel.getData().size() > 0) {
                                toSetBianjuDatas(findHeaderModel.getData());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Page 1's reply, handled with the same parse steps and checks as page 0.
            case 10088:
                xRefreshView1.stopRefresh();
                xRefreshView1.stopLoadMore();
                paihagnbanAdapter0.loadMoreComplete();
                if (json == null || TextUtils.isEmpty(json)) return;
                Log.e("中间ffff的内容", json);
                try {
                    JSONObject contentJson = new JSONObject(json);
                    int result = contentJson.getInt("code");
                    if (result == 0) {
                        RankingModel findHeaderModel = (RankingModel) RankingModel.turn(json, RankingModel.class);
                        if (findHeaderModel.getCode() == 0) {
                            if (findHeaderModel.getData() != null && findHeaderModel.getData().size() > 0) {
                                toSetZhiZuoRenDatas(findHeaderModel.getData());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.type_zhizuoren:
                choosePosition(1);
                break;
            case R.id.type_yanyuan:
                choosePosition(0);
                break;
            case R.id.type_bianju:
                choosePosition(2);
                break;
            default:
                break;
        }
    }

    private void choosePosition(int position) {


    }

    /**
     * The three fetchers share one endpoint and differ only in the encrypted funcCode and the
     * reply code. When there is no network, no request is sent, the loading dialog is closed and
     * the page's pull refresh is stopped.
     */
    private void getBianJu() {
        // Only the reply code and the DES-encrypted funcCode value separate this fetcher from the
        // other two.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("funcCode", DES.DesEncrypt("40"));
            getDataFragment(10018, "https://api.ranking-app.example/game/ranking", params, HttpRequest.HttpMethod.GET);
        } else {
            // Without a network, this also closes any shared loading dialog, so the page does not
            // stay stuck in its loading state.
            LoadingDialog.closeLoading();
            xRefreshView2.stopRefresh();
        }
    }

    private void getZhiZuoRen() {
        // Page 1's fetcher. It is called from initData and from page 1's pull-to-refresh.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("funcCode", DES.DesEncrypt("10"));
            getDataFragment(10088, "https://api.ranking-app.example/game/ranking", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            xRefreshView1.stopRefresh();
        }
    }

    private void getYanYuan() {
        // Page 0's fetcher. It is called from initData and from page 0's pull-to-refresh.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("funcCode", DES.DesEncrypt("30"));
            getDataFragment(10016, "https://api.ranking-app.example/game/ranking", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            xRefreshView0.stopRefresh();
        }
    }

    /**
     * Fills page 1 from a 10088 reply, the same way as the other two toSet* methods. The first
     * three entries go to the header. The list is padded to at least twelve entries, and
     * everything after the first three replaces the adapter's rows. For 5 entries, 7 blanks are
     * appended, giving 12, and the list shows entries 4 and 5 followed by 7 blank rows.
     */
    private void toSetZhiZuoRenDatas(List<RankingModel.DataEntity> dataEntityList) {
        // The list needs at least four entries, since three of them go to the header. With three
        // or fewer, the page keeps its earlier header and rows.
        if (dataEntityList != null && dataEntityList.size() > 3) {
            setHeaderData1(dataEntityList);
            if (dataEntityList.size() < 12) {
                // Appends to the caller's list in place, so the model's data list grows too.
                int missing = 12 - dataEntityList.size();
                for (int i = 0; i < missing; i++) {
                    RankingModel.DataEntity dataEntity = new RankingModel.DataEntity();
                    dataEntityList.add(dataEntity);
                }
            }
            // toFixData builds a new list, so the adapter does not share the padded list.
            paihagnbanAdapter.replaceData(toFixData(dataEntityList));
        }
    }

    /**
     * Page 0 version, fed by the 10016 reply and writing to the v0 header and adapter0.
     */
    private void toSetYanYuanDatas(List<RankingModel.DataEntity> dataEntityList) {
        if (dataEntityList != null && dataEntityList.size() > 3) {
            setHeaderData0(dataEntityList);
            if (dataEntityList.size() < 12) {
                int missing = 12 - dataEntityList.size();
                for (int i = 0; i < missing; i++) {
                    RankingModel.DataEntity dataEntity = new RankingModel.DataEntity();
                    dataEntityList.add(dataEntity);
                }
            }
            paihagnbanAdapter0.replaceData(toFixData(dataEntityList));
        }
    }

    /**
     * Page 2 version, fed by the 10018 reply and writing to the v2 header and adaptertwo.
     */
    private void toSetBianjuDatas(List<RankingModel.DataEntity> dataEntityList) {
        if (dataEntityList != null && dataEntityList.size() > 3) {
            setHeaderData2(dataEntityList);
            if (dataEntityList.size() < 12) {
                int missing = 12 - dataEntityList.size();
                for (int i = 0; i < missing; i++) {
                    RankingModel.DataEntity dataEntity = new RankingModel.DataEntity();
                    dataEntityList.add(dataEntity);
                }
            }
            paihagnbanAdaptertwo.replaceData(toFixData(dataEntityList));
        }
    }


    /**
     * Copies every entry from index 3 onward into a new list, leaving out the three shown in the
     * header. A list of 12 yields 9 entries, and a list of 3 or fewer yields an empty list.
     */
    private List<RankingModel.DataEntity> toFixData(List<RankingModel.DataEntity> dataEntityList) {
        List<RankingModel.DataEntity> newdataEntityList = new ArrayList<>();
        for (int i = 3; i < dataEntityList.size(); i++) {
            newdataEntityList.add(dataEntityList.get(i));
        }
        return newdataEntityList;
    }

    /**
     * Inflates page 0's podium header and keeps its slot widgets for setHeaderData0. Calling it
     * again replaces the fields with the new header's widgets, leaving the one already attached to
     * the adapter unbound.
     */
    public View getCustomHeaderView0(Context context) {
        headerView0 = View.inflate(context, R.layout.fragment_ranking_content_header, null);
        //引入headerview的控件
        //第一个模块组件
        v0num1 = headerView0.findViewById(R.id.num1);
        //第二个模块组件
        v0num2 = headerView0.findViewById(R.id.num2);
        //第三个模块组件
        v0num3 = headerView0.findViewById(R.id.num3);
        v0num1name = headerView0.findViewById(R.id.num1name);
        v0num2name = headerView0.findViewById(R.id.num2name);
        v0num3name = headerView0.findViewById(R.id.num3name);

        v0num1title = headerView0.findViewById(R.id.num1title);
        v0num2title = headerView0.findViewById(R.id.num2title);
        v0num3title = headerView0.findViewById(R.id.num3title);

        v0num1li = headerView0.findViewById(R.id.num1li);
        v0num2li = headerView0.findViewById(R.id.num2li);
        v0num3li = headerView0.findViewById(R.id.num3li);

        return headerView0;
    }

    /**
     * Same as the page 0 header, for page 1's podium; setHeaderData1 uses its fields.
     */
    public View getCustomHeaderView(Context context) {
        headerView = View.inflate(context, R.layout.fragment_ranking_content_header, null);
        //引入headerview的控件
        //第一个模块组件
        v1num1 = headerView.findViewById(R.id.num1);
        //第二个模块组件
        v1num2 = headerView.findViewById(R.id.num2);
        //第三个模块组件
        v1num3 = headerView.findViewById(R.id.num3);
        v1num1name = headerView.findViewById(R.id.num1name);
        v1num2name = headerView.findViewById(R.id.num2name);
        v1num3name = headerView.findViewById(R.id.num3name);

        v1num1title = headerView.findViewById(R.id.num1title);
        v1num2title = headerView.findViewById(R.id.num2title);
        v1num3title = headerView.findViewById(R.id.num3title);

        v1num1li = headerView.findViewById(R.id.num1li);
        v1num2li = headerView.findViewById(R.id.num2li);
        v1num3li = headerView.findViewById(R.id.num3li);

        return headerView;
    }

    /**
     * Same as the page 0 header, for page 2's podium; setHeaderData2 uses its fields.
     */
    public View getCustomHeaderView2(Context context) {
        headerView2 = View.inflate(context, R.layout.fragment_ranking_content_header, null);
        //引入headerview的控件
        //第一个模块组件
        v2num1 = headerView2.findViewById(R.id.num1);
        //第二个模块组件
        v2num2 = headerView2.findViewById(R.id.num2);
        //第三个模块组件
        v2num3 = headerView2.findViewById(R.id.num3);
        v2num1name = headerView2.findViewById(R.id.num1name);
        v2num2name = headerView2.findViewById(R.id.num2name);
        v2num3name = headerView2.findViewById(R.id.num3name);

        v2num1title = headerView2.findViewById(R.id.num1title);
        v2num2title = headerView2.findViewById(R.id.num2title);
        v2num3title = headerView2.findViewById(R.id.num3title);

        v2num1li = headerView2.findViewById(R.id.num1li);
        v2num2li = headerView2.findViewById(R.id.num2li);
        v2num3li = headerView2.findViewById(R.id.num3li);

        return headerView2;
    }

    /**
     * Writes entries 0, 1 and 2 into the three slots: a circular avatar, then the nickname, then
     * the game name. It is only called after the list size has been checked to be above three, so
     * those indices exist.
     */
    public void setHeaderData0(List<RankingModel.DataEntity> dataEntityList) {

        //第一个模块组件
        GlideUtils.setNetCircleImage(mContext, dataEntityList.get(0).getAvatar(), v0num1);
        //第二个模块组件
        GlideUtils.setNetCircleImage(mContext, dataEntityList.get(1).getAvatar(), v0num2);
        //第三个模块组件
        GlideUtils.setNetCircleImage(mContext, dataEntityList.get(2).getAvatar(), v0num3);

        v0num1name.setText(dataEntityList.get(0).getNickname());
        v0num2name.setText(dataEntityList.get(1).getNickname());
        v0num3name.setText(dataEntityList.get(2).getNickname());

        v0num1title.setText(dataEntityList.get(0).getGameName());
        v0num2title.setText(dataEntityList.get(1).getGameName());
        v0num3title.setText(dataEntityList.get(2).getGameName());

        v0num1li.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        v0num2li.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        v0num3li.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Page 1 counterpart of setHeaderData0, writing to the v1 widgets.
     */
    public void setHeaderData1(List<RankingModel.DataEntity> dataEntityList) {

        //第一个模块组件
        GlideUtils.setNetCircleImage(mContext, dataEntityList.get(0).getAvatar(), v1num1);
        //第二个模块组件
        GlideUtils.setNetCircleImage(mContext, dataEntityList.get(1).getAvatar(), v1num2);
        //第三个模块组件
        GlideUtils.setNetCircleImage(mContext, dataEntityList.get(2).getAvatar(), v1num3);

        v1num1name.setText(dataEntityList.get(0).getNickname());
        v1num2name.setText(dataEntityList.get(1).getNickname());
        v1num3name.setText(dataEntityList.get(2).getNickname());

        v1num1title.setText(dataEntityList.get(0).getGameName());
        v1num2title.setText(dataEntityList.get(1).getGameName());
        v1num3title.setText(dataEntityList.get(2).getGameName());
        v1num1li.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        v1num2li.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        v1num3li.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Page 2 counterpart of setHeaderData0, writing to the v2 widgets.
     */
    public void setHeaderData2(List<RankingModel.DataEntity> dataEntityList) {

        //第一个模块组件
        GlideUtils.setNetCircleImage(mContext, dataEntityList.get(0).getAvatar(), v2num1);
        //第二个模块组件
        GlideUtils.setNetCircleImage(mContext, dataEntityList.get(1).getAvatar(), v2num2);
        //第三个模块组件
        GlideUtils.setNetCircleImage(mContext, dataEntityList.get(2).getAvatar(), v2num3);

        v2num1name.setText(dataEntityList.get(0).getNickname());
        v2num2name.setText(dataEntityList.get(1).getNickname());
        v2num3name.setText(dataEntityList.get(2).getNickname());

        v2num1title.setText(dataEntityList.get(0).getGameName());
        v2num2title.setText(dataEntityList.get(1).getGameName());
        v2num3title.setText(dataEntityList.get(2).getGameName());
        v2num1li.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        v2num2li.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        v2num3li.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    private void startAnima(LottieAnimationView view) {
        // Loads the named animation asset and plays it once with looping off. A null view is
        // skipped, for example when no animation_view was found in the layout.
        if (view != null) {
            view.setAnimation("json_celebration_top.json");
            view.loop(false);
            view.playAnimation();
        }
    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        // Switching on a null enum code would throw a NullPointerException, so a null event or
        // code is ignored first.
        if (busEvent == null || busEvent.getCode() == null) return;
        switch (busEvent.getCode()) {
            case CODE_RANKING:
                startAnima(animation_view);
                break;
        }
    }
}
