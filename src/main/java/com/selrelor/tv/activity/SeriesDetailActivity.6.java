package com.selrelor.tv.activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.ToastBean;
import com.selrelor.tv.bean.netmodel.AdditionModel;
import com.selrelor.tv.bean.netmodel.GameVideoPlayModel;
import com.selrelor.tv.bean.netmodel.OptionModel;
import com.selrelor.tv.business.userCenter.AccountActivity;
import com.selrelor.tv.popup.VideoPlaySharePop;
import com.selrelor.tv.popup.VideoPlayToastPop;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.view.ImageTextView;
import com.selrelor.tv.view.ToastView;
import com.selrelor.tv.view.comment.CommentListView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.util.ArrayList;
import java.util.List;

public class SeriesDetailActivity extends BaseActivity implements ITXVodPlayListener {

    private TXVodPlayer mVodPlayer;//播放
    private TXCloudVideoView mTXCloudVideoView;

    LottieAnimationView animation_view_like;

    LottieAnimationView animation_view_shiguanjidonghua;
    TextView shiguangjitext;

    private RelativeLayout imgoption_loadding_rl;
    private AnimationDrawable imgoption_loadding_videoLoadingAnimationDrawable;

    private ImageView default_img;



//选项
    List<OptionModel> options;//视频的可选项

    private boolean checkCanPlay = true;
    private boolean lockState = false;//判读整体锁还是放开
    private boolean clickOption = false;//是否已经点击了按钮

    String videoFragmentArchive = "";//视频的版本（原创、主客、悬疑等）

    ImageTextView playorpause;//暂停播放按钮

    LinearLayout playrl;//暂停隐藏控制栏
    RelativeLayout videoplaycommentplayrlbg;

    Animation inAnimation;

    CountDownTimerSupport videotimer;

    private boolean isShowing;

    FrameLayout video_pic_fl;//切换片段显示的框



    int videoFragmentSequence;//片段的顺序
    private String dramaId;//剧的ID，在传给子页面
    private String SceneId;//拓展剧ID，在传给子页面
    private String isTrailer;//是否是拓展剧
    private String beforVideoPlayId = "";//上一个片段ID
    private String commentId;//从消息跳转到评论页面直接显示之前跳转过来的评论

    private CommentListView mCommentListView;

    private boolean toPlayEnd = false;


    private VideoPlaySharePop sharepop2;

    private int toOtherAct = 0;//是否跳转到别页面
    private int videoType = 1;


    //toast显示
    FrameLayout contentView;

    Animation showinAnimation;


    FrameLayout videoEndRL;//结束时隐藏
    private boolean isDraft;//是否草稿



    private RelativeLayout popsharebg;//分享弹窗的背景

    private GameVideoPlayModel.DataEntity videoModelDataEntity;
    private RelativeLayout videoOptionsRL;

    private int playEnty = 1;
    //开始播放时间
    private float videostart = 0;//播放起始时间
    //片尾地址
    String playurl = "";
    //是否播放视频还是图片
    String playVideoOrImgType = "";
    VideoPlayToastPop mineralblock1;
    VideoPlayToastPop mineralblock2;
    ToastView toastView;
    private int passNum = 0;
    int mineral = 0;
    int toastIndex = 0;
    List<ToastBean> toastBeanList;

    private String reduceMondey;
    private String reducePropName;
    private String reducePropNum;
    private String reducePropUrl;


    long lickClickTime = 0;

    String selfHeadImg = "";
    int comboNum = 0;
    private int achievementCount;

    /**
     * Locks option clicks before anything else, whether or not playback later succeeds. With a
     * positive ticket cost, playback is paused and blocked behind a confirm dialog; otherwise it
     * plays at once.
     */
    private void toCheckMineral() {
        lockState = true;//调用这个接口播放物品后不管播不成功就要锁
        if (mineral > 0) {//需要闪票时先弹窗确认
            reduceMondey = "" + mineral;
            checkCanPlay = false;
            videoOnPause();
            // Any earlier dialog is dismissed first, so only one confirm dialog stays on screen.
            if (mineralblock1 != null && mineralblock1.isShow()) {
                mineralblock1.dismiss();
            }
            mineralblock1 = new VideoPlayToastPop(SeriesDetailActivity.this);
            mineralblock1.initPopupWindow(mTXCloudVideoView, 1, "", R.mipmap.image_mineral, "想继续玩接下来的剧情，需要闪票x" + mineral,
                    "", "使用", "我再想想");
            mineralblock1.setOnButtonClickListener(new VideoPlayToastPop.OnButtonClickListener() {
                @Override
                public void onPopClick1() {
                    mineralblock1.dismiss();
                    toMineral();
                }

                // Declining the charge leaves the page instead of returning to the video.
                @Override
                public void onPopClick2() {
                    toCloseAct();
                }
            });
        } else {//无需闪票
            toPlayVideo();
        }
    }

