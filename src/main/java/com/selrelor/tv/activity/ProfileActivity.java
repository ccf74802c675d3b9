/*
 * Shows a crew member's profile, with a blurred header image, avatar, name and role taken from the
 * launching Intent, above a three-column grid of series that is fetched page by page. onCreate
 * runs initView, then initData, then setListener, so the views and adapter exist before the first
 * request for page 1 is sent. Responses arrive in handleMsg under code 10031. Page 1 replaces the
 * list and its raw JSON is saved through ProfileDetailListDao under this performer and role, while
 * later pages are appended. Scroll events from the enclosing ObservableScrollView both request the
 * next page, gated by iscanLoading, and fade in the action bar over the height of the header
 * image.
 */
package com.selrelor.tv.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.ProfileAdapter;
import com.selrelor.tv.bao.ProfileDetailListDao;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.PerformerDetailBean;
import com.selrelor.tv.bean.SeriesDataBean;
import com.selrelor.tv.bean.SeriesListBean;
import com.selrelor.tv.bean.info.ProfileDetailListInfo;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.CustomLoadMoreView;
import com.selrelor.tv.view.ObservableScrollView;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProfileActivity extends BaseActivity {
    private Activity context;
    private RecyclerView recyclerView;
    private RelativeLayout mRlActionbar;
    private TextView mTvNameTop;
    private ProfileAdapter profileAdapter;
    private ImageView mIvBg;
    private ImageView mIvAvatar;
    private TextView mTvName;
    private TextView mTvJob;
    /**
     * Backing list handed to profileAdapter at construction; onItemClick reads the tapped series
     * from it by position.
     */
    private List<SeriesDataBean> mdatas = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Recomputed on every scroll event: true when the last visible grid position is the adapter's
     * final position.
     */
    private boolean isBottom = false;
    /**
     * Set true after each response, cleared as soon as a page request starts or a short or empty
     * page arrives, so one scroll burst fires at most one request.
     */
    private boolean iscanLoading = false;
    /**
     * True once a page returned fewer than 18 items, or none.
     */
    private boolean toBootom = false;
    /**
     * 1-based page counter. It is incremented before a request and decremented again when the
     * response code is non-zero.
     */
    private int page = 1;
    private String performerId;
    /**
     * Defaults to 0 when the Intent has no "code" extra, which falls to the default branch in
     * initWidget.
     */
    private int funcCode;
    private String imageUrl;
    private String name;
    private RelativeLayout mRlLoading;
    /**
     * Header image height, measured on the first layout pass. Until then it is 0, so any y > 0
     * takes the fully opaque branch of the scroll listener.
     */
    private int height;
    private int currentY;
    private CustomLoadMoreView customLoadMoreView;
    private ImageView mIvJob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        EventBus.getDefault().register(this);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        // context is set here, and initData later uses it, so onCreate must call initView before
        // initData.
        context = this;
        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mRlActionbar = (RelativeLayout) findViewById(R.id.rl_actionbar);
        mTvNameTop = (TextView) findViewById(R.id.tv_profile_name_top);
        mRlBack.setOnClickListener(this);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        ObservableScrollView mSv = (ObservableScrollView) findViewById(R.id.sv_profile);
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        // With nested scrolling off, the grid scrolls as part of the ObservableScrollView, which
        // is why paging is driven by that view's listener.
        recyclerView.setNestedScrollingEnabled(false);
        // GridLayoutManager extends LinearLayoutManager, so the field type still offers
        // findLastVisibleItemPosition.
        layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
        profileAdapter = new ProfileAdapter(R.layout.item_profile, mdatas);
        customLoadMoreView=new CustomLoadMoreView();
        // Must run before the ViewTreeObserver lookup below, because mIvBg is only assigned inside
        // getHeaderView.
        getHeaderView();
        recyclerView.setAdapter(profileAdapter);
        profileAdapter.setUpFetchEnable(false);
        ViewTreeObserver vto = mIvBg.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Removing the listener first means height is read from the first layout only.
                mIvBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = mIvBg.getHeight();
            }
        });
        mSv.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y,
                                        int oldx, int oldy) {
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isBottom = profileAdapter.getItemCount()-1 == lastVisibleItem;
                //处理分页逻辑
                if (y > 0) {
                    if (iscanLoading && NetworkUtil.isNetwork(context)) {
                        page = page + 1;
                        iscanLoading = false;
                        getVideoFragment(String.valueOf(page));
                    } else {
                        if (y > 50) {
                            if (isBottom && toBootom) {
                                View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
                                int d = view.getBottom();
                                d -= (scrollView.getHeight() + scrollView.getScrollY());
                                if (d == 0) {
                                }
                            }
                        }
                    }
                }

                currentY += y;
                if (y <= 0) {   //设置标题的背景颜色
                    mRlActionbar.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    mTvNameTop.setText("");
                } else if (y > 0 && y <= height) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
                    // Example: with height 600 and y 300, scale is 0.5 and alpha is 127.5, cast to
                    // 127. The title stays empty because scale must exceed 0.5; at y 301 the name
                    // check below is reached.
                    float scale = (float) y / height;
                    float alpha = (255 * scale);
                    mRlActionbar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    if(scale>0.5){
                        if (bean != null&&bean.data!=null&& name!=null&& !TextUtils.isEmpty(name)) {
                            mTvNameTop.setText(name);
                        }
                    }else{
                        mTvNameTop.setText("");
                    }
                } else {    //滑动到banner下面设置普通颜色
                    mRlActionbar.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                    mTvNameTop.setText(name);
                }
            }
        });
    }
    /**
     * The header views live in the activity layout itself; none is added to the adapter, so
     * adapter positions match mdatas indexes.
     */
    private void getHeaderView() {
        mIvBg = (ImageView) findViewById(R.id.iv_header_profile_bg);
        mIvAvatar = (ImageView) findViewById(R.id.iv_header_profile_avatar);
        mTvName = (TextView) findViewById(R.id.tv_header_profile_name);
        mTvJob = (TextView) findViewById(R.id.tv_header_profile_job);
        mIvJob = (ImageView) findViewById(R.id.iv_header_profile_job);

    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(context);
        // Extras "id", "code", "image" and "name" are read first because initWidget and
        // getVideoFragment both depend on them.
        performerId=getIntent().getStringExtra("id");
        funcCode=getIntent().getIntExtra("code",0);
        imageUrl=getIntent().getStringExtra("image");
        name=getIntent().getStringExtra("name");
        initWidget();
        // The loading overlay stays visible until a 10031 response hides it, so it is never hidden
        // if the first request is skipped for lack of network.
        mRlLoading.setVisibility(View.VISIBLE);
        getVideoFragment(String.valueOf(page));

    }
    @Override
    public void setListener() {
        profileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intents.seriesDetailActivity(context, mdatas.get(position).id, 2, false,
                        "");
            }
        });
    }
    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        // Switching on a null code would throw NullPointerException, so null events and null codes
        // return early.
        if (busEvent == null || busEvent.getCode() == null) {
            return;
        }
        switch (busEvent.getCode()) {
        }
    }

    @Override
    public void handleMsg(Message msg) {
        String json = msg.getData().getString("json");
        switch (msg.what) {
            case 10031:
                // Resets the adapter's load-more state before the body is inspected.
                profileAdapter.loadMoreComplete();
                // This is set before the body is checked, so a response with a non-zero code still
                // allows the next scroll to request the failed page again.
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);
                // Runs before parsing. If page 1 then comes back with a non-zero code, the list
                // stays empty and page drops to 0, so the next scroll requests page 1 again.
                if (page == 1) {
                    mdatas.clear();
                    profileAdapter.notifyDataSetChanged();
                }
                LogUtils.d(json);
                int loadMoreViewPosition = profileAdapter.getLoadMoreViewPosition();
                SeriesListBean bean = SeriesListBean.getBean(json);
                if (bean.code == 0) {
                    if (bean.data.size() > 0) {
                        // A page shorter than 18 items is treated as the last one. For example, 18
                        // items keep paging enabled, while 7 items stop it.
                        if (bean.data.size() < 18) {
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }
                    } else {
                        // An empty page stops paging, marks load-more as failed, sets
                        // customLoadMoreView to status 4 and removes every footer view.
                        iscanLoading = false;
                        toBootom = true;
                        profileAdapter.loadMoreFail();
                        customLoadMoreView.setLoadMoreStatus(4);
                        profileAdapter.removeAllFooterView();
                    }
                    if (profileAdapter != null) {
                        // Only page 1 is persisted with updateListDB; appended pages exist only in
                        // the adapter.
                        if (page == 1) {
                            profileAdapter.replaceData(bean.data);
                            updateListDB(json);
                        } else {
                            if (bean.data != null) {
                                profileAdapter.addData(bean.data);
                            }
                        }
                    }
                } else {
                    // Rolls page back so the same page number is requested on the next scroll,
                    // since iscanLoading was already set true above.
                    page = page - 1;
                    MToast.makeLongText(bean.message);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The blurred background and circular avatar share one URL and are loaded only when it is
     * non-empty. funcCode picks the role text and icon: 30 and 32 give identical results, 31
     * shares their icon with different text, and unmatched codes get the generic icon and empty
     * text.
     */
    private void initWidget() {
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtils.setBlurImage(context, imageUrl,  mIvBg);
            GlideUtils.setNetCircleImage(context, imageUrl, mIvAvatar);
        }
        mTvName.setText(name);
        String job = "";
        switch (funcCode){
            case 10:
                job = "制作人";
                mIvJob.setImageResource(R.mipmap.sj_icon_crew_maker);
                break;
            case 20:
                job = "导演";
                mIvJob.setImageResource(R.mipmap.sj_icon_crew_director);
                break;
            case 30:
                job = "演员";
                mIvJob.setImageResource(R.mipmap.sj_icon_crew_actor);
                break;
            case 31:
                job = "主角";
                mIvJob.setImageResource(R.mipmap.sj_icon_crew_actor);
                break;
            case 32:
                job = "演员";
                mIvJob.setImageResource(R.mipmap.sj_icon_crew_actor);
                break;
            case 40:
                job = "编剧";
                mIvJob.setImageResource(R.mipmap.sj_icon_crew_scriptwriter);
                break;
            case 50:
                job = "后期";
                mIvJob.setImageResource(R.mipmap.sj_icon_crew);
                break;
            default:
                mIvJob.setImageResource(R.mipmap.sj_icon_crew);
                break;
        }
        mTvJob.setText(job);

    }
    private PerformerDetailBean bean;
    /**
     * Upsert keyed by performerId and funcCode as a string: the query decides between update and
     * insert, so each performer and role pair keeps one row holding the latest page 1 JSON.
     */
    private void updateListDB(String s) {
        ProfileDetailListDao dao = new ProfileDetailListDao();
        ProfileDetailListInfo info = new ProfileDetailListInfo();
        info.id =performerId;
        info.code =""+funcCode;
        info.data = s;
        ProfileDetailListInfo query = dao.query(performerId, "" + funcCode);
        if (query != null) {
            dao.update(info);
        } else {
            dao.insert(info);
        }
    }

    /**
     * 获取视频
     *
     * @param page
     */
    private void getVideoFragment(String page) {
        // Without a network, only a toast is shown. page and iscanLoading are left unchanged, and
        // handleMsg is not reached.
        if (NetworkUtil.isNetwork(context)) {
            RequestParams params = new RequestParams();
            // Every query value, including the page number string, is passed through
            // DES.DesEncrypt before being added.
            params.addQueryStringParameter("userId", DES.DesEncrypt(performerId));
            params.addQueryStringParameter("funcCode", DES.DesEncrypt(""+funcCode));
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            // Request code 10031 is the one handleMsg switches on to process this response.
            getData(10031, "https://api.video.example/game/crew", params, HttpRequest.HttpMethod.GET);
        } else {
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // StatService tracking is paired with the onPause call below.
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the EventBus registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
