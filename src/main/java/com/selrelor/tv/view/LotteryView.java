/*
 * Shows a lottery overlay in which a vertical list of prize amounts spins, slows down and lands on
 * the entry that holds the amount won. A reward badge then pops in, flies toward the coin button,
 * and the overlay clears itself. The caller builds the view with the prize list and then calls
 * setChouJiangAnimation, which rewrites the list through ModelData and starts the countdown in
 * smoothRv. When the countdown finishes, finshMentod uses timed Handler posts to run the landing
 * scroll, the result panel, toShow and toDismiss. The last of these steps stores coincc, posts a
 * refresh event and removes the children, which is also what the close icon does at any time.
 */
package com.selrelor.tv.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.dyhdyh.support.countdowntimer.OnCountDownTimerListener;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.GiftAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.netmodel.ScoutFragmentActorModel;
import com.selrelor.tv.business.adv.AdvActivity;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LotteryView extends RelativeLayout {


    /**
     * Holds the spinning area; view1AnimationInvisble fades it out once the result panel appears.
     */
    private LinearLayout animationrl;

    FrameLayout contentView;

    /**
     * Time of the last accepted tap on getjinbi; any tap that comes less than 1000 ms after it is
     * ignored.
     */
    private long ClickTime1 = 0;
    private long ClickTime2 = 0;
    private Activity mActivity;
    FrameLayout coinbtn;
    LayoutInflater inflater;
    private RelativeLayout resultrl;
    /**
     * Value written under "HPNUM" when the overlay closes, but only when it is positive. It is set
     * by setChouJiangAnimation.
     */
    private int coincc;
    ImageView spin_lights;

    int windowwidth;
    int windowheight;
    private AutoScrollRecyclerView mRv1;

    LinearLayout getjinbi;
    List<ScoutFragmentActorModel.DataEntity> modelList;
    ImageTextView img_close;
    SpecialTextView text1;
    /**
     * Result badge that showAnimation pops in and playAnimation then moves along a curve onto
     * coinbtn.
     */
    LinearLayout xpli;
    /**
     * Countdown that drives the decelerating scroll; onFinish of its listener hands over to
     * finshMentod.
     */
    CountDownTimerSupport mTimer;
    GiftAdapter adapter;

    ScoutFragmentActorModel scoutFragmentActorModel;


    public LotteryView(Context context,ScoutFragmentActorModel scoutFragmentActorModel) {
        super(context);
        // The cast requires the context to be an Activity; mActivity is then used for dp
        // conversion and for loading animations.
        mActivity = (Activity) context;
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        windowwidth = wm.getDefaultDisplay().getWidth();
        windowheight = wm.getDefaultDisplay().getHeight();
        // This field has to be set before init runs, because init passes its data list straight to
        // the GiftAdapter.
        this.scoutFragmentActorModel =scoutFragmentActorModel;


        init(context);
    }

    /**
     * Must be called after construction, because text1, adapter and mRv1 only exist once init has
     * run. For example, with adCoin 30 the label shows "+30" and 30 is placed at list position 10
     * before the spin starts.
     */
    public void setChouJiangAnimation(int adCoin,int coincc){
        this.coincc = coincc;
        ModelData(adCoin);

        text1.setText("+"+adCoin);
        smoothRv();
    }

    private void init(final Context context) {
        // Inflates with attachToRoot set to true, so the layout becomes this view's child. Calling
        // removeAllViews later detaches it, and that is how the overlay disappears.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_lottery, this, true);
        RelativeLayout layout1 = (RelativeLayout) layout.findViewById(R.id.root_layout);
        animationrl = (LinearLayout) findViewById(R.id.animationrl);
        img_close = (ImageTextView) findViewById(R.id.img_close);
        resultrl = (RelativeLayout) findViewById(R.id.resultrl);
        mRv1 = (AutoScrollRecyclerView) findViewById(R.id.am_rv1);
        spin_lights = (ImageView) findViewById(R.id.spin_lights);
        // The cast a few lines below needs this resource to be an animation-list, so that
        // getDrawable returns an AnimationDrawable that can be started.
        spin_lights.setImageResource(R.drawable.videoend_spin_lights);
        getjinbi = (LinearLayout) findViewById(R.id.getjinbi);

        inflater = LayoutInflater.from(context);

        coinbtn = (FrameLayout) layout.findViewById(R.id.coinbtn);
        SpecialTextView hptext = (SpecialTextView) layout.findViewById(R.id.hptext);
        SpecialTextView coin = (SpecialTextView) layout.findViewById(R.id.coin);
        SpecialTextView gemtext = (SpecialTextView) layout.findViewById(R.id.gemtext);
        int hpnum = AppSharedPreferences.getInt("HPNUM", 0);
        int coinnum = AppSharedPreferences.getInt("HPNUM", 0);
        int gemnum = AppSharedPreferences.getInt("GEMNUM", 0);
        hptext.setText("" + hpnum);
        coin.setText("" + coinnum);
        gemtext.setText("" + gemnum);


        text1 = (SpecialTextView) layout.findViewById(R.id.text1);

        xpli = (LinearLayout) layout.findViewById(R.id.xpli);


        AnimationDrawable animationDrawable = (AnimationDrawable) spin_lights.getDrawable();
        animationDrawable.start();


        mRv1.setLayoutManager(new LinearLayoutManager(context));
        // scoutFragmentActorModel must be non-null here, because getData() is called on it without
        // a check. The list shown at this point is replaced by ModelData once
        // setChouJiangAnimation runs.
        adapter = new GiftAdapter(R.layout.videoendgift_marquee,scoutFragmentActorModel.getData());
        mRv1.setAdapter(adapter);
        getjinbi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The press animation plays on every tap, including taps that the debounce below
                // then discards.
                scalAnimation(getjinbi);
                if (System.currentTimeMillis() - ClickTime1 >= 1000) {
                    ClickTime1 = System.currentTimeMillis();

                    // Opens the ad screen with comefrom 0 only when a network is available;
                    // without one, only a short error toast is shown.
                    if (NetworkUtil.isNetwork(context)) {
                        Intent intent = new Intent(context, AdvActivity.class);
                        intent.putExtra("comefrom", 0);
                        context.startActivity(intent);
                    }else{
                        MToast.makeShortText(R.string.Network_error);
                    }




                }
            }
        });
        img_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // These are the same closing steps as at the end of toDismiss. Closing early
                // therefore still saves a positive coincc and asks listeners to refresh the top
                // bar.
                if(coincc>0){
                    AppSharedPreferences.editorPutInt("HPNUM",coincc);
                }
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_REFRESHTOP));

                removeAllViews();
            }
        });

    }

    /**
     * Builds new entities that carry only the coin value of each source entry, so no other field
     * of the originals reaches the adapter. When the model or its data is null or empty, the
     * adapter is left as it was. With fewer than 11 entries, no position receives adCoin.
     */
    private void ModelData(int adCoin) {
        modelList = new ArrayList<>();
        if (scoutFragmentActorModel != null && scoutFragmentActorModel.getData() != null && scoutFragmentActorModel.getData().size() > 0) {
            for (int i = 0; i < scoutFragmentActorModel.getData().size(); i++) {
                ScoutFragmentActorModel.DataEntity dataEntity = new ScoutFragmentActorModel.DataEntity();
                // the list stops at position 10, so that entry carries the won amount
                if (i == 10) {
                    dataEntity.setCoin(adCoin);
                } else {
                    dataEntity.setCoin(scoutFragmentActorModel.getData().get(i).getCoin());
                }
                modelList.add(dataEntity);
            }
            adapter.replaceData(modelList);
            adapter.notifyDataSetChanged();
            Log.e("modelListmodelList", modelList.toString());
        }
    }


    private void smoothRv() {
        // Set up for 2000 ms in total with a tick every 20 ms, which gives roughly 100 ticks of
        // scrolling.
        mTimer  = new CountDownTimerSupport(2000, 20);
        mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Converts the remaining time into ticks left, counting down from about 100 to 0.
                // For example, 1500 ms remaining gives 75, which falls in the 71–80 band and
                // scrolls 600 dp.
                long mintimes = millisUntilFinished / 20;
                Log.e("222222222", mintimes + "");


                // The bands across both if-chains do not overlap, so each tick scrolls at most
                // once. The distance shrinks from 1000 dp to 100 dp as the ticks run out, which
                // makes the list appear to slow down.
                if (mintimes > 90 && mintimes <= 100) {
                    mRv1.smoothScrollBy(0, PhoneUtils.dp2px(mActivity, 1000));
                    Log.e("555555555", "num:" + 1);
                } else if (mintimes > 80 && mintimes <= 90) {
                    mRv1.smoothScrollBy(0, PhoneUtils.dp2px(mActivity, 800));
                    Log.e("555555555", "num:" + 2);
                } else if (mintimes > 70 && mintimes <= 80) {
                    mRv1.smoothScrollBy(0, PhoneUtils.dp2px(mActivity, 600));
                    Log.e("555555555", "num:" + 3);
                }


                if (mintimes > 60 && mintimes <= 70) {
                    mRv1.smoothScrollBy(0, PhoneUtils.dp2px(mActivity, 500));
                    Log.e("555555555", "num:" + 4);
                } else if (mintimes > 50 && mintimes <= 60) {
                    mRv1.smoothScrollBy(0, PhoneUtils.dp2px(mActivity, 400));
                    Log.e("555555555", "num:" + 5);
                } else if (mintimes > 20 && mintimes <= 50) {
                    mRv1.smoothScrollBy(0, PhoneUtils.dp2px(mActivity, 200));
                    Log.e("555555555", "num:" + 8);
                } else if (mintimes > 10 && mintimes <= 20) {
                    mRv1.smoothScrollBy(0, PhoneUtils.dp2px(mActivity, 150));
                    Log.e("555555555", "num:" + 9);
                } else if (mintimes > 0 && mintimes <= 10) {
                    mRv1.smoothScrollBy(0, PhoneUtils.dp2px(mActivity, 100));
                    Log.e("555555555", "num:" + 10);
                }
            }

            @Override
            public void onFinish() {
                finshMentod();
            }
        });
        mTimer.reset();
        mTimer.start();

    }

    private void finshMentod() {
        // 350 ms after the spin ends, the list settles on position 10, the entry that ModelData
        // filled with the amount won.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                mRv1.smoothScrollToPosition(10);
            }
        }, 350);
        // At 2000 ms the spinner fades out and the result panel appears. toShow and toDismiss then
        // time their steps from this moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view1AnimationInvisble(animationrl);
                resultrl.setVisibility(View.VISIBLE);
                toShow();
                toDismiss();
            }
        },2000);
        // Runs at 3500 ms. By then the removal step in toDismiss, at about 3220 ms, has already
        // detached the children.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                resultrl.setVisibility(View.INVISIBLE);
            }
        },3500);
    }

    /**
     * Fades alpha from 1 to 0 over 300 ms and then sets the view to INVISIBLE. INVISIBLE, unlike
     * GONE, keeps its layout space, so the surrounding views do not shift.
     */
    public void view1AnimationInvisble(final View view) {
        AnimatorSet showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(300);
        showAnimatorSet.play(ObjectAnimator.ofFloat(view, ALPHA, 1, 0));
        showAnimatorSet.setInterpolator(new DecelerateInterpolator());
        showAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(INVISIBLE);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        showAnimatorSet.start();
    }

    public void RemoveView(){
        removeAllViews();
    }
    /**
     * Plays the tween from R.anim.zhuanfa_scale once, replacing its interpolator with a linear
     * one.
     */
    public void scalAnimation(View img) {
        Animation operatingAnim = AnimationUtils.loadAnimation(mActivity, R.anim.zhuanfa_scale);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            img.startAnimation(operatingAnim);
        }
    }


    private void toShow() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The 20 ms delay lets resultrl, made visible just before, take effect before the
                // badge starts popping in.
                showAnimation(xpli);
            }
        }, 20);
    }

    private void toDismiss() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Measures screen positions once the layout is visible. For example, with the
                // badge at (100, 800), the button at (600, 100) and 32 dp equal to 64 px, cubicx
                // is 436 and cubicy is 700, so the curve ends at (436, -700).
                Path path = new Path();
                int[] location = new int[2];
                xpli.getLocationOnScreen(location);
                int startx = location[0];
                int starty = location[1];
                int iconimgdp = PhoneUtils.dp2px(mActivity, 32);
                int[] locationend = new int[2];
                coinbtn.getLocationOnScreen(locationend);
                int endx = locationend[0];
                int endy = locationend[1];
                int cubicx = endx-startx - iconimgdp;
                int cubicy = starty +iconimgdp-endy - iconimgdp;
                // The path has no moveTo, so it starts at the origin and its points act as offsets
                // from the badge's current place. The first control point is the origin and the
                // second is halfway to the end.
                path.cubicTo(0, 0, cubicx / 2, -(cubicy / 2), cubicx, -cubicy);
                playAnimation(xpli, path);


            }
        }, 720);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Runs 500 ms after the flight starts, by which time the 300 ms move has finished.
                // It then applies the same closing steps as the close icon.
                if(coincc>0){
                    AppSharedPreferences.editorPutInt("HPNUM",coincc);
                }
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_REFRESHTOP));

                RemoveView();
            }
        }, 1220);


    }

    private void showAnimation(View view) {
        // The view is made visible first, because animating alpha alone would not reveal a view
        // that is INVISIBLE.
        view.setVisibility(VISIBLE);
        AnimatorSet showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(300);
        showAnimatorSet.play(ObjectAnimator.ofFloat(view, SCALE_X, 0.8f, 1))
                .with(ObjectAnimator.ofFloat(view, SCALE_Y, 0.8f, 1))
                .with(ObjectAnimator.ofFloat(view, ALPHA, 0, 1));
        showAnimatorSet.setInterpolator(new DecelerateInterpolator());
        showAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        showAnimatorSet.start();
    }


    /**
     * Moves the view along the path while shrinking it to 40% over 300 ms, then hides it so the
     * small badge does not stay on top of the coin button.
     */
    private void playAnimation(final View view, Path path) {


        AnimatorSet showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(300);
        // This overload reads each point of the path, writing its x into translationX and its y
        // into translationY.
        showAnimatorSet.play(ObjectAnimator.ofFloat(view, "translationX", "translationY", path))
                .with(ObjectAnimator.ofFloat(view, SCALE_X, 1, 0.4f))
                .with(ObjectAnimator.ofFloat(view, SCALE_Y, 1, 0.4f));
        showAnimatorSet.setInterpolator(new DecelerateInterpolator());
        showAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        showAnimatorSet.start();

    }


}