    /**
     * Shown when tickets run short. Recharging opens the account page and sets toOtherAct to 3.
     * Cancelling goes back to the ticket check, which locks again and re-asks.
     */
    private void mineralHandle() {
        if (mineralblock1 != null && mineralblock1.isShow()) {
            mineralblock1.dismiss();
        }

        if (mineralblock2 != null && mineralblock2.isShow()) {
            mineralblock2.dismiss();
        }
        mineralblock2 = new VideoPlayToastPop(SeriesDetailActivity.this);
        mineralblock2.initPopupWindow(mTXCloudVideoView, 2, "", R.mipmap.image_mineral, "闪票不足", "您的闪票不足，是否立即充值", "去充值", "取消");
        mineralblock2.setOnButtonClickListener(new VideoPlayToastPop.OnButtonClickListener() {
            @Override
            public void onPopClick1() {
                Intents.startActivity(SeriesDetailActivity.this, AccountActivity.class);
                toOtherAct = 3;
            }

            @Override
            public void onPopClick2() {
                mineralblock2.dismiss();
                toCheckMineral();
            }
        });
    }

    //显示Toast
    private void toFixTipToastData(AdditionModel additionModel) {
        toastBeanList = new ArrayList<>();
        toastBeanList.clear();
        toastIndex = 0;
        if (additionModel != null) {//有结果情况下
            if (additionModel.getProp() != null && additionModel.getProp().size() > 0) {
                //道具显示
                for (int i = 0; i < additionModel.getProp().size(); i++) {
                    ToastBean toastbean = getToastBean(5, R.drawable.toast_gray, additionModel.getProp().get(i).getImg(), 0, "获得" + additionModel.getProp().get(i).getTitle(), "x" + additionModel.getProp().get(i).getNumber(), additionModel.getProp().get(i).getNumber(), "", "", 0);
                    toastBeanList.add(toastbean);
                }
            }

            // Added even when the result has no gains, so a paid choice always reports its cost.
            // The null-result branch below repeats only this part.
            if (passNum == 2) {
                //道具
                ToastBean toastbean = getToastBean(7, R.drawable.toast_gray, reducePropUrl, R.mipmap.sj_icon_menu_heart, "你已被扣除" + reducePropName, "x" + reducePropNum, 0, "", "", 0);
                toastBeanList.add(toastbean);
            }
            if (passNum == 1 || passNum == 3) {
                //闪票
                ToastBean toastbean = getToastBean(7, R.drawable.toast_mineral, "", 0, "你已被扣除闪票", "x" + reduceMondey, 0, "", "", 0);
                toastBeanList.add(toastbean);
            }


            if (additionModel.getFeeling() != null && additionModel.getFeeling().size() > 0) {
                //好感度
                for (int i = 0; i < additionModel.getFeeling().size(); i++) {
                    int feelnum = additionModel.getFeeling().get(i).getNumber();
                    ToastBean toastbean;
                    // A change of exactly 0 falls into the down branch as type 2 with "0" as its
                    // text. Its count is negated so the stored number is not negative.
                    if (feelnum > 0) {
                        toastbean = getToastBean(1, R.drawable.toast_up, "", 0, additionModel.getFeeling().get(i).getName(), "+" + feelnum, feelnum, additionModel.getFeeling().get(i).getName(), additionModel.getFeeling().get(i).getImg(), additionModel.getFeeling().get(i).getTotal());
                    } else {
                        toastbean = getToastBean(2, R.drawable.toast_down, "", 0, additionModel.getFeeling().get(i).getName(), "" + feelnum, -feelnum, additionModel.getFeeling().get(i).getName(), additionModel.getFeeling().get(i).getImg(), additionModel.getFeeling().get(i).getTotal());
                    }
                    toastBeanList.add(toastbean);

                }
            }
            if (additionModel.getAttr() != null && additionModel.getAttr().size() > 0) {
                for (int i = 0; i < additionModel.getAttr().size(); i++) {
                    int attrnum = additionModel.getAttr().get(i).getNumber();
                    ToastBean toastbean;
                    // Unlike feelings, a non-positive attribute change keeps its signed number,
                    // and both use the user's own head image.
                    if (attrnum > 0) {
                        toastbean = getToastBean(3, R.drawable.toast_attribute, "", 0, additionModel.getAttr().get(i).getName(), "+" + attrnum, attrnum, additionModel.getAttr().get(i).getName(), selfHeadImg, additionModel.getAttr().get(i).getTotal());
                    } else {
                        toastbean = getToastBean(4, R.drawable.toast_attribute, "", 0, additionModel.getAttr().get(i).getName(), "" + attrnum, attrnum, additionModel.getAttr().get(i).getName(), selfHeadImg, additionModel.getAttr().get(i).getTotal());
                    }
                    toastBeanList.add(toastbean);
                }

            }
            if (additionModel.getAchievement() != null && additionModel.getAchievement().size() > 0) {
                //成就
                for (int i = 0; i < additionModel.getAchievement().size(); i++) {
                    ToastBean toastbean = getToastBean(6, R.drawable.toast_gray, additionModel.getAchievement().get(i).getImg(), 0, "" + additionModel.getAchievement().get(i).getTitle(), "", 0, "", "", 0);
                    toastBeanList.add(toastbean);
                }

            }

        } else {//无结果情况下
            if (passNum == 2) {
                //道具
                ToastBean toastbean = getToastBean(7, R.drawable.toast_gray, reducePropUrl, R.mipmap.sj_icon_menu_heart, "你已被扣除" + reducePropName, "x" + reducePropNum, 0, "", "", 0);
                toastBeanList.add(toastbean);
            }
            if (passNum == 1 || passNum == 3) {
                //闪票
                ToastBean toastbean = getToastBean(7, R.drawable.toast_mineral, "", 0, "你已被扣除闪票", "x" + reduceMondey, 0, "", "", 0);
                toastBeanList.add(toastbean);
            }
        }
        toShowAllTipToast();
    }

