/*
 * Shows a short purchase-reward overlay: an icon with a "+num" label scales and fades in, then
 * flies along a curve toward one of the top counters and shrinks before the overlay clears itself.
 * The constructor stores the type and amount and then calls init, which fills the counter texts
 * from AppSharedPreferences, picks the icon through resmap and starts two timelines. Everything
 * runs on Handler delays measured from construction: entry animation at 20 ms, a sound at 300 ms,
 * the flight at 720 ms, and at 1220 ms an EventBus CODE_SHOWTOPTEXT post followed by RemoveView.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.utils.PhoneUtils;
import com.selrelor.tv.utils.ViewSoundUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 购买成功的界面
 */

public class ShopSucessView extends RelativeLayout{
    private Activity mActivity;
    int windowwidth;
    int windowheight;
    /**
     * Selects both the icon in resmap and the counter the icon flies to in toDismiss.
     */
    int type;
    /**
     * Amount shown in the label as "+num".
     */
    int num;

    SpecialTextView text1;//数字文字显示
    LinearLayout xpli;//显示东西的总规
    FrameLayout coinbtn;
    FrameLayout coinbtn2;
    FrameLayout hpbtn;
    FrameLayout hpbtn2;
    FrameLayout gemfl;
    FrameLayout gemfl2;
    ViewSoundUtils soundUtils;

