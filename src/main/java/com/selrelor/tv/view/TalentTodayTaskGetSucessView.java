/*
 * Shows a reward popup for gained experience and coins. Each reward row with a positive amount
 * fades in, then flies along a curved path toward a screen point given by the caller while
 * shrinking to 40%. The constructor stores the amounts and targets, inflates the layout, and init
 * schedules every step up front on Handlers. The fade-ins run at 40 and 180 ms, the flights at 720
 * and 820 ms, the whoosh sounds at 740 and 840 ms and the background clearing at 760 ms. At 1500
 * ms the bus events are posted and the children removed. Every delay counts from construction, so
 * the delays alone set the order of the steps.
 */
package com.selrelor.tv.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.utils.PhoneUtils;
import com.selrelor.tv.utils.ViewSoundUtils;

import org.greenrobot.eventbus.EventBus;

public class TalentTodayTaskGetSucessView extends RelativeLayout {

    RelativeLayout root_layout;

    int windowwidth;
    int windowheight;

    LinearLayout xpli;
    LinearLayout popcornli;

    SpecialTextView text1;
    SpecialTextView text2;

    /**
     * exp and coin are the reward amounts; zero or less hides that row and skips its flight and
     * sound. expx/expy and coinx/coiny are target screen pixels, compared with getLocationOnScreen
     * results in toDismiss.
     */
    int exp;
    int coin;
    int expx;
    int expy;
    int coinx;
    int coiny;

    private Activity mActivity;
    ViewSoundUtils soundUtils;

    public TalentTodayTaskGetSucessView(Context context,int exp,int coin,int expx,int expy,int coinx,int coiny) {
        super(context);

        // The context must be an Activity or this cast throws; mActivity is later needed for the
        // dp-to-pixel conversion.
        mActivity = (Activity) context;

        soundUtils=new ViewSoundUtils(context);

        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        windowwidth = wm.getDefaultDisplay().getWidth();
        windowheight = wm.getDefaultDisplay().getHeight();

        this.exp=exp;
        this.coin=coin;
        this.expx=expx;
        this.expy=expy;
        this.coinx=coinx;
        this.coiny=coiny;

        init(context);

    }

    private void init(Context context) {
        View mtalentview = LayoutInflater.from(context).inflate(R.layout.view_talenttodaytaskgetsucess, this, true);

        root_layout=(RelativeLayout)mtalentview.findViewById(R.id.root_layout);
        xpli=(LinearLayout)mtalentview.findViewById(R.id.xpli);
        popcornli=(LinearLayout)mtalentview.findViewById(R.id.popcornli);

        text1=(SpecialTextView) mtalentview.findViewById(R.id.text1);
        text2=(SpecialTextView) mtalentview.findViewById(R.id.text2);

        // Both calls only post delayed Runnables, so they return at once and all timings start
        // from this point.
        toShow();
        toDismiss();

    }

