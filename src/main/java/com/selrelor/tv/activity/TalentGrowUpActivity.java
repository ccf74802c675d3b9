/*
 * Shows the user's level, experience bar, coin and gem counts and today's task list, and lets the
 * user claim rewards for finished tasks. On creation it shows the coin and gem counts cached in
 * preferences, then requests the asset endpoint and the today-task endpoint; their callbacks
 * refresh the header, the list and the one-key button. Claiming a task posts its id, stores the
 * new target percent in currentPercent, shows an award overlay, then reloads tasks with type 2 so
 * the bar is left alone. When the progress-up bus event arrives, the bar animates from its current
 * progress to currentPercent, passing through 100 when the target is lower.
 */
package com.selrelor.tv.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.TalentTaskTodayAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.netmodel.TaskTodayModel;
import com.selrelor.tv.bean.netmodel.UserAssetBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.bean.netmodel.UserTaskReceiveModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.PhoneUtils;
import com.selrelor.tv.view.MySeekBar;
import com.selrelor.tv.view.ObservableScrollView;
import com.selrelor.tv.view.SpecialTextView;
import com.selrelor.tv.view.TalentTaskTodayFinshListView;
import com.selrelor.tv.view.TalentTodayTaskGetSucessView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class TalentGrowUpActivity extends BaseActivity implements View.OnClickListener {

    private Activity mContext;
    MySeekBar achievementprogressbar;
    ImageView levelupimg;
    SpecialTextView coin;
    SpecialTextView gemtext;
    SpecialTextView lvnum;
    FrameLayout coinbtn;
    FrameLayout gemfl;
    FrameLayout seekbarfl;
    FrameLayout contentView;
    RelativeLayout mRlBack;
    ObservableScrollView scrollview;
    TextView onekeybtn;
    RecyclerView rl_content;
    private RelativeLayout mRlLoading;
    TalentTaskTodayAdapter todayAdapter;
    /**
     * Backing list handed to the adapter at construction; later loads swap its contents through
     * replaceData rather than replacing this field.
     */
    private List<TaskTodayModel.DataEntity.TodayEntity> tasktodayList = new ArrayList<>();
    TaskTodayModel taskTodayModel;
    UserTaskReceiveModel receiveModel;
    /**
     * Field-by-field copies of the tasks whose status is 1, rebuilt by toGetModel on each task
     * load; stays null until the first successful load, and the one-key button reads it.
     */
    List<TaskTodayModel.DataEntity.TodayEntity> FinshtodayEntityList;
    ValueAnimator valueAnimator;
    /**
     * Bar percent from the first load (type 1), updated to currentPercent when a type-1 animation
     * ends.
     */
    int oldexpPercent = 0;
    /**
     * Target experience percent from the last successful claim; the progress animation runs toward
     * it.
     */
    int currentPercent = 0;

    TextView good1;
    TextView good2;

    LinearLayout novipli;

    /**
     * Vip value from the last header data; 1 shows the vip label, and the value is passed to
     * VipActivity as the "vipflag" extra.
     */
    int vipFlag;

    TextView viptext;


    /**
     * Registers on the event bus before the views exist, so onEvent can be called; onDestroy
     * unregisters. initView must run before setListener, because setListener uses the adapter that
     * initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talentgrowup);

        EventBus.getDefault().register(this);
        // Root content frame of the window; the award and one-key overlays are added to it so they
        // cover the whole page.
        contentView = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;

        contentView = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
        levelupimg = (ImageView) findViewById(R.id.levelupimg);
        levelupimg.setImageResource(R.drawable.level_up_progress);
        // The cast requires the level_up_progress resource to be an animation list; starting it
        // plays the frames of the indicator that follows the bar.
        AnimationDrawable animationDrawable = (AnimationDrawable)levelupimg.getDrawable();
        animationDrawable.start();


        coinbtn = (FrameLayout) findViewById(R.id.coinbtn);
        gemfl = (FrameLayout) findViewById(R.id.gemfl);
        coin = (SpecialTextView) findViewById(R.id.coin);
        gemtext = (SpecialTextView) findViewById(R.id.gemtext);
        onekeybtn = (TextView) findViewById(R.id.onekeybtn);
        scrollview = (ObservableScrollView) findViewById(R.id.scrollview);
        mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        rl_content = (RecyclerView) findViewById(R.id.rl_content);
        lvnum = (SpecialTextView) findViewById(R.id.lvnum);
        good1 = (TextView) findViewById(R.id.good1);
        good2 = (TextView) findViewById(R.id.good2);
        novipli = (LinearLayout) findViewById(R.id.novipli);

        viptext = (TextView) findViewById(R.id.viptext);


        achievementprogressbar = (MySeekBar) findViewById(R.id.achievementprogressbar);
        seekbarfl = (FrameLayout) findViewById(R.id.seekbarfl);

        // Nested scrolling is off, so the list moves with the outer ObservableScrollView instead
        // of scrolling on its own.
        rl_content.setNestedScrollingEnabled(false);
        rl_content.setHasFixedSize(true);
        rl_content.setFocusableInTouchMode(false);
        rl_content.requestFocus();
        rl_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false));
        todayAdapter = new TalentTaskTodayAdapter(R.layout.item_talenttasktoday, tasktodayList);
        todayAdapter.setUpFetchEnable(false);
        rl_content.setAdapter(todayAdapter);

        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        // The loading cover stays up until a task response arrives; only requestData's success
        // callback hides it.
        mRlLoading.setVisibility(View.VISIBLE);
        // Cached counts from the last asset response, shown straight away; both default to 0 when
        // nothing is stored yet.
        int coinnum = AppSharedPreferences.getInt("HPNUM", 0);
        int gemnum = AppSharedPreferences.getInt("GEMNUM", 0);

        coin.setText(coinnum + "");

        gemtext.setText(gemnum + "");


    }


    @Override
    public void initData() {
        requestTopData();

        // Type 1 marks the first load, on which the bar is set straight to the server percent with
        // no animation.
        requestData(1);
    }

    @Override
    public void setListener() {

        mRlBack.setOnClickListener(this);
        coinbtn.setOnClickListener(this);
        gemfl.setOnClickListener(this);
        onekeybtn.setOnClickListener(this);
        novipli.setOnClickListener(this);

        todayAdapter.setBtnOption(new TalentTaskTodayAdapter.BtnOption() {
            @Override
            public void BtnOption(TaskTodayModel.DataEntity.TodayEntity item) {
                // Status 1 means the task is done and its reward can be claimed; any other status
                // opens the main screen instead.
                if (item.getStatus() == 1) {//已完成，可领取
                    requestgather(item.getId());


                } else {//跳转到首页
                    int way = item.getWay();
                    // toAct opens the main screen at tab 0 whatever the value of way.
                    toAct(way);
                }
            }
        });


    }


    /**
     * No message codes are handled; every message falls to the default branch.
     */
    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            default:
                break;
        }
    }


    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        if (null != busEvent && null != busEvent.getCode()) {
            switch (busEvent.getCode()) {
                // Task id 0 is sent for the one-key claim of all finished tasks.
                case CODE_TALENTGROWUP_ONKEY: {
                    requestgather(0);
                }
                break;
                case CODE_TALENTGROWUP_progressup:
                    Log.e("UserTaskReceiveModel", "currentPercent=" + currentPercent);

                    // A target below the bar's progress means the level went up. At 100 the bar
                    // resets to 0 and rises to the target. Otherwise it first runs to 100 with
                    // type 2, whose end restarts it from 0. Example: progress 80 and target 20 run
                    // 80→100 in 300 ms, then 0→20 in 300 ms.
                    if (currentPercent < achievementprogressbar.getProgress()) {
                        if (achievementprogressbar.getProgress() == 100) {

                            achievementprogressbar.setProgress(0);

                            setPercentData(achievementprogressbar.getProgress(), currentPercent, 1);
                        } else {
                            setPercentData(achievementprogressbar.getProgress(), 100, 2);
                        }

                    } else {
                        // Target at or above the bar: one plain run upward; equal values give a
                        // zero-length animation.
                        setPercentData(achievementprogressbar.getProgress(), currentPercent, 1);
                    }
                    break;
                case CODE_REFRESHTOP:
                    // Reloads only the coin text from preferences, where the award handling adds
                    // claimed coins.
                    int coinnum = AppSharedPreferences.getInt("HPNUM", 0);
                    coin.setText(coinnum + "");
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.coinbtn:
                // Shop tab index: 0 from the coin button, 1 from the gem frame.
                toShopAct(0);
                break;
            case R.id.gemfl:
                toShopAct(1);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.onekeybtn:
                toOneKeyView();
                break;
            case R.id.novipli:
                Intent intent = new Intent(mContext, VipActivity.class);
                intent.putExtra("vipflag", vipFlag);
                startActivity(intent);
                break;


        }
    }


    private void toAct(int way) {
        toMainAct(0);
    }


    private void toMainAct(int tabindex) {

        // The event carries the tab index for bus subscribers, and is posted before MainActivity
        // is started.
        BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_MAIN_INDEX);
        event.setData(tabindex);
        EventBus.getDefault().post(event);
        Intent mIntent = new Intent(this, MainActivity.class);
        startActivity(mIntent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded, so the unregister call is skipped when this activity is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void toShopAct(int indextable) {
        Intent intent = new Intent(mContext, ShopActivity.class);
        intent.putExtra("indextable", indextable);

        mContext.startActivity(intent);

    }


    /**
     * Parses a fixed JSON literal into taskTodayModel and shows its tasks, with no network call
     * and no update to the header or the one-key button.
     */
    private void toModelTalentTodayTaskData() {
        String modelJson = "{\"code\":0,\"data\":{\"today\":[{\"description\":\"连续打卡获得的体力分别为\\n2/4/7/11/16/22/29\",\"id\":5,\"status\":1,\"taskAwards\":[{\"code\":\"exp\",\"qty\":10},{\"code\":\"coin\",\"qty\":2}],\"text\":\"每日打卡\",\"way\":2},{\"description\":\"\",\"id\":0,\"status\":0,\"taskAwards\":[{\"code\":\"exp\",\"qty\":5},{\"code\":\"coin\",\"qty\":4}],\"text\":\"完成4次选项互动\",\"way\":3},{\"description\":\"\",\"id\":0,\"status\":0,\"taskAwards\":[{\"code\":\"exp\",\"qty\":10},{\"code\":\"coin\",\"qty\":8}],\"text\":\"完成15次选项互动\",\"way\":4},{\"description\":\"\",\"id\":0,\"status\":0,\"taskAwards\":[{\"code\":\"exp\",\"qty\":15},{\"code\":\"coin\",\"qty\":12}],\"text\":\"完成30次选项互动\",\"way\":5},{\"description\":\"\",\"id\":0,\"status\":0,\"taskAwards\":[{\"code\":\"exp\",\"qty\":10},{\"code\":\"coin\",\"qty\":20}],\"text\":\"通关一部剧的全部结局\",\"way\":6},{\"description\":\"\",\"id\":0,\"status\":0,\"taskAwards\":[{\"code\":\"exp\",\"qty\":5}],\"text\":\"每日视频投币\",\"way\":7},{\"description\":\"\",\"id\":0,\"status\":0,\"taskAwards\":[{\"code\":\"exp\",\"qty\":5},{\"code\":\"coin\",\"qty\":5}],\"text\":\"分享作品\",\"way\":8}],\"userInfo\":{\"coinPlus\":1,\"exp\":0,\"expPercent\":0,\"expPlus\":1,\"id\":\"5ac339c4da5df96c46bbdac3\",\"level\":1,\"nextExp\":50,\"nickname\":\"demo_user\",\"vip\":0}},\"message\":\"success\"}";
        taskTodayModel = (TaskTodayModel) TaskTodayModel.turn(modelJson, TaskTodayModel.class);
        todayAdapter.replaceData(taskTodayModel.getData().getToday());
    }

    /**
     * Reads the stored login info and returns without a request when it is absent or has no token.
     * The asset response must carry code 0 and at least three data entries. Entry 1 fills the coin
     * count and entry 2 the gem count, both on screen and in preferences.
     */
    public void requestTopData() {
        Gson gson = new Gson();
        //测试登录
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean == null || databean.getToken() == null) return;
        // All three requests in this class use the same tag and the same cacheKey; the token goes
        // in a Bearer authorization header.
        OkGo.<String>get("https://api.app.example/v317/user/asset")//
                .tag(this)//
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body().toString();
                        Log.e("55555555", json);
                        // An empty body leaves the header showing the cached values.
                        if (json == null || TextUtils.isEmpty(json)) return;
                        try {
                            JSONObject js = new JSONObject(json);
                            // getInt throws when "code" is missing; the catch below only prints
                            // it, so the views keep their values.
                            int code = js.getInt("code");
                            if (code == 0) {
                                UserAssetBean userAssetBean = (UserAssetBean) UserAssetBean.turn(json, UserAssetBean.class);
                                if (userAssetBean == null || userAssetBean.getData() == null || userAssetBean.getData().size() < 3) {
                                    return;
                                }
                                coin.setText(userAssetBean.getData().get(1).getQuantity() + "");
                                gemtext.setText(userAssetBean.getData().get(2).getQuantity() + "");
                                AppSharedPreferences.editorPutInt("HPNUM", userAssetBean.getData().get(1).getQuantity());

                                AppSharedPreferences.editorPutInt("GEMNUM", userAssetBean.getData().get(2).getQuantity());
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }


                    }
                });
    }


    /**
     * Type 1 (first load) sets the bar straight to the server percent. Type 2 (reload after a
     * claim) refreshes the list, the header and the one-key button but leaves the bar for the
     * animation.
     */
    public void requestData(int type) {
        Gson gson = new Gson();
        //测试登录
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean == null || databean.getToken() == null) return;

        OkGo.<String>get("https://api.app.example/v317/user/task/today")//
                .tag(this)//
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Hidden before the body is checked, so the loading cover also goes away
                        // when the response is empty or cannot be parsed.
                        mRlLoading.setVisibility(View.GONE);
                        todayAdapter.loadMoreComplete();
                        String json = response.body().toString();
                        Log.e("requestData", json);

                        if (json == null || TextUtils.isEmpty(json))
                            return;
                        taskTodayModel = (TaskTodayModel) TaskTodayModel.turn(json, TaskTodayModel.class);
                        // A missing model or data section stops here, leaving the previous list on
                        // screen.
                        if (taskTodayModel == null || taskTodayModel.getData() == null) return;

                        todayAdapter.replaceData(taskTodayModel.getData().getToday());

                        //设置一键领取以及是否显示按钮
                        toShowOrNotShowOneKeyView();
                        //设置头部信息
                        if (taskTodayModel.getData().getUserInfo() != null) {
                            // The header only updates when userInfo is present; the level check
                            // inside may post a bus event.
                            toSetHeadData(taskTodayModel.getData().getUserInfo());
                        }
                        // The percent is cast to int and stored as oldexpPercent as well, so later
                        // animations start from what the server reported.
                        if (type == 1 && taskTodayModel.getData().getUserInfo() != null) {
                            oldexpPercent = (int) taskTodayModel.getData().getUserInfo().getExpPercent();
                            achievementprogressbar.setProgress(oldexpPercent);
                        }
                    }
                });
    }


    /**
     * The button shows only when at least one task has status 1. INVISIBLE keeps its layout space,
     * and the call also rebuilds FinshtodayEntityList as a side effect.
     */
    private void toShowOrNotShowOneKeyView() {
        if (taskTodayModel == null || taskTodayModel.getData() == null || taskTodayModel.getData().getToday() == null || taskTodayModel.getData().getToday().size() <= 0) {
            onekeybtn.setVisibility(View.INVISIBLE);
        } else {
            toGetModel(taskTodayModel.getData().getToday());
            if (FinshtodayEntityList == null || FinshtodayEntityList.size() <= 0) {
                onekeybtn.setVisibility(View.INVISIBLE);
            } else {
                onekeybtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Copies each status-1 task into a fresh entity with six fields set; the copy shares the
     * original taskAwards list rather than cloning it.
     */
    private void toGetModel(List<TaskTodayModel.DataEntity.TodayEntity> OldFinshtodayEntityList) {
        FinshtodayEntityList = new ArrayList<TaskTodayModel.DataEntity.TodayEntity>();
        for (int i = 0; i < OldFinshtodayEntityList.size(); i++) {
            TaskTodayModel.DataEntity.TodayEntity oldentity = OldFinshtodayEntityList.get(i);
            if (oldentity.getStatus() == 1) {
                TaskTodayModel.DataEntity.TodayEntity entity = new TaskTodayModel.DataEntity.TodayEntity();
                entity.setDescription(oldentity.getDescription());
                entity.setId(oldentity.getId());
                entity.setStatus(oldentity.getStatus());
                entity.setText(oldentity.getText());
                entity.setWay(oldentity.getWay());
                entity.setTaskAwards(oldentity.getTaskAwards());
                FinshtodayEntityList.add(entity);
            }
        }

    }

    private void toSetHeadData(TaskTodayModel.DataEntity.UserInfoEntity userInfoEntity) {

        if (userInfoEntity != null) {
            // "lvinfo" holds the highest level seen so far. A higher server level posts
            // ADPTERNOTIFY once and stores the new level. Example: stored 2 and server 3 posts and
            // stores 3; the next load at level 3 does not post again.
            int oldlevel = AppSharedPreferences.getInt("lvinfo", 0);
            if (oldlevel < userInfoEntity.getLevel()) {

                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.ADPTERNOTIFY));
                AppSharedPreferences.editorPutInt("lvinfo", userInfoEntity.getLevel());
            }

        }

        lvnum.setText("LV" + userInfoEntity.getLevel());
        good1.setText("+" + userInfoEntity.getCoinPlus() + "%");
        good2.setText("+" + userInfoEntity.getExpPlus() + "%");

        vipFlag = userInfoEntity.getVip();
        // Only a vip value of 1 shows the vip label and hides the join row; any other value does
        // the reverse.
        if (vipFlag == 1) {
            viptext.setVisibility(View.VISIBLE);
            novipli.setVisibility(View.GONE);
        } else {
            novipli.setVisibility(View.VISIBLE);
            viptext.setVisibility(View.GONE);
        }

    }

    /**
     * Posts the task id as a form parameter. Success needs code 0, a non-empty "data" and a data
     * status of 1; every other outcome shows the failure toast, except a JSON exception, which is
     * only printed.
     */
    public void requestgather(int taskId) {

        Gson gson = new Gson();
        //测试登录
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean == null || databean.getToken() == null) return;

        OkGo.<String>post("https://api.app.example/v317/user/task/receive")//
                .tag(this)//
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("taskId", taskId)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body().toString();
                        Log.e("UserTaskReceiveModel", json);
                        try {
                            JSONObject js = new JSONObject(json);
                            int code = js.getInt("code");
                            if (code == 0) {
                                String data = js.getString("data");
                                if (TextUtils.isEmpty(data)) {
                                    MToast.makeShortText("领取失败");
                                    return;
                                }
                                JSONObject dataJson = js.getJSONObject("data");
                                int status = dataJson.getInt("status");
                                if (status == 1) {

                                    // Any successful claim asks bus subscribers to refresh the
                                    // message count.
                                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_REFRESH_MSGCOUNT));//领取,刷新喇叭消息


                                    receiveModel = (UserTaskReceiveModel) UserTaskReceiveModel.turn(json, UserTaskReceiveModel.class);

                                    if (receiveModel != null && receiveModel.getData() != null && receiveModel.getData().getLevelInfo() != null) {//领取好经验进度
                                        // Keeps the new target percent for the progress-up event;
                                        // the bar itself is not moved here.
                                        currentPercent = (int) receiveModel.getData().getLevelInfo().getExpPercent();
                                        lvnum.setText("Lv" + receiveModel.getData().getLevelInfo().getLevel());
                                        good1.setText("+" + receiveModel.getData().getLevelInfo().getCoinPlus() + "%");
                                        good2.setText("+" + receiveModel.getData().getLevelInfo().getExpPercent() + "%");

                                    }
                                    // The overlay appears only when the response lists at least
                                    // one award.
                                    if (receiveModel != null && receiveModel.getData() != null && receiveModel.getData().getTaskAwards() != null && receiveModel.getData().getTaskAwards().size() > 0) {//展示领取到的奖励
                                        toShowTalentTodayTaskGetSucessView(receiveModel.getData().getTaskAwards());
                                    }
                                    // Type 2, so the reload does not overwrite the bar position
                                    // that the animation is about to change.
                                    requestData(2);
                                } else {
                                    MToast.makeShortText("领取失败");
                                    return;
                                }

                            } else {
                                MToast.makeShortText("领取失败");
                                return;
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });

    }


    private void toOneKeyView() {
        // The one-key overlay gets the claimable copies and is added over the whole page; with
        // none it only shows a toast.
        Log.e("toOneKeyView", String.valueOf(FinshtodayEntityList));
        if (FinshtodayEntityList == null || FinshtodayEntityList.size() <= 0) {
            MToast.makeShortText("没有任务可以领取");
        } else {
            TalentTaskTodayFinshListView view = new TalentTaskTodayFinshListView(mContext, FinshtodayEntityList);
            contentView.addView(view);
        }
    }

    private void toShowTalentTodayTaskGetSucessView(List<UserTaskReceiveModel.DataEntity.TaskAwardsEntity> taskAwardsEntityList) {
        // One award is treated as experience if its code is "exp", and as coins otherwise. Two
        // awards are looked up by code. Any other count shows nothing and stores nothing.
        if (taskAwardsEntityList.size() == 1) {

            if (taskAwardsEntityList.get(0).getCodeX().equals("exp")) {
                toShowTalentGrowupSuccessView(taskAwardsEntityList.get(0).getQty(), 0);

            } else {
                toShowTalentGrowupSuccessView(0, taskAwardsEntityList.get(0).getQty());
                int oldcoinnum = AppSharedPreferences.getInt("HPNUM", 0);
                int newcoinnum = oldcoinnum + taskAwardsEntityList.get(0).getQty();
                AppSharedPreferences.editorPutInt("HPNUM", newcoinnum);

            }
        } else if (taskAwardsEntityList.size() == 2) {
            int expNum = toGetViewNum(taskAwardsEntityList, "exp");
            int coinNum = toGetViewNum(taskAwardsEntityList, "coin");
            toShowTalentGrowupSuccessView(expNum, coinNum);

            // Claimed coins are added to the cached count. Example: stored 30 plus a coin award of
            // 2 stores 32; CODE_REFRESHTOP later shows it.
            int oldcoinnum = AppSharedPreferences.getInt("HPNUM", 0);
            int newcoinnum = oldcoinnum + coinNum;
            AppSharedPreferences.editorPutInt("HPNUM", newcoinnum);

        }
    }

    /**
     * Returns the quantity of the first award whose code matches, or 0 when none does.
     */
    private int toGetViewNum(List<UserTaskReceiveModel.DataEntity.TaskAwardsEntity> taskAwardsEntityList, String code) {
        int num = 0;
        for (int i = 0; i < taskAwardsEntityList.size(); i++) {
            if (taskAwardsEntityList.get(i).getCodeX().equals(code)) {
                taskAwardsEntityList.get(i).getQty();
                num = taskAwardsEntityList.get(i).getQty();
                break;
            }

        }
        return num;
    }


    private void toShowTalentGrowupSuccessView(int exp, int coin) {
        // Screen positions of the bar frame and the coin button are passed to the award overlay.
        int[] location = new int[2];
        seekbarfl.getLocationOnScreen(location);
        int expx = location[0];
        int expy = location[1];
        int[] coinlocation = new int[2];
        coinbtn.getLocationOnScreen(coinlocation);
        int coinx = coinlocation[0];
        int coiny = coinlocation[1];

        TalentTodayTaskGetSucessView actorSignView = new TalentTodayTaskGetSucessView(mContext, exp, coin, expx, expy, coinx, coiny);
        // Checked before adding, because the overlay is attached to the content root.
        if (contentView == null) return;
        contentView.addView(actorSignView);
    }


    /**
     * Animates an int linearly from oldpress to currentpross; each frame sets the bar and moves
     * the indicator. A type 1 end records oldexpPercent and hides the indicator after 585 ms. A
     * type 2 end waits 100 ms, resets to 0 and runs again toward currentPercent with type 1.
     */
    public void setPercentData(int oldpress, int currentpross, int type) {
        // 属性动画
        valueAnimator = ValueAnimator.ofInt(oldpress, currentpross);
        // 15 ms per percent point; for example 20→50 lasts 450 ms.
        valueAnimator.setDuration((currentpross - oldpress) * 15); // 动画执行时间（单位：毫秒）
        // 监听动画值的变化
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                achievementprogressbar.setProgress(value); // 设置进度
                // Progress plus one only picks the offset band; the position comes from the bar's
                // own progress.
                ProgressImgFollow(achievementprogressbar.getProgress() + (1));
                Log.e("ontick", value + "");
            }

        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (type == 1) {
                    oldexpPercent = currentPercent;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            levelupimg.setVisibility(View.INVISIBLE);
                        }
                    }, 585);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            achievementprogressbar.setProgress(0);

                            setPercentData(achievementprogressbar.getProgress(), currentPercent, 1);

                        }
                    }, 100);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.start(); // 启动动画

    }


    /**
     * The band sets two dp values: up to 30 uses add 0 and subtract 50; up to 60 uses 0 and 30; up
     * to 80 uses 10 and 30; above that 15 and 30.
     */
    private void ProgressImgFollow(int expPercent) {

        int addex;
        int delex;
        if (expPercent <= 30) {
            addex = 0;
            delex = 50;
        } else if (expPercent <= 60) {
            addex = 0;
            delex = 30;
        } else if (expPercent <= 80) {
            addex = 10;
            delex = 30;
        } else {//根据进度设置跟随
            addex = 15;
            delex = 30;
        }


        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) levelupimg.getLayoutParams();
        // Shown on every frame; the end of a type 1 run hides it again after a delay.
        levelupimg.setVisibility(View.VISIBLE);
        float progressRatio = achievementprogressbar.getProgress() / 100.0f;
        // Left margin = width × ratio − subtract-px × ratio + add-px. Example: width 600 px at 50
        // percent, with the 30 dp value converting to 90 px, gives 300 − 45 + 0 = 255.
        float indicatorOffset = achievementprogressbar.getWidth() * progressRatio - PhoneUtils.dp2px(mContext, delex) * progressRatio;
        params.leftMargin = (int) indicatorOffset + PhoneUtils.dp2px(mContext, addex);
        levelupimg.setLayoutParams(params);


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Analytics page timing starts here and ends in onStop under the same page name.
        TCAgent.onPageStart(this, "等级与任务");
    }

    @Override
    protected void onStop() {
        super.onStop();

        TCAgent.onPageEnd(this, "等级与任务");
    }
}
