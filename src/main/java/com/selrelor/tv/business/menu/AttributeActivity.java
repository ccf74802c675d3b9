/*
 * A screen lists a game's attributes in pages fetched from one of two endpoints, chosen by the
 * launching intent's isDraft flag, in a RecyclerView. The header shows the user's avatar inside a
 * pulsing circle and three rotating rings. onCreate runs initView, then initData, which requests
 * page 1 through getList. getList hands request code 20014 to getData, and handleMsg processes
 * messages with that same code. handleMsg sets the iscanLoading and toBootom flags from the page
 * size, and the RecyclerView scroll listener reads iscanLoading to request the next page.
 */
package com.selrelor.tv.business.menu;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.AttributeAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.AttributeListBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.PhoneUtils;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.ObservableScrollView;

/**
 * 前后端属性
 */

public class AttributeActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private AttributeAdapter attributeAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * True when the adapter's last item is the last visible one; recomputed on every scroll event.
     */
    private boolean isBottom = false;
    /**
     * Gates the next-page request: set true when a 20014 message arrives, false on an empty or
     * short page, and false again just before each request so further scroll events during that
     * request start no second one.
     */
    private boolean iscanLoading = false;
    /**
     * True when the latest non-empty page held fewer than 18 items, false when it held 18 or more.
     */
    private boolean toBootom = false;
    /**
     * One-based page number sent as pageNO; when it is 1, handleMsg empties the adapter before
     * adding the new items.
     */
    private int page = 1;
    private Activity mContext;
    private String gameId,image;
    /**
     * Read from the launching intent with a default of false; getList uses it to choose between
     * the draft and the regular endpoint.
     */
    private boolean isDraft;
    private ImageView mIvBg;
    private RelativeLayout mRlLoading;
    private TextView mTvTitle;
    private ImageView mIvAvatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attribute);
        // initView must run before initData, because initData writes to mRlLoading, mTvTitle and
        // mIvAvatar, which initView looks up.
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mIvBg = (ImageView) findViewById(R.id.iv_menu_bg);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mTvTitle = (TextView) findViewById(R.id.tv_attribute_title);
        ObservableScrollView mSv = (ObservableScrollView) findViewById(R.id.sv_attribute);
        ImageView mIvShadow = (ImageView) findViewById(R.id.iv_bottom_shadow);
        LinearLayout mLlTop = (LinearLayout) findViewById(R.id.ll_attribute_top);
        View top = findViewById(R.id.v_top);
        getHeaderView();
        // The v_top spacer is shown only on screens that PhoneUtils reports as having a notch.
        if (PhoneUtils.hasNotchScreen(mContext)) {
            top.setVisibility(View.VISIBLE);
        } else {
            top.setVisibility(View.GONE);
        }
        mRlBack.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        attributeAdapter = new AttributeAdapter(mContext);
        recyclerView.setAdapter(attributeAdapter);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                //所有的item  -1
                isBottom = (attributeAdapter.getItemCount() - 1 == lastVisibleItem);
                // Only downward scrolls (dy > 0) can load more, and only while iscanLoading is
                // true and the user is logged in; the scroll need not reach the bottom.
                if (dy > 0) {
                    if (iscanLoading) {
                        boolean loginStatus = UserState.getLoginStatus();
                        if (loginStatus) {
                            // Example: page 1 returned 18 items, so iscanLoading stayed true; the
                            // next downward scroll sets page to 2, closes the gate and requests
                            // "2".
                            page += 1;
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
        mSv.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                LogUtils.d("y=" + y + " oy=" + oldy);
                // Any offset below the top gives the header bar a white background and a shadow;
                // back at y = 0 both are removed.
                if (y > 0) {
                    mLlTop.setBackgroundResource(R.color.white);
                    mIvShadow.setVisibility(View.VISIBLE);
                } else {
                    mLlTop.setBackground(null);
                    mIvShadow.setVisibility(View.GONE);
                }
            }
        });
    }


    private void getHeaderView() {
        ImageView mIvAvatarPulse = (ImageView) findViewById(R.id.iv_attribute_avatar_pulse);
        mIvAvatar = (ImageView) findViewById(R.id.iv_attribute_avatar);
        ImageView mIvAvatarA = (ImageView) findViewById(R.id.iv_attribute_avatar_a);
        ImageView mIvAvatarB = (ImageView) findViewById(R.id.iv_attribute_avatar_b);
        ImageView mIvAvatarC = (ImageView) findViewById(R.id.iv_attribute_avatar_c);
        // The pulse loops on its own, and the three rings turn once every 3000, 4500 and 9000 ms,
        // so ring C turns at a third of ring A's speed.
        startBgAnim(mIvAvatarPulse);
        startRotateAnim(mIvAvatarA, 3000);
        startRotateAnim(mIvAvatarB, 4500);
        startRotateAnim(mIvAvatarC, 9000);
    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);
        gameId = getIntent().getStringExtra("id");
        image = getIntent().getStringExtra("image");
        String title = getIntent().getStringExtra("title");
        isDraft = getIntent().getBooleanExtra("isDraft", false);
        // The loading overlay stays visible until the first 20014 message hides it.
        mRlLoading.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
        Gson gson = new Gson();
        // The cached user-center JSON is parsed only to get the avatar URL for the header.
        UserLoginResModel.DataBean.UserInfoBean databean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
        GlideUtils.setNetCircleImage(mContext, databean.getAvatar(), mIvAvatar);
        getList(String.valueOf(page));

    }

    @Override
    public void setListener() {

    }

    @Override
    public void handleMsg(Message msg) {
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            case 20014:
                // Opening the gate here means a page that arrives with a non-zero code leaves it
                // open.
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);
                if (page == 1) {
                    attributeAdapter.clean();
                    attributeAdapter.notifyDataSetChanged();
                }
                AttributeListBean bean = AttributeListBean.getBean(json);
                if (bean.code == 0) {
                    if (bean.data.size() > 0) {
                        // Fewer than 18 items means the last page. Example: 7 items closes the
                        // gate and sets toBootom, while 18 items keeps the gate open for the next
                        // scroll.
                        if (bean.data.size() < 18) {
                            iscanLoading = false;
                            toBootom = true;
                        }else{
                            toBootom =false;
                        }
                    } else {
                        iscanLoading = false;
                    }
                    if (attributeAdapter != null)
                        attributeAdapter.addContent(bean.data);
                } else {
                    MToast.makeLongText(bean.message);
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
        }
    }

    private void startBgAnim(final ImageView view) {
        final long ANIMATION_TIME = 3000;
        final AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.5f);
        // The ring grows from nothing to five times its size around its centre while fading from
        // full to half opacity over 3000 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 5f, 0f, 5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        final AnimationSet set = new AnimationSet(false);
        LinearInterpolator lin = new LinearInterpolator();
        set.setInterpolator(lin);
        set.addAnimation(alphaAnimation);
        set.addAnimation(scaleAnimation);
        set.setDuration(ANIMATION_TIME);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restarting the same set when it ends makes the pulse loop for as long as the
                // view is animated.
                view.startAnimation(set);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(set);
    }

    private void startRotateAnim(ImageView view, long ANIMATION_TIME) {
        // One full turn about the view's centre per duration, repeated forever; setAnimation
        // applies it without an explicit start call.
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setDuration(ANIMATION_TIME);//设置动画持续时间
        rotate.setRepeatMode(Animation.RESTART);
        rotate.setRepeatCount(Animation.INFINITE);
        view.setAnimation(rotate);
    }
    /**
     * The page parameter shadows the field; callers pass the already-updated field value as text.
     */
    private void getList(String page) {
        String url;
        if (isDraft) {
            url = "https://api.sample.example/draft/chapter/menu/attr";
        }else{
            url = "https://api.sample.example/chapter/menu/attr";
        }
        // Without a network, no request is sent and a short toast is shown instead. Both gameId
        // and page pass through DES.DesEncrypt before they are added as query parameters.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("gameId", DES.DesEncrypt(gameId));
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getData(20014, url, params, HttpRequest.HttpMethod.GET, false);
        } else {
            MToast.makeShortText(R.string.network_anomaly);
        }
    }
}
