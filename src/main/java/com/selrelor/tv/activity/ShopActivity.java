/*
 * Shop screen with two pages in a ViewPager and header counters for two asset amounts. Tab taps,
 * pager swipes and the "indextable" intent extra all go through choosePosition, which keeps the
 * highlighted tab and the shown page in step. On start, an authenticated request fetches the asset
 * list, shows two of its quantities and saves them in shared preferences under HPNUM and GEMNUM.
 * EventBus events from elsewhere then either redraw the counters from those saved values or place
 * a success view over the content. Registration in onCreate is paired with unregistering in
 * onDestroy.
 */
package com.selrelor.tv.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.Fragment.ShopDayFragment;
import com.selrelor.tv.Fragment.ShopDiamondFragment;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.netmodel.ShopSuccessBean;
import com.selrelor.tv.bean.netmodel.UserAssetBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.userCenter.FragmentCommonAdapter;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.view.CustomRotateAnimshop;
import com.selrelor.tv.view.ShopSucessView;
import com.selrelor.tv.view.SpecialTextView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopActivity extends BaseActivity {

    private ViewPager viewPager;
    private LinearLayout tab1li;
    private LinearLayout tab3li;
    private TextView tab1text;
    private TextView tab3text;
    LinearLayout rl_back;

    private Activity mContext;

    FrameLayout hpbtn;
    FrameLayout gemfl;

    SpecialTextView hptext;
    SpecialTextView gemtext;

    FrameLayout contentView;
    /**
     * Screen width in pixels, read once from the default display in initView.
     */
    int windowwidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_shop);
        // Content frame cached for the success overlay. toShowTalentTodayTaskGetSucessView looks
        // it up again if it is null.
        contentView = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);

        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        windowwidth = dm.widthPixels;

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tab1li = (LinearLayout) findViewById(R.id.tab1li);
        tab3li = (LinearLayout) findViewById(R.id.tab3li);

        tab1text = (TextView) findViewById(R.id.tab1text);
        tab3text = (TextView) findViewById(R.id.tab3text);

        rl_back = (LinearLayout) findViewById(R.id.rl_back);

        hpbtn = (FrameLayout) findViewById(R.id.hpbtn);
        gemfl = (FrameLayout) findViewById(R.id.gemfl);

        hptext = (SpecialTextView) findViewById(R.id.hptext);
        gemtext = (SpecialTextView) findViewById(R.id.gemtext);


        // The adapter and page listener are set up before choosePosition(0), so setCurrentItem has
        // pages to move to when the default tab is selected.
        initFragment();
        initViewPager();
        choosePosition(0);
    }

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // getInt returns 0 when the key is absent. Value 2 is remapped to page 1. Any other
            // value besides 0 or 1, such as 5, matches no case in choosePosition, which leaves
            // both tabs dimmed and the pager where it was.
            int indextable = getIntent().getExtras().getInt("indextable");
            if (indextable == 2) {
                indextable = 1;
            }
            choosePosition(indextable);
        }
        // Runs whether or not extras were present, so the counters are always requested on launch.
        requestTopData();

    }

    @Override
    public void setListener() {
        tab1li.setOnClickListener(this);
        tab3li.setOnClickListener(this);
        rl_back.setOnClickListener(this);

        hpbtn.setOnClickListener(this);
        gemfl.setOnClickListener(this);
    }

    @Subscribe //此注解标记需要接收的消息
    public void onEvent(BaseBusEvent busEvent) {
        // Only CODE_REFRESHTOP and CODE_SHOWTOPTEXT are handled. Other codes fall through with no
        // effect.
        switch (busEvent.getCode()) {
            case CODE_REFRESHTOP:
                ShopSuccessBean shopSuccessViewBean = (ShopSuccessBean) busEvent.getData();
                if (shopSuccessViewBean != null) {
                    int type = shopSuccessViewBean.getType();

                    // Type 0 means a plain purchase: a toast is shown and the counters are redrawn
                    // from the saved values. Any other type shows the success overlay with that
                    // type and amount instead.
                    if (type == 0) {
                        MToast.makeShortText("购买成功！");
                        // Both reads default to 0, so before the asset request has ever succeeded,
                        // the counters show 0.
                        int hpnum = AppSharedPreferences.getInt("HPNUM", 0);
                        int gemnum = AppSharedPreferences.getInt("GEMNUM", 0);
                        hptext.setText(hpnum + "");
                        gemtext.setText(gemnum + "");
                    } else {
                        toShowTalentTodayTaskGetSucessView(shopSuccessViewBean.getType(), shopSuccessViewBean.getNum());
                    }

                }
                break;
            case CODE_SHOWTOPTEXT:
                // Redraws the counters only from values already saved by the asset request or
                // elsewhere. No network call is made.
                int hpnum = AppSharedPreferences.getInt("HPNUM", 0);
                int gemnum = AppSharedPreferences.getInt("GEMNUM", 0);

                hptext.setText(hpnum + "");
                gemtext.setText(gemnum + "");

                break;
        }
    }

    @Override
    public void handleMsg(Message msg) {
        String json = msg.getData().getString("json");
        int what = msg.what;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab1li:
                choosePosition(0);
                break;
            case R.id.tab3li:
                choosePosition(1);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.hpbtn:
                // Each sway cycle lasts 100 ms. A repeat count of 2 plays the animation three
                // times in total, about 300 ms.
                swayAnimation(hpbtn, 2);
                break;
            case R.id.gemfl:
                swayAnimation(gemfl, 2);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered without a check, because registration always happens at the start of
        // onCreate.
        EventBus.getDefault().unregister(this);
    }

    private void initFragment() {
        // List order fixes the page index: the day fragment is page 0 and the diamond fragment is
        // page 1. This matches the two cases in choosePosition and the tab1li and tab3li taps.
        ArrayList<BaseFiveFragment> list = new ArrayList<>();

        ShopDayFragment shopDayFragment = ShopDayFragment.newInstance();
        list.add(shopDayFragment);


        ShopDiamondFragment shopDiamondFragment = ShopDiamondFragment.newInstance();
        list.add(shopDiamondFragment);

        FragmentCommonAdapter adapter = new FragmentCommonAdapter(getSupportFragmentManager(), list);
        //给ViewPager设置适配器
        viewPager.setAdapter(adapter);
    }


    private void initViewPager() {
        // A swipe calls choosePosition, which calls setCurrentItem on the page already shown.
        // ViewPager does not re-select the same page, so this does not loop.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                choosePosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void choosePosition(int position) {
        // Both tabs are reset to transparent and the dimmed text colour first, then only the
        // chosen one is highlighted. An unmatched position therefore leaves neither tab
        // highlighted.
        tab1li.setBackgroundResource(R.color.transparent);
        tab3li.setBackgroundResource(R.color.transparent);

        tab1text.setTextColor(Color.parseColor("#8CFFFFFF"));
        tab3text.setTextColor(Color.parseColor("#8CFFFFFF"));
        switch (position) {
            case 0:
                viewPager.setCurrentItem(0);
                tab1li.setBackgroundResource(R.drawable.bg_color_white_2_radius_22);
                tab1text.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 1:
                viewPager.setCurrentItem(1);
                tab3li.setBackgroundResource(R.drawable.bg_color_white_2_radius_22);
                tab3text.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
    }


    /**
     * Uses the same stored-token check as other requests. With no parsable user info or a null
     * token, nothing is sent and the counters keep their saved or default values.
     */
    public void requestTopData() {
        Gson gson = new Gson();
        UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (dataBean != null) {
            if (dataBean.getToken() == null) {
                return;
            }
            OkGo.<String>get("https://api.sample-app.example/v317/user/asset")     // 请求方式和请求url
                    .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                    .cacheKey("cachePostKey")        // 设置当前请求的缓存key,建议每个不同功能的请求设置一个
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + dataBean.getToken())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String result = response.body().toString();
                            Log.e("55555555", result);
                            if (result != null && !TextUtils.isEmpty(result)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // getInt throws if "code" is missing or not a number. That is
                                    // caught below, and the counters stay unchanged. Any non-zero
                                    // code also leaves them unchanged.
                                    int code = jsonObject.getInt("code");
                                    if (code == 0) {
                                        UserAssetBean userAssetBean = (UserAssetBean) UserAssetBean.turn(result, UserAssetBean.class);
                                        // The list needs at least three entries. Index 1 feeds the
                                        // hp counter and index 2 feeds the gem counter, and index
                                        // 0 is not read here. For example, a two-item list updates
                                        // neither the counters nor the saved values.
                                        if (userAssetBean != null && userAssetBean.getData() != null && userAssetBean.getData().size() >= 3) {
                                            hptext.setText(userAssetBean.getData().get(1).getQuantity() + "");
                                            gemtext.setText(userAssetBean.getData().get(2).getQuantity() + "");

                                            // Saving the quantities lets the EventBus handlers
                                            // above redraw the counters later without a new
                                            // request.
                                            AppSharedPreferences.editorPutInt("HPNUM",userAssetBean.getData().get(1).getQuantity());
                                            AppSharedPreferences.editorPutInt("GEMNUM",userAssetBean.getData().get(2).getQuantity());
                                        }
                                    }
                                } catch (JSONException e) {
                                    // A parse failure only prints the stack trace. The UI and
                                    // saved values are left untouched.
                                    e.printStackTrace();
                                }
                            }
                        }

                    });
        }
    }


    private void swayAnimation(View view, int repeatCount) {
        // The animation comes from a static getter and is reconfigured on every call, so each tap
        // sets its duration, repeat count and linear interpolator again.
        CustomRotateAnimshop rotateAnim = CustomRotateAnimshop.getCustomRotateAnim();
        rotateAnim.setDuration(100);
        rotateAnim.setRepeatCount(repeatCount);
        rotateAnim.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotateAnim);
    }


    private void toShowTalentTodayTaskGetSucessView(int type, int num) {
        // A new view is built and added over the content on each call. Nothing here removes it.
        ShopSucessView actorSignView = new ShopSucessView(mContext, type, num);
        if (contentView != null) {
            contentView.addView(actorSignView);
        } else {
            contentView = (FrameLayout) mContext.getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.addView(actorSignView);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The same page name is used in onStart and onStop so TCAgent pairs the start and end of
        // each visit.
        TCAgent.onPageStart(this, "商城");
    }

    @Override
    protected void onStop() {
        super.onStop();
        TCAgent.onPageEnd(this, "商城");
    }

}
