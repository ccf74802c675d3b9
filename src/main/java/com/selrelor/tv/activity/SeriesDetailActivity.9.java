package com.selrelor.tv.activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.dyhdyh.support.countdowntimer.OnCountDownTimerListener;
import com.gongwen.marqueen.MarqueeView2;
import com.lzy.okgo.OkGo;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.ChapterEndAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.FlowProgeressData;
import com.selrelor.tv.bean.ShareBean;
import com.selrelor.tv.bean.ToastBean;
import com.selrelor.tv.bean.netmodel.AdditionModel;
import com.selrelor.tv.bean.netmodel.ConsumeModel;
import com.selrelor.tv.bean.netmodel.GameVideoPlayModel;
import com.selrelor.tv.bean.netmodel.OptionModel;
import com.selrelor.tv.bean.netmodel.VideoPlayEndFocuseModel;
import com.selrelor.tv.bean.netmodel.propsModel;
import com.selrelor.tv.popup.ActorPop;
import com.selrelor.tv.popup.ChapterEndPop;
import com.selrelor.tv.popup.SaveAndLoadPop;
import com.selrelor.tv.popup.SpeedCardBackTipPop;
import com.selrelor.tv.popup.SpeedCardClickTipPop;
import com.selrelor.tv.popup.VideoPlaySharePop;
import com.selrelor.tv.popup.VideoPlayToastPop;
import com.selrelor.tv.utils.ShareUtils;
import com.selrelor.tv.utils.SoundInitUtils;
import com.selrelor.tv.utils.TDUtils;
import com.selrelor.tv.utils.VideoPlaySoundUtils;
import com.selrelor.tv.utils.qq.ShareIUiCallBackListener;
import com.selrelor.tv.view.AutoCardView;
import com.selrelor.tv.view.ImageTextView;
import com.selrelor.tv.view.PictureProgressBar;
import com.selrelor.tv.view.ProgressView;
import com.selrelor.tv.view.SpecialTextView;
import com.selrelor.tv.view.ToastView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail screen for one episode: plays video through a Tencent TXVodPlayer and receives its events
 * through ITXVodPlayListener. Callbacks and delayed posts check ondestroy before touching views,
 * because toDesTroyView nulls most view fields.
 */
public class SeriesDetailActivity extends BaseActivity implements ITXVodPlayListener {

    ImageView bgiv;
    FrameLayout contentView;
    ShareUtils shareUtils;
    /**
     * The existing comment labels this as the material id. It is cleared to null in toDesTroyView.
     */
    private String materialId;                 //素材id
    /**
     * Only the exact value "on" counts as a trailer. Null, empty or any other string is treated as
     * not a trailer.
     */
    private String isTrailer;   //是否是预告片
    private String dramaId;
    private String share_title;
    private String share_nickname;
    private String share_avatar;
    private String share_works_id;
    private String share_pic;

    private TXVodPlayer mVodPlayer;//点播
    private TXCloudVideoView mTXCloudVideoView;

    VideoPlayToastPop BlockPop1, BlockPop2, PropsPop1, PropsPop2, mineralblock1, mineralblock2;
    VideoPlayToastPop errorPop;//上层出意外弹框。
    SpeedCardClickTipPop speedCardClickTipPop;//点击加速卡的提示
    SpeedCardBackTipPop speedCardBackTipPop;//返回后加速卡提示
    SaveAndLoadPop saveAndLoadPop;
    ActorPop actorPop;
    AutoCardView autoCardView;

    LinearLayout duanweirl;
    LinearLayout duanweibgli;
    TextView achievementendtext;
    TextView combopercent;
    ImageView achievementimg;
    RelativeLayout historyrl;
    RelativeLayout rl_video;
    RelativeLayout colseRl;
    ImageView marqeerl;
    RelativeLayout mainrl_video;
    LinearLayout saveandreadli;
    LinearLayout playrl;
    ImageTextView playorpause;
    ImageTextView speedimgtext;
    TextView speedtext;
    private RelativeLayout backRl;
    ImageView speedendimg;
    LinearLayout speedli;
    LinearLayout speedreduceli;
    RelativeLayout playorpauserl;

