/*
 * Shows a rotating star map with up to five feeling entries around a central avatar. A caller
 * stores launch data with addInfo, then passes a list to addImage. addImage removes the avatars it
 * added before, trims and shuffles the list, and builds each entry in a fixed slot. A slot is a
 * halo, an avatar, a click overlay and a number label, and its size and distance from the centre
 * depend on the entry's number. Each slot also appends a start/end pair to points, which is handed
 * to the line view at the end. A single entry shows a heart and a two-avatar pair instead, and an
 * empty list shows only the big user avatar.
 */
package com.selrelor.tv.view.AstrolabeView;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.FeelingDataBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.SoundUtils;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.CustomTextView;
import com.selrelor.tv.view.SpecialTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Child 0 is the inflated layout; every view that addImage builds is added after it, so clearing
 * from index 1 removes exactly those.
 */
public class AstrolabeView extends RelativeLayout {

    /**
     * Kept for resources and for Glide loads, and cast to Activity in ClickTask, so the view must
     * sit in an Activity context.
     */
    private Context mContext;

    private ImageView top, heart, avatar, ivX1, ivX2;
    private ImageView avatarBig, backgroundImage;
    private AstrolabeLineView lines;
    private RelativeLayout background;
    /**
     * Overlays shown for 200 ms over the fixed avatars when they are pressed, then hidden by
     * ClickTask.
     */
    private View avatarClick, avatarX1Click, avatarX2Click;
    /**
     * Holds "nickname x menuName" only in the single-entry case; addImage clears it first on every
     * call.
     */
    private TextView x;

    private CustomTextView heartCount;

    /**
     * Start/end pairs for the connecting lines, one per slot placed by addIv1..addIv5; cleared at
     * the top of addImage and handed to lines at its end.
     */
    private ArrayList<AstrolabePoint> points = new ArrayList<>();
    private SoundUtils soundUtils = null;

    /**
     * One of these is picked at random and shown in the tip text each time initView runs.
     */
    private String[] tips = {
            "在闪剧星球里，你显得太重要了",
            "我只想带你走，去闪剧世界里",
            "闪酱每日糖份补充中……",
            "你眼里藏星星，让我着迷",
            "在这里，你和别人不同",
            "想我，即使今天告别，明天再见",
            "Hey，我是来遇见你的。",
            "星子掠过山丘，你在梦里对我笑",
    };

    /**
     * The signed-in user's profile, parsed once in initView; manageOne later reads its nickname
     * and avatar.
     */
    private UserLoginResModel.DataBean.UserInfoBean dataBean;

    /**
     * Avatar diameter range in dp; percent is (53 - 29) / 100 = 0.24 dp per point of number, so a
     * number of 50 gives 50 * 0.24 + 29 = 41 dp.
     */
    private int minSize = 29, maxSize = 53;
    private float percent = (maxSize - minSize) / 100.0f;

    /**
     * avatarSize is the central avatar's diameter in dp, and betweenSize is the gap in dp left
     * between a circle's edge and its line end. avatarSize / 2 is integer division, so 41 / 2
     * gives 20 and the line start sits 24 dp from the centre.
     */
    private int avatarSize = 41, betweenSize = 4;
    /**
     * Added to every avatar's y position and subtracted again from the line end y values, so lines
     * are computed without this shift.
     */
    private float topSize = 0;