    private ToastBean getToastBean(int type, int bgid, String imgurl, int mipmapid, String msg, String num, int toastnum, String meanname, String meanhead, int menunum) {
        ToastBean toastBean = new ToastBean();
        toastBean.setType(type);
        toastBean.setBgid(bgid);
        toastBean.setImgurl(imgurl);
        toastBean.setMipmapid(mipmapid);
        toastBean.setMsg(msg);
        toastBean.setNum(num);
        toastBean.setToastnum(toastnum);
        toastBean.setMenuname(meanname);
        toastBean.setMenuhead(meanhead);
        toastBean.setMenunum(menunum);
        return toastBean;
    }

    /**
     * Entry point of the toast chain. When the list is empty or fully shown, it is replaced by a
     * fresh empty list, so later size checks see zero.
     */
    private void toShowAllTipToast() {
        if (toastBeanList != null && toastBeanList.size() > 0 && toastIndex < toastBeanList.size()) {
            ToastBean toastBean = toastBeanList.get(toastIndex);
            toShowTipToast(toastBean);
        } else {
            toastBeanList = new ArrayList<>();
        }
    }

    /**
     * Shows one queued toast, then chains to the next after 2000 ms, so a queue of n entries takes
     * about 2n seconds. The index is advanced before the view is built, so each timer callback
     * picks up the following entry.
     */
    private void toShowTipToast(final ToastBean toastBean) {
        if (toastBeanList != null && toastBeanList.size() > 0 && toastIndex < toastBeanList.size()) {
            toastIndex++;
            toPlayVideoToastSound(toastBean);
            // Only one toast view is shown at a time; the previous one is emptied before the new
            // one is added to the content frame.
            if (toastView != null) {
                toastView.removeAllViews();
            }
            if (toastIndex == 0) {
                toastView = new ToastView(SeriesDetailActivity.this, toastBean, 0, achievementCount);
            } else {
                toastView = new ToastView(SeriesDetailActivity.this, toastBean, comboNum, achievementCount);
            }
            contentView = getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.addView(toastView);
            // The delayed callback resets the combo count and re-enters toShowAllTipToast, which
            // ends the chain once toastIndex reaches the list size.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    comboNum = 0;
                    toShowAllTipToast();
                }
            }, 2000);
        }
    }

    /**
     * Estimated wait for the whole toast queue: 1.6 s per entry plus 0.8 s, e.g. 3 entries give
     * 3*1600+800 = 5600 ms. It returns 0 when the list is null or empty.
     */
    private long getWaitTipToastTime() {
        long gettime = 0;
        if (toastBeanList != null && toastBeanList.size() > 0) {
            gettime = toastBeanList.size() * (1600) + 800;//每个按1.6秒计，另加0.8秒
        }
        return gettime;
    }

    /**
     * Plays the fragment chosen last. A non-video type is shown as an image view instead. For
     * videoType 2 with playEnty 2, the player seeks back to videostart and resumes rather than
     * reloading playurl.
     */
    private void toPlayVideo() {
        if (mVodPlayer != null) {//开始播放
            clickOption = false;//直接播放

            TXVodPlayConfig mConfig = new TXVodPlayConfig();
            mVodPlayer.setConfig(mConfig);
            //播放过也要锁的，因为不知道对不对
            //其实是定义，成功后，才改变状态
            lockState = false;
            if (!playVideoOrImgType.equals("video")) {

                toShowVideoImgView();
            } else {
                // Clearing passNum here means a later toast without a new charge reports no
                // deduction.
                passNum = 0;
                try {

                    try {
                        checkCanPlay = true;

                        if (videoType == 2 && playEnty == 2) {
                            //回到之前的播放位置继续播放
                            mVodPlayer.seek(videostart);
                            mVodPlayer.resume();


                        } else {
                            Log.e("片尾", "playurl=" + playurl);
                            mVodPlayer.startPlay(playurl);
                        }
                        // The listener is set after start or resume, so events are delivered to
                        // this activity.
                        mVodPlayer.setVodListener(this);
                    } catch (NumberFormatException e) {

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }

    /**
     * Same as toPlayVideo, but it always starts playurl from the beginning and has no image path
     * or resume path.
     */
    private void toPlayOpVideo() {
        if (mVodPlayer != null) {//开始播放
            clickOption = false;//直接播放

            TXVodPlayConfig mConfig = new TXVodPlayConfig();
            mVodPlayer.setConfig(mConfig);

            //播放过也要锁的，因为不知道对不对
            //其实是定义，成功后，才改变状态
            lockState = false;
            passNum = 0;
            try {
                mVodPlayer.startPlay(playurl);
                mVodPlayer.setVodListener(this);
                checkCanPlay = true;

            } catch (NumberFormatException e) {

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Opens the comment panel only for non-draft content while no image fragment is shown. The
     * panel is created once when a non-empty dramaId exists; later calls just make it visible
     * again. It slides up from its own height over 250 ms.
     */
    private void toCreatCommentView() {
        try {
            if (!isDraft && video_pic_fl.getVisibility() != View.VISIBLE) {

                if (mCommentListView == null && dramaId != null && !TextUtils.isEmpty(dramaId)) {
                    contentView = getWindow().getDecorView().findViewById(android.R.id.content);
                    CommentListView commentListView = new CommentListView(SeriesDetailActivity.this, dramaId, "" + SceneId, commentId);
                    contentView.addView(commentListView);
                    commentListView.fatherLayout = contentView;
                    mCommentListView = commentListView;
                } else {
                    mCommentListView.setVisibility(View.VISIBLE);
                }
                TranslateAnimation showAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                showAnimation.setDuration(250);
                DecelerateInterpolator in = new DecelerateInterpolator();

                showAnimation.setInterpolator(in);
                mCommentListView.setAnimation(showAnimation);
            }
        } catch (Exception e) {
            e.printStackTrace();
            videoResume();
        }
    }

    /**
     * Drops the panel so the next open builds a new one.
     */
    private void toDistroyComment() {
        if (mCommentListView != null) {
            mCommentListView.destory();
            mCommentListView = null;
        }
    }

    /**
     * 开始转动选项页面的加载图
     */
    public void startOptionImgAnimation() {
        // The loading spinner is not shown for videoType 2.
        if (videoType != 2) {
            imgoption_loadding_rl.setVisibility(View.VISIBLE);
            if (!imgoption_loadding_videoLoadingAnimationDrawable.isRunning()) {
                imgoption_loadding_videoLoadingAnimationDrawable.start();
            }
        }
    }

    /**
     * 让加载图转动停止
     */
    public void stopOptionImgAnimation() {
        imgoption_loadding_rl.setVisibility(View.GONE);
        if (imgoption_loadding_videoLoadingAnimationDrawable.isRunning()) {
            imgoption_loadding_videoLoadingAnimationDrawable.stop();
        }
    }

    private void startAnima(LottieAnimationView view, String jsonstr, boolean loopboolean) {

        view.setAnimation(jsonstr);
        view.loop(loopboolean);
        view.playAnimation();
    }

    /**
     * The share type follows the screen state: 7 while an image fragment is shown, 6 for trailer
     * "on" or videoType 3, otherwise 2.
     */
    public void zhuanfaAnimation(View img) {
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.zhuanfa_scale);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            img.startAnimation(operatingAnim);
        }
        if (video_pic_fl.getVisibility() == View.VISIBLE) {//图片显示情况下
            showSharePop(img, 7);
        } else if (!TextUtils.isEmpty(isTrailer) && isTrailer.equals("on") || videoType == 3) {
            //扩展剧分享
            showSharePop(img, 6);
        } else {
            //普通分享
            showSharePop(img, 2);
        }
    }

    public void scalAnimation(View img) {
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.zhuanfa_scale);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            img.startAnimation(operatingAnim);
        }

    }

    /**
     * Playback is paused for sharing only while the end overlay is hidden.
     */
    private void showSharePop(View view, int dismissfrom) {
        if (videoEndRL.getVisibility() != View.VISIBLE) {
            videoOnPause();
        }
        sharepop2 = new VideoPlaySharePop(SeriesDetailActivity.this, itemsOnClick, 1, dismissfrom);
        //弹出拉起框


        popsharebg.startAnimation(showinAnimation);
        popsharebg.setVisibility(View.VISIBLE);

        sharepop2.showAtLocation(findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Tapping toggles pause and play only when there is no lock, no image fragment, no end state
     * and no option panel. Pausing shows the control bar and restarts the hide timer; playing also
     * restarts the timer.
     */
    private void toClickViewTOPlay() {
        if (!lockState && video_pic_fl.getVisibility() != View.VISIBLE && !toPlayEnd && videoOptionsRL.getVisibility() != View.VISIBLE) {//锁不存在
            if (imgoption_loadding_rl.getVisibility() != View.VISIBLE) {
                default_img.setVisibility(View.INVISIBLE);
            }

            if (mVodPlayer != null && mVodPlayer.isPlaying()) {
                mVodPlayer.pause();
                playorpause.setText(getString(R.string.sj_icon_play));
                // The tag records the button state: 1 means paused, 2 means playing.
                playorpause.setTag(1);
                if (playrl.getVisibility() != View.VISIBLE) {
                    videoplaycommentplayrlbg.setVisibility(View.VISIBLE);
                    playrl.startAnimation(inAnimation);
                    playrl.setVisibility(View.VISIBLE);
                    setCloseWegitVisible();
                    setOptionOtherVisble(true);
                    toTiaoGuoVisibleOrInVisblaAnimation();
                    if (videotimer != null) {
                        videotimer.reset();
                        videotimer.start();
                    }
                }
            } else {
                videoResume();
                playorpause.setTag(2);
                playorpause.setText(getString(R.string.sj_icon_pause));
                if (videotimer != null) {
                    videotimer.reset();
                    videotimer.start();
                }
            }

        }
    }

    //点击点击事件后触发的事件
    private void toClickActShowOrNotShowOtherWegit() {
        // With an image fragment shown and no options, a tap loads the next fragment after 500 ms.
        // The sequence, archive and previous id are reset first, so the default version starts
        // from position 0.
        if (videoOptionsRL.getVisibility() != View.VISIBLE) {

            if (video_pic_fl.getVisibility() == View.VISIBLE && (options == null || options.size() <= 0)) {
                if (videoType != 2) {
                    startOptionImgAnimation();
                }
                startOptionImgAnimation();
                animation_view_shiguanjidonghua.loop(true);
                shiguangjitext.setText("正在加载下一个片段");
                startAnima(animation_view_shiguanjidonghua, "json_transition.json", true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        videoFragmentSequence = 0;
                        videoFragmentArchive = "";//片段版本是默认的
                        // "-1" marks that no previous fragment applies to this request.
                        beforVideoPlayId = "-1";
                        getVideoFragment(0, videoFragmentArchive);
                    }
                }, 500);
            } else {
                videoBottomCommentVisble();

            }
        }
    }

    /**
     * 无论点击哪都会弹出暂停，选择练
     */
    protected void onToggleControllerView() {

        if (isShowing) {
            toClickActShowOrNotShowOtherWegit();
        } else {
            isShowing = true;

        }


    }

    /**
     * Taps on like within 800 ms of the last accepted one are ignored. An already-liked video, or
     * from == 2, triggers the action at once. Otherwise the like animation plays first and the
     * action runs 1000 ms later.
     */
    private void toOptionLikeBtn(int from) {
        try {

            if (videoModelDataEntity != null && (lickClickTime == 0 || (System.currentTimeMillis() - lickClickTime) > 800)) {
                lickClickTime = System.currentTimeMillis();
                if (videoModelDataEntity.getIsLike() == 1) {
                    //已经点赞，直接触发点赞功能
                    videoAction();
                } else {
                    if (from == 2) {
                        videoAction();
                    } else {

                        startAnima(animation_view_like, "json_like.json", false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                videoAction();

                            }
                        }, 1000);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
