/*
 * Builds and plays a one-shot animated toast inside the hosting Activity from a ToastBean. The
 * bean-taking constructors record the display size and then call init. init inflates the layout,
 * shows one of three panels based on the bean's type, fills that panel, and starts one of two
 * animation sequences. Both sequences are chained with Handler delays on the constructing thread
 * and share the view fields set in init. The XML constructors leave the bean null, so those views
 * stay empty; the other constructors cast the context to Activity.
 */
package com.selrelor.tv.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.ToastBean;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.utils.PhoneUtils;
import com.selrelor.tv.utils.VideoPlayStringUtils;
import com.selrelor.tv.utils.glide.GlideUtils;

import org.greenrobot.eventbus.EventBus;

public class ToastView extends RelativeLayout {

    /**
     * The single source of the toast's content. It is read in init and read again by
     * slideinAnimation's delayed callback, about 1.8 s after construction.
     */
    ToastBean toastBean;
    /**
     * The animated container for every panel. Both sequences fade and move it in, and both leave
     * it INVISIBLE at the end.
     */
    FrameLayout animatinrl;
    /**
     * The menu strip. init hides it, and only the video-play sequence slides it in and out.
     */
    RelativeLayout toastmenurl;
    ImageView propmenuiv;
    ImageView toastmenuheadnum;
    LottieAnimationView lav;
    ImageView comboiv;


    private Activity mActivity;
    ImageView shiningiv;


    /**
     * Display width and height in pixels, read once in the constructor. initVideoBgView uses them
     * for the panel height and createAnimation uses them for the fly-off distances. The XML
     * constructors leave both at 0.
     */
    int windowwidth;
    int windowheight;


    /**
     * When positive, combo is drawn as an "X<n>" badge after the fly-off. leavelnum picks the type
     * 6 menu icon. The two-argument constructor sets both to 0.
     */
    int combo;
    int leavelnum;



    /**
     * These XML constructors never set toastBean or mActivity, so init() returns without
     * building any content.
     */
    public ToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ToastView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    public ToastView(Context context, ToastBean toastBean) {
        super(context);
        // A ClassCastException is thrown here if the context is not an Activity. The field is used
        // later for the window service, Glide, bitmaps and animation loading.
        this.mActivity = (Activity) context;
        this.toastBean=toastBean;
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        windowwidth=wm.getDefaultDisplay().getWidth();
        windowheight = wm.getDefaultDisplay().getHeight();
        combo=0;
        leavelnum=0;
        init(context);
    }

    /**
     * Same as the two-argument constructor, but it also stores combo and leavelnum so that the
     * type 6 icon and the combo badge can use them.
     */
    public ToastView(Context context, ToastBean toastBean,int combo,int leavelnum) {
        super(context);
        this.mActivity = (Activity) context;
        this.toastBean=toastBean;
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        windowwidth=wm.getDefaultDisplay().getWidth();
        windowheight = wm.getDefaultDisplay().getHeight();
        this.combo=combo;
        this.leavelnum=leavelnum;
        init(context);
    }


    private void init(Context context) {
        // Returning here leaves the view with no children, which is what happens for the XML
        // constructors.
        if (toastBean == null) {
            return;
        }
        Log.e("windowwidth","windowwidth="+windowwidth+";windowheight="+windowheight);



        // Passing true attaches the inflated layout to this view. The return value is therefore
        // this view, and every findViewById below searches its subtree.
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_type_one, this, true);
        RelativeLayout root_layout = (RelativeLayout) layout.findViewById(R.id.root_layout);
        RelativeLayout main_root_layout = (RelativeLayout) layout.findViewById(R.id.main_root_layout);
        animatinrl = (FrameLayout) layout.findViewById(R.id.animatinrl);
        toastmenurl = (RelativeLayout) layout.findViewById(R.id.toastmenurl);
        lav = (LottieAnimationView) layout.findViewById(R.id.lav);
        // The strip stays hidden until slideinAnimation shows it. The plain playAnimation path
        // never shows it.
        toastmenurl.setVisibility(View.INVISIBLE);



