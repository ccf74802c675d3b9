/*
 * Spawns a shower of animated coin images near the bottom of the screen, each flying on its own
 * curved path with a random length toward the target point (x, y) given to the constructor. init
 * clamps the coin count, then for each coin AddImageView places an image at a random margin,
 * records that margin in the shared startx and starty fields and calls playAnimation, which reads
 * them to build the path. At 1550 ms the view posts CODE_REFRESHTOP on the EventBus and at 2000 ms
 * it removes its children.
 */
package com.selrelor.tv.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.utils.PhoneUtils;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * 雨点
 */
public class TalentGetMoneyView2 extends RelativeLayout {
    private Activity mActivity;
    public  FrameLayout fatherLayout;
    int windowwidth;
    int windowheight;

    /**
     * Container that every coin image is added to.
     */
    FrameLayout popcornli;//添加模拟雨点的地方；
    int leftx;//图片左边起始坐标
    /**
     * Target point of each flight, fixed for the life of the view.
     */
    int x,y;//结束坐标
    /**
     * Overwritten by AddImageView for every coin just before playAnimation reads it, so each coin
     * uses its own start.
     */
    int startx,starty;//起始坐标
    int curPopcorn;//传入的爆米花个数；

    int drawCoinNum;//要绘制的金币数目

    public TalentGetMoneyView2(Context context,  int curPopcorn ,int x,int y,int startx,int starty,int drawCoinNum) {
        super(context);
        // The context must be an Activity, otherwise this cast throws.
        mActivity = (Activity) context;
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        windowwidth = wm.getDefaultDisplay().getWidth();
        windowheight = wm.getDefaultDisplay().getHeight();
      this.curPopcorn=curPopcorn;
        //获取结束地址
        this.x=x;
        this.y=y;
        this.startx=startx;
        this.starty=starty;

        this.drawCoinNum = drawCoinNum;

        init(context);
    }



    private void init(Context context) {
        View layout = LayoutInflater.from(context).inflate(R.layout.view_talentgetmoney2, this, true);
        popcornli= (FrameLayout) layout.findViewById(R.id.popcornli);

        // Caps the work at 360 images; for example 500 becomes 360.
        if(drawCoinNum>360){
            drawCoinNum = 360;//最多360个
        }
        // A count above 1 adds exactly drawCoinNum coins (indices 0 to drawCoinNum - 1); a count
        // of 1, 0 or a negative one still adds a single coin.
        if(drawCoinNum>1){
            for (int i=0;i<=drawCoinNum-1;i++){
                AddImageView(i);
            }
        }else {
            AddImageView( 0);
        }

        //刷新界面
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // 1550 ms equals the longest possible coin duration from getRandomplay(300, 1500),
                // so the refresh goes out once every flight has finished.
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_REFRESHTOP));
            }
        }, 1550);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Removes all coins after 2000 ms, leaving this view empty but still in its
                // parent.
                RemoveView();
            }
        }, 2000);
    }





    /**
     * Builds a cubic path from the current startx, starty to the target and runs it with a random
     * duration, shrinking the coin to 0.8 and hiding it at the end.
     */
    private void playAnimation(View view) {
        Path path=new Path();
        Log.e("55578798797","startx="+startx+";starty="+starty);
        int iconimgdp=PhoneUtils.dp2px(mActivity,0);
        int iconimgdpx=PhoneUtils.dp2px(mActivity,50);

        int cubicx=(x-startx-iconimgdp);
        // Unary minus binds before the division. Example: width 1920, x 1700, startx 100 gives
        // cubicx 1600, then -(320)/2 = -160, minus 50 dp (100 px at density 2) gives -260.
        cubicx=-(windowwidth-cubicx)/2-iconimgdpx;
        int cubicy=(starty+iconimgdp)-y-PhoneUtils.dp2px(mActivity,0);//目标y减了的，需要取反

        // The middle x defaults to -100 dp and is randomised between 100 and cubicx only when
        // cubicx exceeds 100.
        int midx=-PhoneUtils.dp2px(mActivity,100);
        //随机中间取值把,一定要大于100
        if(cubicx>100){
           midx= getRandom(100,cubicx);
        }
        Log.e("55578798797","cubicx="+cubicx);

        // cubicy is just starty - y because the dp2px(0) terms are zero; for starty 600 and y 100
        // the path ends 500 px up, at (cubicx, -500).
        path.cubicTo(0, 0, midx, -(cubicy/2), cubicx, -cubicy);
        //随机时间
        AnimatorSet showAnimatorSet = new AnimatorSet();
        // Duration falls in 350 to 1550 ms (see getRandomplay), so coins land at different times.
        showAnimatorSet.setDuration(getRandomplay(300,1500));
        showAnimatorSet.play(ObjectAnimator.ofFloat(view, "translationX","translationY", path))
                .with(ObjectAnimator.ofFloat(view, "scaleX", 1,0.8f))
                .with(ObjectAnimator.ofFloat(view, "scaleY", 1, 0.8f));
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








    private int getRandom(int min, int max) {
        Random random = new Random();
        // nextInt(max) is 0 to max - 1, the modulo keeps it at most max - min, and adding min
        // shifts it; for (100, 300) the result is 100 to 300. max must be positive or nextInt
        // throws.
        int randomint =random.nextInt(max)%(max-min+1) + min;
        return randomint;
    }

    private int getRandomplay(int min, int max) {
        Random random = new Random();
        // Same range as getRandom plus 50; for (300, 1500) nextInt gives 0 to 1499, mod 1201 gives
        // 0 to 1200, so the result is 350 to 1550.
        int randomint =random.nextInt(max)%(max-min+1) + min;
        //添加延时
        randomint+=50;
        Log.e("getRandomplay",randomint+"");
        return randomint;
    }


    /**
     * Only clears the children; any animator still running keeps its own reference to its coin.
     */
    public void RemoveView(){
        removeAllViews();
    }


      private void AddImageView(int i) {
        // Each coin is a 32 dp square showing the flipping-coin drawable.
        int WandH =PhoneUtils.dp2px(mActivity,32);
        ImageView tv1 = new ImageView(mActivity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(WandH,WandH);
        tv1.setLayoutParams(params);
        tv1.setImageResource(R.drawable.anim_coin_flipping);
        // The cast requires anim_coin_flipping to be an animation-list drawable; the frames start
        // at once.
        AnimationDrawable animationDrawable= (AnimationDrawable) tv1.getDrawable();
        animationDrawable.start();

        ViewGroup.MarginLayoutParams margin=new ViewGroup.MarginLayoutParams(tv1.getLayoutParams());
          // getRandomplay(0, 200) gives 50 to 249 px from the left.
          margin.leftMargin = getRandomplay(0,200);
        //生成随机顶高
        margin.topMargin = getRandomplay(windowheight-PhoneUtils.dp2px(mActivity,300), windowheight);
        // The top margin above, for height 1080 and 300 dp = 600 px, is 480 + (0..600) + 50, so
        // 530 to 1130 px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
        tv1.setLayoutParams(layoutParams);
          //添加爆米花
          layoutParams.width=windowwidth+ PhoneUtils.dp2px(mActivity,180);
          layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT ); //靠右
          popcornli.addView(tv1);


          // Must be written before playAnimation, which reads these shared fields to place this
          // coin's path.
          startx=margin.leftMargin;
          starty=margin.topMargin;


          Log.e("getRandomplay","改良过后的：startx="+startx+";starty="+starty);

          leftx=margin.leftMargin;

          playAnimation(tv1);//播放

    }



}
