/*
 * Overlay layout that, when built, inflates view_sign, shows a day count or hides that row, and
 * puts a bitmap with a "+" reward label into an ImageView. It then posts a home refresh event on
 * the default EventBus. The play methods post an achieve event, start a Lottie effect, fade the
 * background in and then out after 2500 ms, and pop the image in. After 2000 ms the image either
 * flies off or shrinks in place. Handler timers and animator listeners share the view fields,
 * which clearView and a cancelled exit animation set to null; the play methods skip their
 * animations once signbg is null.
 */
package com.selrelor.tv.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.commen.BusEventCode;

import org.greenrobot.eventbus.EventBus;

public class SignView extends RelativeLayout{

    RelativeLayout signbg;
    ImageView popcornimg;
    LinearLayout popcornli;
    LottieAnimationView popcornlav;
    int type = 1;
    private Activity mActivity;
    int windowwidth;
    int windowheight;

    /**
     * The context is cast to Activity, so it must be one. The window size read here sets how far
     * createAnimation2 moves the image. This constructor uses type 1, which shows the day count.
     */
    public SignView(Context context, int day, int popcorn) {
        super(context);
        mActivity = (Activity) context;
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        windowwidth = wm.getDefaultDisplay().getWidth();
        windowheight = wm.getDefaultDisplay().getHeight();
        init(context,1,day,popcorn);
    }

    public SignView(Context context, int popcorn) {
        super(context);
        mActivity = (Activity) context;
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        windowwidth = wm.getDefaultDisplay().getWidth();
        windowheight = wm.getDefaultDisplay().getHeight();
        // Type 2 hides the day row, and day is fixed at 1.
        init(context,2,1,popcorn);
    }