    private TDUtils tdUtils;
    List<OptionModel> options;
    SpecialTextView pinlunNumTxt;
    LottieAnimationView animation_view_shareone;//分享动画
    LottieAnimationView animation_view_like;//点赞动画
    LottieAnimationView animation_view_pinlun;//评论动画
    SpecialTextView likeNumTxt;
    ProgressView progressView;
    PictureProgressBar pb_1;
    LinearLayout chengjiuli;
    ImageView chengjiuiv;


    //点击效果
    FrameLayout likefl;
    FrameLayout pinlunLL;
    FrameLayout shareRlone;
    LottieAnimationView rl_loading_animationView;
    private RelativeLayout imgoption_loadding_rl;
    ImageView imgoption_loadding_videoLoadingImg;
    private AnimationDrawable imgoption_loadding_videoLoadingAnimationDrawable;
    TextView shiguangjitext;
    TextView huanjutext;
    LottieAnimationView animation_view_chage_two;//重播

    ProgressBar progressBar1;//转圈的进度条
    ProgressBar achievementprogressbar;

    ChapterEndPop pop;

    ScrollView scrollview;

    //音频
    VideoPlaySoundUtils soundUtils;
    SoundInitUtils soundInitUtils;

    ConsumeModel consumeModel;

    /**
     * Skip-card count kept as a string. "0" means the cards are used up; other non-empty values
     * are shown as "N/1". Null or empty hides the skip-card row.
     */
    private String speedCard = "0";//加速卡，0表示次数用完

    private VideoPlaySharePop sharepop2;
    ShareBean sharebean;

    AdditionModel additionList;

    private MarqueeView2<LinearLayout, VideoPlayEndFocuseModel.DataEntity> marqueeView_crew;
    List<GameVideoPlayModel.DataEntity.CrewEntity> crewbean;

    SpecialTextView sharenumone;//分享个数

    LottieAnimationView marqueelottieanimation;

    LottieAnimationView animation_view_shiguanjidonghua;//时光机

    Animation showinAnimation, showoutAnimation, inAnimation, outAnimation, focuseinAnimation, focuseoutAnimation;

    getImageCacheAsyncTask asyncTask;

    CountDownTimerSupport videotimer;
    CountDownTimerSupport mTimer;
    ToastView toastView;
    ImageView useroutimg;

    CountDownTimerSupport speedCardTiptimer;

    private ChapterEndAdapter chapterEndAdapter;
    RecyclerView chapterendRecyclerView;

    TextView combomax;

    TextView gradeText;

    TextView rankText;

    TextView rankIndex;
    TextView rankIndexmsg;

    FrameLayout videoEndRL;
    FrameLayout endContentFl;
    FrameLayout mLl_parent;
    private LinearLayout optionli;

    private String SceneId;
    private String commentId;
    private String homepic;
    private String achievementGrade;
    private int achievementCount;
    int fristserialNum;
    List<FlowProgeressData> flowProgeressDataList;
    List<ToastBean> toastBeanList;
    List<propsModel> propsEntityList;

    /**
     * Set once the screen is being torn down. Every method that touches views checks this first,
     * because the view fields may already be null.
     */
    private boolean ondestroy = false;

    int screenwidth, screenheight;
    float ratiowidth, ratiohigh;
    int number;

    Vibrator vibrator;

    private ImageView default_img;
    private ImageView default_imgbg;

    private String picurl;

    private String scenePropId;
    private String reducePropUrl;
    private String reducePropName;
    private String reducePropNum;
    String block;
    int blockMoney;
    /**
     * A videoType of 3 hides the skip-card row in the same way a trailer does.
     */
    private int videoType = 1;
    private String reduceMondey;

    private RelativeLayout videoOptionsRL;

    private ShareIUiCallBackListener qqShareListener;
    private RelativeLayout popsharebg;