    public ShopSucessView(Context context,  int type,   int num) {
        super(context);
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        mActivity = (Activity) context;
        soundUtils=new ViewSoundUtils(context);
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        windowwidth = wm.getDefaultDisplay().getWidth();
        windowheight = wm.getDefaultDisplay().getHeight();
        // type and num are set before init runs, because init and the delayed tasks it schedules
        // read both fields.
        this.type=type;
        this.num=num;
        init(context);
    }


    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_shopsucess, this, true);
        RelativeLayout layout= (RelativeLayout) view.findViewById(R.id.root_layout);
        xpli= (LinearLayout) view.findViewById(R.id.xpli);
        text1= (SpecialTextView) view.findViewById(R.id.text1);
        hpbtn= (FrameLayout) view.findViewById(R.id.hpbtn);
        coinbtn= (FrameLayout) view.findViewById(R.id.coinbtn);
        gemfl= (FrameLayout) view.findViewById(R.id.gemfl);
        hpbtn2= (FrameLayout) view.findViewById(R.id.hpbtn2);
        coinbtn2= (FrameLayout) view.findViewById(R.id.coinbtn2);
        gemfl2= (FrameLayout) view.findViewById(R.id.gemfl2);
        SpecialTextView hptext2= (SpecialTextView) view.findViewById(R.id.hptext2);
        SpecialTextView coin2= (SpecialTextView) view.findViewById(R.id.coin2);
        SpecialTextView gemtext2= (SpecialTextView) view.findViewById(R.id.gemtext2);
        SpecialTextView hptext= (SpecialTextView) view.findViewById(R.id.hptext);
        SpecialTextView coin= (SpecialTextView) view.findViewById(R.id.coin);
        SpecialTextView gemtext= (SpecialTextView) view.findViewById(R.id.gemtext);

        // Counts default to 0 when no value is stored; each count is written to both the plain and
        // the "2" text views.
        int hpnum=AppSharedPreferences.getInt("HPNUM",0);
        int coinnum=AppSharedPreferences.getInt("HPNUM",0);
        int gemnum=AppSharedPreferences.getInt("GEMNUM",0);
        hptext2.setText(hpnum+"");
        coin2.setText(coinnum+"");
        gemtext2.setText(gemnum+"");
        hptext.setText(hpnum+"");
        coin.setText(coinnum+"");
        gemtext.setText(gemnum+"");

        ImageView img= (ImageView) view.findViewById(R.id.img);
        // resmap depends on type, so type must already be assigned at this point.
        int resmapid=resmap();
        img.setImageResource(resmapid);
        // For example num 5 gives "+5".
        text1.setText("+"+num);

        // Both methods only post delayed tasks and return at once, so their delays all count from
        // this moment rather than running one after the other.
        toShow();
        toDismiss();
    }

    /***=======================================进入动画==============================**/
    private void toShow() {
        // Runs 20 ms after construction, giving the freshly inflated layout time to be attached
        // before xpli is animated.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showAnimation(xpli);
            }
        }, 20);
        // 300 ms matches the length of the entry animation, so the sound plays as the scale-in
        // finishes.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if(soundUtils!=null){
                    soundUtils.SoundAudioTask3();
                }
            }
        }, 300);


    }


    /***====================================消失动画======================================**/
    private void toDismiss() {
        // At 720 ms the entry animation is over and the view is laid out, so the screen positions
        // read below are real.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Path path=new Path();
                int[] location = new int[2];
                // Absolute coordinates of xpli before any translation is applied, used as the
                // flight's start.
                xpli.getLocationOnScreen(location);//获取在屏幕上的绝对坐标
                int startx=location[0];
                int starty=location[1];

                int iconimgdp=PhoneUtils.dp2px(mActivity,32);

                int[] locationend = new int[2];
                int endx=0;
                int endy=0;
                // Type 1 flies to hpbtn2, type 2 to coinbtn2, type 6 to hpbtn, and every other
                // type to gemfl2.
                if(type==1){
                    hpbtn2.getLocationOnScreen(locationend);//获取在屏幕上的绝对坐标
                    endx=locationend[0];
                    endy=locationend[1];
                }else if(type==2){
                    coinbtn2.getLocationOnScreen(locationend);//获取在屏幕上的绝对坐标
                    endx=locationend[0];
                    endy=locationend[1];
                }else if(type==6){
                    hpbtn.getLocationOnScreen(locationend);//获取在屏幕上的绝对坐标
                    endx=locationend[0];
                    endy=locationend[1];

                } else{
                    gemfl2.getLocationOnScreen(locationend);//获取在屏幕上的绝对坐标
                    endx=locationend[0];
                    endy=locationend[1];
                }


                Log.e("shopview","起始地址："+startx+"："+starty+"目标地址："+endx+"："+endy);
                // Worked example with a 32 dp icon at 96 px: start (100, 500), end (900, 40) gives
                // cubicx = 900 - 100 - 96 = 704 and cubicy = 596 - 40 - 96 = 460, which reduces to
                // starty - endy.
                int cubicx=endx-startx-iconimgdp;
                int cubicy=(starty+iconimgdp)-endy-iconimgdp;//目标y减了的，需要取反

                // A new Path starts at (0, 0), which is used as translation offsets from the
                // view's laid-out place; with the example the curve bends through (352, -230) and
                // ends at (704, -460), the y sign flipped so a target above the start moves the
                // view up.
                path.cubicTo(0, 0, cubicx/2, -(cubicy/2), cubicx, -cubicy);

                if(soundUtils!=null){
                    soundUtils.SoundAudioWhoosh3();
                }


                // The flight lasts 300 ms, so it ends at 1020 ms, before the removal task below.
                playAnimation(xpli,path);
            }
        }, 720);



        // Fires at 1220 ms, 200 ms after the flight ends, so the top text is refreshed and the
        // overlay cleared only once the icon has arrived and been hidden.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //通知刷新顶部文字后移除
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SHOWTOPTEXT));
                RemoveView();
            }
        }, 720+500);


    }


    /***=======================================播放放大动画==============================**/
    private void showAnimation(View view) {
        // Made visible first because the animator only changes scale and alpha; alpha starts from
        // 0, so nothing flashes at full size.
        view.setVisibility(View.VISIBLE);
        AnimatorSet showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(300);
        showAnimatorSet.play(ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1))
                .with(ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1))
                .with(ObjectAnimator.ofFloat(view,"alpha",0, 1));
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
     * Moves the view along the given path over 300 ms while shrinking it from full size to 0.4.
     */
    private void playAnimation(View view,Path path) {
        AnimatorSet showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(300);
        // This two-property form applies the path's x to translationX and its y to translationY at
        // each frame.
        showAnimatorSet.play(ObjectAnimator.ofFloat(view, "translationX","translationY", path))
                .with(ObjectAnimator.ofFloat(view, "scaleX", 1,0.4f))
                .with(ObjectAnimator.ofFloat(view, "scaleY", 1, 0.4f));
        showAnimatorSet.setInterpolator(new DecelerateInterpolator());
        showAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the shrunken icon at its destination so it does not sit over the target
                // counter until RemoveView runs.
                view.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        showAnimatorSet.start();
    }



    /**
     * Types 1, 2 and every unlisted type return sj_icon_hp; only type 3 returns sj_icon_gem.
     */
    public int resmap(){
        int resmap=R.mipmap.sj_icon_hp;
        switch (type) {
            case 1:
                resmap = R.mipmap.sj_icon_hp;
                break;
            case 2:
                resmap = R.mipmap.sj_icon_hp;
                break;
            case 3:
                resmap = R.mipmap.sj_icon_gem;
                break;
            default:
                break;
        }
        return  resmap;
    }








    /**
     * Releases the sounds and removes the inflated children; the ShopSucessView itself stays
     * attached to its parent.
     */
    public void RemoveView(){
        if(soundUtils!=null){
            soundUtils.clearSound();
        }
        removeAllViews();
    }


}