    /**
     * The layout-inflation constructors use type 1 with day and popcorn both 1, and set neither
     * mActivity nor the window size.
     */
    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,1,1,1);
    }

    public SignView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,1,1,1);
    }

    private void init(Context context,int type,int day,int popcorn) {
        View layout = LayoutInflater.from(context).inflate(R.layout.view_sign, this, true);
        signbg = (RelativeLayout) layout.findViewById(R.id.signbg);
        popcornimg = (ImageView) layout.findViewById(R.id.popcornimg);
        popcornli = (LinearLayout) layout.findViewById(R.id.popcornli);
        popcornlav = (LottieAnimationView) layout.findViewById(R.id.popcornlav);
        TextView popcorntext = (TextView) layout.findViewById(R.id.popcorntext);
        this.type = type;
        if(type==1){
            popcorntext.setText(""+day);
        }else {
            popcornli.setVisibility(GONE);
        }
        // The image is a bitmap built from the reward count prefixed with "+".
        popcornimg.setImageBitmap(Selrelor_toast.imageOfToast_popcorn(mActivity,"+"+popcorn));
        // An empty click listener still makes the background clickable, so touches on it are
        // consumed instead of reaching the views behind.
        signbg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_HOMEREFRESH_RESULT));
    }
    public void playAnimation(){
        // Posted before the null check, so it is sent even after clearView.
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_POPCORN_ACHIEVE));
        try {
            if(signbg!=null){
                // Timeline: at 0 ms the background fades in over 100 ms and the image scales in
                // over 650 ms; at 100 ms the Lottie effect starts. At 2000 ms the 500 ms image
                // exit begins, and at 2500 ms the background fades out and goes GONE. Each new
                // Handler() uses the calling thread's Looper, so this must be called on a Looper
                // thread such as the main one.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        popcornlav.setAnimation("json_celebration_punch.json");
                        popcornlav.playAnimation();
                    }
                }, 100);
                toPlaybgAnimation();
                if(type==1){
                    toPlaypopcornliAnimation();
                }
                toPlaypopcornimgAnimation();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same as playAnimation, but the day row is never animated and the image shrinks and fades in
     * place instead of flying off.
     */
    public void playAnimationFromMySub(){
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_POPCORN_ACHIEVE));
        try {
            if(signbg!=null){
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        popcornlav.setAnimation("json_celebration_punch.json");
                        popcornlav.playAnimation();
                    }
                }, 100);
                toPlaybgAnimation();
                toPlaypopcornimgAnimationFromMySub();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void toPlaybgAnimation() {
        AlphaAnimation alphabg1 = new AlphaAnimation(0, 1);
        alphabg1.setDuration(100);
        // setAnimation followed by startAnimation starts the fade at once; VISIBLE is set
        // afterwards so the view stays shown when the fade ends.
        signbg.setAnimation(alphabg1);
        signbg.startAnimation(alphabg1);
        signbg.setVisibility(VISIBLE);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                AlphaAnimation alphabg2 = new AlphaAnimation(1, 0);
                alphabg2.setDuration(100);
                signbg.setAnimation(alphabg2);
                signbg.startAnimation(alphabg2);
                // The view goes GONE as its fade-out starts. HOME_PROCRON_CLEAR is then posted at
                // the 2500 ms mark, just as a 500 ms image exit begun at 2000 ms ends.
                signbg.setVisibility(GONE);
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.HOME_PROCRON_CLEAR));
            }
        }, 2500);
    }


    private void toPlaypopcornliAnimation() {
        AlphaAnimation alphabg1 = new AlphaAnimation(0, 1);
        alphabg1.setDuration(400);
        popcornli.setAnimation(alphabg1);
        popcornli.startAnimation(alphabg1);
        popcornli.setVisibility(VISIBLE);
    }

    public void toPlaypopcornimgAnimation() {
        scalAnimation(popcornimg);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Only type 1 shows the day row, so only type 1 fades it out before the image
                // leaves.
                if(type==1) {
                    AlphaAnimation alphabg1 = new AlphaAnimation(1, 0);
                    alphabg1.setDuration(100);
                    popcornli.setAnimation(alphabg1);
                    popcornli.startAnimation(alphabg1);
                    popcornli.setVisibility(INVISIBLE);
                }
                createAnimation2();
            }
        }, 2000);
    }
    public void toPlaypopcornimgAnimationFromMySub() {
        scalAnimation(popcornimg);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                AnimatorSet showAnimatorSet = new AnimatorSet();
                // A 300 ms shrink to scale 0.3 and alpha 0.05, ending at 2300 ms.
                showAnimatorSet.setDuration(300);
                showAnimatorSet
                        .play(ObjectAnimator.ofFloat(popcornimg, View.SCALE_X, 1f, 0.3f))
                        .with(ObjectAnimator.ofFloat(popcornimg, View.SCALE_Y, 1f,0.3f))
                        .with(ObjectAnimator.ofFloat(popcornimg, View.ALPHA, 1f,0.05f));
                showAnimatorSet.setInterpolator(new DecelerateInterpolator());
                showAnimatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        popcornimg.setVisibility(INVISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        signbg = null;
                        popcornimg = null;
                        popcornli = null;
                        popcornlav = null;
                    }
                });
                showAnimatorSet.start();
            }
        }, 2000);

    }
    /**
     * Scales from 0 past 1.2 and back to 1 over 650 ms, an overshooting pop; works on any View.
     */
    public void scalAnimation(View img){
        ObjectAnimator anim = ObjectAnimator
                .ofPropertyValuesHolder(img,
                        PropertyValuesHolder.ofFloat("scaleX", 0f, 1.2f, 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 0f, 1.2f, 1f));
        anim.setDuration(650);
        anim.start();
    }
    private void createAnimation2() {
        AnimatorSet showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(500);
        // X moves by half the window width minus 120 px, so a 1920 by 1080 window moves it 840 px
        // right. The Y keyframes 0, 0, 0 and height / 2 hold it still for the first two thirds of
        // the interpolated progress, then drop it 540 px in the last third.
        showAnimatorSet
                .play(ObjectAnimator.ofFloat(popcornimg, View.TRANSLATION_X,0, windowwidth / 2-120))
                .with(ObjectAnimator.ofFloat(popcornimg, View.TRANSLATION_Y, 0,0,0, windowheight/2))
                .with(ObjectAnimator.ofFloat(popcornimg, View.ROTATION, 0, -30))
                .with(ObjectAnimator.ofFloat(popcornimg, View.SCALE_X, 1f, 0.3f))
                .with(ObjectAnimator.ofFloat(popcornimg, View.SCALE_Y, 1f,0.3f))
                .with(ObjectAnimator.ofFloat(popcornimg, View.ALPHA, 1f,0.05f));
        showAnimatorSet.setInterpolator(new DecelerateInterpolator());
        showAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                popcornimg.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancelling releases the view references, so later play calls skip their
                // animations.
                signbg = null;
                popcornimg = null;
                popcornli = null;
                popcornlav = null;
            }
        });
        showAnimatorSet.start();
    }

    /**
     * After this, signbg is null, so play calls post their event but start no animations.
     */
    public void clearView(){
        signbg = null;
        popcornimg = null;
        popcornli = null;
        popcornlav = null;
    }
}
