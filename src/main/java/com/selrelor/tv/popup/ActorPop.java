/*
 * Shows a full-screen popup listing the creators of one game or draft, where the user can open a
 * creator's profile, follow them, or tap repeatedly to give popcorn. initPopupWindow builds the
 * views and adapter, then initData loads the popcorn balance and the creator list. Popcorn taps
 * are batched: each tap spends one from the local balance, grows consumeCount and restarts a 1500
 * ms countdown. The batch is posted for the current creator when the countdown finishes, or as
 * soon as the user taps a different creator. With an empty balance a separate PopCronPop is shown,
 * and its lifetime is announced on the EventBus.
 */
package com.selrelor.tv.popup;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.dyhdyh.support.countdowntimer.OnCountDownTimerListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.MenuActorAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.MenuActorDataBean;
import com.selrelor.tv.bean.MenuActorListBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.userCenter.PopcornActivity;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.SoundUtils2;
import com.selrelor.tv.utils.TDUtils;
import com.selrelor.tv.view.Selrelor_toast;
import com.selrelor.tv.view.SpecialTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * File description:
 * 创作者选择个人信息弹窗
 */
public class ActorPop implements View.OnClickListener {

    private Activity mContext;
    private PopupWindow mPopupWindow;
    private MenuActorAdapter menuActorAdapter;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private RelativeLayout mRlLoading, mRlReload;
    private List<MenuActorDataBean> mdatas = new ArrayList<>();
    private View bgBlack;
    private TDUtils tdUtils;
    private boolean isDraft;
    private String gameId;
    private SpecialTextView mStvPopcornCount;
    private LinearLayout mLlPopcorn;
    private OnDismissListener onDismissListener;
    /**
     * Local balance, filled by requestPopcornCount and lowered on each tap before the server
     * confirms anything; it stays 0 until that response arrives, so earlier taps take the
     * no-popcorn path.
     */
    private int popcornCount; //爆米花数量
    /**
     * Taps in the pending batch for currentBean; requestPick sends it as the popcorn parameter and
     * zeroes it right after queuing the request.
     */
    private int consumeCount; //消耗爆米花数量
    /**
     * currentCountView, currentBean and currentLottieView describe the creator whose batch is
     * pending; the timer's onFinish reads them when it fires, not when it was started.
     */
    private ImageView currentCountView; //选择数量view
    /**
     * Anchor view kept so PopCronPop can be shown over the same window.
     */
    private View parent;
    private MenuActorDataBean currentBean;
    private LottieAnimationView currentLottieView;
    /**
     * Null until the first tap, and set back to null in onFinish so the next tap builds a fresh
     * timer.
     */
    private CountDownTimerSupport countDownTimerSupport;
    SoundUtils2 soundutlis;
    PopCronPop BlockPop2;
    /**
     * Only stores arguments; nothing is inflated or requested until initPopupWindow runs.
     */
    public ActorPop(Activity context, boolean isDraft, String gameId) {
        mContext = context;
        this.isDraft = isDraft;
        this.gameId = gameId;
        tdUtils = new TDUtils(mContext);
    }