        RelativeLayout toastmenufeelandattribute = (RelativeLayout) layout.findViewById(R.id.toastmenufeelandattribute);

        propmenuiv = (ImageView) layout.findViewById(R.id.propmenuiv);
        ImageView toastmenuheadiv = (ImageView) layout.findViewById(R.id.toastmenuheadiv);
        toastmenuheadnum = (ImageView) layout.findViewById(R.id.toastmenuheadnum);
        TextView toastmenuheadname = (TextView) layout.findViewById(R.id.toastmenuheadname);



        RelativeLayout toast1 = (RelativeLayout) layout.findViewById(R.id.toast1);
        RelativeLayout toast2 = (RelativeLayout) layout.findViewById(R.id.toast2);
        LinearLayout toast3 = (LinearLayout) layout.findViewById(R.id.toast3);

        ImageView toastpic = (ImageView) layout.findViewById(R.id.toastpic);
        TextView toastmsg = (TextView) layout.findViewById(R.id.toastmsg);
        ImageView toastnum = (ImageView) layout.findViewById(R.id.toastnum);

        ImageView toastpic2 = (ImageView) layout.findViewById(R.id.toastpic2);

        ImageView toastpic3 = (ImageView) layout.findViewById(R.id.toastpic3);

        comboiv = (ImageView) layout.findViewById(R.id.comboiv);

        TextView toastmsg3 = (TextView) layout.findViewById(R.id.toastmsg3);
        SpecialTextView toastnum3 = (SpecialTextView) layout.findViewById(R.id.toastnum3);

        View rightview3=(View)layout. findViewById(R.id.rightview3);

        layout.findViewById(R.id.menuview);
        shiningiv = (ImageView) layout.findViewById(R.id.shiningiv);


        // The panel height and gravity are fixed before any content is set. The local Activity
        // cast has the same requirement as the constructor.
        initVideoBgView(root_layout, main_root_layout, (Activity) context);