    /**
     * toShow() 控制动画开始执行
     */
    private void toShow() {

        if (exp>0) {
            text1.setText("+"+exp);
            // new Handler() binds to the calling thread's Looper, so the view must be constructed
            // on a thread that has one.
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    showAnimation(xpli);
                }
            }, 40);
        }else{
            // GONE removes the row from layout; the matching exp>0 check in toDismiss also skips
            // its flight, sound and progress event.
            xpli.setVisibility(GONE);
        }

        if (coin>0) {
            text2.setText("+"+coin);
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    showAnimation(popcornli);
                }
            }, 180);
        }else{
            popcornli.setVisibility(GONE);
        }

    }

    /**
     * toDismiss() 控制动画结束执行
     */
    private void toDismiss() {

        if (exp>0) {
            new Handler().postDelayed(new Runnable(){
                public void run() {

                    // mx is the x of the curve's second control point in pixels, bending the path
                    // sideways between start and end.
                    int mx=210;

                    Path mpath = new Path();

                    int[] location = new int[2];
                    // Read when the Runnable fires at 720 ms, after layout, so the row's real
                    // on-screen position is used.
                    xpli.getLocationOnScreen(location);
                    int startx=location[0];
                    int starty=location[1];
                    Log.e("55578798797","startx="+startx+";starty="+starty);

                    // Example with 28 dp = 84 px, start (300,800) and target (600,200): cubicx =
                    // 600-300-84 = 216, cubicy = 800+84-200 = 684. The path then ends at
                    // (216,-684), which is 216 px right and 684 up, with a control point at
                    // (210,-342).
                    int iconimgdp= PhoneUtils.dp2px(mActivity,28);
                    int cubicx=expx-startx-iconimgdp;
                    int cubicy=starty+iconimgdp-expy;

                    // Curve from the current position to the target point
                    mpath.cubicTo(0,0,mx,-(cubicy/2),cubicx,-cubicy);
                    // The path has no moveTo, so it starts at (0,0); its points are used as
                    // translation offsets, so (0,0) is the row's resting position.
                    playAnimation(xpli,mpath);

                }
            }, 720);

            new Handler().postDelayed(new Runnable(){
                public void run() {
                    if (soundUtils!=null){
                        soundUtils.SoundAudioWhoosh1();
                    }
                }
            }, 740);

            new Handler().postDelayed(new Runnable(){
                public void run() {
                    // The background goes transparent only in the exp branch; with coins alone it
                    // stays until the children are removed.
                    root_layout.setBackgroundResource(R.color.transparent);
                }
            }, 760);
        }

        if (coin>0) {
            // Same flight as the exp row but toward coinx/coiny, started 100 ms later so the two
            // rows fly in sequence.
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    int mx=210;

                    int[] location = new int[2];
                    popcornli.getLocationOnScreen(location);
                    int startx=location[0];
                    int starty=location[1];
                    Log.e("55578798797","startx="+startx+";starty="+starty);

                    int iconimgdp= PhoneUtils.dp2px(mActivity,28);
                    int cubicx=coinx-startx-iconimgdp;
                    int cubicy=starty+iconimgdp-coiny;

                    Path audiopath = new Path();
                    audiopath.cubicTo(0,0,mx,-(cubicy/2),cubicx,-cubicy);
                    playAnimation(popcornli,audiopath);

                }
            }, 820);

            new Handler().postDelayed(new Runnable(){
                public void run() {
                    if (soundUtils!=null){
                        soundUtils.SoundAudioWhoosh2();
                    }
                }
            }, 840);

        }

        new Handler().postDelayed(new Runnable(){
            public void run() {

                // The progress event is posted only when experience was granted; the refresh event
                // is posted in every case.
                if (exp>0) {
                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_TALENTGROWUP_progressup));
                }

                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_REFRESHTOP));

                //把视图在屏幕中移除
                RemoveView();
            }
        }, 1500);

    }

    /**
     * 显示动画
     */
    private void showAnimation(View tempview) {
        tempview.setVisibility(View.VISIBLE);

        AnimatorSet showAnimatorSet = new AnimatorSet();
        //指定动画时间
        showAnimatorSet.setDuration(300);
        //定义动画
        showAnimatorSet.play(ObjectAnimator.ofFloat(tempview, View.ALPHA, 0.0f,1.0f))
                ;
        showAnimatorSet.setInterpolator(new DecelerateInterpolator());
        showAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }
        });
        // 正式开始启动执行动画
        showAnimatorSet.start();

    }

    /**
     * 隐藏动画
     */
    private void playAnimation(View obj,Path path) {

        AnimatorSet showAnimatorSet = new AnimatorSet();
        //指定动画时间
        showAnimatorSet.setDuration(300);

        //定义动画
        showAnimatorSet.play(ObjectAnimator.ofFloat(obj,"translationX","translationY",path))
                .with(ObjectAnimator.ofFloat(obj, View.SCALE_X, 1.0f,0.4f))
                .with(ObjectAnimator.ofFloat(obj, View.SCALE_Y, 1.0f,0.4f))
        ;
        showAnimatorSet.setInterpolator(new DecelerateInterpolator());
        showAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Hides the row once the flight ends; its translation and 0.4 scale are left at
                // their end values.
                obj.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }
        });
        showAnimatorSet.start();
    }

    /**
     * RemoveView() 移出view
     */
    public void RemoveView() {
        // removeAllViews drops only the children; this RelativeLayout itself stays attached to its
        // parent.
        if (soundUtils!=null) {
            soundUtils.clearSound();
        }
        this.removeAllViews();
    }
}