    /**
     * Decides whether the skip-card row (speedli) is shown and how it looks. Trailers and
     * videoType 3 always hide it. Otherwise it is shown only when speedCard is non-empty and the
     * play controls (playrl) are not visible.
     */
    private void toTiaoGuoVisibleOrInVisblaAnimation() {
        if (!ondestroy) {
            if ((!TextUtils.isEmpty(isTrailer) && isTrailer.equals("on"))
                    || videoType == 3) {
                speedli.setVisibility(View.INVISIBLE);
            } else {
                // The row must not overlap the visible play controls, so it appears only while
                // playrl is hidden.
                if (speedCard != null && !TextUtils.isEmpty(speedCard) && playrl.getVisibility() != View.VISIBLE) {
                    // A hide animation may have left the row moved or faded. Resetting translation
                    // and alpha makes it show fully.
                    speedli.setTranslationY(0f);
                    speedli.setAlpha(1f);
                    speedli.setVisibility(View.VISIBLE);
                    // The text is compared to "0", not parsed as a number, so a value such as "00"
                    // takes the "N/1" branch.
                    if (speedCard.equals("0")) {
                        speedtext.setText("跳过卡已用完");
                        speedimgtext.setTextColor(getResources().getColor(R.color.color_item_neutral_2));
                        speedtext.setTextColor(getResources().getColor(R.color.color_item_neutral_1));
                    } else {
                        speedtext.setText("跳过卡 " + speedCard + "/1 ");
                        speedimgtext.setTextColor(getResources().getColor(R.color.color_item_neutral_3));
                        speedtext.setTextColor(getResources().getColor(R.color.color_item_neutral_3));
                    }
                } else {
                    speedli.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Builds a 5-second timer with 10 ms ticks that auto-hides the controls and the bottom comment
     * bar. It only creates and wires the timer; starting it is up to the caller.
     */
    private void delay5000BottomInVisble() {
        if (!ondestroy) {
            // With 5000 ms at a 10 ms step, onTick gets millisUntilFinished from about 5000 down
            // to 0.
            videotimer = new CountDownTimerSupport(5000, 10);
            videotimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Divides by 10 to count remaining ticks. tem <= 2 means 20 ms or less are
                    // left, so the hide runs right at the end of the 5 s.
                    int tem = (int) millisUntilFinished / 10;
                    if (tem <= 2) {
                        // Stops the timer at once so the hide runs a single time and not on each
                        // of the last ticks.
                        videotimer.stop();
                        // Hides only if the video is still playing and the controls are still
                        // shown. A paused video keeps its controls visible.
                        if (mVodPlayer != null && mVodPlayer.isPlaying() && playrl.getVisibility() == View.VISIBLE) {
                            setOptionOtherInVisble(true);
                            videoBottomCommentInVisble();
                        }
                    }
                }

                // Left empty on purpose: the hide already happens in onTick just before the end,
                // so nothing runs on finish.
                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * Restarts the story from the beginning. It hides the end screen, shows the reset ("时光机")
     * overlay, pauses the video, and after 500 ms asks for a watch with "1". The overlay is
     * removed after 1000 ms.
     */
    private void reViewVideo() {
        // Clears commentId so a replay does not reopen the comment view that showType would
        // otherwise create.
        commentId = "";
        if (!ondestroy) {
            setVideoPlayEndInVisible(true);
            videoEndRL.setVisibility(View.GONE);
            videoOptionsRL.setVisibility(View.GONE);
            historyrl.setVisibility(View.VISIBLE);
            shiguangjitext.setText("正在重置剧情");
            videoOnPause();
            setDefaultImg();
            // Resets the chapter-end list to the top for the next time it is shown.
            chapterendRecyclerView.scrollToPosition(0);
            animation_view_shiguanjidonghua.loop(true);
            startAnima(animation_view_shiguanjidonghua, "json_transition.json", true);
            // The request is delayed so the reset animation is on screen first. The Runnable does
            // not check ondestroy, so it can still run after teardown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestWatch("1");
                }
            }, 500);

            //关闭
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    historyrl.setVisibility(View.GONE);
                }
            }, 1000);
        }
    }

    //弹框对应对于的声音。
    private void toPlayVideoToastSound(ToastBean toastBean) {
        // Exceptions are caught and printed so a sound failure never interrupts playback. A null
        // toastBean also ends up here.
        try {
            if (!ondestroy) {
                if (toastBean.getType() == 1) {
                    soundUtils.goodfeelupSound();
                } else if (toastBean.getType() == 2) {
                    soundUtils.goodfeeldownSound();
                } else if (toastBean.getType() == 5) {
                    soundUtils.getpropSound();
                } else if (toastBean.getType() == 6) {
                    soundUtils.getachievementSound();
                } else if (toastBean.getType() == 3) {
                    soundUtils.attributeaddSound();
                } else if (toastBean.getType() == 4) {
                    soundUtils.attributedownSound();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Startup sequence for the screen. It opens the comment view only when commentId is non-empty.
     * It then loads the comment count, the background, the option animation, a watch request with
     * "0" (normal, not a reset), and the crew list.
     */
    private void showType() {
        try {
            if (!ondestroy) {
                if (commentId != null && !TextUtils.isEmpty(commentId)) {
                    toCreatCommentView();
                }

                getVideoPinLunNum();
                initVideoBgView();
                startOptionImgAnimation();
                requestWatch("0");
                getVideoPlayEndFocuseNoProducerList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases everything held by the screen. Each step is guarded against null, and the whole
     * method is wrapped in a catch so one failure does not stop the rest. The player is stopped
     * first so no more playback events reach the views that are nulled below.
     */
    private void toDesTroyView() {
        try {
            //播放视频释放
            if (mVodPlayer != null) {
                // stopPlay(true) also clears the last frame from the video view.
                mVodPlayer.stopPlay(true);
                mVodPlayer = null;
            }
            System.gc();
            if (asyncTask != null) {
                asyncTask.cancel(true);
                asyncTask = null;
            }

            // Unregisters only when registered, because EventBus throws if you unregister a
            // subscriber that is not registered.
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this);
            //tdsdk释放
            if (tdUtils != null) {
                tdUtils.toDestory();
                tdUtils = null;
            }
            if (selfHeadImg != null)
                selfHeadImg = null;
            if (mTimer != null) {
                mTimer.stop();
                mTimer = null;
            }
            if (videoPlayInitializeView != null) {
                videoPlayInitializeView.destory();
                videoPlayInitializeView = null;
            }
            if (useroutimg != null)
                useroutimg = null;
            if (duanweibgli != null)
                duanweibgli = null;
            if (videotimer != null) {
                videotimer.stop();
                videotimer = null;
            }

            if (speedCardTiptimer != null) {
                speedCardTiptimer.stop();
                speedCardTiptimer = null;
            }
            toDistroyComment();

            if (marqueeView_crew != null) {
                marqueeView_crew.stopFlipping();
                marqueeView_crew = null;
            }
            if (soundInitUtils != null) {
                soundInitUtils.clearSound();
                soundInitUtils = null;
            }
            if (videoendtogetspeedcardview != null) {
                videoendtogetspeedcardview.destory();
                videoendtogetspeedcardview = null;
            }

            if (videoendgetproconview != null) {
                videoendgetproconview.destory();
                videoendgetproconview = null;
            }

            if (crewbean != null) {
                crewbean = null;
            }

            if (videoPlayCrewData != null) {
                videoPlayCrewData = null;
            }

            if (modeloption != null)
                modeloption = null;
            if (videoPlayTextSelectAdapter != null)
                videoPlayTextSelectAdapter = null;
            if (shareUtils != null)
                shareUtils = null;
            if (sharebean != null)
                sharebean = null;
            if (requestWatchClickTime != 0)
                requestWatchClickTime = 0;
            if (loaddingTime != 0)
                loaddingTime = 0;
            if (videoTextSelectlastClickTime != 0)
                videoTextSelectlastClickTime = 0;
            if (likeonelastClickTime != 0)
                likeonelastClickTime = 0;
            if (pinlunLLlastClickTime != 0)
                pinlunLLlastClickTime = 0;
            if (videoImgSelectlastClickTime != 0)
                videoImgSelectlastClickTime = 0;
            if (downClickTime != 0)
                downClickTime = 0;
            if (videoPlayEndCommentDatas != null) {
                videoPlayEndCommentDatas = null;
            }

            if (beforVideoPlayId != null)
                beforVideoPlayId = null;//记录上一次的视频id
            if (SceneId != null)
                SceneId = null;
            if (videoFragmentSequence != 0)
                videoFragmentSequence = 0;
            if (videoFragmentArchive != null)
                videoFragmentArchive = null;
            if (downLoadVideoUrl != null)
                downLoadVideoUrl = null;
            if (speedreduceli != null)
                speedreduceli = null;
            // onDestroy on TXCloudVideoView releases its rendering surface. This must happen after
            // the player has been stopped.
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.onDestroy();
                mTXCloudVideoView = null;
            }

            if (imgoption_loadding_videoLoadingAnimationDrawable != null) {
                imgoption_loadding_videoLoadingAnimationDrawable = null;
            }

            if (rl_video != null)
                rl_video = null;

            if (marqueelottieanimation != null)
                marqueelottieanimation = null;
            if (coverimg != null)
                coverimg = null;

            if (videoModel != null)
                videoModel = null;

            if (consumeModel != null)
                consumeModel = null;

            if (videoFragmentModel != null)
                videoFragmentModel = null;
            if (options != null)
                options = null;

            if (videoPlayEndFocuseModel2 != null)
                videoPlayEndFocuseModel2 = null;
            if (speedli != null)
                speedli = null;
            if (speedimgtext != null) {
                speedimgtext.clearAnimation();
                speedimgtext = null;
            }
            if (speedtext != null)
                speedtext = null;

            if (animation_view_like != null) {
                animation_view_like.clearAnimation();
                animation_view_like = null;
            }
            if (animation_view_pinlun != null) {
                animation_view_pinlun.clearAnimation();
                animation_view_pinlun = null;
            }
            if (animation_view_shareone != null) {
                animation_view_shareone.clearAnimation();
                animation_view_shareone = null;
            }

            if (pb_1 != null)
                pb_1 = null;

            if (progressBar1 != null) {
                progressBar1.clearAnimation();
                progressBar1 = null;    //转圈的进度条
            }
            if (achievementprogressbar != null) {
                achievementprogressbar.clearAnimation();
                achievementprogressbar = null;    //成就环形转圈的进度条
            }
            if (videoOptionsRecyclerView != null)
                videoOptionsRecyclerView = null;
            if (colseRl != null)
                colseRl = null;
            if (videocolserl != null)
                videocolserl = null;
            if (videoendreview != null) {
                videoendreview.clearAnimation();
                videoendreview = null;
            }
            if (speedendimg != null) {
                speedendimg.clearAnimation();
                speedendimg = null;
            }
            if (videoplaycommentplayrlbg != null)
                videoplaycommentplayrlbg = null;
            if (videoOptionsRL != null)
                videoOptionsRL = null;
            if (mainrl_video != null)
                mainrl_video = null;
            if (playrl != null)
                playrl = null;
            if (video_pic_fl != null)
                video_pic_fl = null;
            if (videobottomtext != null)
                videobottomtext = null;
            if (videoplaybottomrl != null)
                videoplaybottomrl = null;
            if (playorpause != null)
                playorpause = null;
            if (backRl != null)
                backRl = null;
            if (videobottomcomentrl != null)
                videobottomcomentrl = null;
            if (pinlunNumTxt != null)
                pinlunNumTxt = null;
            if (likeNumTxt != null)
                likeNumTxt = null;//点赞数量
            if (shiguangjitext != null)
                shiguangjitext = null;
            if (sharenumone != null)
                sharenumone = null;

            if (animation_view_shiguanjidonghua != null)
                animation_view_shiguanjidonghua = null;

            if (popsharebg != null)
                popsharebg = null;

            if (default_img != null) {
                default_img.setImageBitmap(null);
                default_img = null;
            }

            if (historyrl != null)
                historyrl = null;
            if (playorpauserl != null)
                playorpauserl = null;
            if (imgoption_loadding_rl != null)
                imgoption_loadding_rl = null;

            if (videoEndRL != null)
                videoEndRL = null;
            if (optionli != null)
                optionli = null;
            if (likefl != null)
                likefl = null;
            if (pinlunLL != null)
                pinlunLL = null;
            if (shareRlone != null)
                shareRlone = null;
            if (marqeerl != null)
                marqeerl = null;
            if (imgoption_loadding_videoLoadingImg != null)
                imgoption_loadding_videoLoadingImg = null;
            if (mLl_parent != null)
                mLl_parent = null;

            // Each pop is dismissed and nulled only while it is showing. One that exists but is
            // hidden keeps its reference.
            if (pop != null && pop.isShow()) {
                pop.dismiss();
                pop = null;
            }
            if (BlockPop1 != null && BlockPop1.isShow()) {
                BlockPop1.dismiss();
                BlockPop1 = null;
            }
            if (BlockPop2 != null && BlockPop2.isShow()) {
                BlockPop2.dismiss();
                BlockPop2 = null;
            }

            if (PropsPop1 != null && PropsPop1.isShow()) {
                PropsPop1.dismiss();
                PropsPop1 = null;
            }
            if (PropsPop2 != null && PropsPop2.isShow()) {
                PropsPop2.dismiss();
                PropsPop2 = null;
            }
            if (mineralblock1 != null && mineralblock1.isShow()) {
                mineralblock1.dismiss();
                mineralblock1 = null;
            }
            if (mineralblock2 != null && mineralblock2.isShow()) {
                mineralblock2.dismiss();
                mineralblock2 = null;
            }

            if (errorPop != null && errorPop.isShow()) {
                errorPop.dismiss();
                errorPop = null;
            }

            if (speedCardClickTipPop != null && speedCardClickTipPop.isShow()) {
                speedCardClickTipPop.dismiss();
                speedCardClickTipPop = null;
            }

            if (speedCardBackTipPop != null && speedCardBackTipPop.isShow()) {
                speedCardBackTipPop.dismiss();
                speedCardBackTipPop = null;
            }

            if (saveAndLoadPop != null && saveAndLoadPop.isShow()) {
                saveAndLoadPop.dismiss();
                saveAndLoadPop = null;
            }

            if (actorPop != null && actorPop.isShow()) {
                actorPop.dismiss();
                actorPop = null;
            }

            if (autoCardView != null)
                autoCardView = null;


            if (showinAnimation != null) {
                showinAnimation.cancel();
                showinAnimation = null;
            }

            if (showoutAnimation != null) {
                showoutAnimation.cancel();
                showoutAnimation = null;
            }
            if (inAnimation != null) {
                inAnimation.cancel();
                inAnimation = null;
            }
            if (outAnimation != null) {
                outAnimation.cancel();
                outAnimation = null;
            }
            if (focuseinAnimation != null) {
                focuseinAnimation.cancel();
                focuseinAnimation = null;
            }
            if (focuseoutAnimation != null) {
                focuseoutAnimation.cancel();
                focuseoutAnimation = null;
            }
            if (toastView != null) {
                toastView.ondestory();
                toastView = null;
            }

            if (dramaId != null)
                dramaId = null;
            if (commentId != null)
                commentId = null;
            if (homepic != null)
                homepic = null;

            if (windowwidth != 0)
                windowwidth = 0;
            if (windowheight != 0)
                windowheight = 0;

            if (saveandreadli != null)
                saveandreadli = null;
            if (default_imgbg != null)
                default_imgbg = null;
            if (animation_view_chage_two != null) {
                animation_view_chage_two.clearAnimation();
                animation_view_chage_two = null;
            }
            if (huanjutext != null) {
                huanjutext = null;
            }
            if (vibrator != null) {
                vibrator = null;
            }

            if (speedCard != null) {
                speedCard = null;
            }

            if (totalInt != 0)
                totalInt = 0;
            if (share_title != null)
                share_title = null;
            if (share_nickname != null)
                share_nickname = null;
            if (share_avatar != null)
                share_avatar = null;
            if (share_works_id != null)
                share_works_id = null;
            if (share_pic != null)
                share_pic = null;

            if (videoModelDataEntity != null)
                videoModelDataEntity = null;

            if (playurl != null)
                playurl = null;
            if (works_id != null)
                works_id = null;

            if (scenePropId != null)
                scenePropId = null;
            if (playVideoOrImgType != null)
                playVideoOrImgType = null;

            if (playImgbg != null)
                playImgbg = null;

            if (block != null)
                block = null;
            if (blockMoney != 0)
                blockMoney = 0;

            if (additionList != null)
                additionList = null;
            if (mineral != 0)
                mineral = 0;

            if (propsIndex != 0)
                propsIndex = 0;
            if (propsEntityList != null)
                propsEntityList = null;
            if (picurl != null)
                picurl = null;
            if (videotitle != null)
                videotitle = null;

            if (reduceMondey != null)
                reduceMondey = null;
            if (toastBeanList != null)
                toastBeanList = null;
            if (toastIndex != 0)
                toastIndex = 0;
            if (passNum != 0)
                passNum = 0;

            if (reducePropName != null)
                reducePropName = null;
            if (reducePropUrl != null)
                reducePropUrl = null;
            if (reducePropNum != null)
                reducePropNum = null;

            if (propsName != null)
                propsName = null;
            if (propsimgurl != null)
                propsimgurl = null;

            if (sharepop2 != null)
                sharepop2 = null;
            if (number != 0)
                number = 0;
            if (optTimer != 0)
                optTimer = 0;

            if (bgiv != null)
                bgiv = null;
            if (ratiowidth != 0.0f)
                ratiowidth = 0.0f;
            if (ratiohigh != 0.0f)
                ratiohigh = 0.0f;
            if (screenwidth != 0)
                screenwidth = 0;
            if (screenheight != 0)
                screenheight = 0;
            if (bgwidth != 0)
                bgwidth = 0;
            if (bgheight != 0)
                bgheight = 0;
            if (qqShareListener != null)
                qqShareListener = null;
            if (wbShareCallBackListener != null)
                wbShareCallBackListener = null;
            if (videoendlav != null) {
                videoendlav.clearAnimation();
                videoendlav = null;
            }

            if (videoEndModel != null)
                videoEndModel = null;
            if (videoendheadechapternum != null)
                videoendheadechapternum = null;
            if (videoendheadeiv != null)
                videoendheadeiv = null;

            if (chapterendRecyclerView != null)
                chapterendRecyclerView = null;

            if (chapterEndAdapter != null) {
                chapterEndAdapter.distory();
                chapterEndAdapter = null;
            }

            if (contentView != null) {
                contentView.removeAllViews();
                contentView = null;
            }

            // marqueelottieanimation was already set to null above, so this block is skipped.
            if (marqueelottieanimation != null) {
                marqueelottieanimation.clearAnimation();
                marqueelottieanimation = null;
            }

            // This checks marqueelottieanimation, which is null by now, so
            // animation_view_shiguanjidonghua is not cleared here. It is nulled earlier without a
            // clearAnimation call.
            if (marqueelottieanimation != null) {
                animation_view_shiguanjidonghua.clearAnimation();
                animation_view_shiguanjidonghua = null;
            }

            if (isTrailer != null)
                isTrailer = null;
            if (materialId != null)
                materialId = null;

            if (videoOptionsli != null)
                videoOptionsli = null;
            if (toOtherAct != 0)
                toOtherAct = 0;

            if (videoFragmentLink != null)
                videoFragmentLink = null;
            if (playEnty != 0)
                playEnty = 0;

            if (channel != null)
                channel = null;

            if (chengjiuli != null)
                chengjiuli = null;
            if (chengjiuiv != null)
                chengjiuiv = null;

            if (flowProgeressDataList != null)
                flowProgeressDataList = null;

            if (progressView != null) {
                progressView.destory();
                progressView.removeAllViews();
                progressView = null;
            }

            // Cancels every OkGo request tagged with this activity, so their callbacks do not
            // arrive after teardown.
            OkGo.getInstance().cancelTag(this);

            if (achievementGrade != null)
                achievementGrade = null;
            if (achievementCount != 0)
                achievementCount = 0;

            if (videoendreview != null)
                videoendreview = null;

            if (videoendshareRl != null)
                videoendshareRl = null;

            if (scrollview != null)
                scrollview = null;

            if (videoenduserhead != null)
                videoenduserhead = null;
            if (videoendheadtitletext != null)
                videoendheadtitletext = null;
            if (combomax != null)
                combomax = null;
            if (combopercent != null)
                combopercent = null;
            if (gradeText != null)
                gradeText = null;

            if (achievementimg != null) {
                achievementimg.setImageBitmap(null);
                achievementimg = null;
            }
            if (rankText != null)
                rankText = null;
            if (rankIndex != null)
                rankIndex = null;
            if (rankIndexmsg != null)
                rankIndexmsg = null;

            if (duanweirl != null)
                duanweirl = null;

            if (achievementendtext != null)
                achievementendtext = null;

            if (fristserialNum != 0) {
                fristserialNum = 0;
            }

            if (rl_loading_animationView != null) {
                rl_loading_animationView.clearAnimation();
                rl_loading_animationView = null;
            }

            if (endContentFl != null) {
                endContentFl = null;
            }

            endReViewClickTime = 0;
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