        int type=toastBean.getType();
        // Types 5 and 6 use panel 1, which has a message, a small picture and the prop icon.
        // Later, slideinAnimation sees that propmenuiv is visible and scales it instead of
        // updating a number.
        if (type == 5 || type == 6) {
            toast1.setVisibility(View.VISIBLE);
            toast2.setVisibility(View.INVISIBLE);
            toast3.setVisibility(View.INVISIBLE);
            toastmenufeelandattribute.setVisibility(View.INVISIBLE);
            propmenuiv.setVisibility(View.VISIBLE);

            toastmsg.setText(""+toastBean.getMsg());

            GlideUtils.setSmallToastPic(mActivity,toastBean.getImgurl(),toastpic);

            if (type == 5) {
                propmenuiv.setImageResource(R.mipmap.image_toast_menu_bag);
                toastnum.setVisibility(View.VISIBLE);
                // Type 5 shows the bean's num as a tag bitmap next to the bag icon.
                toastnum.setImageBitmap(Selrelor_toast.imageOfToast_tag_num(mActivity,""+toastBean.getNum()));
            } else {
                toastnum.setVisibility(View.GONE);
                // Type 6 hides the number, picks the icon from leavelnum, and posts CODE_LEAVE_UP
                // on EventBus while the view is still being constructed.
                int resmap=VideoPlayStringUtils.getVideoToastMenuresmap(leavelnum);
                propmenuiv.setImageResource(resmap);
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_LEAVE_UP));

            }

            playAnimationFromVideoPlay();
        }
        else {


            // Types 1 to 4 use panel 2, which has the menu head picture, name and count.
            // propmenuiv is hidden here, so slideinAnimation takes the number-update branch.
            if (type == 1 || type == 2 || type == 3||type==4)
                //用户道具
            {
                toast2.setVisibility(View.VISIBLE);
                toast1.setVisibility(View.INVISIBLE);
                toast3.setVisibility(View.INVISIBLE);
                toastmenufeelandattribute.setVisibility(View.VISIBLE);
                propmenuiv.setVisibility(View.INVISIBLE);
                // This resource is replaced a few lines below, because every type in this branch
                // then gets a bitmap through setImageBitmap.
                toastpic2.setImageResource(getMipmap(type));

                GlideUtils.setToastPicNetCircleImage(mActivity,toastBean.getMenuhead(),toastmenuheadiv);

                toastmenuheadname.setText(""+toastBean.getMenuname());

                // The old menu count is shown first. slideinAnimation later redraws it with the
                // updated total.
                toastmenuheadnum.setImageBitmap(Selrelor_toast.imageOfToast_menu_num(mActivity,""+toastBean.getMenunum() ));

                // Type 1 draws a heart-up bitmap, type 2 a heart-down bitmap, and types 3 and 4
                // both draw the attribute bitmap, each labelled with the bean's num.
                if (type == 1) {
                    toastpic2.setImageBitmap(Selrelor_toast.imageOfToast_heart_up(mActivity,toastBean.getNum()));
                } else if (type == 2) {
                    toastpic2.setImageBitmap(Selrelor_toast.imageOfToast_heart_down(mActivity,toastBean.getNum()));
                }
                else
                {
                    toastpic2.setImageBitmap(Selrelor_toast.imageOfToast_attribute(mActivity,toastBean.getNum()));
                }

                playAnimationFromVideoPlay();
            }
            else {
                // Every other type, including 0 and negative values, uses panel 3 and the shorter
                // playAnimation sequence.
                toast1.setVisibility(View.INVISIBLE);
                toast2.setVisibility(View.INVISIBLE);
                toast3.setVisibility(View.VISIBLE);

                // getBgid is used directly as a drawable resource id, so it has to be a valid
                // resource.
                toast3.setBackgroundResource(toastBean.getBgid());



                toastmenufeelandattribute.setVisibility(View.INVISIBLE);
                propmenuiv.setVisibility(View.INVISIBLE);


                toastmsg3.setText(""+toastBean.getMsg());


                toastnum3.setText("" +toastBean.getNum());

                //热数

                int margindp= PhoneUtils.dp2px(mActivity,6);


                // How the picture is chosen: with no URL and no mipmap id, the picture and its
                // right spacer are hidden. A mipmap id gives a 24 dp local icon. A URL wins over a
                // mipmap id and gives a 32 dp Glide image. All of them get 6 dp margins.
                if(toastBean.getImgurl()==null||TextUtils.isEmpty(toastBean.getImgurl()))
                {
                    if(toastBean.getMipmapid()==0)
                    {

                        toastpic3.setVisibility(View.GONE);
                        rightview3.setVisibility(View.GONE);
                    }
                    else
                    {
                        toastpic3.setVisibility(View.VISIBLE);

                        // The current params are copied into margin params, then wrapped in
                        // LinearLayout params so that toast3, a LinearLayout, honours the margins
                        // and the new size.
                        ViewGroup.MarginLayoutParams margin2 = new ViewGroup.MarginLayoutParams(toastpic3.getLayoutParams());
                        margin2.setMargins(margindp, margindp, margindp, margindp);
                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(margin2);
                        layoutParams2.height = PhoneUtils.dp2px(mActivity,24);
                        layoutParams2.width = PhoneUtils.dp2px(mActivity,24);
                        toastpic3.setLayoutParams(layoutParams2);
                        toastpic3.setImageResource(toastBean.getMipmapid());
                        rightview3.setVisibility(View.VISIBLE);

                    }

                }
                else
                {
                    toastpic3.setVisibility(View.VISIBLE);


                    ViewGroup.MarginLayoutParams margin2 = new ViewGroup.MarginLayoutParams(toastpic3.getLayoutParams());
                    margin2.setMargins(margindp, margindp, margindp, margindp);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(margin2);
                    layoutParams2.height =PhoneUtils.dp2px(mActivity,32);
                    layoutParams2.width = PhoneUtils.dp2px(mActivity,32);
                    toastpic3.setLayoutParams(layoutParams2);

                    GlideUtils.setSmallToastPic(mActivity,toastBean.getImgurl(),toastpic3);

                    rightview3.setVisibility(View.VISIBLE);
                }



                playAnimation();

            }
        }



    }







    /**
     * Plain sequence: over 0–800 ms the panel rises 70 px into place while fading in. At 1200 ms
     * it drifts 50 px up and fades out over 800 ms, so the whole toast lasts about 2 s.
     */
    public void playAnimation() {
        try {

            TranslateAnimation translateAnimation = new TranslateAnimation(0,0,70,0);

            translateAnimation.setDuration(800);


            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            // Without fillAfter the alpha would snap back to its start value when the animation
            // ends. Fading in from 0 keeps the content visible, and on fade-out it keeps the
            // content hidden.
            alphaAnimation.setDuration(800);
            //setFillAfter判断动画结束之后是否恢复原来的位置
            alphaAnimation.setFillAfter(true);


            //AnimationSet 集合动画

            AnimationSet as = new AnimationSet(false);
            as.addAnimation(translateAnimation);
            as.addAnimation(alphaAnimation);

            // setAnimation followed by startAnimation: startAnimation is the call that actually
            // starts the set right away.
            animatinrl.setAnimation(as);
            animatinrl.startAnimation(as);
            animatinrl.setVisibility(View.VISIBLE);


            // This Handler is bound to the Looper of the thread running the constructor. That
            // thread therefore needs a Looper, which in practice means the UI thread.
            new Handler().postDelayed(new Runnable(){

                public void run() {

                    TranslateAnimation translateAnimation = new TranslateAnimation(0,0,0,-50);

                    translateAnimation.setDuration( 800);


                    AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                    alphaAnimation.setDuration(800);
                    //setFillAfter判断动画结束之后是否恢复原来的位置
                    alphaAnimation.setFillAfter(true);


                    //AnimationSet 集合动画

                    AnimationSet as = new AnimationSet(false);
                    as.addAnimation(translateAnimation);
                    as.addAnimation(alphaAnimation);

                    animatinrl.setAnimation(as);
                    animatinrl.startAnimation(as);
                    // The view is marked INVISIBLE at once. A ViewGroup still draws a child while
                    // it has a running animation, so the 800 ms fade-out stays on screen.
                    animatinrl.setVisibility(View.INVISIBLE);


                }

            }, 1200);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Video-play timeline: 0 ms, rise 300 px and fade in over 1500 ms while the shine rotates. 600
     * ms, the menu slides in. 1500 ms, a scale pulse and the shine is hidden. 1700 ms, Lottie
     * confetti, fly-off and combo. 1800 ms, the menu number updates. 2300 ms, the menu slides out.
     */
    public void playAnimationFromVideoPlay() {
        try {

            TranslateAnimation translateAnimation1 = new TranslateAnimation(0,0,300,0);

            translateAnimation1.setDuration(1500);


            AlphaAnimation alphaAnimation1 = new AlphaAnimation(0, 1);
            alphaAnimation1.setDuration(1500);
            //setFillAfter判断动画结束之后是否恢复原来的位置
            alphaAnimation1.setFillAfter(true);


            //AnimationSet 集合动画

            AnimationSet as1 = new AnimationSet(false);
            as1.addAnimation(translateAnimation1);
            as1.addAnimation(alphaAnimation1);

            animatinrl.setAnimation(as1);
            animatinrl.startAnimation(as1);
            animatinrl.setVisibility(View.VISIBLE);


            // The shine starts together with the entrance and is hidden at 1500 ms, before its
            // second run finishes.
            roatAnimation(shiningiv);


            // The menu slides in while the entrance is still playing. slideinAnimation then
            // schedules the count update 1200 ms later, at about 1800 ms.
            new Handler().postDelayed(new Runnable(){

                public void run() {
                    slideinAnimation(toastmenurl);
                }

            }, 600);


            new Handler().postDelayed(new Runnable(){

                public void run() {

                    // At 1500 ms the entrance has just finished, and the panel gets a scale
                    // bounce.
                    scalAnimation(animatinrl);
                    shiningiv.setVisibility(View.INVISIBLE);

                    new Handler().postDelayed(new Runnable(){

                        public void run() {

                            // The Lottie view loads the celebration JSON and its images from the
                            // assets folder, then plays once.
                            lav.setImageAssetsFolder("json_toast_celebration_images");
                            lav.setAnimation("json_toast_celebration.json");
                            lav.playAnimation();
                            // createAnimation is called twice and returns two separate sets. The
                            // set passed to startAnimation is the one that actually runs.
                            animatinrl.setAnimation(createAnimation());
                            animatinrl.startAnimation(createAnimation());
                            animatinrl.setVisibility(View.INVISIBLE);

                            // The combo badge appears at the same time as the fly-off, about 1700
                            // ms after start.
                            toplayComboAnimation();



                            new Handler().postDelayed(new Runnable(){

                                public void run() {

                                    // This runs at about 2300 ms. slideoutAnimation hides the
                                    // strip 400 ms after that.
                                    slideoutAnimation(toastmenurl);

                                }

                            }, 600);


                        }

                    }, 200);

                }

            }, 1500);







        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 抛物线动画
     */
    private Animation createAnimation() {
        // The fly-off effect. Sharing is off, so each child keeps its own interpolator.
        AnimationSet animationSet = new AnimationSet(false);// 动画集合

        // X speeds up while Y moves at a steady rate, which bends the path into a curve toward the
        // upper right. With a 1080×1920 display, X moves by 1080/2−80 = 460 px and Y by −(960+220)
        // = −1180 px.
        Animation rotateAnimation = new TranslateAnimation(0,
                windowwidth/2-80, 0, 0);
        rotateAnimation.setInterpolator(new AccelerateInterpolator());

        Animation rotateAnimation2 = new TranslateAnimation(0,
                0, 0, -(windowheight/2+220));
        rotateAnimation2.setInterpolator(new LinearInterpolator());

        RotateAnimation rotateAnimation3 = new RotateAnimation(0, 25,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator interpolator = new LinearInterpolator();
        // The rotation uses an accelerate interpolator. The local linear interpolator created just
        // above is never applied.
        rotateAnimation3.setInterpolator(new AccelerateInterpolator());

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setInterpolator(new AccelerateInterpolator());
        alphaAnimation.setDuration(10);

        animationSet.addAnimation(rotateAnimation);
        animationSet.addAnimation(rotateAnimation2);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(rotateAnimation3);
        // Setting the duration on the set pushes 300 ms to every child. This overrides the alpha's
        // own 10 ms, so the fade lasts the full 300 ms.
        animationSet.setDuration(300);// 动画的执行时间

        return animationSet;
    }



    private void roatAnimation(View view)

    {
        try {

            // The shine is made visible here and is only hidden again by the video-play sequence
            // at 1500 ms.
            view.setVisibility(View.VISIBLE);

            RotateAnimation shiningrotateAnimation = new RotateAnimation(0, 90,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            LinearInterpolator lin = new LinearInterpolator();
            shiningrotateAnimation.setInterpolator(lin);
            // A repeat count of 1 means two runs of 0→90°, about 2000 ms in total. fillAfter keeps
            // the final angle if the animation is allowed to finish.
            shiningrotateAnimation.setRepeatCount(1);
            shiningrotateAnimation.setFillAfter(true); //防止动画结束后回到原位
            shiningrotateAnimation.setFillEnabled(true); //是否应用fillAfter
            shiningrotateAnimation.setDuration(1000);

            view.setAnimation(shiningrotateAnimation);
            view.startAnimation(shiningrotateAnimation);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Plays the toast_scale resource, then replaces it 80 ms later with toast_scale_small, giving
     * a quick grow-then-shrink pulse. Nothing happens when mActivity is null, which is the case
     * for the XML constructors.
     */
    public void scalAnimation(final View img) {
        try {
            if(mActivity!=null)
            {

                Animation operatingAnim = AnimationUtils.loadAnimation(mActivity, R.anim.toast_scale);

                LinearInterpolator lin = new LinearInterpolator();
                operatingAnim.setInterpolator(lin);
                if (operatingAnim != null) {
                    img.startAnimation(operatingAnim);
                }



                // Calling startAnimation on the same view cancels the first scale animation and
                // starts the shrink in its place.
                new Handler().postDelayed(new Runnable(){

                    public void run() {

                        Animation operatingAnim = AnimationUtils.loadAnimation(mActivity, R.anim.toast_scale_small);
                        LinearInterpolator lin = new LinearInterpolator();
                        operatingAnim.setInterpolator(lin);
                        if (operatingAnim != null) {
                            img.startAnimation(operatingAnim);
                        }
                    }

                }, 80);
            }



        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 右侧滑出动画
     */
    private void slideoutAnimation(final View view) {
        try {
            // The slide_out_right_toast resource is played on the strip with a linear
            // interpolator. The strip stays VISIBLE until 400 ms later, when it is set INVISIBLE
            // so that it does not reappear after the animation ends.
            if (mActivity != null) {

                android.view.animation.LinearInterpolator lin = new LinearInterpolator();
                Animation slide_out_rightAnim = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_right_toast);
                slide_out_rightAnim.setInterpolator(lin);

                if (slide_out_rightAnim != null) {
                    view.startAnimation(slide_out_rightAnim);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.setVisibility(View.INVISIBLE);
                        }
                    }, 400);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();

        }
    }


    /**
     * 右侧滑入动画
     */
    private void slideinAnimation(final View view) {
        try {
            if (mActivity != null) {
                // The strip must be VISIBLE before the slide-in starts, because init left it
                // INVISIBLE.
                view.setVisibility(View.VISIBLE);

                android.view.animation.LinearInterpolator lin = new LinearInterpolator();
                Animation slide_out_rightAnim = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_right);
                slide_out_rightAnim.setInterpolator(lin);

                if (slide_out_rightAnim != null) {
                    view.startAnimation(slide_out_rightAnim);
                    // 1200 ms after the slide-in starts, the strip is settled, and it is updated:
                    // the prop icon is pulsed, or the count is replaced with its new value.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // propmenuiv is visible only in the type 5/6 panel, so this check
                            // effectively separates types 5 and 6 from types 1 to 4.
                            if (propmenuiv.getVisibility() == View.VISIBLE) {

                                scalAnimation(propmenuiv);

                            } else {
                                String numold=toastBean.getNum();
                                int newnum=0;
                                // The new count is menunum plus toastnum, unless num contains "-"
                                // and toastnum is positive, in which case it is menunum minus
                                // toastnum. For example, menunum 10 with toastnum 3 gives 13 for
                                // num "+3" and 7 for num "-3".
                                newnum=toastBean.getMenunum() + toastBean.getToastnum();
                                if (numold.contains("-") && toastBean.getToastnum()>0) {
                                    newnum=toastBean.getMenunum() - toastBean.getToastnum();
                                }
                                Log.e("99999999", toastBean.toString());


                                toastmenuheadnum.setImageBitmap(Selrelor_toast.imageOfToast_menu_num(mActivity,""+newnum ));

                                scalAnimation(toastmenuheadnum);

                            }
                        }
                    }, 1200);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();

        }
    }



    /**
     * 根据礼物中赠送爱心，能量，魅力获取资源图片
     */
    private int getMipmap(int num) {
        // Types 1 and 2 map to the heart-up and heart-down icons, and 3 and 4 both map to the
        // attribute icon. Any other value falls back to heart-up.
        int mipmapId = R.mipmap.image_toast_heart_up;
        switch (num) {
            case 1:
                mipmapId = R.mipmap.image_toast_heart_up;
                break;
            case 2:
                mipmapId = R.mipmap.image_toast_heart_down;
                break;
            case 3:
                mipmapId = R.mipmap.image_toast_attribute;
                break;
            case 4:
                mipmapId = R.mipmap.image_toast_attribute;
                break;

        }
        return mipmapId;
    }


    public void ondestory() {

    }




    /**
     * Sets the height of the inner panel (view2) from the display width, capped at the display
     * height. It also sets the gravity of the outer layout (view): BOTTOM when a navigation bar
     * taller than 5 px is showing, otherwise CENTER.
     */
    private void initVideoBgView(RelativeLayout view, RelativeLayout view2, Activity mActivity) {
        ViewGroup.LayoutParams lp = view2.getLayoutParams();

        // The cast applies to windowheight before the division, so this is a floating-point ratio.
        // For 1080×2340 the ratio is about 2.17, which takes this branch and gives a height of
        // about 2100, under the cap.
        if ((double) windowheight/windowwidth>2) {

            lp.height = (int)(windowwidth*1.9444444f);
            if(lp.height>windowheight)
            {
                lp.height=windowheight;
            }
            view2.setLayoutParams(lp);

            if (PhoneUtils.isNavigationBarShowing(mActivity) && PhoneUtils.getNavigationBarHeight(mActivity) > 5) {
                view.setGravity(Gravity.BOTTOM);
            } else {
                view.setGravity(Gravity.CENTER);
            }
        } else {
            // For 1080×1920 the ratio is about 1.78, so this branch gives (int)(1080×1.88889) =
            // 2040. That is more than 1920, so the height is clamped to 1920.
            lp.height = (int)(windowwidth *1.88889f);
            if(lp.height>windowheight)
            {
                lp.height=windowheight;
            }

            view2.setLayoutParams(lp);
            if (PhoneUtils.isNavigationBarShowing(mActivity) && PhoneUtils.getNavigationBarHeight(mActivity) > 5) {
                view.setGravity(Gravity.BOTTOM);
            } else {
                view.setGravity(Gravity.CENTER);
            }
        }
    }








    private void toplayComboAnimation() {


        // When combo is 0 or negative, the badge is only hidden, with no sound and no animation.
        if (combo>0) {
            // For example, combo 3 is drawn as the bitmap text "X3".
            comboiv.setImageBitmap(Selrelor_toast.imageOfGame_text_combo(mActivity,"X"+combo));
            // Property animators change the real scale, so the badge overshoots to 1.05 and
            // settles at exactly 1 after 200 ms.
            ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(comboiv,
                    PropertyValuesHolder.ofFloat("scaleX", 0.3f, 1.05f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.3f, 1.05f, 1f));
            anim.setDuration(200);
            anim.start();
            comboiv.setVisibility(View.VISIBLE);
            // A sound request is posted on EventBus every time the badge is shown. Whatever plays
            // the sound lives with the event's subscribers.
            EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_COMBO_SOUND));



            // The badge stays up for 600 ms from the start of its pop-in before the dismiss
            // animation starts.
            new Handler().postDelayed(new Runnable(){

                public void run() {

                    createComboDismissAnimation();


                }

            }, 600);

        } else {
            comboiv.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * combo消失
     */
    private void createComboDismissAnimation() {

        // Over 200 ms with deceleration, the badge tilts 0→8° and fades from fully opaque to
        // transparent.
        AnimatorSet showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(200);
        showAnimatorSet.play(
                ObjectAnimator.ofFloat(comboiv, View.ROTATION,0f,8)).with(
                ObjectAnimator.ofFloat(comboiv, View.ALPHA, 1f, 0f)
        );
        showAnimatorSet.setInterpolator(new DecelerateInterpolator());
        showAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the animation ends, the badge is marked INVISIBLE. The rotation of 8 and
                // alpha of 0 set by the animators stay on comboiv afterwards.
                comboiv.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        showAnimatorSet.start();

    }



}