    /**
     * 初始化弹窗
     *
     * @param parent
     */
    public void initPopupWindow(View parent) {
        this.parent = parent;
        // Dims the activity to 0.7; the dismiss listener restores 1, so every way the popup closes
        // undoes it.
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);
        final View contentView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_actor, null, false);
        mPopupWindow = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        View empty = contentView.findViewById(R.id.v_empty);
        mLlPopcorn = (LinearLayout) contentView.findViewById(R.id.ll_pop_actor_popcorn);
        RelativeLayout close = (RelativeLayout) contentView.findViewById(R.id.rl_close);
        mRlLoading = (RelativeLayout) contentView.findViewById(R.id.rl_loading);
        mRlReload = (RelativeLayout) contentView.findViewById(R.id.rl_reload);
        bgBlack = contentView.findViewById(R.id.v_bg_black);
        mStvPopcornCount = (SpecialTextView) contentView.findViewById(R.id.stv_pop_actor_popcorn_count);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.mRecyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter wraps mdatas; requestData later swaps its contents with replaceData.
        menuActorAdapter = new MenuActorAdapter(R.layout.item_menu_actor_list, mdatas);
        menuActorAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(menuActorAdapter);
        soundutlis = new SoundUtils2(mContext);
        empty.setOnClickListener(this);
        mLlPopcorn.setOnClickListener(this);
        close.setOnClickListener(this);
        mRlReload.setOnClickListener(this);

        mPopupWindow.setAnimationStyle(R.style.anim_pop_bottom);
        // initData runs only at the end of this method, so the list stays empty until requestData
        // answers.
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The sound helper is released and set to null here; it belongs to one showing of
                // the popup.
                CommonUtils.setBackgroundAlpha(mContext, 1f);
                if(soundutlis!=null){
                    soundutlis.clearSound();
                    soundutlis = null;
                }
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        menuActorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        menuActorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MenuActorDataBean dataBean = menuActorAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_item_menu_actor_list_avatar:
                        //进入主页
                        Intents.profileActivity(mContext, dataBean.userId, dataBean.funcCodeList, dataBean.avatar, dataBean.nickname, "" + dataBean.userType, 0);
                        break;
                    case R.id.iv_item_menu_actor_list_follow:
                        //发起关注
                        requestFollow(dataBean.userId, (LottieAnimationView) view);
                        break;
                }
            }
        });
        menuActorAdapter.setOnPickButtonClickListener(new MenuActorAdapter.OnPickButtonClickListener() {
            @Override
            public void onPickClick(MenuActorDataBean item, ViewGroup container, View start, View end, ImageView count, LottieAnimationView follow) {
                // The follow view is stored after initPopcornAnim runs, so a switch still sends the
                // previous creator's batch with that creator's follow view; the timer reads it later.
                initPopcornAnim(item, container, start, end, count);
                currentLottieView = follow;
            }
        });
        initData();
    }

    /**
     * Both requests start at once and may finish in either order; each updates only its own views.
     */
    private void initData() {
        requestPopcornCount();
        requestData();
    }

    /**
     * Releases the tracking helper before closing; the window's own dismiss listener then restores
     * the background and releases the sound. mPopupWindow is only set by initPopupWindow, so that
     * must run first.
     */
    public void dismiss() {
        if (tdUtils != null) {
            tdUtils.toDestory();
            tdUtils = null;
        }
        mPopupWindow.dismiss();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public boolean isShow() {
        // False both before initPopupWindow and after the window closes.
        return mPopupWindow != null ? mPopupWindow.isShowing() : false;
    }

    /**
     * 初始化爆米花动画
     *
     * @param item
     * @param container
     * @param start
     * @param end
     * @param count
     */
    private void initPopcornAnim(MenuActorDataBean item, ViewGroup container, View start, View end, ImageView count) {
        // The countdown restarts first, so every tap pushes the send back by the full period.
        startTimer();
        // Example: after three taps on creator A (consumeCount 3), a tap on B hides A's counter
        // and sends A's batch of 3; requestPick zeroes consumeCount, so B's tap below shows +1.
        if (currentBean != null && !item.userId.equals(currentBean.userId)) { //切换
            countDownTimerSupport.reset();
            countDownTimerSupport.start();
            currentCountView.setVisibility(View.GONE);
            requestPick(currentBean, currentCountView, currentLottieView);
            tdUtils.TD_USERPICK(gameId, item.userId + "", "3");
        }
        // From here the tapped creator owns the pending batch, whether or not popcorn remains.
        currentCountView = count;
        currentBean = item;
        // Example: with 4 left after one earlier tap on this creator, the balance drops to 3,
        // consumeCount becomes 2 and the badge reads +2.
        if (popcornCount > 0) {
            count.setVisibility(View.VISIBLE);
            popcornCount--;
            consumeCount++;
            count.setImageBitmap(Selrelor_toast.imageOfPick_num(mContext, "+" + consumeCount));
            mStvPopcornCount.setText("" + popcornCount);
            soundutlis.clickSound();
            startPopcornAnim(container, start, end);
        } else {
            // No popcorn left: the counters stay as they are, but the countdown started above
            // still fires and sends whatever consumeCount holds.
            toShowNoPopCron();
        }
    }

    /**
     * Flies a popcorn icon from the tapped button toward the end view inside the row's container.
     */
    private void startPopcornAnim(ViewGroup container, View start, View end) {
        CommonUtils.jumpAnim(mContext, start);
        // A new icon is added to the container on each tap; it is hidden again when its animation
        // ends.
        final ImageView imageView = new ImageView(mContext);
        // 20 dp square, pinned right and centred vertically with a 56 dp right margin, which sets
        // where the flight begins.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(CommonUtils.dip2px(mContext, 20), CommonUtils.dip2px(mContext, 20));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.setMargins(0, 0, CommonUtils.dip2px(mContext, 56), 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.mipmap.sj_icon_popcorn);
        imageView.setVisibility(View.GONE);
        container.addView(imageView);
        int[] startView = new int[2];
        int[] endView = new int[2];
        start.getLocationInWindow(startView);
        end.getLocationInWindow(endView);
        // Moves half the window distance between start and end, plus 12 dp on x; for example,
        // start x 100 and end x 300 give a shift of 100 px plus 12 dp.
        TranslateAnimation translateAnimationX =
                new TranslateAnimation(0, (endView[0] - startView[0]) / 2 + CommonUtils.dip2px(mContext, 12),
                        0, (endView[1] - startView[1]) / 2 + CommonUtils.dip2px(mContext, 0));
        // Doubles the icon around its top-left corner while it moves.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 2, 1, 2,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(translateAnimationX);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setDuration(500);
        final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        animationSet.setInterpolator(decelerateInterpolator);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The icon is visible only while flying; on landing the end view gets the same
                // jump effect as the start view.
                imageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.setVisibility(View.GONE);
                CommonUtils.jumpAnim(mContext, end);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // setAnimation attaches the set without starting it directly; the view begins it when it
        // is next drawn.
        imageView.setAnimation(animationSet);
    }

    /**
     * Restarts the running countdown, or creates one when none exists; the first tap creates it
     * and later taps only push it back.
     */
    private void startTimer() {
        if (countDownTimerSupport != null) {
            countDownTimerSupport.reset();
            countDownTimerSupport.start();
        } else {
            // 1500 ms total with 100 ms ticks; the ticks are ignored.
            countDownTimerSupport = new CountDownTimerSupport(1500, 100);
            countDownTimerSupport.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Sends the batch for whichever creator is current when the countdown ends,
                    // then drops the timer so the next tap creates a new one.
                    requestPick(currentBean, currentCountView, currentLottieView);
                    countDownTimerSupport.stop();
                    countDownTimerSupport = null;
                }
            });
            countDownTimerSupport.start();
        }
    }
   private void toShowNoPopCron(){
       // CODE_RANK_POP is posted with true here, and the dialog's dismiss listener posts false.
       // The true event and the sound go out on every empty tap, even while the dialog is already
       // open.
       BaseBusEvent busEvent = new BaseBusEvent(BusEventCode.CODE_RANK_POP);
       busEvent.setData(true);
       EventBus.getDefault().post(busEvent);
       soundutlis.setNopopcronsound();
       // A new dialog is built only when none is showing, so repeated empty taps don't stack
       // dialogs.
       if (BlockPop2 == null || !BlockPop2.isShow()) {
           BlockPop2 = new PopCronPop(mContext);
           BlockPop2.initPopupWindow(parent);
           BlockPop2.setOnButtonClickListener(new PopCronPop.OnButtonClickListener() {
               @Override
               public void onPopClick1() {
                   // Opens PopcornActivity, then closes this dialog, which posts the false event.
                   Intents.startActivity(mContext, PopcornActivity.class);
                   BlockPop2.dismiss();
               }
           });
           BlockPop2.setOnDismissListener(new PopCronPop.OnDismissListener() {
               @Override
               public void onDismiss() {
                   BaseBusEvent busEvent = new BaseBusEvent(BusEventCode.CODE_RANK_POP);
                   busEvent.setData(false);  //正常了
                   EventBus.getDefault().post(busEvent);
               }
           });
       }

   }
    /**
     * 给创作者送出爆米花
     */
    private void requestPick(MenuActorDataBean item, ImageView count, final LottieAnimationView follow) {
        final Gson gson = new Gson();
        // Without a stored token this returns before sending and before consumeCount is reset, so
        // the batch keeps counting.
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean == null || databean.getToken() == null) {
            return;
        }
        // item and consumeCount are read when the request is built, so zeroing consumeCount
        // afterwards does not change what is sent.
        OkGo.<String>post("https://api.video-crew.example/zoe/pick")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("userId", item.userId)
                .params("popcorn", consumeCount)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        try {
                            JSONObject obj = new JSONObject(s);
                            // Only code 0 hides the creator's counter; any other response is just
                            // logged.
                            if (obj.getInt("code") == 0) {
                                JSONObject data = new JSONObject(obj.getString("data"));
                                count.setVisibility(View.GONE);
                                // firstFollow 1 means the gift also followed the creator, so the
                                // local bean and the follow animation are updated to match.
                                if (data.getInt("firstFollow") == 1) {//首次赠送爆米花，关注
                                    item.isFollow = 1;
                                    follow.loop(false);
                                    follow.playAnimation();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Runs right after the request is queued, not in the callback, so a new batch starts at
        // zero even if the send fails.
        consumeCount = 0;
    }

    /**
     * 关注创作者
     *
     * @param id
     * @param follow
     */
    private void requestFollow(String id, final LottieAnimationView follow) {
        final Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean == null || databean.getToken() == null) {
            return;
        }

        OkGo.<String>post("https://api.video-crew.example/zoe/follow")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("userId", id)
                .params("isFollow", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        try {
                            JSONObject obj = new JSONObject(s);
                            // data is parsed before code is checked, so a response without a data
                            // string ends in the JSONException branch with no toast.
                            JSONObject data = new JSONObject(obj.getString("data"));
                            if (obj.getInt("code") == 0) {
                                follow.loop(false);
                                follow.playAnimation();
                            } else {
                                // The error text comes from data.msg, not from a top-level field.
                                Toast.makeText(mContext, data.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取爆米花数量
     */
    private void requestPopcornCount() {
        final Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean == null || databean.getToken() == null) {
            return;
        }
        OkGo.<String>get("https://api.video-crew.example/user/popcorn")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        try {
                            JSONObject obj = new JSONObject(s);
                            if (obj.getInt("code") == 0) {
                                JSONObject data = new JSONObject(obj.getString("data"));
                                // The text shows the raw string and popcornCount takes its int
                                // value, replacing any count already lowered by taps made before
                                // this response.
                                mStvPopcornCount.setText(data.getString("popcorn"));
                                popcornCount = data.getInt("popcorn");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 请求数据
     *
     */
    private void requestData() {
        // The loading layer is shown before the login check, so without a token it stays visible
        // and no request is made.
        mRlLoading.setVisibility(View.VISIBLE);
        String url;
        // isDraft picks the draft endpoint; both endpoints take gameId.
        if (isDraft) {
            url = "https://api.video-crew.example/draft/video/crew";
        } else {
            url = "https://api.video-crew.example/video/crew";
        }

        final Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        // Like the other requests, this one is skipped when no login is stored.
        if (databean == null || databean.getToken() == null) {
            return;
        }
        OkGo.<String>get(url)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("gameId", gameId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        MenuActorListBean bean = MenuActorListBean.getBean(s);
                        // Code 0 replaces the whole list and hides the loading layer; any other
                        // code shows the reload layer and the server message without hiding
                        // loading.
                        if (bean.code == 0) {
                            mRlLoading.setVisibility(View.GONE);//隐藏加载过程
                            menuActorAdapter.replaceData(bean.data);
                        } else {
                            mRlReload.setVisibility(View.VISIBLE);
                            MToast.makeLongText(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network failures only show the reload layer; tapping it hides the layer
                        // and calls requestData again.
                        mRlReload.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // v_empty and rl_close both close the popup through dismiss.
            case R.id.v_empty:
            case R.id.rl_close:
                dismiss();
                break;
            case R.id.ll_pop_actor_popcorn:
                CommonUtils.jumpAnim(mContext, mLlPopcorn);
                Intents.startActivity(mContext, PopcornActivity.class);
                break;
            case R.id.rl_reload:
                mRlReload.setVisibility(View.GONE);
                requestData();
                break;
        }
    }

    /**
     * Called from the window's dismiss listener, after the background is restored and the sound
     * released.
     */
    public interface OnDismissListener {
        void onDismiss();
    }
}