    /**
     * Only stores the context; unlike the XML constructor it does not call initView, so no layout
     * is inflated.
     */
    public AstrolabeView(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * The constructor used when inflating from XML; it is the only one that calls initView.
     */
    public AstrolabeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context);
    }

    public AstrolabeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * Inflates the layout into this view, binds its children and loads the user's avatar into the
     * small and big circles. It also wires the three fixed avatars to the same press behaviour and
     * picks a tip.
     */
    private void initView(Context context) {
        soundUtils = new SoundUtils(context);
        LayoutInflater.from(context).inflate(R.layout.view_astrolabe, this, true);
        background = findViewById(R.id.rl_astrolabe_bg);
        backgroundImage = findViewById(R.id.iv_astrolabe_bg);
        lines = findViewById(R.id.alv_astrolabe_lines);
        top = findViewById(R.id.iv_astrolabe_top);
        avatar = findViewById(R.id.iv_astrolabe_avatar);
        avatarClick = findViewById(R.id.v_astrolabe_avatar_click);
        avatarX1Click = findViewById(R.id.v_astrolabe_avatar_x_1_click);
        avatarX2Click = findViewById(R.id.v_astrolabe_avatar_x_2_click);
        avatarBig = findViewById(R.id.iv_astrolabe_avatar_big);
        heart = findViewById(R.id.iv_astrolabe_heart);
        ivX1 = findViewById(R.id.iv_astrolabe_avatar_x_1);
        ivX2 = findViewById(R.id.iv_astrolabe_avatar_x_2);
        heartCount = findViewById(R.id.stv_astrolabe_heart_count);
        TextView tip = findViewById(R.id.tv_astrolabe_tip);
        x = findViewById(R.id.tv_astrolabe_x);

        // The user-centre JSON from UserState is parsed with Gson; a null result here would fail
        // at the next line's getAvatar call.
        dataBean = new Gson().fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
        GlideUtils.setNetCircleImage(mContext, dataBean.getAvatar(), avatar);
        GlideUtils.setNetCircleImage(mContext, dataBean.getAvatar(), avatarBig);

        // Each press plays the menu sound, shows the matching overlay, and schedules a ClickTask
        // to hide it after 200 ms. It then calls Intents.feelingActivity with the values last
        // given to addInfo.
        avatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                soundUtils.menuHeadSound();
                avatarClick.setVisibility(VISIBLE);
                Timer t = new Timer();
                // A new Timer is made per press; ClickTask then hides the overlay on the UI
                // thread.
                t.schedule(new ClickTask(avatarClick), 200);
                // title, gameId, image and isDraft are read at press time, so addInfo may be
                // called before or after addImage as long as it precedes a press.
                Intents.feelingActivity(mContext, title, gameId, image, isDraft);
            }
        });
        ivX1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                soundUtils.menuHeadSound();
                avatarX1Click.setVisibility(VISIBLE);
                Timer t = new Timer();
                t.schedule(new ClickTask(avatarX1Click), 200);
                Intents.feelingActivity(mContext, title, gameId, image, isDraft);
            }
        });
        ivX2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                soundUtils.menuHeadSound();
                avatarX2Click.setVisibility(VISIBLE);
                Timer t = new Timer();
                t.schedule(new ClickTask(avatarX2Click), 200);
                Intents.feelingActivity(mContext, title, gameId, image, isDraft);
            }
        });

        // A new Random per call; nextInt(tips.length) yields an index from 0 to 7.
        Random random = new Random();
        tip.setText(tips[random.nextInt(tips.length)]);
    }

    /**
     * Default to null and false until addInfo sets them.
     */
    String title, gameId, image;
    boolean isDraft;

    /**
     * Stores the values that every avatar press passes to Intents.feelingActivity; it changes no
     * views.
     */
    public void addInfo(String title, String gameId, String image, boolean isDraft) {
        this.title = title;
        this.gameId = gameId;
        this.image = image;
        this.isDraft = isDraft;
    }

    /**
     * Rebuilds the map for a new list. The list is trimmed to five and shuffled, and its size
     * selects the slots that are filled. Two to five entries go to slots around the centre, one
     * entry switches to the heart view, and an empty list shows only the big avatar.
     */
    public void addImage(ArrayList<FeelingDataBean> avatarList) {
        x.setText("");
        // The avatars and lines of an earlier list go; the inflated layout is the first child.
        points.clear();
        removeViews(1, getChildCount() - 1);
        // manageFeelingList trims and shuffles the caller's own list in place and returns that
        // same list.
        ArrayList<FeelingDataBean> list = manageFeelingList(avatarList);
        backgroundImage.setBackgroundResource(R.mipmap.image_astrolabe_base);
        // The background rotation is restarted on every call, even for an empty list.
        startRotateAnim();
        if (list.size() > 0) {
            this.setEnabled(true);
            avatar.setVisibility(VISIBLE);
            avatarBig.setVisibility(GONE);
            heart.setVisibility(GONE);
            heartCount.setVisibility(GONE);
            // Slot choice by count: 2 uses slots 1 and 4, 3 uses 1, 3 and 5, 4 uses 1, 2, 4 and 5,
            // and 5 uses all of them. Slots 1 and 2 are upper and lower right, 3 is below, and 4
            // and 5 are lower and upper left.
            switch (list.size()) {
                case 1:
                    manageOne(list.get(0));
                    break;
                case 2:
                    addIv1(list.get(0));
                    addIv4(list.get(1));
                    break;
                case 3:
                    addIv1(list.get(0));
                    addIv3(list.get(1));
                    addIv5(list.get(2));
                    break;
                case 4:
                    addIv1(list.get(0));
                    addIv2(list.get(1));
                    addIv4(list.get(2));
                    addIv5(list.get(3));
                    break;
                // After trimming the list holds at most five entries, so default handles exactly
                // five.
                default:
                    addIv1(list.get(0));
                    addIv2(list.get(1));
                    addIv3(list.get(2));
                    addIv4(list.get(3));
                    addIv5(list.get(4));
                    break;
            }
            // In the single-entry case manageOne adds no pairs, so the line view gets an empty
            // list.
            lines.setPoints(points);
        } else {
            // No entries: the view is disabled and only the big user avatar stays visible.
            this.setEnabled(false);
            top.setVisibility(GONE);
            avatar.setVisibility(GONE);
            avatarBig.setVisibility(VISIBLE);
            heart.setVisibility(GONE);
            heartCount.setVisibility(GONE);
        }
    }

    /**
     * Spins the background image a full turn every 10 seconds about its own centre, repeating
     * forever at constant speed.
     */
    private void startRotateAnim() {
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatCount(-1);
        animation.setDuration(10000);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        backgroundImage.startAnimation(animation);
    }

    /**
     * Fades the view from transparent to opaque over 1 second, then back, forever; used for each
     * slot's halo.
     */
    private void startAlphaAnim(View view) {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setRepeatCount(-1);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
    }

    /**
     * The first five entries are kept before shuffling, so an entry past index 4 is never shown.
     * Only the slot each kept entry lands in is random.
     */
    private ArrayList<FeelingDataBean> manageFeelingList(ArrayList<FeelingDataBean> list) {
        // keep only the first five entries
        while (list.size() > 5) {
            list.remove(5);
        }
        // The shuffle decides which entry gets which slot, so repeated calls with the same list
        // can place avatars differently.
        Collections.shuffle(list);
        return list;
    }


    /**
     * Shows a single entry as a heart with its number, plus the user's and the entry's avatars
     * side by side; the slot avatars and lines are not used.
     */
    private void manageOne(FeelingDataBean bean) {
        avatar.setVisibility(GONE);
        avatarBig.setVisibility(GONE);
        heart.setVisibility(VISIBLE);
        ivX1.setVisibility(VISIBLE);
        ivX2.setVisibility(VISIBLE);
        heartCount.setVisibility(VISIBLE);
        // A number below 50 gets the low image and colour; 50 or more gets the high ones and a
        // pulsing heart.
        if (bean.number < 50) {
            heart.setImageResource(R.mipmap.image_likability_low);
            heartCount.setTextColor(mContext.getResources().getColor(R.color.color_likability_low));
        } else {
            heart.setImageResource(R.mipmap.image_likability_high);
            heartCount.setTextColor(mContext.getResources().getColor(R.color.color_likability_hight));
            startHeartAnim();
        }
        // Concatenating with "" turns the int into its decimal text.
        heartCount.setText("" + bean.number);
        x.setText(dataBean.getNickname() + " x " + bean.menuName);
        GlideUtils.setNetCircleImage(mContext, dataBean.getAvatar(), ivX1);
        GlideUtils.setNetCircleImage(mContext, bean.img, ivX2);
    }

    /**
     * Scales the heart up to 115% about its centre over 800 ms and back, repeating forever.
     */
    private void startHeartAnim() {
        ScaleAnimation animation = new ScaleAnimation(1f, 1.15f, 1f, 1.15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(800);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(-1);
        heart.startAnimation(animation);
    }

    /**
     * Places an entry in the upper-right slot. The avatar's diameter grows with number, and its
     * centre moves toward the centre point (140, 140) dp as number rises. The method adds a fading
     * halo, the avatar, a hidden press overlay and the number label, then appends the line pair.
     */
    private void addIv1(FeelingDataBean bean) {
        // For number 0 the centre is (226.6, 90) dp, 86.6 right of and 50 above (140, 140), which
        // is 100 dp away at 30 degrees. For number 100 it is (197.42, 106), about 66.7 dp away.
        float originX = 226.6f - bean.number * 0.2918f, originY = bean.number * 0.16f + 90.0f + topSize;
        // r is the avatar radius in px; for number 50 the diameter is 41 dp, so r is 20.5 dp.
        float r = CommonUtils.dip2pxFloat(mContext, bean.number * percent + minSize) / 2.0f;
        // r2 is the halo radius, 10 dp wider than the avatar; for number 50 it is (41 + 20) / 2 =
        // 30.5 dp.
        float r2 = CommonUtils.dip2px(mContext, bean.number * percent + minSize + 20.0f) / 2.0f;
        float x = CommonUtils.dip2pxFloat(mContext, originX);
        float y = CommonUtils.dip2pxFloat(mContext, originY);
        int padding = CommonUtils.dip2px(mContext, 1);

        // ---- 光晕背景
        ImageView ivBg = new ImageView(mContext);
        ivBg.setPadding(padding, padding, padding, padding);
        LayoutParams ivBgLayout = new LayoutParams((int) (r2 * 2), (int) (r2 * 2));
        ivBg.setLayoutParams(ivBgLayout);
        // Views are added in the order halo, avatar, overlay, label, so each is drawn above the
        // one before.
        this.addView(ivBg);
        ivBg.setTranslationX(x - r2);
        ivBg.setTranslationY(y - r2);
        ivBg.setBackgroundResource(R.mipmap.image_light);
        startAlphaAnim(ivBg);

        // ---- 头像
        ImageView iv = new ImageView(mContext);
        iv.setPadding(padding, padding, padding, padding);
        LayoutParams ivLayout = new LayoutParams((int) (r * 2), (int) (r * 2));
        iv.setLayoutParams(ivLayout);
        this.addView(iv);
        // Translating by the radius places the view so its centre lands on (x, y).
        iv.setTranslationX(x - r);
        iv.setTranslationY(y - r);
        iv.setBackgroundResource(R.drawable.shape_circle_astrolabe_avatar_bg);
        GlideUtils.setNetCircleImage(mContext, bean.img, iv);

        // ---- 点击遮罩层
        final View clickView = new View(mContext);
        clickView.setLayoutParams(ivLayout);
        this.addView(clickView);
        clickView.setTranslationX(x - r);
        clickView.setTranslationY(y - r);
        clickView.setBackgroundResource(R.drawable.shape_circle_avatar_click);
        clickView.setVisibility(GONE);

        // ---- 点击事件
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                soundUtils.menuHeadSound();
                clickView.setVisibility(VISIBLE);
                Timer t = new Timer();
                t.schedule(new ClickTask(clickView), 200);
                Intents.feelingActivity(mContext, title, gameId, image, isDraft);
            }
        });

        // ---- 显示数值
        SpecialTextView stv = new SpecialTextView(mContext);
        stv.setText("" + bean.number);
        stv.setTextColor(mContext.getResources().getColor(R.color.color_item_neutral_4));
        stv.setGravity(Gravity.CENTER);
        LayoutParams stvLayout = new LayoutParams(CommonUtils.dip2px(mContext, 30), CommonUtils.dip2px(mContext, 20));
        stv.setLayoutParams(stvLayout);
        this.addView(stv);
        stv.setTranslationX(x - CommonUtils.dip2px(mContext, 15));
        stv.setTranslationY(y + r - CommonUtils.dip2px(mContext, 5));

        // The line starts 24 dp from (140, 140) toward this slot, at (160.78, 128) dp. It ends at
        // the avatar's radius plus 4 dp back toward the centre. For number 50 the offset is 24.5
        // dp, giving an end of about (190.79, 110.25) dp from the centre (212.01, 98).
        float startX1 = avatarSize / 2 + betweenSize, startX2 = (bean.number * percent + minSize) / 2.0f + betweenSize;
        float _x = CommonUtils.dip2pxFloat(mContext, (float) (140 + Math.sqrt(3) / 2 * startX1));
        float _y = CommonUtils.dip2pxFloat(mContext, 140 - 0.5f * startX1);
        float xx = CommonUtils.dip2pxFloat(mContext, (float) (originX - Math.sqrt(3) / 2 * startX2));
        float yy = CommonUtils.dip2pxFloat(mContext, originY + 0.5f * startX2 - topSize);
        // Pairs are appended in call order, so their order in points follows the slots filled by
        // the switch in addImage.
        points.add(new AstrolabePoint(_x, _y, xx, yy));
    }

    /**
     * Places an entry in the lower-right slot, mirroring addIv1 across the horizontal line y =
     * 140.
     */
    private void addIv2(FeelingDataBean bean) {
        float originX = 226.6f - bean.number * 0.2918f;
        // For number 0 the centre is (226.6, 190) dp, 50 below the centre; for number 100 it is
        // (197.42, 174).
        float originY = 190.0f - bean.number * 0.16f + topSize;
        float r = CommonUtils.dip2pxFloat(mContext, bean.number * percent + minSize) / 2.0f;
        float r2 = CommonUtils.dip2pxFloat(mContext, bean.number * percent + minSize + 20.0f) / 2.0f;
        float x = CommonUtils.dip2pxFloat(mContext, originX);
        float y = CommonUtils.dip2pxFloat(mContext, originY);
        int padding = CommonUtils.dip2px(mContext, 1);

        // ---- 光晕背景
        ImageView ivBg = new ImageView(mContext);
        ivBg.setPadding(padding, padding, padding, padding);
        LayoutParams ivBgLayout = new LayoutParams((int) (r2 * 2), (int) (r2 * 2));
        ivBg.setLayoutParams(ivBgLayout);
        this.addView(ivBg);
        ivBg.setTranslationX(x - r2);
        ivBg.setTranslationY(y - r2);
        ivBg.setBackgroundResource(R.mipmap.image_light);
        startAlphaAnim(ivBg);

        // ---- 头像
        ImageView iv = new ImageView(mContext);
        iv.setPadding(padding, padding, padding, padding);
        LayoutParams ivLayout = new LayoutParams((int) (r * 2), (int) (r * 2));
        iv.setLayoutParams(ivLayout);
        this.addView(iv);
        iv.setTranslationX(x - r);
        iv.setTranslationY(y - r);
        iv.setBackgroundResource(R.drawable.shape_circle_astrolabe_avatar_bg);
        GlideUtils.setNetCircleImage(mContext, bean.img, iv);

        // ---- 点击遮罩层
        final View clickView = new View(mContext);
        clickView.setLayoutParams(ivLayout);
        this.addView(clickView);
        clickView.setTranslationX(x - r);
        clickView.setTranslationY(y - r);
        clickView.setBackgroundResource(R.drawable.shape_circle_avatar_click);
        clickView.setVisibility(GONE);

        // ---- 点击事件
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                soundUtils.menuHeadSound();
                clickView.setVisibility(VISIBLE);
                Timer t = new Timer();
                t.schedule(new ClickTask(clickView), 200);
                Intents.feelingActivity(mContext, title, gameId, image, isDraft);
            }
        });

        // ---- 显示数值
        SpecialTextView stv = new SpecialTextView(mContext);
        stv.setText("" + bean.number);
        stv.setTextColor(mContext.getResources().getColor(R.color.color_item_neutral_4));
        stv.setGravity(Gravity.CENTER);
        LayoutParams stvLayout = new LayoutParams(CommonUtils.dip2px(mContext, 30), CommonUtils.dip2px(mContext, 20));
        stv.setLayoutParams(stvLayout);
        this.addView(stv);
        stv.setTranslationX(x - CommonUtils.dip2px(mContext, 15));
        stv.setTranslationY(y + r - CommonUtils.dip2px(mContext, 5));

        float startX1 = avatarSize / 2 + betweenSize, startX2 = (bean.number * percent + minSize) / 2.0f + betweenSize;
        float _x = CommonUtils.dip2pxFloat(mContext, (float) (140 + Math.sqrt(3) / 2 * startX1));
        // The y signs are flipped from addIv1 because this slot lies below the centre.
        float _y = CommonUtils.dip2pxFloat(mContext, 140 + 0.5f * startX1);
        float xx = CommonUtils.dip2pxFloat(mContext, (float) (originX - Math.sqrt(3) / 2 * startX2));
        float yy = CommonUtils.dip2pxFloat(mContext, originY - 0.5f * startX2 - topSize);
        points.add(new AstrolabePoint(_x, _y, xx, yy));
    }

    /**
     * Places an entry directly below the centre; only y depends on number.
     */
    private void addIv3(FeelingDataBean bean) {
        float originX = 140.0f;
        // For number 0 the centre is 100 dp below (140, 140), at y = 240; for number 100 it is 34
        // dp higher, at y = 206.
        float originY = 240.0f - bean.number * 0.34f + topSize;
        float r = CommonUtils.dip2pxFloat(mContext, bean.number * percent + minSize) / 2.0f;
        float r2 = CommonUtils.dip2pxFloat(mContext, bean.number * percent + minSize + 20.0f) / 2.0f;
        float x = CommonUtils.dip2pxFloat(mContext, originX);
        float y = CommonUtils.dip2pxFloat(mContext, originY);
        int padding = CommonUtils.dip2px(mContext, 1);

        // ---- 光晕背景
        ImageView ivBg = new ImageView(mContext);
        ivBg.setPadding(padding, padding, padding, padding);
        LayoutParams ivBgLayout = new LayoutParams((int) (r2 * 2), (int) (r2 * 2));
        ivBg.setLayoutParams(ivBgLayout);
        this.addView(ivBg);
        ivBg.setTranslationX(x - r2);
        ivBg.setTranslationY(y - r2);
        ivBg.setBackgroundResource(R.mipmap.image_light);
        startAlphaAnim(ivBg);

        // ---- 头像
        ImageView iv = new ImageView(mContext);
        iv.setPadding(padding, padding, padding, padding);
        LayoutParams ivLayout = new LayoutParams((int) (r * 2), (int) (r * 2));
        iv.setLayoutParams(ivLayout);
        this.addView(iv);
        iv.setTranslationX(x - r);
        iv.setTranslationY(y - r);
        iv.setBackgroundResource(R.drawable.shape_circle_astrolabe_avatar_bg);
        GlideUtils.setNetCircleImage(mContext, bean.img, iv);

        // ---- 点击遮罩层
        final View clickView = new View(mContext);
        clickView.setLayoutParams(ivLayout);
        this.addView(clickView);
        clickView.setTranslationX(x - r);
        clickView.setTranslationY(y - r);
        clickView.setBackgroundResource(R.drawable.shape_circle_avatar_click);
        clickView.setVisibility(GONE);

        // ---- 点击事件
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                soundUtils.menuHeadSound();
                clickView.setVisibility(VISIBLE);
                Timer t = new Timer();
                t.schedule(new ClickTask(clickView), 200);
                Intents.feelingActivity(mContext, title, gameId, image, isDraft);
            }
        });

        // ---- 显示数值
        SpecialTextView stv = new SpecialTextView(mContext);
        stv.setText("" + bean.number);
        stv.setTextColor(mContext.getResources().getColor(R.color.color_item_neutral_4));
        stv.setGravity(Gravity.CENTER);
        LayoutParams stvLayout = new LayoutParams(CommonUtils.dip2px(mContext, 30), CommonUtils.dip2px(mContext, 20));
        stv.setLayoutParams(stvLayout);
        this.addView(stv);
        stv.setTranslationX(x - CommonUtils.dip2px(mContext, 15));
        stv.setTranslationY(y + r - CommonUtils.dip2px(mContext, 5));

        float startX1 = avatarSize / 2 + betweenSize, startX2 = (bean.number * percent + minSize) / 2.0f + betweenSize;
        // A vertical line from 24 dp below the centre, y = 164, to 4 dp above the avatar's top
        // edge.
        float _x = CommonUtils.dip2pxFloat(mContext, 140);
        float _y = CommonUtils.dip2pxFloat(mContext, 140 + startX1);
        float xx = CommonUtils.dip2pxFloat(mContext, originX);
        float yy = CommonUtils.dip2pxFloat(mContext, originY - startX2 - topSize);
        points.add(new AstrolabePoint(_x, _y, xx, yy));
    }

    /**
     * Places an entry in the lower-left slot, mirroring addIv2 across x = 140.
     */
    private void addIv4(FeelingDataBean bean) {
        // For number 0 the centre is (53.4, 190) dp, 86.6 left of the centre; for number 100 it is
        // (82.58, 174).
        float originX = bean.number * 0.2918f + 53.4f;
        float originY = 190.0f - bean.number * 0.16f + topSize;
        float r = CommonUtils.dip2pxFloat(mContext, bean.number * percent + minSize) / 2.0f;
        float r2 = CommonUtils.dip2pxFloat(mContext, bean.number * percent + minSize + 20.0f) / 2.0f;
        float x = CommonUtils.dip2pxFloat(mContext, originX);
        float y = CommonUtils.dip2pxFloat(mContext, originY);
        int padding = CommonUtils.dip2px(mContext, 1);

        // ---- 光晕背景
        ImageView ivBg = new ImageView(mContext);
        ivBg.setPadding(padding, padding, padding, padding);
        LayoutParams ivBgLayout = new LayoutParams((int) (r2 * 2), (int) (r2 * 2));
        ivBg.setLayoutParams(ivBgLayout);
        this.addView(ivBg);
        ivBg.setTranslationX(x - r2);
        ivBg.setTranslationY(y - r2);
        ivBg.setBackgroundResource(R.mipmap.image_light);
        startAlphaAnim(ivBg);

        // ---- 头像
        ImageView iv = new ImageView(mContext);
        iv.setPadding(padding, padding, padding, padding);
        LayoutParams ivLayout = new LayoutParams((int) (r * 2), (int) (r * 2));
        iv.setLayoutParams(ivLayout);
        this.addView(iv);
        iv.setTranslationX(x - r);
        iv.setTranslationY(y - r);
        iv.setBackgroundResource(R.drawable.shape_circle_astrolabe_avatar_bg);
        GlideUtils.setNetCircleImage(mContext, bean.img, iv);

        // ---- 点击遮罩层
        final View clickView = new View(mContext);
        clickView.setLayoutParams(ivLayout);
        this.addView(clickView);
        clickView.setTranslationX(x - r);
        clickView.setTranslationY(y - r);
        clickView.setBackgroundResource(R.drawable.shape_circle_avatar_click);
        clickView.setVisibility(GONE);

        // ---- 点击事件
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                soundUtils.menuHeadSound();
                clickView.setVisibility(VISIBLE);
                Timer t = new Timer();
                t.schedule(new ClickTask(clickView), 200);
                Intents.feelingActivity(mContext, title, gameId, image, isDraft);
            }
        });

        // ---- 显示数值
        SpecialTextView stv = new SpecialTextView(mContext);
        stv.setText("" + bean.number);
        stv.setTextColor(mContext.getResources().getColor(R.color.color_item_neutral_4));
        stv.setGravity(Gravity.CENTER);
        LayoutParams stvLayout = new LayoutParams(CommonUtils.dip2px(mContext, 30), CommonUtils.dip2px(mContext, 20));
        stv.setLayoutParams(stvLayout);
        this.addView(stv);
        stv.setTranslationX(x - CommonUtils.dip2px(mContext, 15));
        stv.setTranslationY(y + r - CommonUtils.dip2px(mContext, 5));

        float startX1 = avatarSize / 2 + betweenSize, startX2 = (bean.number * percent + minSize) / 2.0f + betweenSize;
        // The x signs are flipped from addIv2, so the line starts left of the centre and ends
        // right of the avatar.
        float _x = CommonUtils.dip2pxFloat(mContext, (float) (140 - Math.sqrt(3) / 2 * startX1));
        float _y = CommonUtils.dip2pxFloat(mContext, 140 + 0.5f * startX1);
        float xx = CommonUtils.dip2pxFloat(mContext, (float) (originX + Math.sqrt(3) / 2 * startX2));
        float yy = CommonUtils.dip2pxFloat(mContext, originY - 0.5f * startX2 - topSize);
        points.add(new AstrolabePoint(_x, _y, xx, yy));
    }

    /**
     * Places an entry in the upper-left slot, mirroring addIv1 across x = 140; for number 0 the
     * centre is (53.4, 90) dp.
     */
    private void addIv5(FeelingDataBean bean) {
        float originX = bean.number * 0.2918f + 53.4f;
        float originY = bean.number * 0.16f + 90.0f + topSize;
        float r = CommonUtils.dip2pxFloat(mContext, bean.number * percent + minSize) / 2.0f;
        float r2 = CommonUtils.dip2pxFloat(mContext, bean.number * percent + minSize + 20.0f) / 2.0f;
        float x = CommonUtils.dip2pxFloat(mContext, originX);
        float y = CommonUtils.dip2pxFloat(mContext, originY);
        int padding = CommonUtils.dip2px(mContext, 1);

        // ---- 光晕背景
        ImageView ivBg = new ImageView(mContext);
        ivBg.setPadding(padding, padding, padding, padding);
        LayoutParams ivBgLayout = new LayoutParams((int) (r2 * 2), (int) (r2 * 2));
        ivBg.setLayoutParams(ivBgLayout);
        this.addView(ivBg);
        ivBg.setTranslationX(x - r2);
        ivBg.setTranslationY(y - r2);
        ivBg.setBackgroundResource(R.mipmap.image_light);
        startAlphaAnim(ivBg);

        // ---- 头像
        ImageView iv = new ImageView(mContext);
        iv.setPadding(padding, padding, padding, padding);
        LayoutParams ivLayout = new LayoutParams((int) (r * 2), (int) (r * 2));
        iv.setLayoutParams(ivLayout);
        this.addView(iv);
        iv.setTranslationX(x - r);
        iv.setTranslationY(y - r);
        iv.setBackgroundResource(R.drawable.shape_circle_astrolabe_avatar_bg);
        GlideUtils.setNetCircleImage(mContext, bean.img, iv);

        // ---- 点击遮罩层
        final View clickView = new View(mContext);
        clickView.setLayoutParams(ivLayout);
        this.addView(clickView);
        clickView.setTranslationX(x - r);
        clickView.setTranslationY(y - r);
        clickView.setBackgroundResource(R.drawable.shape_circle_avatar_click);
        clickView.setVisibility(GONE);

        // ---- 点击事件
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                soundUtils.menuHeadSound();
                clickView.setVisibility(VISIBLE);
                Timer t = new Timer();
                t.schedule(new ClickTask(clickView), 200);
                Intents.feelingActivity(mContext, title, gameId, image, isDraft);
            }
        });

        // ---- 显示数值
        SpecialTextView stv = new SpecialTextView(mContext);
        stv.setText("" + bean.number);
        stv.setTextColor(mContext.getResources().getColor(R.color.color_item_neutral_4));
        stv.setGravity(Gravity.CENTER);
        LayoutParams stvLayout = new LayoutParams(CommonUtils.dip2px(mContext, 30), CommonUtils.dip2px(mContext, 20));
        stv.setLayoutParams(stvLayout);
        this.addView(stv);
        stv.setTranslationX(x - CommonUtils.dip2px(mContext, 15));
        stv.setTranslationY(y + r - CommonUtils.dip2px(mContext, 5));

        float startX1 = avatarSize / 2 + betweenSize, startX2 = (bean.number * percent + minSize) / 2.0f + betweenSize;
        // The line starts 24 dp from the centre toward the upper left, at (119.22, 128) dp.
        float _x = CommonUtils.dip2pxFloat(mContext, (float) (140 - Math.sqrt(3) / 2 * startX1));
        float _y = CommonUtils.dip2pxFloat(mContext, 140 - 0.5f * startX1);
        float xx = CommonUtils.dip2pxFloat(mContext, (float) (originX + Math.sqrt(3) / 2 * startX2));
        float yy = CommonUtils.dip2pxFloat(mContext, originY + 0.5f * startX2 - topSize);
        points.add(new AstrolabePoint(_x, _y, xx, yy));
    }

    /**
     * Lays out two 68 dp avatars on the row y = 140: the user's on the left and the entry's on the
     * right. Each has a press overlay, and it adds two horizontal line pairs between them.
     */
    private void addOneIv(FeelingDataBean bean) {
        float originSize = 68.0f;
        float size = CommonUtils.dip2px(mContext, originSize);
        int padding = CommonUtils.dip2px(mContext, 2);
        LayoutParams ivLayout = new LayoutParams((int) (size), (int) (size));
        ImageView iv1 = new ImageView(mContext);
        iv1.setPadding(padding, padding, padding, padding);
        iv1.setLayoutParams(ivLayout);
        this.addView(iv1);
        // The left centre x is 62 + 0.2 * number dp, so number 50 gives 72 dp; the right one uses
        // 218 and gives 228 dp.
        iv1.setTranslationX(CommonUtils.dip2pxFloat(mContext, 62 + bean.number * 0.2f) - size / 2.0f);
        iv1.setTranslationY(CommonUtils.dip2pxFloat(mContext, 140 + topSize) - size / 2.0f);
        iv1.setBackgroundResource(R.drawable.shape_circle_astrolabe_avatar_bg);
        // The user avatar here comes from UserState.getUserInfo parsed as a DataBean, not from the
        // user-centre data held in the dataBean field.
        UserLoginResModel.DataBean dataBean = new Gson().fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        GlideUtils.setNetCircleImage(mContext, dataBean.getUserInfo().getAvatar(), iv1);

        // ---- 点击遮罩层
        final View clickView = new View(mContext);
        clickView.setLayoutParams(ivLayout);
        this.addView(clickView);
        clickView.setTranslationX(CommonUtils.dip2pxFloat(mContext, 62 + bean.number * 0.2f) - size / 2.0f);
        clickView.setTranslationY(CommonUtils.dip2pxFloat(mContext, 140 + topSize) - size / 2.0f);
        clickView.setBackgroundResource(R.drawable.shape_circle_avatar_click);
        clickView.setVisibility(GONE);

        iv1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                soundUtils.menuHeadSound();
                clickView.setVisibility(VISIBLE);
                Timer t = new Timer();
                t.schedule(new ClickTask(clickView), 200);
                Intents.feelingActivity(mContext, title, gameId, image, isDraft);
            }
        });

        // The first line runs from 62 + 34 + 4 = 100 dp to 120 dp on y = 140. These ends use fixed
        // numbers and do not shift with number or topSize.
        float startX1 = 62 + originSize / 2 + betweenSize, startY1 = 140, endX1 = 124 - betweenSize, endY1 = 140;
        startX1 = CommonUtils.dip2pxFloat(mContext, startX1);
        startY1 = CommonUtils.dip2pxFloat(mContext, startY1);
        endX1 = CommonUtils.dip2pxFloat(mContext, endX1);
        endY1 = CommonUtils.dip2pxFloat(mContext, endY1);

        points.add(new AstrolabePoint(startX1, startY1, endX1, endY1));


        ImageView iv2 = new ImageView(mContext);
        iv2.setPadding(padding, padding, padding, padding);
        iv2.setLayoutParams(ivLayout);
        this.addView(iv2);
        iv2.setTranslationX(CommonUtils.dip2pxFloat(mContext, 218 + bean.number * 0.2f) - size / 2.0f);
        iv2.setTranslationY(CommonUtils.dip2pxFloat(mContext, 140 + topSize) - size / 2.0f);
        iv2.setBackgroundResource(R.drawable.shape_circle_astrolabe_avatar_bg);
        GlideUtils.setNetCircleImage(mContext, bean.img, iv2);

        // ---- 点击遮罩层
        final View clickView2 = new View(mContext);
        clickView2.setLayoutParams(ivLayout);
        this.addView(clickView2);
        clickView2.setTranslationX(CommonUtils.dip2pxFloat(mContext, 218 + bean.number * 0.2f) - size / 2.0f);
        clickView2.setTranslationY(CommonUtils.dip2pxFloat(mContext, 140 + topSize) - size / 2.0f);
        clickView2.setBackgroundResource(R.drawable.shape_circle_avatar_click);
        clickView2.setVisibility(GONE);

        iv2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                soundUtils.menuHeadSound();
                clickView2.setVisibility(VISIBLE);
                Timer t = new Timer();
                t.schedule(new ClickTask(clickView2), 200);
                Intents.feelingActivity(mContext, title, gameId, image, isDraft);
            }
        });

        // The second line runs from 160 dp to 218 - 34 - 4 = 180 dp on y = 140.
        float startX2 = 156 + betweenSize, startY2 = 140, endX2 = 218 - originSize / 2 - betweenSize, endY2 = 140;

        startX2 = CommonUtils.dip2pxFloat(mContext, startX2);
        startY2 = CommonUtils.dip2pxFloat(mContext, startY2);
        endX2 = CommonUtils.dip2pxFloat(mContext, endX2);
        endY2 = CommonUtils.dip2pxFloat(mContext, endY2);

        points.add(new AstrolabePoint(startX2, startY2, endX2, endY2));
    }

    /**
     * Hides a press overlay when its Timer fires; one task is made per press.
     */
    class ClickTask extends TimerTask {

        private View v;

        public ClickTask(View v) {
            this.v = v;
        }

        @Override
        public void run() {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    v.setVisibility(GONE);
                }
            });
        }
    }
}
