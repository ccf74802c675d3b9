/*
 * Shows a pop-up tip for one of two assets, chosen by type, and animates it in with scale and
 * fade. At the same time it loads the user's asset counts from the server. On a successful
 * response, requestTopData saves two quantities to shared preferences and posts a refresh event.
 * It also starts a countdown from the second asset's seconds, and when the countdown ends it sends
 * the request again, so refreshes repeat until the timer is stopped. Tapping the root stops the
 * timer, cancels tagged requests, plays the hide animation and then removes the children. Only the
 * three-argument constructor calls init.
 */
package com.selrelor.tv.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.dyhdyh.support.countdowntimer.OnCountDownTimerListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.netmodel.UserAssetBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.utils.DateFormatterTool;
import com.selrelor.tv.utils.PhoneUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeTipView extends RelativeLayout implements View.OnClickListener {
    public FrameLayout fatherLayout;
    private Activity mActivity;
    /**
     * Replaced by a new timer on each successful asset response; dismiss and detach stop only the
     * current one.
     */
    CountDownTimerSupport mTimer;
    TextView timetext;
    //令牌
    LinearLayout hptipli;
    //钻石
    LinearLayout gemttipli;
    //1.令牌 2.钻石
    int type;
    //用户资产缓存数据
    UserAssetBean userAssetBean;
    //时间
    long seconds;

    /**
     * Only its length is used, to set the horizontal offset of the gem tip.
     */
    String hptextStr;

    /**
     * Does not call init, so this view inflates nothing and requests nothing.
     */
    public HomeTipView(Context context) {
        super(context);
        mActivity = (Activity) context;
    }

    public HomeTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HomeTipView(Context context, int type, String hptextstr) {
        super(context);
        mActivity = (Activity) context;
        this.type = type;
        this.hptextStr=hptextstr;
        init(context);
    }

    /**
     * 初始化布局
     *
     * @param context
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_hometip, HomeTipView.this, true);
        RelativeLayout rootrl = (RelativeLayout) findViewById(R.id.rootrl);
        hptipli = (LinearLayout) findViewById(R.id.hptipli);
        gemttipli = (LinearLayout) findViewById(R.id.gemttipli);
        timetext = (TextView) findViewById(R.id.timetext);
        // The cast requires the gem tip's parent in the layout to be a FrameLayout.
        FrameLayout.LayoutParams layout=(FrameLayout.LayoutParams) gemttipli.getLayoutParams();
        // Left margin in dp from the text length: 7 or more gives 90, 5 to 6 gives 70, 3 to 4
        // gives 60, and null, empty or shorter text gives 55. For example, "12345" has length 5
        // and gives 70 dp.
        int width=55;
        if(hptextStr!=null && hptextStr.length()>0){
            if(hptextStr.length()>=7){
                width=90;
            }else if(hptextStr.length()>=5 && hptextStr.length()<7){
                width=70;
            }else if(hptextStr.length()>=3 && hptextStr.length()<5){
                width=60;
            }
        }
        // Both margins are converted from dp to pixels; the top margin is a fixed 60 dp.
        layout.setMargins(PhoneUtils.dp2px(context,width), PhoneUtils.dp2px(context,60), 0, 0);
        gemttipli.setLayoutParams(layout);


        if (type == 1) {
            hptipli.setVisibility(View.VISIBLE);
            // Grows from zero scale and alpha to full over 300 ms.
            toTipAnimation2(hptipli,true, 300, 0.0f, 1f, 0.0f, 1f);
        } else {
            gemttipli.setVisibility(View.VISIBLE);
            toTipAnimation2(gemttipli,true, 300,  0.0f, 1f, 0.0f, 1f);
        }

        rootrl.setOnClickListener(this);
        // Sent right after the tip starts showing.
        requestTopData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rootrl:
                dismiss();
                break;
        }
    }

    /**
     * Stops the countdown and cancels requests first, so no callback calls requestTopData again
     * while the tip is closing.
     */
    public void dismiss() {
        if(mTimer!=null){
            mTimer.stop();
        }
        OkGo.getInstance().cancelTag(this);
        if (type == 1) {
            toTipAnimation2(hptipli,false, 300, 1.0f, 0f, 1.0f, 0f);
        } else {
            toTipAnimation2(gemttipli,false, 300, 1.0f, 0f, 1.0f, 0f);
        }
        // The 310 ms delay is a little longer than the 300 ms hide animation, so the children are
        // removed only after it ends.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                HomeTipView.this.removeAllViews();
            }
        }, 310);
    }
    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer and cancels requests when the view leaves the window without dismiss,
        // ending the refresh loop.
        if(mTimer!=null){
            mTimer.stop();
        }
        OkGo.getInstance().cancelTag(this);
        super.onDetachedFromWindow();
    }
    /**
     * 动画
     *
     * @param view               视图
     * @param visblebooolean     要处理的状态
     * @param translationy_start
     * @param translationy_end
     * @param alphastart
     * @param alphaend
     */
    private void toTipAnimation(View view, final boolean visblebooolean, float translationy_start, float translationy_end, float alphastart, float alphaend) {
        AnimatorSet showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(300);
        ObjectAnimator translate = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, translationy_start, translationy_end);
        showAnimatorSet.play(translate)
                .with(ObjectAnimator.ofFloat(view, View.ALPHA, alphastart, alphaend));
        showAnimatorSet.setInterpolator(new DecelerateInterpolator());
        showAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (visblebooolean) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        showAnimatorSet.start();
    }

    /**
     * Scales both axes and alpha together over the given duration. When the animation ends,
     * visibility is set to VISIBLE or INVISIBLE according to showboolean.
     */
    private void toTipAnimation2(View view, final boolean showboolean, int videoduration, float scaleStart, float scaleEnd, float alphaStart, float alphaEnd) {
        AnimatorSet showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(videoduration);
        ObjectAnimator scalePXhide = ObjectAnimator.ofFloat(view, View.SCALE_X, scaleStart, scaleEnd);
        ObjectAnimator scalePYhide = ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleStart, scaleEnd);
        showAnimatorSet.play(scalePXhide)
                .with(scalePYhide)
                .with(ObjectAnimator.ofFloat(view, View.ALPHA, alphaStart, alphaEnd));
        showAnimatorSet.setInterpolator(new DecelerateInterpolator());
        showAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (showboolean) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });


        // Type 1 always scales from the top edge; the gem tip uses the top centre only when
        // hiding, and its default pivot otherwise.
        if (type == 1) {
            view.setPivotY(0);
        } else {
            if (!showboolean) {
                view.setPivotY(0);
                view.setPivotX(view.getWidth() / 2);
            }
        }
        showAnimatorSet.start();
    }

    public void requestTopData() {
        Gson gson = new Gson();
        // Reads the stored user info; no request is sent without a token.
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean != null && databean.getToken() != null) {
            // The tag lets cancelTag in dismiss and onDetachedFromWindow drop this request.
            OkGo.<String>get("https://api.vendor.example/v317/user/asset")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    //缓存模式
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + databean.getToken())
                    .execute(new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> response) {
                            String data = response.body().toString();
                            Log.e("requestTopData", data);
                            if (data == null || TextUtils.isEmpty(data)) {
                                return;
                            }
                            try {
                                JSONObject jsonObj = new JSONObject(data);
                                int code = jsonObj.getInt("code");
                                if (code == 0) {
                                    userAssetBean = UserAssetBean.turn(data, UserAssetBean.class);
                                    // At least three entries are required because indices 1 and 2
                                    // are read; responses with fewer entries are ignored.
                                    if (userAssetBean != null && userAssetBean.getData() != null && userAssetBean.getData().size() >= 3) {
                                        AppSharedPreferences.editorPutInt("HPNUM", userAssetBean.getData().get(1).getQuantity());
                                        AppSharedPreferences.editorPutInt("GEMNUM", userAssetBean.getData().get(2).getQuantity());
                                        seconds = userAssetBean.getData().get(1).getSeconds();
                                        setTimeTextStr();
                                        // Tells subscribers that the stored counts have changed.
                                        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_REFRESHTOP));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
        }
    }
    //设置时间控件
    private void setTimeTextStr(){
        // A positive value starts a countdown, for example 90 seconds becomes 90000 ms; zero or
        // less shows the "full" text instead.
        if(seconds>0){
            long time=seconds*1000;
            initProgressBar(time);
        }else {
            timetext.setText("已满");
        }
    }
    private void initProgressBar(long optTimerlong) {
        // Ticks once per second for the given number of milliseconds.
        mTimer = new CountDownTimerSupport(optTimerlong, 1000);
        mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                String timestr = DateFormatterTool.getDateToString6(millisUntilFinished);
                // Adds a fixed "00:" in front of whatever DateFormatterTool returns.
                timetext.setText("00:"+timestr);
            }

            @Override
            public void onFinish() {
                // Asks the server again when the countdown ends; a successful reply starts a new
                // timer.
                requestTopData();
            }
        });
        mTimer.reset();
        mTimer.start();
    }
}
