/*
 * Runs an interactive series player: a TXVodPlayer shows one scene at a time, and when a video
 * scene ends its options appear; a tap, or a random pick when the countdown runs out, loads the
 * next scene. The first scene comes from requestWatch through handleMsg and toShowJingXuan. Later
 * scenes come from the cached start-fragment list or from getVideoEndFragment, and both paths fill
 * the same scene fields. Each scene then passes toCheckBlock, toCheckProps and toCheckMineral in
 * that order, any of which may show a pay popup, before toPlayVideo runs. Share, like, comment,
 * save/load, skip-card and end-page flows share this state, and toDesTroyView releases it.
 */
package com.selrelor.tv.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.Vibrator;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.dyhdyh.support.countdowntimer.OnCountDownTimerListener;
import com.gongwen.marqueen.MarqueeFactory2;
import com.gongwen.marqueen.MarqueeView2;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.ChapterEndAdapter;
import com.selrelor.tv.adapter.VideoPlayTextSelectAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.CollectionCountBean;
import com.selrelor.tv.bean.CommentDataBean;
import com.selrelor.tv.bean.FlowProgeressData;
import com.selrelor.tv.bean.HomeDataBean;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.LoadDataBean;
import com.selrelor.tv.bean.ShareBean;
import com.selrelor.tv.bean.ToastBean;
import com.selrelor.tv.bean.netmodel.AdditionModel;
import com.selrelor.tv.bean.netmodel.ConsumeModel;
import com.selrelor.tv.bean.netmodel.GameVideoEndFragmentModel;
import com.selrelor.tv.bean.netmodel.GameVideoFragmentModel;
import com.selrelor.tv.bean.netmodel.GameVideoPlayModel;
import com.selrelor.tv.bean.netmodel.GradeEntity;
import com.selrelor.tv.bean.netmodel.OptionModel;
import com.selrelor.tv.bean.netmodel.ProCronModel;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.bean.netmodel.VideoEndModel;
import com.selrelor.tv.bean.netmodel.VideoInitBean;
import com.selrelor.tv.bean.netmodel.VideoPlayEndFocuseModel;
import com.selrelor.tv.bean.netmodel.VideoPlayModel;
import com.selrelor.tv.bean.netmodel.WorksActionModel;
import com.selrelor.tv.bean.netmodel.propsModel;
import com.selrelor.tv.business.userCenter.AccountActivity;
import com.selrelor.tv.business.userCenter.PopcornActivity;
import com.selrelor.tv.commen.Constant;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.popup.ActorPop;
import com.selrelor.tv.popup.ChapterEndPop;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.SaveAndLoadPop;
import com.selrelor.tv.popup.SpeedCardBackTipPop;
import com.selrelor.tv.popup.SpeedCardClickTipPop;
import com.selrelor.tv.popup.VideoPlaySharePop;
import com.selrelor.tv.popup.VideoPlayToastPop;
import com.selrelor.tv.service.DownLoadVideoService;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.PhoneUtils;
import com.selrelor.tv.utils.ShareUtils;
import com.selrelor.tv.utils.SoundInitUtils;
import com.selrelor.tv.utils.TDUtils;
import com.selrelor.tv.utils.VideoPlaySoundUtils;
import com.selrelor.tv.utils.VideoPlayStringUtils;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.utils.qq.ShareIUiCallBackListener;
import com.selrelor.tv.utils.weibo.WBShareCallBackListener;
import com.selrelor.tv.view.AutoCardView;
import com.selrelor.tv.view.CustomRotateAnim;
import com.selrelor.tv.view.FloatView;
import com.selrelor.tv.view.ImageTextView;
import com.selrelor.tv.view.MaskImageView;
import com.selrelor.tv.view.PictureProgressBar;
import com.selrelor.tv.view.ProgressView;
import com.selrelor.tv.view.Selrelor_toast;
import com.selrelor.tv.view.SignView;
import com.selrelor.tv.view.SpecialTextView;
import com.selrelor.tv.view.ToastView;
import com.selrelor.tv.view.VideoEndGetProconView;
import com.selrelor.tv.view.VideoEndToGetSpeedCardView;
import com.selrelor.tv.view.VideoPlayInitializeView;
import com.selrelor.tv.view.VideoPlayPopcronView;
import com.selrelor.tv.view.comment.CommentListView;
import com.selrelor.tv.view.comment.GetCommentListRes;
import com.selrelor.tv.view.headtoast.RomUtils.FloatWindowManager;
import com.selrelor.tv.view.levelUpView;
import com.selrelor.tv.view.paomadeng.ComplexViewSeriesDetail;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.stat.StatService;
import com.tencent.tauth.Tencent;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Series video playback screen.
 */
public class SeriesDetailActivity extends BaseActivity implements ITXVodPlayListener {


    /**
     * Play/pause button. Its tag is the play state the rest of the class reads: initView sets 2
     * (playing), toClickViewTOPlay sets 1 when the user pauses and 2 when they resume. toResume
     * keeps the player paused while the tag is 1.
     */
    ImageTextView playorpause;

    //title
    LottieAnimationView animation_view_like, animation_view_shiguanjidonghua, animation_view_shareone, animation_view_chage_two, animation_view_pinlun;
    /**
     * Dimmed backdrop behind the share popup. showSharePop fades it in with showinAnimation; share
     * item clicks and the share-dismiss bus events fade it out and hide it.
     */
    private RelativeLayout popsharebg;
    private RelativeLayout imgoption_loadding_rl;
    /**
     * Drama id taken from the launching IntentToGameBean and sent with almost every request.
     * onNewIntent replaces it, and toDesTroyView nulls it.
     */
    private String dramaId;
    /**
     * When this is non-empty as showType runs, the comment list opens straight away for it. Both
     * comment buttons clear it before opening the list themselves.
     */
    private String commentId;
    private String materialId;
    /**
     * isTrailer holds the literal "on" for trailers. A trailer skips the init request, hides the
     * skip-card row, shares with mode 6 and lets back close the screen without the skip-card tip.
     */
    private String share_works_id, isTrailer;

    //veido
    private TXCloudVideoView mTXCloudVideoView;
    /**
     * Player created once in initView and bound to mTXCloudVideoView. Its listener is registered
     * only when toPlayVideo or toPlayOpVideo starts playback. toDesTroyView stops it with
     * stopPlay(true) and nulls it.
     */
    private TXVodPlayer mVodPlayer;
    /**
     * Story-event progress overlay made by toShowVideoProgress. getVideoFragment destroys it
     * before each new fragment request, so at most the latest one stays on screen.
     */
    ProgressView progressView;

    FrameLayout endContentFl;

    /**
     * Data part of the first watch response (request 10020). Like and forward counts are changed
     * here locally after a successful like or share instead of being fetched again.
     */
    private GameVideoPlayModel.DataEntity videoModelDataEntity;  //视频


    RelativeLayout playorpauserl, mainrl_video, historyrl;
    FrameLayout videoendreview;

    private TDUtils tdUtils;

    int screenwidth, screenheight;
    /**
     * Gate checked first by toPlayOrNot. initData sets it true; toCloseMethod and onDestroy set it
     * false, so later resume calls leave the player paused.
     */
    private boolean canplayboolean;//播放过程中，禁止重复点击
    private RelativeLayout backRl; //返回键
    /**
     * Pixel size of the most recent option image, computed in addView from the design size and the
     * ratio fields.
     */
    int afviewwidth, afviewheight;

    //弹窗
    CountDownTimerSupport mTimer, speedCardTiptimer;

    /**
     * Flips through the crew entries from the 11019 response. Flipping starts only when there is
     * more than one entry, in initMarqueeView_crew and in onResume.
     */
    private MarqueeView2<LinearLayout, VideoPlayEndFocuseModel.DataEntity> marqueeView_crew;  //marquee  创作人员


    //加载rl
    ImageView imgoption_loadding_videoLoadingImg;
    /**
     * Frame animation from the loading ImageView's drawable. startOptionImgAnimation and
     * stopOptionImgAnimation start and stop it together with showing and hiding
     * imgoption_loadding_rl.
     */
    private AnimationDrawable imgoption_loadding_videoLoadingAnimationDrawable;

    //倒计时
    CountDownTimerSupport videotimer;

    //ShareUtils
    ShareUtils shareUtils;
    SoundInitUtils soundInitUtils;
    VideoPlaySoundUtils soundUtils;

    //SpeedCardTip
    SpeedCardBackTipPop speedCardBackTipPop;
    SpeedCardClickTipPop speedCardClickTipPop;

    PowerManager.WakeLock mWakeLock;
    /**
     * Chapter lock flag as a string; "0" means the chapter is free and toCheckBlock moves on to
     * the prop check. blockMoney is the price shown in the chapter popup. isArchive is passed to
     * the init overlay.
     */
    String block;
    int blockMoney;
    int isArchive;


    //bottom
    RelativeLayout videobottomcomentrl;
    TextView videobottomtext;
    FrameLayout likefl, pinlunLL;
    SpecialTextView likeNumTxt, pinlunNumTxt;
    RelativeLayout videoplaybottomrl;
    RelativeLayout videocolserl; //右下角消失
    RelativeLayout rl_video;

    //视频结束页
    RelativeLayout colseRl;
    FrameLayout videoEndRL;
    RecyclerView chapterendRecyclerView;
    private ChapterEndAdapter chapterEndAdapter;
    ActorPop actorPop;


    //评论
    private CommentListView mCommentListView;
    /**
     * Comment list holder; toDesTroyView nulls it.
     */
    private List<CommentDataBean> videoPlayEndCommentDatas = new ArrayList<>();

    private List<VideoPlayEndFocuseModel.DataEntity> videoPlayCrewData = new ArrayList<>();

    /**
     * Start overlay added by videoInitView. While showVideoInitView is true, the first rendered
     * frame pauses the player. The CODE_VIDEOINIT_DISMISS event removes the overlay, and so does
     * toShowJingXuan for trailers.
     */
    VideoPlayInitializeView videoPlayInitializeView; //初始化开始

    ImageView marqeerl;
    LottieAnimationView marqueelottieanimation;  //loading
    /**
     * Id of the scene on screen. It is stored as a string and replaced by each fragment parse. It
     * goes into the like, fragment, unlock, comment and analytics calls.
     */
    private String SceneId;

    /**
     * Display size read in initView; initVideoBgView uses it to size the video container.
     */
    int windowwidth, windowheight;

    //加载progressbar
    View progressbarbgview;
    /**
     * Set true at the start of onDestroy. handleMsg, onEvent and most delayed runnables check it
     * and return, so late responses do not touch released views.
     */
    private boolean ondestroy = false;

    LinearLayout ll_rank_popcorn;
    SpecialTextView stv_rank_popcorn_count;
    ToastView toastView;
    /**
     * Index of the current story event. -9 is the sentinel for "not found"; otherwise it holds the
     * 1-based position in flowProgeressDataList set by toUpdataProgressData.
     */
    int progressNum = -9;
    /**
     * Popcorn earned this run, from the end response. toSetEndData subtracts it from the total it
     * shows first, and toShowProconview then counts up to the full total.
     */
    int curPopcorn = 0;



    /*弹窗*/
    VideoPlayToastPop mineralblock1, mineralblock2;
    VideoPlayToastPop BlockPop1, BlockPop2;
    VideoPlayToastPop errorPop;
    VideoPlayToastPop PropsPop1, PropsPop2;

    /**
     * Achievement count and grade from the latest GradeEntity passed to toSetLevelNum. The
     * CODE_LEAVE_UP event shows them in a level-up view when achievementUpOrNot is set.
     */
    private int achievementCount;
    private String achievementGrade;
    TextView achievementendtext;
    ImageView achievementimg;
    ImageView achievementimgendsmall;
    ProgressBar achievementprogressbar;
    AdditionModel additionList;
    /**
     * Background download of the cover image started by setDefaultImgAsBtimap. The first rendered
     * frame cancels it, and toDesTroyView cancels it too.
     */
    getImageCacheAsyncTask asyncTask;
    AutoCardView autoCardView;
    ImageView bgiv;
    ImageView chengjiuiv;
    LinearLayout chengjiuli;
    TextView combomax;
    TextView combopercent;
    /**
     * Last parsed unlock response, shared by the 11020, 11021 and 11022 branches of handleMsg.
     */
    ConsumeModel consumeModel;
    FrameLayout contentView;
    List<GameVideoPlayModel.DataEntity.CrewEntity> crewbean;
    private ImageView default_img;
    private ImageView default_imgbg;
    LinearLayout duanweibgli;
    LinearLayout duanweirl;
    /**
     * Ordered story-event ids from the watch response, built by toFixProgressData. Each event's
     * position plus one becomes progressNum.
     */
    List<FlowProgeressData> flowProgeressDataList;
    Animation focuseinAnimation;
    Animation focuseoutAnimation;
    /**
     * Serial number of the first chapter-end entry. When it is above 0, the end page shows it as
     * the rank at which the achievement was unlocked.
     */
    int fristserialNum;
    TextView gradeText;
    ImageView headanimationiv;
    private String homepic;
    TextView huanjutext;
    Animation inAnimation;
    private boolean isDraft;
    private boolean isShowing;
    protected GestureDetector mGestureDetector;
    FrameLayout mLl_parent;
    /**
     * Option index chosen at random by toRandomOption.
     */
    int number;
    private LinearLayout optionli;
    /**
     * Options of the current scene. Null or empty means the scene has no choice, and optionVisble
     * then advances with link 0.
     */
    List<OptionModel> options;
    String optiontype;
    Animation outAnimation;
    PictureProgressBar pb_1;
    private String picurl;
    /**
     * True once the current clip has ended. When options are on screen, toResume keeps the player
     * paused while it is set; the play-begin event clears it.
     */
    private boolean playEnd;
    LinearLayout playrl;
    ChapterEndPop pop;
    ProgressBar progressBar1;
    List<propsModel> propsEntityList;
    private ShareIUiCallBackListener qqShareListener;
    TextView rankIndex;
    TextView rankIndexmsg;
    TextView rankText;
    /**
     * Scale from the 540x960 design canvas to the displayed background. addView multiplies each
     * option's coordinates and size by these.
     */
    float ratiohigh;
    float ratiowidth;
    /**
     * Values shown in the "deducted" toast after an unlock. toCheckBlock and toCheckMineral set
     * reduceMondey, and toCheckProps sets the prop fields.
     */
    private String reduceMondey;
    private String reducePropName;
    private String reducePropNum;
    private String reducePropUrl;
    LottieAnimationView rl_loading_animationView;
    SaveAndLoadPop saveAndLoadPop;
    LinearLayout saveandreadli;
    /**
     * Prop id sent by toProp for the prop at propsIndex.
     */
    private String scenePropId;
    ScrollView scrollview;
    FrameLayout shareRlone;
    private String share_avatar;
    private String share_nickname;
    private String share_pic;
    private String share_title;
    /**
     * Share payload built by toGetShareMsg from the watch response and the stored user profile;
     * the share items in itemsOnClick pass it on.
     */
    ShareBean sharebean;
    SpecialTextView sharenumone;
    private VideoPlaySharePop sharepop2;
    TextView shiguangjitext;
    Animation showinAnimation;
    Animation showoutAnimation;
    ImageView speedendimg;
    ImageTextView speedimgtext;
    LinearLayout speedli;
    LinearLayout speedreduceli;
    TextView speedtext;
    List<ToastBean> toastBeanList;
    ImageView useroutimg;
    Vibrator vibrator;
    VideoEndModel videoEndModel;
    GameVideoFragmentModel videoFragmentModel;
    /**
     * Link of the option chosen last. The error popup's retry sends it again.
     */
    int videoFragmentSequence;
    GameVideoEndFragmentModel videoFragmentendModel;
    GameVideoPlayModel videoModel;
    private RelativeLayout videoOptionsRL;
    private RecyclerView videoOptionsRecyclerView;
    private LinearLayout videoOptionsli;
    VideoPlayEndFocuseModel videoPlayEndFocuseModel2;
    private VideoPlayTextSelectAdapter videoPlayTextSelectAdapter;
    FrameLayout video_pic_fl;
    VideoEndGetProconView videoendgetproconview;
    TextView videoendheadechapternum;
    TextView videoendheadechapternumtip1;
    TextView videoendheadechapternumtip2;
    TextView videoendheadechapternumtip3;
    ImageView videoendheadeiv;
    TextView videoendheadtitletext;
    LottieAnimationView videoendlav;
    RelativeLayout videoendshareRl;
    VideoEndToGetSpeedCardView videoendtogetspeedcardview;
    ImageView videoenduserhead;
    RelativeLayout videoplaycommentplayrlbg;
    private WBShareCallBackListener wbShareCallBackListener;

    /**
     * Timestamps for tap debouncing. Each is compared with System.currentTimeMillis() against its
     * own window: 1 s, 2 s, 5 s or the option delay constant.
     */
    private long requestWatchClickTime = 0L;
    private long loaddingTime = 0L;
    private List<OptionModel> modeloption = new ArrayList<>();
    private long videoTextSelectlastClickTime = 0L;
    private long likeonelastClickTime = 0L;
    private long pinlunLLlastClickTime = 0L;
    private long videoImgSelectlastClickTime = 0L;
    private long endReViewClickTime = 0L;
    private long downClickTime = 0L;
    /**
     * Set to "-1" each time a new fragment is requested. The first-frame handler and
     * CODE_VIDEOINIT_DISMISS compare it with "1" before showing the bottom controls.
     */
    private String beforVideoPlayId = "";
    /**
     * False while a lock popup is waiting for the user, true again once playback starts.
     * toRandomOption acts only when it is true.
     */
    private boolean checkCanPlay = true;
    private String coverimg = "";
    private String videotitle = "";
    /**
     * Records which purchase screen was opened: 1 chapter recharge, 2 store, 3 ticket recharge.
     * CODE_RECHARGE_SUCCESS uses it to re-run the matching lock check.
     */
    private int toOtherAct = 0;
    /**
     * True from the start of a lock check until toPlayVideo or toPlayOpVideo runs. While set,
     * toClickViewTOPlay ignores play/pause taps.
     */
    private boolean lockState = false;
    /**
     * Option countdown length in seconds from the scene data; 0 or less hides the countdown bar.
     */
    private int optTimer = 0;
    private boolean canCloseVideo = false;
    private boolean loadDataState = false;
    /**
     * True once an option has been chosen. It blocks a second choice and tells the countdown tick
     * to stop. toPlayVideo and toPlayOpVideo clear it.
     */
    private boolean clickOption = false;
    /**
     * User archive id for loading a save; an empty string means a normal advance. The CODE_LOAD
     * event sets it.
     */
    String videoFragmentArchive = "";
    /**
     * Comment total from the 10028 response. It is shown on the comment button and passed to the
     * home list in updataHome.
     */
    int totalInt = 0;
    private String downLoadVideoUrl = "";
    /**
     * Link value of the current scene, sent as "link" by both fragment requests.
     */
    private String videoFragmentLink = "";
    /**
     * 1 after onCreate and 2 once any fragment is requested. With videoType 2, a value of 2 makes
     * toPlayVideo seek within the loaded video instead of calling startPlay again.
     */
    private int playEnty = 1;
    private boolean achievementUpOrNot = false;
    /**
     * True until the start overlay is dismissed. While true, the first rendered frame pauses
     * playback, and onResume does not bring back the bottom controls.
     */
    private boolean showVideoInitView = true;
    private int unlockCount = -1;
    /**
     * Last share channel picked. CODE_SHARE_OK and CODE_SHARE_ERROR reuse it when reporting the
     * share result.
     */
    String channel = "wechat";

    // Share popup item clicks: close the popup, then run the chosen share channel
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Closing the popup resumes playback only when neither the end page nor an image scene
            // is on screen. requestShare(2) is sent for every item, before the switch runs.
            if (videoEndRL.getVisibility() != View.VISIBLE && video_pic_fl.getVisibility() != View.VISIBLE) {
                toResume();
            }
            requestShare(2);
            popsharebg.startAnimation(showoutAnimation);
            popsharebg.setVisibility(View.GONE);
            sharepop2.dismiss();
            // Each case runs its action, stores the channel name and reports the tap through
            // TD_SHAREPOP with an empty result flag.
            switch (v.getId()) {
                case R.id.downvideo:
                    toStartDownVideoService();
                    channel = "download";
                    TD_SHAREPOP(channel, "");
                    break;
                case R.id.fuzhi:
                    shareUtils.toFuZhi(sharebean);
                    channel = "copy";
                    TD_SHAREPOP(channel, "");
                    break;
                case R.id.jubao:
                    if (NetworkUtil.isNetwork(SeriesDetailActivity.this)) {
                        Intents.startActivity(SeriesDetailActivity.this, JuBaoActivity.class);
                    } else {
                        LoadingDialog.closeLoading();
                        MToast.makeShortText(R.string.network_anomaly);
                    }
                    channel = "report";
                    TD_SHAREPOP(channel, "");
                    break;
                case R.id.kongjian:
                    shareUtils.shareToQZone(sharebean);
                    channel = "qzone";
                    TD_SHAREPOP(channel, "");
                    break;
                case R.id.pengyouquan:
                    shareUtils.toWeiXin(1, sharebean);
                    channel = "moments";
                    TD_SHAREPOP(channel, "");
                    break;
                case R.id.qq:
                    shareUtils.shareToQQ(sharebean);
                    channel = "qq";
                    TD_SHAREPOP(channel, "");
                    break;
                case R.id.weixin:
                    shareUtils.toWeiXin(0, sharebean);
                    channel = "wechat";
                    TD_SHAREPOP(channel, "");
                    break;
                case R.id.xinlang:
                    shareUtils.shareToWeibo(sharebean);
                    channel = "weibo";
                    TD_SHAREPOP(channel, "");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * True after the clip ends without looping; toClickViewTOPlay then ignores play/pause. The
     * play-begin event clears it.
     */
    private boolean toPlayEnd = false;
    /**
     * Skip-card count as a string from the start fragment's scene. "0" means none: the skip button
     * only bounces useroutimg, and its label shows the used-up text.
     */
    private String speedCard = "0";
    private ObjectAnimator speedCardBtnAnimator;
    /**
     * x1 and x2 hold the x position of the latest down and up touch events, recorded in
     * dispatchTouchEvent.
     */
    float x1 = 0.0F;
    float x2 = 0.0F;
    /**
     * Stream URL of the current scene. Each parse prefers the HLS address and falls back to the
     * original one when HLS is empty.
     */
    String playurl = "";
    private String works_id = "";
    /**
     * Material type of the current scene; "image" goes through toShowVideoImgView, "video" plays
     * in the player.
     */
    String playVideoOrImgType = "";
    String playImgbg = "";
    /**
     * toShowJingXuan sets 1 for a scene and 3 for the op clip, which loops. Branches for 2 read
     * videostart and videoduration, in seconds, to treat a time slot of a longer video as one
     * clip.
     */
    private int videoType = 1;
    private float videostart = 0.0F;
    private float videoduration = 0.0F;
    /**
     * Index into propsEntityList of the next prop lock. Each scene parse resets it to 0, and it
     * goes up by one after each prop unlock succeeds.
     */
    int propsIndex = 0;
    String propsName = "";
    String propsimgurl = "";
    /**
     * Ticket cost of the scene; a value above 0 makes toCheckMineral show the pay popup.
     */
    int mineral = 0;
    /**
     * Position of the next toast in toastBeanList; toShowTipToast increments it before showing.
     */
    int toastIndex = 0;
    /**
     * Which lock was just paid: 1 chapter, 2 prop, 3 tickets, 0 none. toFixTipToastData uses it to
     * pick the deduction toast. The first rendered frame and the play calls reset it.
     */
    private int passNum = 0;
    /**
     * Where the share started: 1 from the player's share button, 2 from the end page. For the
     * 100019 popcorn reward, 2 shows a SignView and anything else shows the popcorn message view.
     */
    int comeType = 1;
    /**
     * Time of the last accepted like tap, for toOptionLikeBtn's 800 ms debounce.
     */
    long lickClickTime = 0L;
    /**
     * Design size of an image scene; toShowVideoImgView replaces these with the displayed size.
     */
    int bgwidth = 540;
    int bgheight = 960;
    /**
     * Avatar URL of the signed-in user, shown on attribute toasts.
     */
    String selfHeadImg = "";
    /**
     * Combo count from the latest addition. ToastView receives it, and it goes back to 0 two
     * seconds after each toast.
     */
    int comboNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before setListener, because getVideoEndHeadView creates
        // chapterEndAdapter, which setListener uses. initData then starts the requests through
        // showType. The home-video pause event is posted before register, so this subscriber does
        // not receive it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_newplay);
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_PAUSE_HOME_VIDEO));
        EventBus.getDefault().register(this);
        initView();
        initData();
        setListener();
        GestureDetectorMethod();
        playEnty = 1;


    }


    @Override
    public void initView() {
        popsharebg = (RelativeLayout) findViewById(R.id.popsharebg);
        showinAnimation = AnimationUtils.loadAnimation(this, R.anim.alpa_in);
        showoutAnimation = AnimationUtils.loadAnimation(this, R.anim.alpa_out);
        // Window size in pixels, used later when sizing the video container and image scenes.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        windowwidth = dm.widthPixels;
        windowheight = dm.heightPixels;
        focuseinAnimation = AnimationUtils.loadAnimation(this, R.anim.focus_in);
        focuseoutAnimation = AnimationUtils.loadAnimation(this, R.anim.foucus_out);

        inAnimation = AnimationUtils.loadAnimation(this, R.anim.pop_bottom_in);
        outAnimation = AnimationUtils.loadAnimation(this, R.anim.pop_bottom_out);
        animation_view_shiguanjidonghua = (LottieAnimationView) findViewById(R.id.animation_view_shiguanjidonghua);
        autoCardView = (AutoCardView) findViewById(R.id.autoCardView);


        rl_video = (RelativeLayout) findViewById(R.id.rl_video);
        mainrl_video = (RelativeLayout) findViewById(R.id.main);
        videoendreview = (FrameLayout) findViewById(R.id.videoendreview);

        imgoption_loadding_rl = (RelativeLayout) findViewById(R.id.imgoption_loadding_rl);
        imgoption_loadding_videoLoadingImg = (ImageView) findViewById(R.id.imgoption_loadding_videoLoadingImg);
        optionli = (LinearLayout) findViewById(R.id.optionli);
        backRl = (RelativeLayout) findViewById(R.id.backRl);
        saveandreadli = (LinearLayout) findViewById(R.id.saveandreadli);
        videocolserl = (RelativeLayout) findViewById(R.id.videocolserl);

        default_img = (ImageView) findViewById(R.id.default_img);
        default_imgbg = (ImageView) findViewById(R.id.default_imgbg);

        mTXCloudVideoView = (TXCloudVideoView) findViewById(R.id.cloud_video_view);
        marqueelottieanimation = (LottieAnimationView) findViewById(R.id.marqueelottieanimation);

        videoplaybottomrl = (RelativeLayout) findViewById(R.id.videoplaybottomrl);
        playorpauserl = (RelativeLayout) findViewById(R.id.playorpauserl);
        playrl = (LinearLayout) findViewById(R.id.playrl);
        playorpause = (ImageTextView) findViewById(R.id.playorpause);

        videobottomcomentrl = (RelativeLayout) findViewById(R.id.videobottomcomentrl);
        videobottomtext = (TextView) findViewById(R.id.videobottomtext);
        videoplaycommentplayrlbg = (RelativeLayout) findViewById(R.id.videoplaycommentplayrlbg);
        progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);

        likeNumTxt = (SpecialTextView) findViewById(R.id.likeNumTxt);
        sharenumone = (SpecialTextView) findViewById(R.id.sharenumone);
        pinlunNumTxt = (SpecialTextView) findViewById(R.id.pinlunNumTxt);
        marqeerl = (ImageView) findViewById(R.id.marqeerl);
        marqueeView_crew = (MarqueeView2<LinearLayout, VideoPlayEndFocuseModel.DataEntity>) findViewById(R.id.marqueeView_crew);


        videoOptionsRL = (RelativeLayout) findViewById(R.id.videoOptionsRL);
        videoOptionsli = (LinearLayout) findViewById(R.id.videoOptionsli);
        videoOptionsRecyclerView = (RecyclerView) findViewById(R.id.videoOptionsRecyclerView);

        videoOptionsRecyclerView.setHasFixedSize(true);//使RecyclerView保持固定的大小
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        videoOptionsRecyclerView.setLayoutManager(linearLayoutManager);

        videoOptionsRecyclerView.setNestedScrollingEnabled(false);

        // The loading ImageView's drawable must be an AnimationDrawable, or this cast throws.
        imgoption_loadding_videoLoadingAnimationDrawable = (AnimationDrawable) imgoption_loadding_videoLoadingImg.getDrawable();//初始化加载动画
        videoEndRL = (FrameLayout) findViewById(R.id.videoEndRL);
        progressbarbgview = (View) findViewById(R.id.progressbarbgview);

        chengjiuli = (LinearLayout) findViewById(R.id.chengjiuli);
        chengjiuiv = (ImageView) findViewById(R.id.chengjiuiv);
        colseRl = (RelativeLayout) findViewById(R.id.colseRl);
        videoendshareRl = (RelativeLayout) findViewById(R.id.videoendshareRl);
        shiguangjitext = (TextView) findViewById(R.id.shiguangjitext);

        useroutimg = (ImageView) findViewById(R.id.useroutimg);
        speedendimg = (ImageView) findViewById(R.id.speedendimg);

        ll_rank_popcorn = (LinearLayout) findViewById(R.id.ll_rank_popcorn);
        stv_rank_popcorn_count = (SpecialTextView) findViewById(R.id.stv_rank_popcorn_count);


        speedreduceli = (LinearLayout) findViewById(R.id.speedreduceli);
        speedli = (LinearLayout) findViewById(R.id.speedli);
        speedtext = (TextView) findViewById(R.id.speedtext);
        speedimgtext = (ImageTextView) findViewById(R.id.speedimgtext);
        historyrl = (RelativeLayout) findViewById(R.id.historyrl);
        likefl = (FrameLayout) findViewById(R.id.likefl);
        pinlunLL = (FrameLayout) findViewById(R.id.pinlunLL);
        shareRlone = (FrameLayout) findViewById(R.id.shareRlone);

        animation_view_like = (LottieAnimationView) findViewById(R.id.animation_view_like);
        animation_view_pinlun = (LottieAnimationView) findViewById(R.id.animation_view_pinlun);
        animation_view_chage_two = (LottieAnimationView) findViewById(R.id.animation_view_chage_two);
        animation_view_shareone = (LottieAnimationView) findViewById(R.id.animation_view_shareone);
        huanjutext = (TextView) findViewById(R.id.huanjutext);
        videoendlav = (LottieAnimationView) findViewById(R.id.videoendlav);


        videoPlayTextSelectAdapter = new VideoPlayTextSelectAdapter(R.layout.video_text_select_recyclerview_item, modeloption);
        videoPlayTextSelectAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        videoPlayTextSelectAdapter.setUpFetchEnable(false);
        videoPlayTextSelectAdapter.setEnableLoadMore(false);

        videoOptionsRecyclerView.setAdapter(videoPlayTextSelectAdapter);

        // The player exists from here on. setPlayerView binds rendering to the cloud view; a fresh
        // default config is applied again before each start.
        mVodPlayer = new TXVodPlayer(this);
        //关键 player 对象与界面 view
        mVodPlayer.setPlayerView(mTXCloudVideoView);
        TXVodPlayConfig mConfig = new TXVodPlayConfig();
        mVodPlayer.setConfig(mConfig);

        initVideoImgView();

        pb_1 = (PictureProgressBar) findViewById(R.id.pb_1);

        // Frames for the option countdown bar. It stays hidden until setProgressBar2 makes it
        // visible.
        pb_1.setDrawableIds(new int[]{
                R.mipmap.image_clock_01, R.mipmap.image_clock_02,
                R.mipmap.image_clock_03, R.mipmap.image_clock_04,
                R.mipmap.image_clock_05
        });
        pb_1.setVisibility(View.INVISIBLE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        videobottomtext.setText(VideoPlayStringUtils.toGetCommentString());

        backRl.setVisibility(View.GONE);
        // Tag 2 starts the screen in the "playing" state.
        playorpause.setTag(2);


        // Builds the auto-hide timer but does not start it; it starts when the controls first
        // appear.
        delay5000BottomInVisble();

        //停止播放首页视频
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_PAUSE_HOME_VIDEO));


        endContentFl = (FrameLayout) findViewById(R.id.endContentFl);
        rl_loading_animationView = (LottieAnimationView) findViewById(R.id.rl_loading_animationView);

        // The start overlay is added on top of the content frame. The end-page views and their
        // adapter are bound next, then the user's avatar is cached.
        videoInitView();
        getVideoEndHeadView();
        getSelfHeadImg();
    }

    @Override
    public void initData() {
        //设置沉浸式状态栏效果
        CommonUtils.setStatusBar(this);
        Bundle bundle = getIntent().getExtras();
        IntentToGameBean intentToGameBean = (IntentToGameBean) bundle.getSerializable("IntentToGameBean");

        dramaId = intentToGameBean.getId();
        isDraft = intentToGameBean.isDraft();
        commentId = intentToGameBean.getCommentId();
        homepic = intentToGameBean.getBitmap();
        isTrailer = intentToGameBean.getIsTrailer();

        materialId = intentToGameBean.getMaterialId();

        Log.e("000000000", intentToGameBean.toString());
        qqShareListener = new ShareIUiCallBackListener();
        shareUtils = new ShareUtils(this, qqShareListener);

        tdUtils = new TDUtils(this);

        wbShareCallBackListener = new WBShareCallBackListener();

        // Adds the window flags that keep the screen on and show it over the lock screen.
        toKeepChangLiang();
        canplayboolean = true;

        soundUtils = new VideoPlaySoundUtils(this);

        ondestroy = false;

        // "videoopen" is 1 while this screen is open; toCloseMethod writes 0.
        AppSharedPreferences.editorPutInt("videoopen", 1);

        // showType starts the comment count, watch, crew and, when commentId is set, comment list
        // flows.
        showType();

    }

    @Override
    public void setListener() {
        // Every view registered with this goes to onClick; the crew marquee and the adapters get
        // their own listeners below.
        videoendshareRl.setOnClickListener(this);

        chengjiuli.setOnClickListener(SeriesDetailActivity.this);
        videobottomcomentrl.setOnClickListener(this);
        playorpauserl.setOnClickListener(SeriesDetailActivity.this);
        videocolserl.setOnClickListener(this);
        mTXCloudVideoView.setOnClickListener(this);
        default_img.setOnClickListener(this);
        colseRl.setOnClickListener(SeriesDetailActivity.this);
        likefl.setOnClickListener(SeriesDetailActivity.this);
        pinlunLL.setOnClickListener(SeriesDetailActivity.this);
        shareRlone.setOnClickListener(SeriesDetailActivity.this);
        speedli.setOnClickListener(this);
        videoEndRL.setOnClickListener(this);
        videoendreview.setOnClickListener(this);
        saveandreadli.setOnClickListener(this);

        ll_rank_popcorn.setOnClickListener(this);
        // The crew marquee opens the actor popup only when no options, end page or comment list
        // are on screen.
        marqeerl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowing = false;
                if (videoOptionsRL != null && videoOptionsRL.getVisibility() == View.VISIBLE) {
                    //hint video pop
                } else if (videoEndRL != null && videoEndRL.getVisibility() == View.VISIBLE) {
                    //hint END POP

                } else if (mCommentListView != null && mCommentListView.isShown()) {
                    //comment
                } else {
                    toShowActorPop();
                }
            }
        });

        // Option tap. Taps are dropped after a choice is made (clickOption) and inside the option
        // debounce window. If the frame snapshot is not yet on screen, setDefaultImg runs first
        // and the choice is handled 50 ms later.
        videoPlayTextSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                // Set even when the tap is then ignored, so the "1" check on the next first frame
                // fails.
                beforVideoPlayId = "-1";
                if (!clickOption) {
                    if (mTimer != null) {
                        mTimer.stop();
                    }
                    if (videoOptionsRL.getVisibility() == View.VISIBLE) {
                        if ((System.currentTimeMillis() - videoTextSelectlastClickTime) >= Constant.FAST_CLICK_DELAY_TIME_OPTION) {
                            videoTextSelectlastClickTime = System.currentTimeMillis();
                            clickOption = true;
                            if (default_img.getVisibility() != View.VISIBLE) {
                                setDefaultImg();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        OptionModel videoTextSelectBean = (OptionModel) adapter.getItem(position);


                                        if (videoTextSelectBean != null) {
                                            soundUtils.optionClickSound();

                                            videoPlayTextSelectAdapter.setChoiceItem(videoTextSelectBean.getText());
                                            videoPlayTextSelectAdapter.notifyDataSetChanged();
                                            // The link is kept so the error popup's retry can
                                            // request the same next fragment.
                                            videoFragmentSequence = videoTextSelectBean.getLink();
                                            videoFragmentArchive = "";

                                            // Empty archive: a normal advance. getVideoFragment
                                            // decides between the cached list and a server
                                            // request.
                                            getVideoFragment(videoTextSelectBean.getLink(), videoFragmentArchive);

                                            optionInVisble();

                                            if (videoType != 2) {
                                                startOptionImgAnimation();
                                            }


                                        }


                                    }
                                }, 50);
                            } else {
                                OptionModel videoTextSelectBean = (OptionModel) adapter.getItem(position);


                                if (videoTextSelectBean != null) {
                                    soundUtils.optionClickSound();

                                    videoPlayTextSelectAdapter.setChoiceItem(videoTextSelectBean.getText());
                                    videoPlayTextSelectAdapter.notifyDataSetChanged();
                                    videoFragmentSequence = videoTextSelectBean.getLink();
                                    videoFragmentArchive = "";

                                    getVideoFragment(videoTextSelectBean.getLink(), videoFragmentArchive);
                                    optionInVisble();

                                    if (videoType != 2) {
                                        startOptionImgAnimation();
                                    }

                                }
                            }
                        }
                    }
                }

            }
        });

        // Chapter-end card tap. The replay button text includes the reward card count when the end
        // response has one, except for drafts.
        chapterEndAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VideoEndModel.DataEntity.EndEntity video = (VideoEndModel.DataEntity.EndEntity) adapter.getItem(position);
                if (video != null) {
                    String btnmsg = "点击重玩";
                    if (videoEndModel != null && videoEndModel.getData() != null && videoEndModel.getData().getRewardSpeedCardNum() > 0) {
                        btnmsg = "点击重玩 领 " + videoEndModel.getData().getRewardSpeedCardNum() + "  跳过卡";
                    }
                    if (isDraft) {
                        btnmsg = "点击重玩";
                    }

                    chapterendOption(video.getObtain(), video.getTitle(), video.getImg(), video.getPopcornText(), btnmsg);
                }
            }
        });
    }


    @Override
    public void handleMsg(Message msg) {
        if (ondestroy) {
            return;
        }
        String json = msg.getData().getString("json");
        Log.e("handleMsgjson", json);
        switch (msg.what) {
            // Logs the error payload and does nothing else.
            case -100000:
                Log.e("55555555", "错误:" + json);
                break;
            // Like toggle result. The count is adjusted locally, not fetched again. Example:
            // likeNum 1 and isLike 1 becomes 0 and 0 and posts the cancel event; 0 and 0 becomes 1
            // and 1. Unliking never goes below 0.
            case 10007:
                try {
                    JSONObject js = new JSONObject(json);
                    int code = js.getInt("code");
                    if (code == 0) {
                        WorksActionModel worksActionModel = (WorksActionModel) WorksActionModel.turn(json, WorksActionModel.class);
                        if (worksActionModel.getCode() == 0) {//点赞成功
                            EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_LIKE_ADD));
                            boolean isCollection;
                            if (videoModelDataEntity.getIsLike() == 1) {
                                videoModelDataEntity.setLikeNum(videoModelDataEntity.getLikeNum() - 1);
                                if (videoModelDataEntity.getLikeNum() <= 0) {
                                    videoModelDataEntity.setLikeNum(0);
                                }
                                videoModelDataEntity.setIsLike(0);
                                postCanCelCollectionEvent(dramaId);
                                isCollection = false;
                            } else {
                                videoModelDataEntity.setLikeNum(videoModelDataEntity.getLikeNum() + 1);
                                videoModelDataEntity.setIsLike(1);
                                postCollectionEvent(dramaId);
                                isCollection = true;
                            }
                            setLikeImg(videoModelDataEntity.getIsLike());
                            likeNumTxt.setText(CommonUtils.convertCountNumber(videoModelDataEntity.getLikeNum()));
                            // The new counts are written to preferences and CODE_VIDEOINFO_ONE is
                            // posted, so other screens can refresh from them.
                            AppSharedPreferences.editorPutInt("favoriteNum", videoModelDataEntity.getLikeNum());
                            AppSharedPreferences.editorPutInt("forwardNum", videoModelDataEntity.getForwardNum());
                            AppSharedPreferences.editorPutInt("isFavorite", videoModelDataEntity.getIsLike());
                            EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_VIDEOINFO_ONE));
                            updateCollectionCount(isCollection);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Init overlay data. It is handed to the overlay only while the overlay still exists.
            case 10022:
                Log.e("初始化", json);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject js = new JSONObject(json);
                        int code = js.getInt("code");
                        if (code == 0) {
                            VideoInitBean videoInitBean = (VideoInitBean) VideoInitBean.turn(json, VideoInitBean.class);
                            if (videoInitBean != null && videoInitBean.getData() != null && videoPlayInitializeView != null) {
                                videoPlayInitializeView.setData(this, videoInitBean.getData(), isArchive);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // First watch response. loadDataState is cleared whatever the outcome. Code 0 fills
            // the screen through toShowJingXuan; otherwise data.msg is shown when data is a
            // non-empty object, else a generic failure toast.
            case 10020:
                Log.e("播放", json);
                loadDataState = false;
                if (!TextUtils.isEmpty(json)) {
                    Log.e("onTick", json);
                    try {
                        JSONObject js = new JSONObject(json);
                        int code = js.getInt("code");
                        if (code == 0) {
                            videoModel = (GameVideoPlayModel) VideoPlayModel.turn(json, GameVideoPlayModel.class);
                            toShowJingXuan();
                        } else {
                            String data = js.getString("data");
                            if (data != null && !TextUtils.isEmpty(data) && !data.equals("[]") && !data.equals("{}")) {
                                JSONObject dataObject = new JSONObject(data);
                                String errormsg = dataObject.getString("msg");
                                MToast.makeShortText(errormsg);
                            } else {
                                MToast.makeShortText("获取视频失败，请稍后重试！");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Comment total. A non-empty "total" is parsed as an int and shown capped through
            // convertCountNumber99.
            case 10028:
                try {
                    JSONObject js = new JSONObject(json);
                    int code = js.getInt("code");
                    if (code == 0) {
                        String data = js.getString("data");
                        if (!TextUtils.isEmpty(data)) {
                            JSONObject dataobject = js.getJSONObject("data");
                            String totlal = dataobject.getString("total");
                            if (totlal != null && !TextUtils.isEmpty(totlal)) {
                                totalInt = Integer.parseInt(totlal);
                                pinlunNumTxt.setText("" + CommonUtils.convertCountNumber99(totalInt));
                                videobottomtext.setText(VideoPlayStringUtils.toGetCommentString());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Crew list for the marquee. An empty data value or list, a non-zero code or a JSON
            // error all hide the marquee's loading animation.
            case 11019:

                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        JSONObject js = new JSONObject(json);
                        int code = js.getInt("code");
                        if (code == 0) {
                            String data = js.getString("data");
                            if (!TextUtils.isEmpty(data) && !data.equals("{}") && !data.equals("[]")) {
                                videoPlayEndFocuseModel2 = (VideoPlayEndFocuseModel) VideoPlayEndFocuseModel.turn(json, VideoPlayEndFocuseModel.class);
                                if (videoPlayEndFocuseModel2.getData().size() > 0) {
                                    initMarqueeView_crew();
                                } else {
                                    marqueelottieanimation.setVisibility(View.GONE);
                                }
                            } else {
                                marqueelottieanimation.setVisibility(View.GONE);
                            }
                        } else {
                            marqueelottieanimation.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        marqueelottieanimation.setVisibility(View.GONE);
                    }
                }
                break;
            // Prop unlock result. Status 1 or 2 is success, and 3 opens the "not enough props"
            // popup.
            case 11022://解锁道具返回
                try {
                    consumeModel = (ConsumeModel) ConsumeModel.turn(json, ConsumeModel.class);
                    if (consumeModel.getCode() == 0) {
                        if (consumeModel.getData().getStatus() == 1 || consumeModel.getData().getStatus() == 2) {
                            //解锁成功
                            if (PropsPop1 != null) PropsPop1.dismiss();
                            if (consumeModel.getData().getAddition() != null) {
                                if (consumeModel.getData().getAddition().getGrade() != null && consumeModel.getData().getAddition().getGrade().getAchievementGrade() != null && !TextUtils.isEmpty(consumeModel.getData().getAddition().getGrade().getAchievementGrade())) {
                                    //升级了，展示
                                    toSetLevelNum(consumeModel.getData().getAddition().getGrade());

                                }
                            }
                            // On success the deduction toasts play first. The next prop is checked
                            // only after getWaitTipToastTime, for example 2 toasts give 2*1600+800
                            // = 4000 ms. Then propsIndex moves on, so each prop lock is asked
                            // once.
                            passNum = 2;
                            toFixTipToastData(consumeModel.getData().getAddition());
                            android.os.Handler videoHandler = new android.os.Handler();
                            videoHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    propsIndex = propsIndex + 1;
                                    toCheckProps();
                                }
                            }, getWaitTipToastTime());
                        } else if (consumeModel.getData().getStatus() == 3) {
                            PropsHandle();
                        }
                    } else {
                        if (consumeModel.getData() != null && consumeModel.getData().getMsg() != null && !TextUtils.isEmpty(consumeModel.getData().getMsg())) {
                            MToast.makeShortText("" + consumeModel.getData().getMsg());
                        } else {
                            MToast.makeShortText("道具锁解锁失败，请稍后重试！");
                        }
                        // Failure or an exception re-runs toCheckProps at the same index, so the
                        // same prop popup appears again.
                        toCheckProps();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MToast.makeShortText("道具锁解锁失败，请稍后重试！");
                    toCheckProps();
                }
                break;
            // Chapter unlock result. Success posts a balance change, plays toasts and after the
            // toast wait continues with the prop check. Status 3 opens the recharge popup, and
            // failure shows the chapter popup again.
            case 11021://解锁章节返回
                try {
                    if (json != null && !TextUtils.isEmpty(json)) {
                        consumeModel = (ConsumeModel) ConsumeModel.turn(json, ConsumeModel.class);
                        if (consumeModel.getCode() == 0) {
                            if (consumeModel.getData().getStatus() == 1 || consumeModel.getData().getStatus() == 2) {
                                //解锁成功
                                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_BALANCE_CHANGE));
                                if (BlockPop1 != null) BlockPop1.dismiss();
                                if (consumeModel.getData().getAddition() != null) {
                                    if (consumeModel.getData().getAddition().getGrade() != null && consumeModel.getData().getAddition().getGrade().getAchievementGrade() != null && !TextUtils.isEmpty(consumeModel.getData().getAddition().getGrade().getAchievementGrade())) {
                                        //升级了，展示
                                        toSetLevelNum(consumeModel.getData().getAddition().getGrade());

                                    }
                                }
                                passNum = 1;
                                toFixTipToastData(consumeModel.getData().getAddition());
                                android.os.Handler videoHandler = new android.os.Handler();
                                videoHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        toCheckProps();
                                    }
                                }, getWaitTipToastTime());
                            } else if (consumeModel.getData().getStatus() == 3) {
                                blockHandle();
                            }
                        } else {
                            if (consumeModel.getData() != null && consumeModel.getData().getMsg() != null && !TextUtils.isEmpty(consumeModel.getData().getMsg())) {
                                MToast.makeShortText("" + consumeModel.getData().getMsg());
                            } else {
                                MToast.makeShortText("章节锁解锁失败，请稍后重试！");
                            }
                            toCheckBlock();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MToast.makeShortText("章节锁解锁失败，请稍后重试！");
                    toCheckBlock();
                }
                break;
            // Ticket unlock result. Unlike the chapter and prop cases, success goes to toPlayVideo
            // at once while the toasts are still showing, because this is the last lock in the
            // chain.
            case 11020://解锁闪票锁返回
                try {
                    consumeModel = (ConsumeModel) ConsumeModel.turn(json, ConsumeModel.class);
                    if (consumeModel.getCode() == 0) {
                        if (consumeModel.getData().getStatus() == 1 || consumeModel.getData().getStatus() == 2) {
                            //解锁成功，播放视频
                            EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_BALANCE_CHANGE));
                            if (mineralblock1 != null)
                                mineralblock1.dismiss();//关掉上一个弹窗
                            if (consumeModel.getData().getAddition() != null) {
                                if (consumeModel.getData().getAddition().getGrade() != null && consumeModel.getData().getAddition().getGrade().getAchievementGrade() != null && !TextUtils.isEmpty(consumeModel.getData().getAddition().getGrade().getAchievementGrade())) {
                                    //升级了，展示
                                    toSetLevelNum(consumeModel.getData().getAddition().getGrade());

                                }
                            }
                            passNum = 3;
                            toFixTipToastData(consumeModel.getData().getAddition());
                            toPlayVideo();
                        } else if (consumeModel.getData().getStatus() == 3) {
                            mineralHandle();
                        }
                    } else {
                        if (consumeModel.getData() != null && consumeModel.getData().getMsg() != null && !TextUtils.isEmpty(consumeModel.getData().getMsg())) {
                            MToast.makeShortText("" + consumeModel.getData().getMsg());
                        } else {
                            MToast.makeShortText("闪票锁锁解锁失败，请稍后重试！");
                        }
                        toCheckMineral();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MToast.makeShortText("闪票锁锁解锁失败，请稍后重试！");
                    toCheckMineral();
                }
                break;

            // End-page data; toSetEndData fills the page and hides its loading animation.
            case 11030:
                try {
                    if (json != null && !TextUtils.isEmpty(json)) {
                        Log.e("endedn", json);
                        videoEndModel = (VideoEndModel) VideoEndModel.turn(json, VideoEndModel.class);
                        toSetEndData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Popcorn reward for a share. It is shown only when status is 1, as a SignView for
            // end-page shares (comeType 2) or as a message view otherwise.
            case 100019:
                try {
                    ProCronModel proCronModel = (ProCronModel) ProCronModel.turn(json, ProCronModel.class);
                    if (proCronModel != null && proCronModel.getData().getStatus() == 1) {
                        int popcornnum = proCronModel.getData().getPopcorn();
                        String popcronmsg = proCronModel.getData().getText();
                        if (comeType == 2) {
                            toShowPopcron(popcornnum);
                        } else {
                            toShowPopcron("" + popcronmsg, popcornnum);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        if (ondestroy) {
            return;
        }
        if (busEvent != null) {
            if (busEvent.getCode() != null) {
                switch (busEvent.getCode()) {
                    // Both dismiss variants hide the share backdrop. Only the player variant
                    // resumes playback, and only when neither the end page nor an image scene is
                    // showing.
                    case CODE_SHAREPOP_buxiangqing_DISMISS:
                        popsharebg.startAnimation(showoutAnimation);
                        popsharebg.setVisibility(View.GONE);
                        sharepop2.dismiss();
                        break;
                    case CODE_SHAREPOP_VIDEOPLAY_DISMISS:
                        popsharebg.startAnimation(showoutAnimation);
                        popsharebg.setVisibility(View.GONE);
                        if (videoEndRL.getVisibility() != View.VISIBLE && video_pic_fl.getVisibility() != View.VISIBLE) {
                            toResume();
                        }
                        sharepop2.dismiss();
                        break;
                    case CODE_COMMENT_DISMISS:
                        if (videoEndRL.getVisibility() != View.VISIBLE && video_pic_fl.getVisibility() != View.VISIBLE) {
                            toResume();
                        }
                        // Closing comments also fetches the comment total again, so the button
                        // count stays current.
                        getVideoPinLunNum();
                        break;
                    case CODE_SERIESDETAIL_VIDEO_DESTROY:
                        // Pending handler messages are removed before teardown, so posted
                        // runnables do not run on released views.
                        mHandler.removeCallbacksAndMessages(null);
                        toDesTroyView();
                        break;
                    case CODE_ITEM_BUY_SUCCESS:
                        if (PropsPop2 != null) PropsPop2.dismiss();
                        // After a store purchase the same prop (propsIndex unchanged) is checked
                        // again.
                        toCheckProps();
                        break;
                    case CODE_COMMENT_DISMISS_NODOBLE:
                        isShowing = false;
                        break;
                    case CODE_LEAVE_UP:
                        // Shows the level-up view once and clears the flag, so repeated events do
                        // not stack views.
                        if (achievementUpOrNot) {//是否升了等级
                            levelUpView videoPlayPopcronView = new levelUpView(this, achievementCount, "成就等级提升至 " + achievementGrade);
                            contentView = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
                            contentView.addView(videoPlayPopcronView);
                            achievementUpOrNot = false;
                        }
                        break;
                    case CODE_RECHARGE_SUCCESS:
                        // Re-runs only the lock whose recharge screen was opened; toOtherAct 2
                        // (store) is handled by CODE_ITEM_BUY_SUCCESS instead.
                        if (toOtherAct == 1) {//充值成功，重新检查章节锁
                            if (BlockPop2 != null) BlockPop2.dismiss();
                            toCheckBlock();
                        } else if (toOtherAct == 3) {
                            if (mineralblock2 != null) mineralblock2.dismiss();
                            toCheckMineral();
                        }
                        break;
                    case CODE_COMBO_SOUND:
                        if (soundUtils != null) {
                            soundUtils.playComboSound();
                        }
                        break;
                    case CODE_VIDEORESUME:
                        toResume();
                        break;
                    case CODE_VIDEOINIT_DISMISS:
                        // From here first frames no longer pause playback. Because the first frame
                        // was paused while the overlay showed, the start fragment and the bottom
                        // controls are handled here instead.
                        showVideoInitView = false;//不需要显示初始化界面
                        if (mVodPlayer != null) {
                            mVodPlayer.resume();
                        }
                        getVideoStartFragment();
                        toResumeVideoOtherShow();
                        videoplaybottomrl.setVisibility(View.VISIBLE);
                        if (beforVideoPlayId.equals("1")) {
                            videoBottomCommentVisble();
                        }
                        if (videoPlayInitializeView != null) {
                            videoPlayInitializeView.destory();
                            videoPlayInitializeView = null;
                        }
                        break;
                    case CODE_LOAD:
                        //读取存档进度
                        LoadDataBean loadDataBean = (LoadDataBean) busEvent.getData();
                        SceneId = "" + loadDataBean.sceneId;
                        videoFragmentArchive = loadDataBean.userArchiveId + "";
                        historyrl.setVisibility(View.VISIBLE);
                        shiguangjitext.setText("正在读取进度");
                        animation_view_shiguanjidonghua.loop(true);
                        startAnima(animation_view_shiguanjidonghua, "json_transition.json", true);
                        android.os.Handler handler2 = new android.os.Handler();
                        handler2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                beforVideoPlayId = "-1";
                                getVideoEndFragment("", videoFragmentArchive);
                            }
                        }, 200);
                        break;
                    case CODE_SAVE_SUCCESS://进度保存成功的时候，允许直接关掉当前视频
                        // Set after a successful save; toShowJingXuan and
                        // toSetVideoFragmentData_FromStart set it false again.
                        canCloseVideo = true;
                        break;
                    case CODE_SHARE_OK://记录分享模块
                        TD_SHAREPOP(channel, "1");
                        // SHARENUM counts successful shares up to 5 and stops there; the popcorn
                        // reward is requested for each success.
                        int SHARENUM = AppSharedPreferences.getInt("SHARENUM", 0);
                        if (SHARENUM < 5) {
                            SHARENUM = SHARENUM + 1;
                            AppSharedPreferences.editorPutInt("SHARENUM", SHARENUM);
                        }
                        toGetProcornByShare();
                        break;
                    case CODE_SHARE_ERROR:
                        TD_SHAREPOP(channel, "0");
                        break;
                    case CODE_SHOW_POPCRON:
                        // Popcorn earned from a comment. COMMENTTIPNUM is capped at 5 in the same
                        // way as SHARENUM.
                        GetCommentListRes.DataBean.Popcorn popcornbean = (GetCommentListRes.DataBean.Popcorn) busEvent.getData();
                        String popcronmsg = popcornbean.getText();
                        int popcronnum = popcornbean.getPopcorn();
                        toShowPopcron("" + popcronmsg, popcronnum);

                        int COMMENTTIPNUM = AppSharedPreferences.getInt("COMMENTTIPNUM", 0);
                        if (COMMENTTIPNUM < 5) {
                            COMMENTTIPNUM = COMMENTTIPNUM + 1;
                            AppSharedPreferences.editorPutInt("COMMENTTIPNUM", COMMENTTIPNUM);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.videocolserl:
            case R.id.colseRl:
                isShowing = false;
                toCloseAct();
                break;
            case R.id.videoendreview://重播一遍
                // Replay from the end page, at most once per 5 s. The reward request is sent, then
                // the reward animation runs and replays after 1 s.
                if(System.currentTimeMillis() - endReViewClickTime >= 5000) {
                    endReViewClickTime = System.currentTimeMillis();
                    tdUtils.TD_REPLAY(dramaId);
                    toSpeedCardRewardMenthod();
                    toShowVideoEndToGetSpeedCardView();
                }
                break;
            case R.id.videoendshareRl:
                scalAnimation(videoendshareRl);
                // Share from the end page uses mode 6 and marks comeType 2 for the popcorn reward.
                showSharePop(videoendshareRl, 6);//分享  from  end
                comeType = 2;
                break;
            case R.id.shareRlone://转发按钮
                isShowing = false;
                if(videoOptionsRL != null && videoOptionsRL.getVisibility() == View.VISIBLE || videoEndRL != null && videoEndRL.getVisibility() == View.VISIBLE ||
                        (mCommentListView!=null&&mCommentListView.isShown())||video_pic_fl.getVisibility() == View.VISIBLE)//静止状态
                { return; }

                // The share and comment buttons both use pinlunLLlastClickTime, so a tap on one
                // also blocks the other for 1 s.
                if(System.currentTimeMillis() - pinlunLLlastClickTime < 1000){
                    return;
                }
                pinlunLLlastClickTime = System.currentTimeMillis();
                // zhuanfaAnimation also opens the share popup in the mode that fits the scene.
                zhuanfaAnimation(animation_view_shareone);
                comeType = 1;
                break;
            case R.id.ll_rank_popcorn:
                scalAnimation(ll_rank_popcorn);
                Intents.startActivity(this, PopcornActivity.class);
                break;
            case R.id.pinlunLL:
                isShowing = false;
                if(videoOptionsRL != null && videoOptionsRL.getVisibility() == View.VISIBLE || videoEndRL != null && videoEndRL.getVisibility() == View.VISIBLE||(mCommentListView != null && mCommentListView.isShown())){
                    return;
                }
                // Drafts cannot comment; the check runs before the image-scene and network checks.
                if (isDraft){
                    MToast.makeShortText("测试状态下无法评论");
                    return;
                }
                if(video_pic_fl.getVisibility() == View.VISIBLE){//静止状态
                    return;
                }
                if(!NetworkUtil.isNetwork(this)){
                    MToast.makeShortText(R.string.network_anomaly);
                    return;
                }
                if(System.currentTimeMillis() - pinlunLLlastClickTime < 1000){
                    return;
                }
                pinlunLLlastClickTime = System.currentTimeMillis();
                // Needs at least one of dramaId or works_id.
                if(TextUtils.isEmpty(dramaId)&& TextUtils.isEmpty(works_id)){
                    return;
                }
                if(videoEndRL.getVisibility() != View.VISIBLE){
                    videoOnPause();//暂停视频
                }
                commentId = "";
                scalAnimation(pinlunLL);
                toCreatCommentView();
                break;

            case R.id.likefl:
                isShowing = false;
                if(videoOptionsRL != null && videoOptionsRL.getVisibility() == View.VISIBLE || videoEndRL != null && videoEndRL.getVisibility() == View.VISIBLE
                        ||(mCommentListView != null && mCommentListView.isShown())||video_pic_fl.getVisibility() == View.VISIBLE)//静止状态
                {
                    return;
                }

                if(System.currentTimeMillis() - likeonelastClickTime < 1000){
                    return;
                }
                likeonelastClickTime = System.currentTimeMillis();
                // The request fires after the like animation; the floating heart is added only
                // when the drama is not yet liked.
                toOptionLikeBtn(1);
                if(videoModelDataEntity!=null){
                    if(videoModelDataEntity.getIsLike() == 0)
                    {
                        FloatView view=new FloatView(SeriesDetailActivity.this);
                        contentView = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
                        contentView.addView(view);
                    }
                }
                break;
            case R.id.chengjiuli:
                isShowing = false;
                if(videoOptionsRL!=null&&videoOptionsRL.getVisibility() == View.VISIBLE){
                    return;
                }
                if(videoEndRL!=null&& videoEndRL.getVisibility()==View.VISIBLE){
                    return;
                }
                if(mCommentListView!=null&&mCommentListView.isShown()){
                    return;
                }
                Intents.achievementActivity(this,videotitle,dramaId,coverimg,isDraft);
                tdUtils.TD_ACHIEVEMENTBUTTON(dramaId,3);
                break;
            case R.id.playorpauserl:
                isShowing = false;
                toClickViewTOPlay();
                break;
            case R.id.speedli://极速卡按钮
                isShowing = false;
                if(videoOptionsRL!=null&&videoOptionsRL.getVisibility() == View.VISIBLE){ return; }
                if(videoEndRL!=null&& videoEndRL.getVisibility()==View.VISIBLE){ return; }
                if(mCommentListView!=null&&mCommentListView.isShown()){ return; }
                // With no cards the tap only plays the "used up" bounce. The first real use shows
                // the explanation popup instead of using a card.
                if(speedCard.equals("0")){
                    toPlaySpeedCardAnimation(useroutimg);
                    return;
                }
                scalAnimation(speedli);
                speedimgtext.clearAnimation();
                String cardFristTip= AppSharedPreferences.getString("FRISTSPEEDCARD", "0");
                if(TextUtils.isEmpty(cardFristTip)||cardFristTip.equals("0")){
                    toShowSpeedTipByClick();
                }else{
                    // Shows the options at once, then sends the use request.
                    optionVisble();
                    toUserSpeedCard();
                    if(soundUtils != null) soundUtils.playUserSpeedCardSound();
                }
                break;
            case R.id.saveandreadli:
                if(videoOptionsRL != null && videoOptionsRL.getVisibility() == View.VISIBLE || videoEndRL != null && videoEndRL.getVisibility() == View.VISIBLE||(mCommentListView!=null&&mCommentListView.isShown())){ return; }
                isShowing = false;
                // Save/load popup, at most once per second.
                if (System.currentTimeMillis() - downClickTime >= 1000) {
                    downClickTime = System.currentTimeMillis();
                    toShowSaveAndRead();
                }
                break;
           case R.id.videobottomcomentrl:
                isShowing = false;
                // The bottom comment bar opens the list with the bar's current text.
                if(isDraft){
                    MToast.makeShortText("测试状态下无法评论");
                    return;
                }
                if( videoEndRL.getVisibility() != View.VISIBLE){ videoOnPause();  }//暂停视频
                commentId = "";
                toCreatCommentView();
                if(mCommentListView != null){
                    mCommentListView.setCommentContent(videobottomtext.getText().toString(),false);
                    mCommentListView.toShowComment();
                }

                break;
        }
    }

    /**
     * Shows the like count and heart state of videoModelDataEntity; skipped when destroyed or when
     * no watch data has arrived.
     */
    private void updateBottomWidget(){
        if(ondestroy||videoModelDataEntity==null){return;}
        likeNumTxt.setText(CommonUtils.convertCountNumber(videoModelDataEntity.getLikeNum()));
        setLikeImg(videoModelDataEntity.getIsLike());//设置点赞图标
    }

    /**
     * 转发
     */
    private void requestShare(int type){
        if(videoModelDataEntity != null){
            Gson gson = new Gson();
            UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
            PostRequest request = OkGo.<String>post("https://api.dramaplay.example/game/forward")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + databean.getToken());

            request .params("gameId", dramaId)
                    .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body().toString();
                LogUtils.d(s);
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.getString("message").equals("success")){
                        if(type != 1) {
                            videoModelDataEntity.setForwardNum(videoModelDataEntity.getForwardNum() + 1);
                            sharenumone.setText(CommonUtils.convertCountNumber(videoModelDataEntity.getForwardNum()));
                            AppSharedPreferences.editorPutInt("favoriteNum", videoModelDataEntity.getLikeNum());
                            AppSharedPreferences.editorPutInt("forwardNum", videoModelDataEntity.getForwardNum());
                            AppSharedPreferences.editorPutInt("isFavorite", videoModelDataEntity.getIsLike());
                            EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_VIDEOINFO_ONE));//转发成功后刷新播放页面
                        }
                    }else {
                        String datastr=object.getString("data");
                        if(datastr==null||TextUtils.isEmpty(datastr)){
                            return;
                        }
                        String errorMsg=object.getJSONObject("data").getString("msg");
                        MToast.makeShortText(errorMsg+"");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
        }
    }

    /**
     * 极速卡奖励
     */
    private void requestSpeedCardReward(){
        // Asks the server for the replay skip-card reward. The response body is not read.
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        PostRequest request = OkGo.<String>post("https://api.dramaplay.example/video/speedcard/reward")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken());

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }

        });
    }

    /**
     * 通知个人中心修改收藏的数量
     */
    private void updateCollectionCount(boolean isCollection){
        BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_COLLECTION_COUNT_UPDATE);
        CollectionCountBean collectionCountBean = new CollectionCountBean();
        collectionCountBean.dramaId = dramaId;
        collectionCountBean.followNum = videoModelDataEntity.getFavoriteNum();
        collectionCountBean.isCollection = isCollection;
        collectionCountBean.likeNum = videoModelDataEntity.getLikeNum();
        event.setData(collectionCountBean);
        EventBus.getDefault().post(event);
    }

    /**
     * On close, posts likes, comment total, cover and unlockCount for the home list item of this
     * drama; skipped when no watch data arrived.
     */
    private void updataHome(){
        if(videoModelDataEntity!=null){
            BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_UPDATA_HOME);
            HomeDataBean homedatabean = new HomeDataBean();
            homedatabean.setDramaId(dramaId);
            homedatabean.setLikeNum(videoModelDataEntity.getLikeNum());
            homedatabean.setCommentNum(totalInt);
            homedatabean.setPicurl(picurl);
            homedatabean.setUnlockCount(unlockCount);
            event.setData(homedatabean);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    protected void onDestroy() {
        setContentView(R.layout.empty_view);
        if(soundUtils != null){
            soundUtils.clearSound();
            soundUtils = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        ondestroy = true;
        canplayboolean = false;
        toDesTroyView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //统计页面
        StatService.onResume(this);
        toResume();
        if(mTimer != null){
            mTimer.resume();
        }
        if(!showVideoInitView){
            toResumeVideoOtherShow();
        }
        if(marqueeView_crew!=null&&videoPlayEndFocuseModel2!=null&&videoPlayEndFocuseModel2.getData()!=null){
            if(videoPlayEndFocuseModel2.getData().size()>1){
                marqueeView_crew.startFlipping();
            }else{
                marqueeView_crew.stopFlipping();
            }
        }
    }

    /**
     * Resumes only when toPlayOrNot allows it and no comment list, actor popup or end page is
     * showing. With options visible, a user pause or an ended clip keeps it paused. Otherwise the
     * play tag decides, and the end page is hidden.
     */
    private void toResume(){
        if(toPlayOrNot()){
            if((this.mCommentListView==null||mCommentListView.getVisibility()!= View.VISIBLE)
                    &&(actorPop==null||!actorPop.isShow()) && videoEndRL.getVisibility() != View.VISIBLE){
                if(mVodPlayer != null){
                    if(videoOptionsRL.getVisibility()==View.VISIBLE){
                        if(playorpause.getTag().equals(1)){
                            mVodPlayer.pause();
                        }else{
                            if(playEnd){
                                mVodPlayer.pause();
                            }else {
                                mVodPlayer.resume();
                            }
                        }
                    }else {
                        if(playorpause.getTag().equals(1)){
                            if(mVodPlayer != null){
                                mVodPlayer.pause();
                            }
                        }else {
                            if(mVodPlayer != null){
                                mVodPlayer.resume();
                            }
                        }
                        setVideoPlayEndInVisible(false);
                        videoEndRL.setVisibility(View.GONE);
                    }
                }

            }
        }
    }
    @Override
    protected void onPause() {
        super.onPause();

        //统计页面
        StatService.onPause(this);
        if(mVodPlayer != null){
            if(mVodPlayer.isPlaying()){
                mVodPlayer.pause();
            }
        }
        marqueeView_crew.stopFlipping();
        if(mTimer != null){
            mTimer.pause();
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {

        switch (event) {
            case 1:
            case 2:
            case 2014:
                break;
            case 2003://首帧画面渲染
                // First frame: the cover download is cancelled. If the start overlay is already
                // gone, the start fragment is fetched and controls shown; otherwise the player
                // pauses until CODE_VIDEOINIT_DISMISS. The cover, loader and image frame are
                // hidden either way.
                if(mVodPlayer != null){
                    if(asyncTask != null){
                        asyncTask.cancel(true);
                    }
                    if(!showVideoInitView){
                        getVideoStartFragment();
                        videoplaybottomrl.setVisibility(View.VISIBLE);
                        if(beforVideoPlayId.equals("1")){
                            videoBottomCommentVisble();
                        }
                    }else if(mVodPlayer != null){
                        mVodPlayer.pause();
                    }
                    speedimgtext.clearAnimation();
                    historyrl.setVisibility(View.GONE);
                    stopOptionImgAnimation();
                    default_imgbg.setVisibility(View.INVISIBLE);
                    default_img.setVisibility(View.INVISIBLE);
                    default_img.setImageBitmap(null);
                    video_pic_fl.setVisibility(View.INVISIBLE);
                    // A new scene is on screen, so no deduction toast remains pending.
                    passNum = 0;
                }
                break;
            case 2004://播放开始
                Log.e("onPlayEvent","PLAY_EVT_PLAY_BEGIN");
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_PAUSE_HOME_VIDEO));
                if(mVodPlayer != null){
                    stopOptionImgAnimation();
                    if(videoType == 2){
                        // For type-2 segments the skip-card row is refreshed as playback begins.
                        toTiaoGuoVisibleOrInVisblaAnimation();
                    }
                    toSetRadius();
                    playEnd = false;
                    toPlayEnd = false;
                }
                break;
            case 2006://播放结束
                if(mVodPlayer != null){
                    speedli.setVisibility(View.INVISIBLE);
                    playEnd = true;
                    // The op clip (type 3) loops by seeking to 0. Other types keep the last frame
                    // and open the options for video scenes, except type 2, which ends through the
                    // progress branch.
                    if(videoType == 3){
                        mVodPlayer.seek(0);
                        mVodPlayer.resume();
                    }else {
                        setDefaultImg();
                        toPlayEnd = true;
                        if(videoType != 2){
                            if(playVideoOrImgType.equals("video")) {
                                optionVisble();
                            }
                        }
                    }
                }


                break;
            case 2005://播放进度
                if(mVodPlayer != null){
                    // Type 2 works inside a slot of a longer video, in seconds. Example:
                    // videostart 30, videoduration 25, progress 42 gives videoprogress 12 on a bar
                    // of max 25 and 13 s left. At progress 55 the player pauses and the options
                    // open.
                    if(videoType == 2){
                        int progress = bundle.getInt("EVT_PLAY_PROGRESS");//是秒
                        int videoprogress  = (int) (progress - videostart);
                        Log.e("PLAY_EVT_PLAY_PROGRESSf","videostart="+videostart+"progress="+progress+"videoprogress="+videoprogress+"videoduration="+videoduration);
                        // Clips shorter than 20 s get no progress bar.
                        if(videoduration >= 20){//时长大于20 才给 进度条
                            progressBar1.setVisibility(View.VISIBLE);
                            progressBar1.setMax((int) videoduration);
                            progressBar1.setProgress(videoprogress);
                        }else{
                            progressBar1.setVisibility(View.INVISIBLE);
                        }
                        int shenyuprogress= (int) (videoduration-videoprogress);
                        if((shenyuprogress < 1 || pb_1.getVisibility() == View.VISIBLE) && speedli != null){
                            speedli.setVisibility(View.INVISIBLE);
                        }
                        int endduration = (int) (videostart+videoduration);
                        // Exact equality on whole seconds; playEnd guards against repeat ticks
                        // opening the options twice.
                        if(progress == endduration){//播放完毕
                            mVodPlayer.pause();
                            if(!playEnd){
                                playEnd = true;
                                toPlayEnd = true;
                                if(playVideoOrImgType.equals("video")) {
                                    optionVisble();
                                }
                            }
                        }

                    }else{
                        // Whole-clip progress. Example: duration 60 and progress 59 leave 1 s,
                        // which hides the skip-card row before the clip ends.
                        int duration = bundle.getInt("EVT_PLAY_DURATION");//是秒
                        int progress = bundle.getInt("EVT_PLAY_PROGRESS");
                        if(duration >= 20){//时长大于20 才给 进度条
                            progressBar1.setVisibility(View.VISIBLE);
                            progressBar1.setMax(duration);
                            progressBar1.setProgress(progress);
                        }else{
                            progressBar1.setVisibility(View.INVISIBLE);
                        }
                        int shenyuprogress= duration-progress;
                        if(shenyuprogress <= 1 && (speedli != null || pb_1.getVisibility() == View.VISIBLE)){
                            speedli.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                break;

            case 2007://加载中
                if(mVodPlayer != null){
                    if(videoType != 3){
                        // Loading ticks start the spinner at most once per 500 ms; the looping op
                        // clip never shows it.
                        if(System.currentTimeMillis() - loaddingTime >= 500){
                            loaddingTime = System.currentTimeMillis();
                            startOptionImgAnimation();
                        }
                    }
                }
                break;
            default:
                if(mVodPlayer != null){
                    if(!toPlayOrNot()){
                        videoOnPause();
                    }
                }
                break;
        }

    }
    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(mGestureDetector!=null){
            mGestureDetector.onTouchEvent(ev);
        }
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            x1=ev.getX();
        }
        if(ev.getAction()==MotionEvent.ACTION_UP) {
            x2=ev.getX();
            if(videoEndRL!=null&&
                    videoEndRL.getVisibility()!= View.VISIBLE){//是否在播放完成页面

            }else{
                if(x1-x2>250){
                }else if(x2-x1>250){
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 设置 弹窗倒计时 等比例 进度条
     */
    private void setProgressBar2(){
        if(!ondestroy){
            pb_1.setAnimMode(0);
            if(optTimer>0){
                long optTimerlong=optTimer*1000;
                pb_1.setMax((int)(optTimerlong/10));
                pb_1.setVisibility(View.VISIBLE);
                initProgressBar(optTimerlong);
            }else {
                pb_1.setVisibility(View.INVISIBLE);
            }
        }
    }





    /**
     * Slides the option list out 200 ms later; the chosen item keeps its highlight until then.
     */
    private void optionInVisble() {
        if (videoOptionsRL.getVisibility() == View.VISIBLE) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    optionInOrOutAnimation(videoOptionsli, videoOptionsRL, 2, 2, 300);
                    videoPlayTextSelectAdapter.setChoiceItem("");
                    videoPlayTextSelectAdapter.notifyDataSetChanged();
                }
            }, 200);
        }

    }

    //选项不延时
    private void optionInVisbleNoDelay() {
        // Same as optionInVisble without the delay, for when the end page takes over.
        if (videoOptionsRL.getVisibility() == View.VISIBLE) {
            optionInOrOutAnimation(videoOptionsli, videoOptionsRL, 2, 2, 300);
            videoPlayTextSelectAdapter.setChoiceItem("");
            videoPlayTextSelectAdapter.notifyDataSetChanged();
        }
    }




    /**
     * Builds the crew marquee with a 350 ms transition and a 2.8 s interval. A single entry is
     * shown without flipping.
     */
    private void initMarqueeView_crew() {
        try {
            if ((videoPlayEndFocuseModel2.getData() != null) && (videoPlayEndFocuseModel2.getData().size() > 0)) {
                marqueelottieanimation.setVisibility(View.VISIBLE);
                MarqueeFactory2<LinearLayout, VideoPlayEndFocuseModel.DataEntity> marqueeFactory = new ComplexViewSeriesDetail(this);
                marqueeFactory.setData(videoPlayEndFocuseModel2.getData());
                marqueeView_crew.setMarqueeFactory(marqueeFactory);
                marqueeView_crew.setAnimDuration(350);
                marqueeView_crew.setFlipInterval(2800);//间隔时间
                if (videoPlayEndFocuseModel2.getData().size() > 1)
                    marqueeView_crew.startFlipping();
                else
                    marqueeView_crew.stopFlipping();
            } else {
                marqueelottieanimation.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //右侧按钮的显隐和动画
    private void setOptionOtherVisble(boolean animationboolean) {
        // Drafts keep the right-side button column hidden even when asked to show it.
        if (optionli.getVisibility() != View.VISIBLE) {
            if (isDraft)
                optionli.setVisibility(View.GONE);
            else
                optionli.setVisibility(View.VISIBLE);
            if (animationboolean) {
                //lin 这个是控制动画运动的过程，使快慢相宜
                LinearInterpolator lin = new LinearInterpolator();
                Animation slide_in_rightAnim = AnimationUtils.loadAnimation(SeriesDetailActivity.this, R.anim.slide_in_right);//动画资源文件
                slide_in_rightAnim.setInterpolator(lin);
                if (slide_in_rightAnim != null) {
                    optionli.startAnimation(slide_in_rightAnim);
                }
            }
        }


    }

    //隐藏右侧按钮
    private void setOptionOtherInVisble(boolean animationboolean) {
        // Hides the right-side column; the slide-out plays only when animationboolean is true.
        if (optionli.getVisibility() == View.VISIBLE) {
            optionli.setVisibility(View.GONE);
            if (animationboolean) {
                //lin 这个是控制动画运动的过程，使快慢相宜
                LinearInterpolator lin = new LinearInterpolator();
                Animation slide_out_rightAnim = AnimationUtils.loadAnimation(SeriesDetailActivity.this, R.anim.slide_out_right);//动画资源文件
                slide_out_rightAnim.setInterpolator(lin);
                if (slide_out_rightAnim != null) {
                    optionli.startAnimation(slide_out_rightAnim);
                }
            }

        }
    }

    //返回箭头显现和动画
    private void setCloseWegitVisible() {
        // Shows the close arrow with a slide-in from the left, only if it is hidden.
        if (videocolserl.getVisibility() != View.VISIBLE) {
            videocolserl.setVisibility(View.VISIBLE);
            LinearInterpolator lin = new LinearInterpolator();
            Animation slide_out_rightAnim = AnimationUtils.loadAnimation(SeriesDetailActivity.this, R.anim.slide_in_left);//动画资源文件
            slide_out_rightAnim.setInterpolator(lin);
            if (slide_out_rightAnim != null) {
                videocolserl.startAnimation(slide_out_rightAnim);
            }

        }
    }

    //返回箭头隐藏和动画
    private void setCloseWegitInVisble() {
        // The close arrow stays while an image scene is showing, because that scene has no other
        // way out.
        if ((video_pic_fl.getVisibility()!= View.VISIBLE)) {
            if (videocolserl.getVisibility() == View.VISIBLE) {
                videocolserl.setVisibility(View.GONE);
                LinearInterpolator lin = new LinearInterpolator();
                Animation slide_out_rightAnim = AnimationUtils.loadAnimation(SeriesDetailActivity.this, R.anim.slide_out_left);//动画资源文件
                slide_out_rightAnim.setInterpolator(lin);
                if (slide_out_rightAnim != null) {
                    videocolserl.startAnimation(slide_out_rightAnim);
                }
            }
        }
    }

    //视频播放图片播放完毕显示
    private void setVideoPlayEndVisible() {
        // Switches to the end page. The end data is requested and its loading animation shows
        // until toSetEndData. Playback, loader, image scene and side controls are hidden; open
        // options close without delay.
        rl_loading_animationView.setVisibility(View.VISIBLE);
        endContentFl.setVisibility(View.INVISIBLE);
        toGetEnd();
        videoOnPause();
        toastBeanList = new ArrayList<>();
        historyrl.setVisibility(View.GONE);
        stopOptionImgAnimation();
        video_pic_fl.setVisibility(View.GONE);

        videoEndRL.setVisibility(View.VISIBLE);
        speedendimg.setVisibility(View.VISIBLE);
        backRl.setVisibility(View.GONE);
        optionli.setVisibility(View.GONE);
        speedli.setVisibility(View.INVISIBLE);
        playrl.setVisibility(View.INVISIBLE);
        tdUtils.TD_END(dramaId);
        if (videoOptionsRL.getVisibility() == View.VISIBLE) {
            optionInVisbleNoDelay();
        }
    }

    private void setVideoPlayEndInVisible(boolean bottomboolean) {
        // Hides the end page and shows the back row. The boolean argument is not read.
        backRl.setVisibility(View.VISIBLE);
        videoEndRL.setVisibility(View.GONE);
    }

    private void setDefaultImg() {
        // Puts a snapshot of the current frame behind the transition so the screen is not black
        // while the next scene loads. Snapshots need API 23 or later; older devices show the
        // static background. Type 2 skips this.
        if(videoType !=2){
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (default_img != null) {
                        default_img.setImageBitmap(null);
                        mVodPlayer.snapshot(new TXLivePlayer.ITXSnapshotListener() {
                            @Override
                            public void onSnapshot(Bitmap bmp) {
                                if (bmp != null)
                                    default_img.setImageBitmap(bmp);
                            }
                        });

                        default_img.setVisibility(View.VISIBLE);
                    }
                } else {
                    default_imgbg.setVisibility(View.VISIBLE);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    private void setDefaultImgAsBtimap() {
        // Downloads the cover image in the background on API 23 or later and shows it on
        // default_img when done; older devices show the static background.
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_PAUSE_HOME_VIDEO));
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (default_img != null) {
                    asyncTask = new getImageCacheAsyncTask(this);
                    asyncTask.execute(homepic);
                }
            } else {
                default_imgbg.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void optionVisble() {
        // With options, the list opens with its countdown, controls hide, and the skip-card row
        // hides unless the clip has ended. Without options, the scene advances itself: snapshot,
        // spinner, then link 0 is requested 50 ms later.
        if (!ondestroy) {

            if (options != null && options.size() > 0) {

                if ((videoOptionsRL.getVisibility() == View.INVISIBLE) || (videoOptionsRL.getVisibility() == View.GONE)) {
                    videoOptionsli.setVisibility(View.VISIBLE);
                    optionInOrOutAnimation(videoOptionsli, videoOptionsRL, 1, 1, 300);
                    pb_1.setAnimMode(0);//不运动
                    setProgressBar2();
                    videoBottomCommentInVisble();
                    setOptionOtherInVisble(true);
                    if (!playEnd) {
                        speedli.setVisibility(View.INVISIBLE);
                    }
                }

            } else {
                //图片
                setDefaultImg();

                if (videoType != 2) {
                    startOptionImgAnimation();
                }

                videoFragmentSequence = 0;
                videoFragmentArchive = "";
                beforVideoPlayId = "-1";
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getVideoFragment(0, videoFragmentArchive);
                    }
                }, 50);
            }
        }
    }

    //展示当前剧集的数据
    private void toShowJingXuan() {
        Log.e("commentId", commentId + "2");
        canCloseVideo = false;
        if (videoModel != null && videoModel.getData() != null) {
            videoModelDataEntity = videoModel.getData();
            pinlunNumTxt.setText("" + CommonUtils.convertCountNumber99(totalInt));
            likeNumTxt.setText(CommonUtils.convertCountNumber(videoModelDataEntity.getLikeNum()));
            sharenumone.setText(CommonUtils.convertCountNumber(videoModelDataEntity.getForwardNum()));
            setLikeImg(videoModelDataEntity.getIsLike());
            crewbean = videoModelDataEntity.getCrew();
            coverimg = videoModelDataEntity.getCover();
            videotitle = videoModelDataEntity.getTitle();
            isTrailer = videoModelDataEntity.getIsTrailer();
            isArchive = videoModel.getData().getIsArchive();
            // Trailers skip the init request and drop the start overlay right away.
            if (!TextUtils.isEmpty(isTrailer) && isTrailer.equals("on")) {
                if (videoPlayInitializeView != null) {
                    videoPlayInitializeView.destory();
                    videoPlayInitializeView = null;
                }
            } else {
                requestVideoInit();
            }
            updateBottomWidget();
            if (videoModel.getData().getScene() != null && videoModel.getData().getScene().getMaterial() != null
                    && videoModel.getData().getScene().getMaterial().getUrl() != null) {
                picurl = videoModelDataEntity.getScene().getMaterial().getPoster();
                playVideoOrImgType = videoModel.getData().getScene().getMaterial().getType();
                if (playVideoOrImgType.equals("image")) {
                    playImgbg = videoModel.getData().getScene().getMaterial().getUrl().getOriginal();
                } else {
                    downLoadVideoUrl = videoModel.getData().getScene().getMaterial().getUrl().getDownload();
                }
                //优先使用hls地址
                playurl = videoModel.getData().getScene().getMaterial().getUrl().getHls();
                if (TextUtils.isEmpty(playurl)) {
                    playurl = videoModel.getData().getScene().getMaterial().getUrl().getOriginal();
                }
                videoType = 1;
            } else if (videoModel.getData().getOp() != null && videoModel.getData().getOp().getUrl() != null) {
                playurl = videoModel.getData().getOp().getUrl().getHls();
                if (TextUtils.isEmpty(playurl)) {
                    playurl = videoModel.getData().getOp().getUrl().getOriginal();
                }
                downLoadVideoUrl = videoModel.getData().getOp().getUrl().getDownload();
                playVideoOrImgType = "video";
                toPlayOpVideo();
                videoType = 3;
            }
            if (videoModel.getData().getScene() != null && videoModel.getData().getScene().getChapter() != null) {
                block = "" + videoModel.getData().getScene().getChapter().getBlock();
                works_id = "" + videoModelDataEntity.getScene().getChapterId();
                SceneId = "" + videoModel.getData().getScene().getId();
                videoFragmentLink = "" + videoModel.getData().getScene().getLink();
                blockMoney = videoModel.getData().getScene().getChapter().getPrice();
                propsEntityList = videoModel.getData().getScene().getProps();
                propsIndex = 0;
                mineral = videoModel.getData().getScene().getMineral();
                additionList = new AdditionModel();
                additionList = videoModel.getData().getScene().getAddition();
                // Scene-specific fields are replaced as a group, and propsIndex restarts at 0 for
                // the new prop list.
                setVideoPlayEndInVisible(true);
                if (videoModelDataEntity.getScene().getOptions() != null) {
                    options = videoModelDataEntity.getScene().getOptions();
                    videoPlayTextSelectAdapter.replaceData(options);
                }
                optTimer = videoModelDataEntity.getScene().getOptTimer();
                toCheckBlock();
            }
        }
        // The poster shows as the cover until the first frame renders.
        if (picurl != null && !TextUtils.isEmpty(picurl)) {
            default_img.setVisibility(View.VISIBLE);
            GlideUtils.setNetImage(this, picurl, default_img);
        }
        if (videoModel != null && videoModel.getData() != null && videoModel.getData().getGrade() != null) {
            toSetLevelNum(videoModel.getData().getGrade());
        }
        // The event list is rebuilt and the share payload refreshed from this response.
        toFixProgressData();
        toGetShareMsg();
    }

    //验证闪币
    private void toCheckBlock() {
        lockState = true;
        videoOnPause();
        if (block.equals("0")) {
            toCheckProps();

        } else {
            videoOnPause();
            checkCanPlay = false;
            BlockPop1 = new VideoPlayToastPop(SeriesDetailActivity.this);
            reduceMondey = "" + blockMoney;

            if (BlockPop1 != null && BlockPop1.isShow())
                BlockPop1.dismiss();
            BlockPop1.initPopupWindow(mTXCloudVideoView, 1, "", R.mipmap.image_mineral, "该章节需要付费，请支付闪票x" + blockMoney, "", "使用", "我再想想");
            BlockPop1.setOnButtonClickListener(new VideoPlayToastPop.OnButtonClickListener() {
                @Override
                public void onPopClick1() {
                    BlockPop1.dismiss();
                    toBlock();
                }

                @Override
                public void onPopClick2() {
                    toCloseAct();
                }
            });
        }

    }

    //闪币pop2
    private void blockHandle() {
        if (BlockPop1 != null && BlockPop1.isShow())
            BlockPop1.dismiss();
        if (BlockPop2 != null && BlockPop2.isShow())
            BlockPop2.dismiss();
        BlockPop2 = new VideoPlayToastPop(SeriesDetailActivity.this);
        BlockPop2.initPopupWindow(mTXCloudVideoView, 2, "", R.mipmap.image_mineral, "闪票不足", "您的闪票不足，是否立即充值", "去充值", "取消");
        BlockPop2.setOnButtonClickListener(new VideoPlayToastPop.OnButtonClickListener() {
            @Override
            public void onPopClick1() {
                toOtherAct = 1;
                Intents.startActivity(SeriesDetailActivity.this, AccountActivity.class);
            }

            @Override
            public void onPopClick2() {
                BlockPop2.dismiss();
                toCheckBlock();
            }
        });
    }

    //验证道具
    private void toCheckProps() {
        lockState = true;
        if (propsEntityList != null && propsEntityList.size() > 0 && propsEntityList.size() > propsIndex) {
            checkCanPlay = false;
            scenePropId = "" + propsEntityList.get(propsIndex).getPropId();
            // The return value is not used; the amount asked for is getNumber().
            propsEntityList.get(propsIndex).getCount();
            int needUserProps = propsEntityList.get(propsIndex).getNumber();
            propsName = propsEntityList.get(propsIndex).getTitle();
            propsimgurl = propsEntityList.get(propsIndex).getImg();
            reducePropName = propsName;
            reducePropUrl = propsimgurl;
            reducePropNum = "" + needUserProps;
            videoOnPause();
            if (PropsPop1 != null && PropsPop1.isShow())
                PropsPop1.dismiss();

            PropsPop1 = new VideoPlayToastPop(SeriesDetailActivity.this);
            PropsPop1.initPopupWindow(mTXCloudVideoView, 2, propsimgurl, 0, "需要" + propsName, "想继续玩接下来的剧情，需要" + propsName + "x" + needUserProps, "使用", "我再想想");
            PropsPop1.setOnButtonClickListener(new VideoPlayToastPop.OnButtonClickListener() {
                @Override
                public void onPopClick1() {
                    PropsPop1.dismiss();
                    toProp();
                }

                @Override
                public void onPopClick2() {
                    toCloseAct();
                }
            });

        } else {
            toCheckMineral();
        }

    }

    //道具不足pop2
    private void PropsHandle() {
        videoOnPause();
        if (PropsPop2 != null && PropsPop2.isShow())
            PropsPop2.dismiss();

        PropsPop2 = new VideoPlayToastPop(SeriesDetailActivity.this);
        PropsPop2.initPopupWindow(mTXCloudVideoView, 2, propsimgurl, 0, "需要" + propsName, "您的" + propsName + "不足，是否立即前往商城购买", "去商城购买", "取消");
        PropsPop2.setOnButtonClickListener(new VideoPlayToastPop.OnButtonClickListener() {
            @Override
            public void onPopClick1() {
                Intents.storeActivity(SeriesDetailActivity.this, dramaId, coverimg, isDraft);
                toOtherAct = 2;
            }

            @Override
            public void onPopClick2() {
                PropsPop2.dismiss();
                toCheckProps();
            }
        });
    }

    /**
     * Last lock. Any ticket cost above 0 shows the pay popup; otherwise playback starts.
     */
    private void toCheckMineral() {
        lockState = true;//调用这个接口播放物品后不管播不成功就要锁
        if (mineral > 0) {//需要闪票时先弹窗确认
            reduceMondey = "" + mineral;
            checkCanPlay = false;
            videoOnPause();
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
     * Ticket balance too low. The first button opens recharge (toOtherAct 3); the second shows the
     * ticket popup again.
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
                    // A feeling change above 0 gets the "up" style and a plus sign. Zero or less
                    // gets the "down" style with its sign and the positive amount as toastnum.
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
                    // Attribute toasts use the user's own avatar; negative values keep their sign
                    // in both text and number.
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

    /**
     * Packs the ten toast fields into a ToastBean; type picks the sound in toPlayVideoToastSound.
     */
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
     * Shows the toast at toastIndex, or starts a fresh empty list when the queue is used up.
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
     * Shows one toast and queues the next 2 s later. Each earlier ToastView's children are removed
     * before the next view is added.
     */
    private void toShowTipToast(final ToastBean toastBean) {
        if (toastBeanList != null && toastBeanList.size() > 0 && toastIndex < toastBeanList.size()) {
            toastIndex++;
            toPlayVideoToastSound(toastBean);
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
     * Expected time for the whole toast queue: 1.6 s per toast plus 0.8 s, or 0 when empty.
     * Example: 3 toasts give 5600 ms before the next lock check.
     */
    private long getWaitTipToastTime() {
        long gettime = 0;
        if (toastBeanList != null && toastBeanList.size() > 0) {
            gettime = toastBeanList.size() * (1600) + 800;//每个按1.6秒计，另加0.8秒
        }
        return gettime;
    }

    /**
     * Passing all locks leads here. An image scene goes to toShowVideoImgView. A video scene
     * either seeks to videostart and resumes (type 2 after the first fragment) or starts the
     * stream; the listener is set after the start.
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
     * Starts the op clip directly; no lock checks come before it.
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
     * Creates the comment list once, with SceneId and commentId, and reuses it by showing it
     * again. It slides up from the bottom over 250 ms. Drafts and image scenes get nothing.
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
     * Destroys the comment list and drops the reference, so the next open builds a new one.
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
        // Type-2 segments never show the option spinner.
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

    /**
     * Loads a Lottie JSON from assets by name and plays it, looping if asked.
     */
    private void startAnima(LottieAnimationView view, String jsonstr, boolean loopboolean) {

        view.setAnimation(jsonstr);
        view.loop(loopboolean);
        view.playAnimation();
    }

    /**
     * Bounces the share icon and opens the share popup in the mode for the scene: 7 for image
     * scenes, 6 for trailers and the op clip, 2 otherwise.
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
     * Pauses unless the end page is showing, then opens a new share popup at the bottom of the
     * main layout with the dimmed backdrop.
     */
    private void showSharePop(View view, int dismissfrom) {
        if (videoEndRL.getVisibility() != View.VISIBLE) {
            videoOnPause();
        }
        sharepop2 = new VideoPlaySharePop(SeriesDetailActivity.this, itemsOnClick, 1, dismissfrom);
        //弹出拉起框


        popsharebg.startAnimation(showinAnimation);
        popsharebg.setVisibility(View.VISIBLE);

        sharepop2.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Play/pause toggle. Ignored during lock checks, image scenes, after the clip ended or while
     * options show. Pausing shows controls and starts the 5 s auto-hide; resuming restarts that
     * timer.
     */
    private void toClickViewTOPlay() {
        if (!lockState && video_pic_fl.getVisibility() != View.VISIBLE && !toPlayEnd && videoOptionsRL.getVisibility() != View.VISIBLE) {//锁不存在
            if (imgoption_loadding_rl.getVisibility() != View.VISIBLE) {
                default_img.setVisibility(View.INVISIBLE);
            }

            if (mVodPlayer != null && mVodPlayer.isPlaying()) {
                mVodPlayer.pause();
                playorpause.setText(getString(R.string.sj_icon_play));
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

        // The first tap only sets isShowing; later taps act. Many buttons reset isShowing, so the
        // tap after one of them just re-arms.
        if (isShowing) {
            toClickActShowOrNotShowOtherWegit();
        } else {
            isShowing = true;

        }


    }

    /**
     * Debounced to 800 ms. Unlike, or from 2, sends at once; a new like plays the heart animation
     * and sends the request 1 s later.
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
    /**
     * Sends "0" to remove a like and "1" to add one, with the scene id when known. The result
     * comes back to handleMsg as 10007.
     */
    private void videoAction() {
        String type = "";
        if (videoModelDataEntity.getIsLike() == 1) {
            type = "0";
        } else {
            type = "1";
        }
        if (NetworkUtil.isNetwork(this)) {
            optiontype = type;
            RequestParams params = new RequestParams();
            params.addBodyParameter("gameId", DES.DesEncrypt(dramaId));//要点赞的剧ID
            if (SceneId != null && !TextUtils.isEmpty(SceneId)) {
                params.addBodyParameter("sceneId", DES.DesEncrypt(SceneId + ""));//要点赞的场景ID
            }
            params.addBodyParameter("like", DES.DesEncrypt(type));//点赞状态
            getData(10007, "https://api.videoapp.example/game/like", params, HttpRequest.HttpMethod.POST, false);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }

    }
    /**
     * Builds the share payload. The nickname is URL-encoded with "+" turned into "%20", so "a b"
     * becomes "a%20b". Without crew, the role name is "TA".
     */
    private void toGetShareMsg() {
        if (videoModelDataEntity != null) {
            share_title = videoModelDataEntity.getTitle();
            share_pic = videoModelDataEntity.getCover();
            Gson gson = new Gson();
            UserLoginResModel.DataBean.UserInfoBean userInfoBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
            share_nickname = userInfoBean.getNickname();
            try {
                //转换为相应的编码格式
                share_nickname = URLEncoder.encode(share_nickname, "UTF-8");
                //替换空格
                if (share_nickname.contains("+")) {
                    share_nickname = share_nickname.replace("+", "%20");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (share_nickname == null) {
                share_nickname = "";
            }
            share_avatar = userInfoBean.getAvatar();//用户图像
            share_works_id = "";
            share_works_id = share_works_id + dramaId;
            sharebean = new ShareBean();
            sharebean.setShare_type(0);
            sharebean.setShare_avatar(share_avatar);
            sharebean.setShare_nickname(share_nickname);
            sharebean.setShare_pic(share_pic);
            sharebean.setShare_title(share_title);
            sharebean.setShare_works_id(dramaId);
            sharebean.setViewnum(videoModelDataEntity.getViewNum());
            sharebean.setIsTrailer(isTrailer);
            if (videoModelDataEntity != null && videoModelDataEntity.getCrew() != null && videoModelDataEntity.getCrew().size() > 0) {
                sharebean.setRolename(VideoPlayStringUtils.getShareRoleName(videoModelDataEntity.getCrew()));
            } else {
                sharebean.setRolename("TA");
            }
        }
    }
    /**
     * Fetches the start fragment for the current scene and link; the op clip never asks. A code-0
     * "success" reply goes to videoFragmentResult.
     */
    private void getVideoStartFragment() {
        if (videoType != 3) {
            if (videoFragmentModel != null) {
                videoFragmentModel = new GameVideoFragmentModel();
            }
            if (NetworkUtil.isNetwork(this)) {
                String requestUrl = "https://api.videoapp.example/video/scene";
                if (isDraft) {
                    requestUrl = "https://api.videoapp.example/draft/video/scene";
                }
                Gson gson = new Gson();
                UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
                OkGo.<String>get(requestUrl)
                        .tag(this)
                        .cacheKey("cachePostKey")
                        .cacheMode(CacheMode.DEFAULT)
                        .headers("client", "android")
                        .headers("authorization", "Bearer " + databean.getToken())
                        .params("sceneId", SceneId, new boolean[0])
                        .params("link", videoFragmentLink, new boolean[0])
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String json = response.body().toString();
                                Log.e("片头", json);
                                if (json != null && !TextUtils.isEmpty(json)) {
                                    try {
                                        JSONObject js = new JSONObject(json);
                                        int code = js.getInt("code");
                                        if (code == 0) {
                                            String msg = js.getString("message");
                                            if (msg.equals("success")) {
                                                videoFragmentResult(json);
                                                MToast.showToastVideoTest(SeriesDetailActivity.this, "片头接口请求结束");
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
            }
        }
    }
    /**
     * Asks the server for the next scene after sceneId/link, with the chosen option link and the
     * save id. Success goes to videoFragmentEndResult; other codes and exceptions are reported
     * through tdUtils.TD_ERROR.
     */
    private void getVideoEndFragment(String sequence, String archive) {
        if (NetworkUtil.isNetwork(this)) {
            if (NetworkUtil.isNetwork(this)) {
                String netUrl = "https://api.videoapp.example/video/next";
                if (isDraft) {
                    netUrl = "https://api.videoapp.example/draft/video/next";
                }
                Log.e("片尾", "sceneId=" + SceneId + ";link=" + videoFragmentLink + ";optLink=" + sequence + ";userArchiveId=" + archive);
                Gson gson = new Gson();
                UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
                OkGo.<String>get(netUrl)
                        .tag(this)
                        .cacheKey("cachePostKey")
                        .cacheMode(CacheMode.DEFAULT)
                        .headers("client", "android")
                        .headers("authorization", "Bearer " + databean.getToken())
                        .params("sceneId", SceneId, new boolean[0])
                        .params("link", "" + videoFragmentLink, new boolean[0])
                        .params("optLink", sequence, new boolean[0])
                        .params("userArchiveId", archive, new boolean[0])
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String json = response.body().toString();
                                Log.e("片尾", json);
                                if (json != null && !TextUtils.isEmpty(json)) {
                                    try {
                                        JSONObject js = new JSONObject(json);
                                        int code = js.getInt("code");
                                        if (code == 0) {
                                            String msg = js.getString("message");
                                            if (msg.equals("success")) {
                                                videoFragmentEndResult(json);
                                                MToast.showToastVideoTest(SeriesDetailActivity.this, "片尾接口请求结束");
                                            }
                                        } else {
                                            tdUtils.TD_ERROR("sceneId=" + SceneId + ";sequence=" + sequence + ";userArchiveId=" + archive, "" + json);
                                            String data = js.getString("data");
                                            String errormsg = "";
                                            if (data != null && !TextUtils.isEmpty(data) && !data.equals("[]") && !data.equals("{}")) {
                                                JSONObject datajs = new JSONObject(data);
                                                errormsg = datajs.getString("msg");
                                                MToast.makeShortText(errormsg);
                                            } else {
                                                MToast.makeShortText("请求失败！");
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        tdUtils.TD_ERROR("sceneId=" + SceneId + ";sequence=" + sequence + ";userArchiveId=" + archive, json + " Exception=" + e);
                                    }
                                } else {
                                    tdUtils.TD_ERROR("sceneId=" + SceneId + ";sequence=" + sequence + ";userArchiveId=" + archive, "" + json);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Uses a skip card for the current scene, not for drafts. The button hides and a "-1" label
     * rises before the request; the response is not read.
     */
    private void toUserSpeedCard() {
        if (!isDraft) {
            if (NetworkUtil.isNetwork(this)) {
                //先隐藏加速卡视图
                toStartSpeedUserAnimation(speedli, false, 0, -20, 1, 0);
                toShowSpeedUserAnimation();
                String requestUrl = "https://api.videoapp.example/video/speedcard/use";
                Gson gson = new Gson();
                UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
                OkGo.<String>post(requestUrl)
                        .tag(this)
                        .cacheKey("cachePostKey")
                        .cacheMode(CacheMode.DEFAULT)
                        .headers("client", "android")
                        .headers("authorization", "Bearer " + databean.getToken())
                        .params("sceneId", SceneId, new boolean[0])
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                            }
                        });
            }
        }
    }
    /**
     * Advances to the option link. With a cached start fragment, the matching next entry is used
     * locally, and no match means the story ended. Without it, the server is asked, with an empty
     * option link for 0.
     */
    private void getVideoFragment(int sequence, String archive) {
        speedli.setVisibility(View.INVISIBLE);
        if (progressView != null) {
            progressView.destory();
        }
        playEnty = 2;

        if (videoFragmentModel != null && videoFragmentModel.getData() != null) {
            if (videoFragmentModel.getData().getNext() != null && videoFragmentModel.getData().getNext().size() > 0) {

                if (isHaveLinkId(sequence, videoFragmentModel.getData().getNext())) {
                    toSetVideoFragmentData_FromStart(sequence, videoFragmentModel.getData().getNext());
                } else {
                    setVideoPlayEndVisible();
                    stopOptionImgAnimation();
                }
            } else {
                setVideoPlayEndVisible();
                stopOptionImgAnimation();
            }
        } else {
            if (sequence == 0) {
                getVideoEndFragment("", archive);
            } else {
                getVideoEndFragment(sequence + "", archive);
            }
        }

    }

    /**
     * Linear scan for an entry whose link equals linkid; false for an empty list.
     */
    private boolean isHaveLinkId(int linkid, List<GameVideoFragmentModel.DataEntity.NextEntity> nextEntityList) {
        boolean hasOrNot = false;
        for (int i = 0; i < nextEntityList.size(); i++) {
            GameVideoFragmentModel.DataEntity.NextEntity entity = nextEntityList.get(i);
            if (linkid == entity.getLink()) {
                hasOrNot = true;
                break;
            }
        }

        return hasOrNot;
    }

    /**
     * Requests the comment total for the drama; the reply comes back as 10028.
     */
    private void getVideoPinLunNum() {
        if (NetworkUtil.isNetwork(this)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("gameId", DES.DesEncrypt(dramaId));
            getData(10028, "https://api.videoapp.example/comment/total", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    /**
     * Requests the crew list without producers; the reply comes back as 11019.
     */
    private void getVideoPlayEndFocuseNoProducerList() {
        if (NetworkUtil.isNetwork(this)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("gameId", DES.DesEncrypt(dramaId));
            params.addQueryStringParameter("hasProducer", DES.DesEncrypt("0"));
            getData(11019, "https://api.videoapp.example/chapter/crewofend", params, HttpRequest.HttpMethod.GET, false);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    /**
     * Starts or restarts the drama. Taps within 1 s are dropped. typeTag "0" is the first play and
     * "1" a replay; drafts use the draft URL. The reply comes back as 10020.
     */
    private void requestWatch(String typeTag) {
        String requestUrl = "https://api.videoapp.example/video/game";
        if (isDraft) {
            requestUrl = "https://api.videoapp.example/draft/video/game";
        }
        long clickTime = System.currentTimeMillis();
        if (clickTime - requestWatchClickTime < 1000) {
            return;
        }
        requestWatchClickTime = clickTime;
        if (NetworkUtil.isNetwork(this)) {
            loadDataState = true;
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("gameId", DES.DesEncrypt(dramaId));
            params.addQueryStringParameter("materialId", DES.DesEncrypt(materialId));//要查看内容的剧ID
            params.addQueryStringParameter("isReplay", DES.DesEncrypt(typeTag));
            getData(10020, requestUrl, params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    /**
     * Requests the start overlay data, draft URL for drafts; the reply comes back as 10022.
     * Offline, only the loading dialog closes.
     */
    private void requestVideoInit() {
        String requestUrl = "https://api.videoapp.example/video/init";
        if (isDraft) {
            requestUrl = "https://api.videoapp.example/draft/video/init";
        }
        if (NetworkUtil.isNetwork(this)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("gameId", DES.DesEncrypt(dramaId));
            getData(10022, requestUrl, params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
        }
    }

    /**
     * Pays the chapter lock for works_id and SceneId; the reply comes back as 11021.
     */
    private void toBlock() {
        String requestUrl = "https://api.videoapp.example/chapter/consume/block";
        if (isDraft) {
            requestUrl = "https://api.videoapp.example/draft/chapter/consume/block";
        }
        if (NetworkUtil.isNetwork(this)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("chapterId", DES.DesEncrypt(works_id));
            params.addQueryStringParameter("sceneId", DES.DesEncrypt(SceneId + ""));
            getData(11021, requestUrl, params, HttpRequest.HttpMethod.POST, false);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    /**
     * Spends reducePropNum of scenePropId for this scene; the reply comes back as 11022.
     */
    private void toProp() {
        String requestUrl = "https://api.videoapp.example/chapter/consume/prop";
        if (isDraft) {
            requestUrl = "https://api.videoapp.example/draft/chapter/consume/prop";
        }
        if (NetworkUtil.isNetwork(this)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("gameId", DES.DesEncrypt(dramaId));
            params.addQueryStringParameter("sceneId", DES.DesEncrypt(SceneId + ""));
            params.addQueryStringParameter("propId", DES.DesEncrypt(scenePropId));
            params.addQueryStringParameter("num", DES.DesEncrypt(reducePropNum));
            getData(11022, requestUrl, params, HttpRequest.HttpMethod.POST, false);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    /**
     * Pays the scene's ticket lock; the reply comes back as 11020.
     */
    private void toMineral() {
        String requestUrl = "https://api.videoapp.example/chapter/consume/mineral";
        if (isDraft) {
            requestUrl = "https://api.videoapp.example/draft/chapter/consume/mineral";
        }
        if (NetworkUtil.isNetwork(this)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("sceneId", DES.DesEncrypt(SceneId + ""));
            getData(11020, requestUrl, params, HttpRequest.HttpMethod.POST, false);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    /**
     * Pauses only when the player is playing.
     */
    private void videoOnPause() {
        if (mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
        }
    }

    /**
     * Resumes only when stopped, re-enabling both play gates and hiding the end page.
     */
    private void videoResume() {
        if (!mVodPlayer.isPlaying()) {
            checkCanPlay = true;
            canplayboolean = true;
            mVodPlayer.resume();
            setVideoPlayEndInVisible(false);
        }

    }

    private void postCanCelCollectionEvent(String s) {

        BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_COLLECTION_CANCEL_SUCCESS);
        event.setData(s);
        EventBus.getDefault().post(event);
    }

    private void postCollectionEvent(String s) {
        BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_HOT_COLLECTION_SUCCESS);
        event.setData(s);
        EventBus.getDefault().post(event);
    }
    /**
     * Red heart for 1, outline for any other value.
     */
    public void setLikeImg(int num) {
        if (num == 1) {
            animation_view_like.setImageResource(R.mipmap.button_icon_xlarge_heart_red);
        } else {
            animation_view_like.setImageResource(R.mipmap.button_icon_xlarge_heart);
        }
    }

    /**
     * Creates a full wake lock object and sets window flags that keep the screen on and show it
     * over the keyguard.
     */
    private void toKeepChangLiang() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "mytag");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isUsed = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            toCloseAct();
            isUsed = true;
        } else {
            isUsed = super.onKeyDown(keyCode, event);
        }
        return isUsed;
    }

    /**
     * Back/close. The first exit from a normal playing scene shows the skip-card tip and sets
     * FRISTSPEEDCARD. After that, or with options, trailer, op clip or end page, it closes
     * directly. Any exception finishes the activity.
     */
    private void toCloseAct() {
        try {
            String cardFristTip = AppSharedPreferences.getString("FRISTSPEEDCARD", "0");
            if (!TextUtils.isEmpty(cardFristTip)&&!cardFristTip.equals("0")) {
                toCloseMethod();
            }else if ((videoOptionsRL != null && videoOptionsRL.getVisibility() == View.VISIBLE)
                    || (!TextUtils.isEmpty(isTrailer) && isTrailer.equals("on"))
                    ||videoType==3
                    || (videoEndRL != null && videoEndRL.getVisibility() == View.VISIBLE)) {
                //返回按钮直接关闭当前剧
                toCloseMethod();
            }  else {
                //显示加速卡提示
               toShowSpeedTipByClose();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Reports watch time and duration. An open comment list closes instead of the screen;
     * otherwise popups are dismissed, the home item updated and the activity finished.
     */
    private void toCloseMethod() {
        try {
            AppSharedPreferences.editorPutInt("videoopen", 0);
            if (mVodPlayer != null) {
                if (mVodPlayer != null) {
                    tdUtils.TD_VIEW(dramaId, SceneId + "", mVodPlayer.getCurrentPlaybackTime(), mVodPlayer.getDuration());
                }
                if (mCommentListView != null && mCommentListView.isShown()) {
                    mCommentListView.dismiss();
                } else {
                    toDismissAllPop();
                    canplayboolean = false;
                    updataHome();
                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_HAVEVIEW));
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }
    /**
     * Dismisses each popup that is showing; references stay set.
     */
    private void toDismissAllPop() {
        if (BlockPop1 != null && BlockPop1.isShow()) {
            BlockPop1.dismiss();
        }
        if (BlockPop2 != null && BlockPop2.isShow()) {
            BlockPop2.dismiss();
        }
        if (PropsPop1 != null && PropsPop1.isShow()) {
            PropsPop1.dismiss();
        }
        if (PropsPop2 != null && PropsPop2.isShow()) {
            PropsPop2.dismiss();
        }
        if (mineralblock1 != null && mineralblock1.isShow()) {
            mineralblock1.dismiss();
        }
        if (mineralblock2 != null && mineralblock2.isShow()) {
            mineralblock2.dismiss();
        }
        if (errorPop != null && errorPop.isShow()) {
            errorPop.dismiss();
        }
        if (pop != null && pop.isShow()) {
            pop.dismiss();
        }
        if (speedCardClickTipPop != null && speedCardClickTipPop.isShow()) {
            speedCardClickTipPop.dismiss();
        }
        if (speedCardBackTipPop != null && speedCardBackTipPop.isShow()) {
            speedCardBackTipPop.dismiss();
        }
        if (saveAndLoadPop != null && saveAndLoadPop.isShow()) {
            saveAndLoadPop.dismiss();
        }
        if (actorPop != null && actorPop.isShow()) {
            actorPop.dismiss();
        }
    }

    /**
     * 初始化选项图片视图
     */
    private void initVideoImgView() {
        bgiv = (ImageView) findViewById(R.id.bgiv);
        video_pic_fl = (FrameLayout) findViewById(R.id.video_pic_fl);
        mLl_parent = (FrameLayout) findViewById(R.id.mLl_parent);
    }

    /**
     * Lays out an image scene. Video and controls hide, earlier option images are cleared and the
     * start fragment is fetched. The background keeps the 540:960 design ratio, e.g. a screen 1920
     * high gives bgwidth 1080.
     */
    private void toShowVideoImgView() {
        default_imgbg.setVisibility(View.INVISIBLE);
        default_img.setVisibility(View.INVISIBLE);
        default_img.setImageBitmap(null);
        videoOnPause();//停止视频播放和进度条
        setOptionOtherInVisble(true);
        videoBottomCommentInVisble();
        bgiv.setImageBitmap(null);
        video_pic_fl.setVisibility(View.VISIBLE);
        mLl_parent.removeAllViews();//清空view
        getVideoStartFragment();//获取选择图片
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        if (metrics.widthPixels / metrics.heightPixels < 0) {
            screenwidth = metrics.widthPixels;
            screenheight = (int) (metrics.widthPixels * 1.88889f);
            if (screenheight > windowheight)
                screenheight = windowheight;
        } else {
            screenwidth = metrics.widthPixels;
            screenheight = metrics.heightPixels;
        }
        float showRatio = screenwidth / screenheight;//计算当前画幅比例
        float currentRatio = (float) 9 / 16;//16:9比例
        if (showRatio < currentRatio) {
            bgwidth = screenheight * 540 / 960;//计算应该显示的宽度
            bgheight = screenheight;
        } else {
            bgwidth = screenwidth;//计算应该显示的高度
            bgheight = screenwidth * 960 / 540;
        }

        // Background and option container share one size, so option coordinates line up with the
        // image.
        ViewGroup.LayoutParams layoutParams = bgiv.getLayoutParams();
        layoutParams.width = bgwidth;
        layoutParams.height = bgheight;
        bgiv.setLayoutParams(layoutParams);
        mLl_parent.setLayoutParams(layoutParams);
        // Example: bgwidth 1080 gives ratiowidth 2.0, doubling every option coordinate.
        ratiowidth = bgwidth / 540f;
        ratiohigh = bgheight / 960f;

        //背景
        Glide.with(this).load(playImgbg).asBitmap().
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        bgiv.setImageBitmap(bitmap);
                        //按计算后的比例放置选项图片
                        for (int i = 0; i < options.size(); i++) {
                            String optionimg = options.get(i).getImg();
                            double viewleft = options.get(i).getX();
                            double viewtop = options.get(i).getY();
                            double viewwidth = options.get(i).getWidth();
                            double viewheight = options.get(i).getHeight();
                            int optionlink = options.get(i).getLink();
                            addView(optionimg, viewleft, viewtop, viewwidth, viewheight, optionlink);
                        }
                    }
                });

        // The spinner and transition hide after 200 ms whether or not the background has loaded.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                stopOptionImgAnimation();
                historyrl.setVisibility(View.GONE);
            }
        }, 200);

        // If the first option has an image, the image buttons are enough; otherwise the text list
        // opens with its countdown.
        if (options.size() > 0) {
            String optionimg = options.get(0).getImg();
            if (optionimg != null && !TextUtils.isEmpty(optionimg)) {
                return;
            }
            videoOptionsRecyclerView.setAdapter(videoPlayTextSelectAdapter);
            videoPlayTextSelectAdapter.replaceData(options);
            optionVisble();
        }

        videocolserl.setVisibility(View.VISIBLE);
    }

    /**
     * 显示icon图片
     *
     * @param url
     */
    private void addView(String url, double viewleft, double viewtop, double viewwidth, double viewheight, int optionlink) {

        videocolserl.setVisibility(View.VISIBLE);

        MaskImageView tv1 = new MaskImageView(this);

        afviewwidth = (int) (ratiowidth * viewwidth);
        afviewheight = (int) (ratiohigh * viewheight);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                afviewwidth, afviewheight);
        tv1.setLayoutParams(params);
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(tv1.getLayoutParams());


        if (viewleft != 0) {
            margin.leftMargin = (int) (ratiowidth * viewleft);
        } else {
            margin.leftMargin = (int) viewleft;
        }


        if (viewtop != 0) {
            margin.topMargin = (int) (ratiohigh * viewtop);
        } else {
            margin.topMargin = (int) viewtop;
        }


        Glide.with(this).load(url).into(tv1);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(margin);
        tv1.setLayoutParams(layoutParams);
        mLl_parent.addView(tv1);

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored once a choice is made or within 2 s of the last one. Link 0
                // does nothing, and otherwise the link is requested after 500 ms behind the
                // transition.
                if (!clickOption && System.currentTimeMillis() - videoImgSelectlastClickTime >= 2000) {
                    videoImgSelectlastClickTime = System.currentTimeMillis();
                    clickOption = true;

                    if (optionlink != 0) {
                        soundUtils.optionClickSound();
                        if (videoType != 2) {
                            startOptionImgAnimation();
                        }
                        animation_view_shiguanjidonghua.loop(true);
                        shiguangjitext.setText("正在加载下一个片段");
                        startAnima(animation_view_shiguanjidonghua, "json_transition.json", true);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                videoFragmentSequence = optionlink;
                                videoFragmentArchive = "";
                                beforVideoPlayId = "-1";
                                getVideoFragment(optionlink, videoFragmentArchive);
                            }
                        }, 500);
                    }
                }
            }
        });

    }

    /**
     * 随机选择一个选项
     */
    private void toRandomOption() {
        beforVideoPlayId = "-1";
        if (checkCanPlay) {
            clickOption = true;
            if (options != null && options.size() > 0) {
                number = new Random().nextInt(options.size());
                if (number > options.size()) {
                    number = options.size() - 1;
                }
                startOptionImgAnimation();
                if (default_img.getVisibility() != View.VISIBLE) {
                    setDefaultImg();
                    OptionModel videoTextSelectBean = options.get(number);
                    if (videoTextSelectBean != null) {
                        soundUtils.optionClickSound();
                        videoPlayTextSelectAdapter.setChoiceItem(videoTextSelectBean.getText());
                        videoPlayTextSelectAdapter.notifyDataSetChanged();
                        videoFragmentSequence = videoTextSelectBean.getLink();
                        optionInVisble();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                videoFragmentArchive = "";
                                getVideoFragment(videoTextSelectBean.getLink(), videoFragmentArchive);
                            }
                        }, 800);
                    }

                } else {
                    OptionModel videoTextSelectBean = options.get(number);
                    if (videoTextSelectBean != null) {
                        soundUtils.optionClickSound();
                        videoPlayTextSelectAdapter.setChoiceItem(videoTextSelectBean.getText());
                        videoPlayTextSelectAdapter.notifyDataSetChanged();
                        videoFragmentSequence = videoTextSelectBean.getLink();
                        optionInVisble();
                        if (videoType != 2) {
                            startOptionImgAnimation();
                        }

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                videoFragmentArchive = "";
                                getVideoFragment(videoTextSelectBean.getLink(), videoFragmentArchive);
                            }
                        }, 800);
                    }
                }
            }
        }
    }

    /**
     * 发生错误进行提示
     *
     * @param errorMsg
     */
    private void toShowError(String errorMsg) {
        beforVideoPlayId = "-1";
        errorPop = new VideoPlayToastPop(this);
        errorPop.initPopupWindow(mTXCloudVideoView, 1, "", R.mipmap.image_hint_sad, errorMsg, "", "重试", "退出");
        errorPop.setOnButtonClickListener(new VideoPlayToastPop.OnButtonClickListener() {
            @Override
            public void onPopClick1() {
                errorPop.dismiss();
                if (playVideoOrImgType.equals("video")) {
                    //err 处理
                    if (videoPlayTextSelectAdapter.getData() != null && videoPlayTextSelectAdapter.getData().size() > 0) {
                        optionVisble();
                    } else {
                        //重试接口
                        getVideoFragment(videoFragmentSequence, videoFragmentArchive);
                    }

                }
            }

            @Override
            public void onPopClick2() {
                errorPop.dismiss();
            }
        });
    }

    /**
     * True only when playing is allowed, no comment list shows and none of the seven lock and
     * error popups is open.
     */
    private boolean toPlayOrNot() {
        if (canplayboolean && (mCommentListView == null || !mCommentListView.isShown())
                && (BlockPop1 == null || !BlockPop1.isShow())
                && (BlockPop2 == null || !BlockPop2.isShow())
                && (PropsPop1 == null || !PropsPop1.isShow())
                && (PropsPop2 == null || !PropsPop2.isShow())
                && (mineralblock1 == null || !mineralblock1.isShow())
                && (mineralblock2 == null || !mineralblock2.isShow())
                && (errorPop == null || !errorPop.isShow())) {
            return true;
        }
        return false;
    }

    /**
     * 接收新的Intent
     *
     * @param intent 封装游戏信息的Intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        /*
         *只有Intent中有数据时，才会接收IntentToGameBean
         */
        if (intent != null && intent.getExtras() != null) {
            if (intent.getExtras().getSerializable("IntentToGameBean") != null) {
                //游戏Intent
                IntentToGameBean intentToGameBean = (IntentToGameBean) intent.getExtras().getSerializable("IntentToGameBean");
                dramaId = intentToGameBean.getId();//作品id
                isDraft = intentToGameBean.isDraft();
                commentId = intentToGameBean.getCommentId();
                homepic = intentToGameBean.getBitmap();
                isTrailer = intentToGameBean.getIsTrailer();
                materialId = intentToGameBean.getMaterialId();
                videoBottomCommentInVisble();
                setOptionOtherInVisble(true);
                videoPlayCrewData.clear();
                showType();//区分作品类型
            }
        }
        if (shareUtils != null)
            shareUtils.getWbShare().doResultIntent(intent, wbShareCallBackListener);
    }


    /**
     * 获取章节结束数据
     */
    private void toGetEnd() {
        String netUrl = "https://api.app.example/chapter/end";
        if (isDraft) {
            netUrl = "https://api.app.example/draft/chapter/end";
        }

        if (NetworkUtil.isNetwork(this)) {
            RequestParams params = new RequestParams();

            params.addQueryStringParameter("gameId", DES.DesEncrypt(dramaId));
            getData(11030, netUrl, params, HttpRequest.HttpMethod.GET, false);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    /**
     * Downloads the current video in a background service. Image scenes are skipped; storage
     * permission is asked first and the service starts only if granted.
     */
    private void toStartDownVideoService() {

        if (video_pic_fl.getVisibility() != View.VISIBLE) {
            FloatWindowManager.getInstance().applyOrShowFloatWindow(SeriesDetailActivity.this);
            Intent service = new Intent(SeriesDetailActivity.this, DownLoadVideoService.class);
            service.putExtra("downloadurl", downLoadVideoUrl);
            service.putExtra("downloadname", videoModelDataEntity.getTitle());
            RxPermissions.getInstance(SeriesDetailActivity.this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            Toast.makeText(SeriesDetailActivity.this, "已加入后台下载", Toast.LENGTH_SHORT).show();
                            startService(service);
                        } else {
                            Toast.makeText(SeriesDetailActivity.this, "SD卡下载权限被拒绝", Toast.LENGTH_SHORT).show();
                        }
                    });

        }

    }


    //弹出评论窗口
    private void videoBottomCommentVisble() {
        if (playrl.getVisibility() != View.VISIBLE) {
            videoplaycommentplayrlbg.setVisibility(View.VISIBLE);
            playrl.startAnimation(inAnimation);
            playrl.setVisibility(View.VISIBLE);
            setCloseWegitVisible();
            setOptionOtherVisble(true);//设置跳过按钮
            toTiaoGuoVisibleOrInVisblaAnimation();
            //读条显示
            if (videotimer != null) {
                videotimer.reset();
                videotimer.start();
            }
        } else if (playrl.getVisibility() == View.VISIBLE) {
            if (mVodPlayer != null) {
                if (playorpause.getTag().equals(2)) {
                    setOptionOtherInVisble(true);
                    videoBottomCommentInVisble();
                }
            }
        }
    }

    //关闭评论弹窗
    private void videoBottomCommentInVisble() {
        if (playrl.getVisibility() == View.VISIBLE) {
            videoplaycommentplayrlbg.setVisibility(View.INVISIBLE);
            playrl.startAnimation(outAnimation);
            playrl.setVisibility(View.GONE);
            toTiaoGuoVisibleOrInVisblaAnimation();
            setCloseWegitInVisble();
        }
    }

    /**
     * Counts down in 10 ms ticks with progress in the same units. Between 200 and 30 units left (2
     * s to 0.3 s) the bar turns red and each tick vibrates. A choice stops it; 2 units or fewer
     * picks at random.
     */
    private void initProgressBar(long optTimerlong) {
        pb_1.setAnimMode(0);
        pb_1.setColor(true);
        pb_1.setGradientStartColor(Color.parseColor("#CCFFFFFF"));
        pb_1.setGradientEndColor(Color.parseColor("#CCFFFFFF"));
        pb_1.setAnimRun(true);
        //创建倒计时进度条
        mTimer = new CountDownTimerSupport(optTimerlong, 10);
        mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                pb_1.setProgress((int) millisUntilFinished / 10);
                //剩余时间在0.3秒到2秒之间时变为红色流光并振动
                if (((millisUntilFinished / 10) > 30) && ((millisUntilFinished / 10) < 200)) {
                    pb_1.setColor(true);
                    pb_1.setGradientStartColor(Color.parseColor("#FF005D"));
                    pb_1.setGradientEndColor(Color.parseColor("#FF40AD"));
                    pb_1.setAnimMode(4);
                    vibrator.vibrate(2000);
                } else {
                    pb_1.setColor(false);
                }
                //已选择选项时停止倒计时
                if (clickOption) {
                    mTimer.stop();
                    if (vibrator != null) {
                        vibrator.cancel();
                    }
                    pb_1.setAnimRun(false);
                    pb_1.setAnimMode(0);
                    pb_1.setColor(true);
                    pb_1.setGradientStartColor(Color.parseColor("#CCFFFFFF"));
                    pb_1.setGradientEndColor(Color.parseColor("#CCFFFFFF"));
                    pb_1.setVisibility(View.INVISIBLE);
                } else {
                    //倒计时结束时随机选择选项
                    if ((int) millisUntilFinished / 10 <= 2) {
                        if (vibrator != null) {
                            vibrator.cancel();
                        }
                        checkCanPlay = true;
                        toRandomOption();
                        pb_1.setAnimRun(false);
                        pb_1.setAnimMode(0);
                        pb_1.setColor(true);
                        pb_1.setGradientStartColor(Color.parseColor("#CCFFFFFF"));
                        pb_1.setGradientEndColor(Color.parseColor("#CCFFFFFF"));
                        pb_1.setVisibility(View.INVISIBLE);
                        mTimer.stop();
                    }
                }

            }

            @Override
            public void onFinish() {
                pb_1.setAnimRun(false);
                pb_1.setAnimMode(0);
                pb_1.setColor(true);
                pb_1.setGradientStartColor(Color.parseColor("#CCFFFFFF"));
                pb_1.setGradientEndColor(Color.parseColor("#CCFFFFFF"));
                pb_1.setVisibility(View.INVISIBLE);
            }
        });

        // reset before start, so a countdown begun earlier starts again from the full time.
        mTimer.reset();
        mTimer.start();
    }

    /**
     * Trailers and the op clip never show the skip-card row. Otherwise it shows only while the
     * bottom controls are hidden, greyed with the used-up text when the count is "0" and "count/1"
     * when not.
     */
    private void toTiaoGuoVisibleOrInVisblaAnimation() {
        if (!ondestroy) {
            if ((!TextUtils.isEmpty(isTrailer) && isTrailer.equals("on"))
                    || videoType == 3) {
                speedli.setVisibility(View.INVISIBLE);
            } else {
                if (speedCard != null && !TextUtils.isEmpty(speedCard) && playrl.getVisibility() != View.VISIBLE) {
                    speedli.setTranslationY(0f);
                    speedli.setAlpha(1f);
                    speedli.setVisibility(View.VISIBLE);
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
     * Five-second timer. At 2 units or fewer left it stops, and hides the controls only if the
     * video is still playing and they are still visible.
     */
    private void delay5000BottomInVisble() {
        if (!ondestroy) {
            videotimer = new CountDownTimerSupport(5000, 10);
            videotimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    int tem = (int) millisUntilFinished / 10;
                    if (tem <= 2) {
                        videotimer.stop();
                        if (mVodPlayer != null && mVodPlayer.isPlaying() && playrl.getVisibility() == View.VISIBLE) {
                            setOptionOtherInVisble(true);
                            videoBottomCommentInVisble();
                        }
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * Restarts the drama. End page and options hide, a frame snapshot and the transition show,
     * requestWatch("1") runs after 500 ms and the transition hides after 1 s.
     */
    private void reViewVideo() {
        commentId = "";
        if (!ondestroy) {
            setVideoPlayEndInVisible(true);
            videoEndRL.setVisibility(View.GONE);
            videoOptionsRL.setVisibility(View.GONE);
            historyrl.setVisibility(View.VISIBLE);
            shiguangjitext.setText("正在重置剧情");
            videoOnPause();
            setDefaultImg();
            chapterendRecyclerView.scrollToPosition(0);
            animation_view_shiguanjidonghua.loop(true);
            startAnima(animation_view_shiguanjidonghua, "json_transition.json", true);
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
     * Starts a drama: comment list if commentId is set, comment count, container sizing, spinner,
     * watch request and crew request.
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
     * Teardown shared by onDestroy and CODE_SERIESDETAIL_VIDEO_DESTROY. The player is stopped and
     * released, the bus unregistered, timers stopped and OkGo requests with this tag cancelled. A
     * throw partway skips the rest.
     */
    private void toDesTroyView() {
        try {
            // Their dismiss listeners still read the views cleared below.
            if (saveAndLoadPop != null && saveAndLoadPop.isShow()) {
                saveAndLoadPop.dismiss();
                saveAndLoadPop = null;
            }

            if (actorPop != null && actorPop.isShow()) {
                actorPop.dismiss();
                actorPop = null;
            }

            //播放视频释放
            if (mVodPlayer != null) {
                // stopPlay(true) stops playback and clears the last frame; the view is destroyed
                // further down.
                mVodPlayer.stopPlay(true);
                mVodPlayer = null;
            }
            System.gc();
            if (asyncTask != null) {
                asyncTask.cancel(true);
                asyncTask = null;
            }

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
            if (speedCardBtnAnimator != null) {
                speedCardBtnAnimator.cancel();
                speedCardBtnAnimator = null;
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

            // Lock and tip popups are dismissed and cleared only when showing; a hidden popup
            // keeps its reference.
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

            if (marqueelottieanimation != null) {
                marqueelottieanimation.clearAnimation();
                marqueelottieanimation = null;
            }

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

            // Cancels every pending OkGo request tagged with this activity, so none calls back
            // into the cleared fields.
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

    /**
     * Sizes the video container. Example: 1080x2340 has a ratio above 2, giving height 2100,
     * centred. For 1080x1920, 2040 is capped at 1920, and a visible navigation bar over 5 px pins
     * it to the bottom.
     */
    private void initVideoBgView() {
        //设置根view高度
        ViewGroup.LayoutParams lp = rl_video.getLayoutParams();
        if (((double) windowheight/(double)windowwidth)>2) {
            lp.height = (int) (windowwidth * 1.9444444f);
            if (lp.height > windowheight) {
                lp.height = windowheight;
            }
            rl_video.setLayoutParams(lp);
            mainrl_video.setGravity(Gravity.CENTER);
        }else {
            lp.height = (int) (windowwidth * 1.88889f);
            if (lp.height > windowheight) {
                lp.height = windowheight;
            }
            rl_video.setLayoutParams(lp);
            if (PhoneUtils.isNavigationBarShowing(SeriesDetailActivity.this)&& PhoneUtils.getNavigationBarHeight(SeriesDetailActivity.this)>5) {
                mainrl_video.setGravity(Gravity.BOTTOM);
            } else {
                mainrl_video.setGravity(Gravity.CENTER);
            }
        }

       toSetRadius();


    }

    /**
     * Rounds the card's corners (24) when its top is at least 5 px below the screen top; at the
     * top edge corners stay square.
     */
    private void toSetRadius() {

        if (!ondestroy) {
            if (autoCardView != null) {
                AppSharedPreferences.editorPutString("ISFRISTENTERVIDEO", "1");
                int[] location = new int[2];
                autoCardView.getLocationOnScreen(location);
                int y = location[1];
                Log.e("toSetRadius", "" + y);
                if (y >= 5) {
                    autoCardView.setRadius(24f);
                } else {
                    autoCardView.setRadius(0);
                }
            }
        }


    }
    /**
     * Reports a share tap or result with screen state "end" when the end page shows, else
     * "player". The second parameter shadows the field and carries the result flag.
     */
    private void TD_SHAREPOP(String shareType, String channel) {
        try {
            String status = "player";
            if (videoEndRL != null && videoEndRL.getVisibility() == View.VISIBLE) {
                status = "end";
            }
            tdUtils.TD_SHAREPOP(shareType, channel, status, dramaId, "" + SceneId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);

        if (requestCode == 10100) {
            if (resultCode == 10103 ||resultCode == 10104 ||resultCode == 11103) {
                Tencent.handleResultData(data, qqShareListener);
            }
        }

    }

    /**
     * Caches the signed-in user's avatar for attribute toasts; parse failures leave it empty.
     */
    private void getSelfHeadImg() {
        try {
            Gson gson = new Gson();
            UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
            if (dataBean != null && dataBean.getUserInfo() != null) {
                selfHeadImg = dataBean.getUserInfo().getAvatar();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Needs API 23 for View.OnScrollChangeListener. Builds the end page: a horizontal chapter list
     * with chapterEndAdapter and the user's round avatar.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void getVideoEndHeadView() {
        chapterEndAdapter = new ChapterEndAdapter(R.layout.item_videoend_chapterend, null);
        chapterendRecyclerView = findViewById(R.id.chapterendRecyclerView);
        videoendheadechapternum = findViewById(R.id.videoendheadechapternum);
        videoendheadechapternumtip1 = findViewById(R.id.videoendheadechapternumtip1);
        videoendheadechapternumtip2 = findViewById(R.id.videoendheadechapternumtip2);
        videoendheadechapternumtip3 = findViewById(R.id.videoendheadechapternumtip3);
        videoendheadeiv = findViewById(R.id.videoendheadeiv);
        videoenduserhead = findViewById(R.id.videoenduserhead);
        combomax = findViewById(R.id.combomax);
        combopercent = findViewById(R.id.combopercent);
        gradeText = findViewById(R.id.gradeText);
        rankText = findViewById(R.id.rankText);
        rankIndex = findViewById(R.id.rankIndex);
        rankIndexmsg = findViewById(R.id.rankIndexmsg);
        achievementendtext = findViewById(R.id.achievementendtext);
        videoendheadtitletext = findViewById(R.id.videoendheadtitletext);
        duanweibgli = findViewById(R.id.duanweibgli);
        duanweirl = findViewById(R.id.duanweirl);
        achievementimg = findViewById(R.id.achievementimg);
        achievementimgendsmall = findViewById(R.id.achievementimgendsmall);
        achievementprogressbar = findViewById(R.id.achievementprogressbar);
        scrollview = findViewById(R.id.scrollview);
        headanimationiv = findViewById(R.id.headanimationiv);
        chapterendRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        chapterendRecyclerView.setLayoutManager(layoutManager);
        chapterendRecyclerView.setAdapter(chapterEndAdapter);
        scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("ffffffffffffff", "" + scrollY);
            }
        });
        try {
            Gson gson = new Gson();
            UserLoginResModel.DataBean.UserInfoBean dataBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
            String userHead = dataBean.getAvatar();
            GlideUtils.setNetCircleImage(SeriesDetailActivity.this, userHead, videoenduserhead);
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Chapter-end popup for one ending. Its second button scrolls the list to the last entry,
     * claims the replay reward and replays. Unlocked endings (1) play the unlock sound, others the
     * lock sound.
     */
    private void chapterendOption(int playend, String statringtext, String first_pop, String second_pop, String third_pop) {
        //章节结束弹窗
        if (!ondestroy) {
            pop = new ChapterEndPop(this);
            pop.initPopupWindow(mTXCloudVideoView, playend, statringtext, first_pop, second_pop, third_pop);
            pop.setOnButtonClickListener(new ChapterEndPop.OnButtonClickListener() {

                @Override
                public void onPopClick2() {
                    if (videoEndModel != null && videoEndModel.getData() != null && videoEndModel.getData().getEnd() != null && videoEndModel.getData().getEnd().size() > 0) {
                        chapterendRecyclerView.scrollToPosition(videoEndModel.getData().getEnd().size() - 1);
                    }
                    tdUtils.TD_REPLAY(dramaId);
                    toShowVideoEndToGetSpeedCardView();
                    toSpeedCardRewardMenthod();
                    pop.dismiss();
                }

            });
            if (playend == 1) {
                soundUtils.unlocksound();
            } else {
                soundUtils.locksound();
            }
        }
    }

    /**
     * Enlarges the view, then shrinks it back after 150 ms.
     */
    public void scalAnimation2(View img) {
        //设置动画
        if (!ondestroy) {
            Animation operatingAnim = AnimationUtils.loadAnimation(SeriesDetailActivity.this, R.anim.chapterend_scale);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            if (operatingAnim != null) {
                img.startAnimation(operatingAnim);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //设置动画
                    Animation operatingAnim = AnimationUtils.loadAnimation(SeriesDetailActivity.this, R.anim.chapterend_scale_small);
                    LinearInterpolator lin = new LinearInterpolator();
                    operatingAnim.setInterpolator(lin);
                    if (operatingAnim != null) {
                        img.startAnimation(operatingAnim);
                    }
                }
            }, 150);
        }

    }

    /**
     * Rocks the view in 500 ms swings; a repeat count of -1 (Animation.INFINITE) keeps it going.
     */
    private void swayAnimation(View view, int interval){
        if (!ondestroy) {
            CustomRotateAnim rotateAnim = CustomRotateAnim.getCustomRotateAnim();
            rotateAnim.setDuration(500);
            rotateAnim.setRepeatCount(interval);
            rotateAnim.setInterpolator(new LinearInterpolator());
            view.startAnimation(rotateAnim);
        }
    }

    /**
     * Plays the celebration animation once and shows the popcorn counter.
     */
    private void toLiHuaJson() {
        if (videoendlav != null) {
            videoendlav.setAnimation("json_celebration_top.json");
            videoendlav.loop(false);
            videoendlav.playAnimation();
            toShowProconview();
        }
    }

    /**
     * Asks for the share popcorn reward, only when online and signed in; the reply comes back as
     * 100019.
     */
    private void toGetProcornByShare() {
        if (NetworkUtil.isNetwork(this) && UserState.getLoginStatus()) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("gameId", DES.DesEncrypt(dramaId));
            getData(100019, "https://api.app.example/game/forward/popcorn", params, HttpRequest.HttpMethod.POST);
        }
    }

    /**
     * Fetches the user's popcorn first. Only when that reply has non-empty data is the popcorn
     * view added with the given number and message.
     */
    private void toShowPopcron(String message, int popcron) {
        try {
            if (NetworkUtil.isNetwork(this)) {
                String url = "https://api.app.example/user/popcorn";
                Gson gson = new Gson();
                UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
                OkGo.<String>get(url)
                        .tag(this)
                        .cacheKey("cachePostKey")
                        .cacheMode(CacheMode.DEFAULT)
                        .headers("client", "android")
                        .headers("authorization", "Bearer " + dataBean.getToken())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String content = response.body().toString();
                                try {
                                    if (!ondestroy) {
                                        JSONObject js = new JSONObject(content);
                                        int code = js.getInt("code");
                                        if (code == 0) {
                                            String arr = js.getString("data");
                                            if (!TextUtils.isEmpty(arr)) {
                                                js.getJSONObject("data");
                                                VideoPlayPopcronView videoPlayPopcronView = new VideoPlayPopcronView(SeriesDetailActivity.this, popcron, popcron, message);
                                                contentView = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
                                                contentView.addView(videoPlayPopcronView);
                                            }
                                        }

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //流程1
    private void videoFragmentResult(String result) {

        videoFragmentModel = null;
        if (!ondestroy) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                int footerData = jsonObject.getInt("code");
                if (footerData == 0) {
                    //获取碎片数据
                    videoFragmentModel = (GameVideoFragmentModel) GameVideoFragmentModel.turn(result, GameVideoFragmentModel.class);
                    try {
                        if (videoFragmentModel.getData() != null) {
                            if (videoFragmentModel.getData().getScene() != null) {
                                speedCard = "" + videoFragmentModel.getData().getScene().getSpeedCard();
                                //控制词条
                                additionList = new AdditionModel();
                                additionList = videoFragmentModel.getData().getScene().getAddition();

                                if (additionList != null) {
                                    comboNum = additionList.getComboNum();
                                    Log.e("comboNum", "comboNum=" + comboNum);
                                }
                                if (additionList != null && additionList.getGrade() != null && additionList.getGrade().getAchievementGrade() != null && !TextUtils.isEmpty(additionList.getGrade().getAchievementGrade())) {
                                    toSetLevelNum(additionList.getGrade());
                                }

                                    if (toastBeanList != null && toastBeanList.size() > 0 && toastIndex < toastBeanList.size()) {
                                        toastBeanList = new ArrayList<>();
                                        toastIndex = 0;
                                        toastBeanList.clear();
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                toFixTipToastData(additionList);
                                            }
                                        }, 800);
                                    } else {
                                        toFixTipToastData(additionList);
                                    }




                                //是否跳过
                                toTiaoGuoVisibleOrInVisblaAnimation();
                                //显示视频进度
                                toShowVideoProgress();
                                //判断是否是触发popcorn
                                if (additionList != null && additionList.getPopcorn() != null && additionList.getPopcorn().size() > 0 && additionList.getPopcorn().get(0).getStatus() == 1) {
                                    final int popcornnum = additionList.getPopcorn().get(0).getPopcorn();
                                    final String popcronmsg = additionList.getPopcorn().get(0).getText();
                                    if ((additionList.getAchievement() != null && additionList.getAchievement().size() > 0) ||
                                            (additionList.getAttr() != null && additionList.getAttr().size() > 0) ||
                                            (additionList.getFeeling() != null && additionList.getFeeling().size() > 0) ||
                                            (additionList.getProp() != null && additionList.getProp().size() > 0)
                                            ) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                toShowPopcron("" + popcronmsg, popcornnum);
                                            }
                                        }, 2000);
                                    } else {
                                        toShowPopcron("" + popcronmsg, popcornnum);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //流程2
    private void videoFragmentEndResult(String result) {
        if (!ondestroy) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                int footerData = jsonObject.getInt("code");
                if (footerData == 0) {
                    String datastr = jsonObject.getString("data");
                    if (datastr == null || datastr.equals("{}")) {
                        setVideoPlayEndVisible();
                        stopOptionImgAnimation();
                    } else {
                        videoFragmentendModel = (GameVideoEndFragmentModel) GameVideoEndFragmentModel.turn(result, GameVideoEndFragmentModel.class);
                        try {
                            if (videoFragmentendModel.getData() == null) {
                                setVideoPlayEndVisible();
                                stopOptionImgAnimation();
                            } else {
                                if (videoFragmentendModel.getData() != null && videoFragmentendModel.getData().getMaterial() != null) {
                                    playurl = videoFragmentendModel.getData().getMaterial().getUrl().getHls();
                                    if (TextUtils.isEmpty(playurl)){
                                        playurl =  videoFragmentendModel.getData().getMaterial().getUrl().getOriginal();
                                    }
                                    SceneId = "" + videoFragmentendModel.getData().getId();
                                    picurl = videoFragmentendModel.getData().getMaterial().getPoster();//配图
                                    playVideoOrImgType = videoFragmentendModel.getData().getMaterial().getType();
                                    if (playVideoOrImgType.equals("image")) {
                                        playImgbg = videoFragmentendModel.getData().getMaterial().getUrl().getOriginal();
                                    }else  {
                                        downLoadVideoUrl = videoFragmentendModel.getData().getMaterial().getUrl().getDownload();
                                    }
                                    block = "" + videoFragmentendModel.getData().getChapter().getBlock();
                                    works_id = "" + videoFragmentendModel.getData().getChapterId();
                                    videoFragmentLink = "" + videoFragmentendModel.getData().getLink();
                                    blockMoney = videoFragmentendModel.getData().getChapter().getPrice();

                                    propsEntityList = videoFragmentendModel.getData().getProps();
                                    propsIndex = 0;
                                    mineral = videoFragmentendModel.getData().getMineral();
                                    additionList = videoFragmentendModel.getData().getAddition();

                                    options = videoFragmentendModel.getData().getOptions();
                                    optTimer = videoFragmentendModel.getData().getOptTimer();

                                    tdUtils.TD_PLAYERHISTORY(dramaId, "" + SceneId);
                                    if (videoType == 2) {
                                        if (videoFragmentendModel.getData().getTimeSlot() != null) {
                                            videostart = videoFragmentendModel.getData().getTimeSlot().getStart();//视频全集分片开始时间
                                            videoduration = videoFragmentendModel.getData().getTimeSlot().getDuration();//视频全集分片时长
                                        }
                                    }

                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            videoOptionsRecyclerView.setAdapter(videoPlayTextSelectAdapter);
                                            videoPlayTextSelectAdapter.replaceData(options);
                                        }
                                    }, 800);
                                    //开始去验证是否有锁定  检查是否有需要解锁的
                                    toCheckBlock();
                                } else {
                                    MToast.makeShortText("数据异常");
                                    stopOptionImgAnimation();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up the chosen link in the cached next list. A null chapter on the first entry means
     * the story ended. A match is loaded through toDealStartData, and a throw shows the error
     * popup.
     */
    private void toSetVideoFragmentData_FromStart(int linkid,List<GameVideoFragmentModel.DataEntity.NextEntity> nextEntityList) {
        try {
            if (!ondestroy) {
                loadDataState = false;
                canCloseVideo = false;
                for (int i = 0; i < nextEntityList.size(); i++) {
                    if (nextEntityList.get(0).getChapter() == null) {//如果拿到的这一集课程数据是null，则视频播完
                        setVideoPlayEndVisible();
                        stopOptionImgAnimation();
                        return;
                    } else if (linkid == nextEntityList.get(i).getLink()) {//否则拿到这一集的课程数据
                        toDealStartData(nextEntityList.get(i));

                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            historyrl.setVisibility(View.GONE);
            stopOptionImgAnimation();
            e.printStackTrace();
            stopOptionImgAnimation();
            toShowError("获取视频失败，请稍后重试！");
        }
    }


    /**
     * Loads one cached next entry into the scene fields, replaces the option list after 800 ms and
     * starts the lock chain. An entry without material does nothing.
     */
    private void toDealStartData(GameVideoFragmentModel.DataEntity.NextEntity nextEntity) {
        if (!ondestroy) {
            GameVideoFragmentModel.DataEntity.NextEntity nextEntityModel = nextEntity;
            SceneId = nextEntityModel.getId() + "";

            if (nextEntityModel.getMaterial() != null) {
                picurl = nextEntityModel.getMaterial().getPoster();
                playVideoOrImgType = nextEntityModel.getMaterial().getType();
                if (playVideoOrImgType.equals("image")) {
                    playImgbg = nextEntityModel.getMaterial().getUrl().getOriginal();
                }else{
                    downLoadVideoUrl=nextEntityModel.getMaterial().getUrl().getDownload();
                }
                playurl = nextEntityModel.getMaterial().getUrl().getHls();
                if (TextUtils.isEmpty(playurl)) {
                    playurl = nextEntityModel.getMaterial().getUrl().getOriginal();
                }

                block = nextEntityModel.getChapter().getBlock() + "";
                works_id = nextEntityModel.getChapterId() + "";
                videoFragmentLink = nextEntityModel.getLink() + "";
                blockMoney = nextEntityModel.getChapter().getPrice();

                propsEntityList = nextEntityModel.getProps();
                propsIndex = 0;
                mineral = nextEntityModel.getMineral();

                additionList = nextEntityModel.getAddition();

                options = nextEntityModel.getOptions();

                optTimer = nextEntityModel.getOptTimer();

                tdUtils.TD_PLAYERHISTORY(dramaId, SceneId + "");
                if (videoType == 2 && nextEntityModel.getTimeSlot() != null) {
                    videostart = nextEntityModel.getTimeSlot().getStart();
                    videoduration = nextEntityModel.getTimeSlot().getDuration();

                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        videoOptionsRecyclerView.setAdapter(videoPlayTextSelectAdapter);
                        videoPlayTextSelectAdapter.replaceData(options);
                    }
                }, 800);

                toCheckBlock();
            }
        }
    }

    /**
     * Adds the sign-in style popcorn view and plays the punch sound, creating the sound helper the
     * first time.
     */
    private void toShowPopcron(int popcornnum) {
        if (!ondestroy) {
            SignView signView = new SignView(this, popcornnum);
            contentView = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.addView(signView);
            signView.playAnimationFromMySub();
            if (soundInitUtils != null) {
                soundInitUtils.playSound();
            } else {
                soundInitUtils = new SoundInitUtils(this, R.raw.audio_punch);
                soundInitUtils.playSound();
            }
        }

    }


    /**
     * Slides the view 180 px from its rest position, down for direction 2 and up otherwise, with a
     * fade in (showType 1) or out. The container shows at start for showing and is gone at the end
     * for hiding.
     */
    private void optionInOrOutAnimation(View fromView, View bakView, int direction, int showType, int duration) {
        if (!ondestroy) {
            //direction:2：向最下面移动;其他:向最上面移动;
            //showType：1：从不可见到可见；其他:从可见到不可见
            float animationType = 0.0f;
            float animationType2 = -180.0f;
            if (direction == 2) {
                animationType = 0.0f;
                animationType2 = 180.0f;
            }
            float animationalpha = 0.0f;
            float animationalpha2 = 1.0f;
            if (showType == 1) {
                animationalpha = 0.0f;
                animationalpha2 = 1.0f;
            } else {
                animationalpha = 1.0f;
                animationalpha2 = 0.0f;
            }
            AnimatorSet showAnimatorSet = new AnimatorSet();
            showAnimatorSet.setDuration(duration);
            showAnimatorSet.play(ObjectAnimator.ofFloat(fromView, "translationY", animationType, animationType2)).with(ObjectAnimator.ofFloat(fromView, View.ALPHA, animationalpha, animationalpha2));
            showAnimatorSet.setInterpolator(new DecelerateInterpolator());
            showAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (showType == 1) {
                        bakView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (showType == 1) {
                        fromView.setVisibility(View.VISIBLE);
                    } else {
                        fromView.setVisibility(View.INVISIBLE);
                        bakView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }
            });
            showAnimatorSet.start();

        }
    }


    /**
     * Shows the story-event progress when the start fragment names an event found in
     * flowProgeressDataList. The list needs at least 3 entries, and a sound plays 300 ms later.
     */
    private void toShowVideoProgress() {
        if (!ondestroy && videoFragmentModel != null && videoFragmentModel.getData() != null && videoFragmentModel.getData().getScene() != null && videoFragmentModel.getData().getScene().getEvent() != null && videoFragmentModel.getData().getScene().getEvent().getName() != null && flowProgeressDataList != null) {
            toUpdataProgressData();
            if (progressNum != -9) {
                if (flowProgeressDataList != null && flowProgeressDataList.size() > 0) {
                    if (!ondestroy && videoFragmentModel != null && videoFragmentModel.getData() != null && videoFragmentModel.getData().getScene() != null && videoFragmentModel.getData().getScene().getEvent() != null) {
                        if (flowProgeressDataList!=null&&flowProgeressDataList.size()>=3&&videoFragmentModel.getData().getScene().getEvent() != null) {
                            progressView = new ProgressView(this, flowProgeressDataList, progressNum, videoFragmentModel.getData().getScene().getEvent().getName());
                            contentView = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
                            progressView.fatherLayout = contentView;
                            contentView.addView(progressView);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (soundUtils != null) {
                                        soundUtils.playGRessSound();
                                    }
                                }
                            }, 300);
                        }

                    }
                }
            }
        }
    }


    /**
     * Example: if the event id equals the third list entry, progressNum becomes 3; no match leaves
     * -9.
     */
    private void toUpdataProgressData() {
        if (!ondestroy) {
            progressNum = -9;
            for (int i = 0; i < flowProgeressDataList.size(); i++) {
                if (videoFragmentModel.getData().getScene().getEvent().getId() == flowProgeressDataList.get(i).getId()) {
                    progressNum = i + 1;
                    return;
                }
            }
        }
    }


    /**
     * Rebuilds the event id list from the watch response each time; without events it stays empty.
     */
    private void toFixProgressData() {
        if (!ondestroy) {
            flowProgeressDataList = new ArrayList<>();
            if (videoModel != null && videoModel.getData() != null && videoModel.getData().getEventList() != null && videoModel.getData().getEventList().size() > 0) {
                for (int i = 0; i < videoModel.getData().getEventList().size(); i++) {
                    FlowProgeressData model = new FlowProgeressData();
                    model.setId(videoModel.getData().getEventList().get(i));
                    flowProgeressDataList.add(model);
                }

            }
        }
    }


    /**
     * 根据段位数据设置成就图标
     *
     * @param gradeEntity
     */
    private void toSetLevelNum(GradeEntity gradeEntity) {
        if (!ondestroy) {

            if (!(gradeEntity.getAchievementGrade() == null || TextUtils.isEmpty(gradeEntity.getAchievementGrade()))) {
                achievementGrade = gradeEntity.getAchievementGrade();
                achievementCount = gradeEntity.getAchievementCount();

                if ((achievementGrade == null || TextUtils.isEmpty(achievementGrade))) {
                    achievementUpOrNot = false;
                } else {
                    achievementUpOrNot = true;
                }

                int resmap = VideoPlayStringUtils.getVidePlayActiveNumresmap(achievementCount, 1);
                chengjiuiv.setImageResource(resmap);
            } else {
                chengjiuiv.setImageResource(R.mipmap.icon_achieve);
            }


        }
    }

    /**
     * Fills the end page. Example: total popcorn 120 with 20 earned shows 100 first;
     * toShowProconview later sets 120. Then a 300 ms, +250 ms and +500 ms chain plays the card,
     * sound, celebration, rank and sway animations.
     */
    private void toSetEndData() {

        if (!ondestroy) {
            if (videoEndModel.getData() != null) {
                curPopcorn = videoEndModel.getData().getCurPopcorn();
                if (curPopcorn > 0) {

                    // A total no larger than the earned amount shows 0, never a negative count.
                    if (videoEndModel.getData().getPopcorn() - curPopcorn <= 0) {
                        stv_rank_popcorn_count.setText("0");
                    } else {
                        stv_rank_popcorn_count.setText((videoEndModel.getData().getPopcorn() - curPopcorn) + "");

                    }
                } else {
                    stv_rank_popcorn_count.setText(videoEndModel.getData().getPopcorn() + "");
                }


                if (isDraft) {
                    speedendimg.setVisibility(View.INVISIBLE);
                } else {
                    if (videoEndModel != null && videoEndModel.getData() != null && videoEndModel.getData().getRewardSpeedCardNum() > 0) {
                        speedendimg.setVisibility(View.VISIBLE);
                        speedendimg.setImageBitmap(Selrelor_toast.imageOfBubble_speed_card_bc_red(this, "领 " + videoEndModel.getData().getRewardSpeedCardNum() + "  跳过卡"));
                        videoendSpeedCardBtnanimaition(speedendimg);
                    } else {
                        speedendimg.setVisibility(View.INVISIBLE);
                    }
                }

                rl_loading_animationView.setVisibility(View.INVISIBLE);
                endContentFl.setVisibility(View.VISIBLE);
                headanimationiv.setImageResource(R.drawable.videoplay_end_top);
                AnimationDrawable animationDrawable = (AnimationDrawable) headanimationiv.getDrawable();
                animationDrawable.start();
                videoendheadtitletext.setText(videoEndModel.getData().getTitle() + "");
                if (videoEndModel.getData().getEnd() != null)
                    chapterEndAdapter.replaceData(videoEndModel.getData().getEnd());
                if (videoEndModel.getData().getCombo() != null) {
                    combomax.setText(videoEndModel.getData().getCombo().getMaxCombo() + "");
                    combopercent.setText(videoEndModel.getData().getCombo().getPercent() + "");
                }
                if (videoEndModel.getData().getAchievement() != null) {
                    gradeText.setText(videoEndModel.getData().getAchievement().getGradeText() + "");
                    rankText.setText(videoEndModel.getData().getAchievement().getRankText() + "");
                    achievementendtext.setText(videoEndModel.getData().getAchievement().getAchievementGrade() + "");
                    rankIndex.setText(CommonUtils.convertGradCountNumber(videoEndModel.getData().getAchievement().getRankIndex()) + "");
                    toShowAcieve(videoEndModel.getData().getAchievement().getAchievementCount(), videoEndModel.getData().getAchievement().getAchievementGrade());

                    int nextmax = videoEndModel.getData().getAchievement().getNextGradePercent();
                    achievementprogressbar.setProgress(nextmax);
                }


                if (videoEndModel.getData() != null && videoEndModel.getData().getEnd() != null && videoEndModel.getData().getEnd().size() > 0) {
                    fristserialNum = videoEndModel.getData().getEnd().get(0).getSerialNum();

                    // A serial number above 0 shows the "unlocked at rank" text; otherwise only
                    // the encouragement line shows.
                    if (fristserialNum > 0) {
                        videoendheadechapternum.setVisibility(View.VISIBLE);
                        videoendheadechapternumtip1.setVisibility(View.VISIBLE);
                        videoendheadechapternumtip2.setVisibility(View.VISIBLE);
                        videoendheadechapternumtip1.setText("第 ");
                        videoendheadechapternumtip2.setText(" 名解锁当前成就");
                    } else {
                        videoendheadechapternum.setVisibility(View.GONE);
                        videoendheadechapternumtip1.setVisibility(View.GONE);
                        videoendheadechapternumtip2.setVisibility(View.VISIBLE);
                        videoendheadechapternumtip2.setText("再接再厉");
                    }
                    videoendheadechapternumtip3.setText("， " + videoEndModel.getData().getLockCount() + " 个未解锁");
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (chapterEndAdapter != null && videoEndModel != null && videoEndModel.getData() != null && videoEndModel.getData().getEnd() != null && videoEndModel.getData().getEnd().size() > 0) {
                            chapterEndAdapter.chapterAnimation();
                        }
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                soundUtils.Chapterendsound();
                                toLiHuaJson();
                            }
                        }, 250);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (videoendheadechapternum.getVisibility() == View.VISIBLE) {
                                    scalAnimation2(videoendheadechapternum);
                                    if (fristserialNum > 0) {
                                        videoendheadechapternum.setText(CommonUtils.convertachievementCountNumber(fristserialNum));
                                    }
                                }
                                swayAnimation(videoendheadeiv, 5);
                            }
                        }, 500);
                    }
                }, 300);

            }



        }
    }


    /**
     * Colours the end-page badge, background, text and progress bar by achievement count. Without
     * a grade, level 0 styles are used and the grade text becomes the no-grade label.
     */
    private void toShowAcieve(int num, String achievementGrade) {
        if (!ondestroy) {
            if (!(achievementGrade == null || TextUtils.isEmpty(achievementGrade))) {
                int achievementimgRes = VideoPlayStringUtils.getVidePlayActiveNumresmap(num, 1);
                achievementimg.setImageResource(achievementimgRes);
                achievementimgendsmall.setImageResource(achievementimgRes);
                int achievementbg = VideoPlayStringUtils.getVidePlayActiveNumresmapbg(num);
                duanweirl.setBackgroundResource(achievementbg);
                duanweibgli.setBackgroundResource(achievementbg);
                int achievementimgcolorRes = VideoPlayStringUtils.getVidePlayActiveNumColor(num);
                rankIndex.setTextColor(getResources().getColor(achievementimgcolorRes));
                rankIndexmsg.setTextColor(getResources().getColor(achievementimgcolorRes));
                achievementendtext.setTextColor(getResources().getColor(achievementimgcolorRes));

                int achievementProgressBarRes = VideoPlayStringUtils.getVideachievmentProgressbarColor(num);
                Drawable draw = getResources().getDrawable(achievementProgressBarRes);
                draw.setBounds(achievementprogressbar.getProgressDrawable().getBounds());
                achievementprogressbar.setProgressDrawable(draw);
                int achievementProgressBarbgRes = VideoPlayStringUtils.getVideachievmentProgressbarBg(num);
                progressbarbgview.setBackgroundResource(achievementProgressBarbgRes);
            } else {
                int achievementimgRes = VideoPlayStringUtils.getVidePlayActiveNumresmap(0, 1);
                achievementimg.setImageResource(achievementimgRes);
                achievementimgendsmall.setImageResource(achievementimgRes);

                int achievementimgcolorRes = VideoPlayStringUtils.getVidePlayActiveNumColor(0);
                rankIndex.setTextColor(getResources().getColor(achievementimgcolorRes));
                rankIndexmsg.setTextColor(getResources().getColor(achievementimgcolorRes));
                achievementendtext.setTextColor(getResources().getColor(achievementimgcolorRes));
                achievementendtext.setText("无段位");

                int achievementProgressBarRes = VideoPlayStringUtils.getVideachievmentProgressbarColor(0);
                Drawable draw = getResources().getDrawable(achievementProgressBarRes);
                draw.setBounds(achievementprogressbar.getProgressDrawable().getBounds());
                achievementprogressbar.setProgressDrawable(draw);
                int achievementbg = VideoPlayStringUtils.getVidePlayActiveNumresmapbg(0);
                duanweirl.setBackgroundResource(achievementbg);
                duanweibgli.setBackgroundResource(achievementbg);
                int achievementProgressBarbgRes = VideoPlayStringUtils.getVideachievmentProgressbarBg(num);
                progressbarbgview.setBackgroundResource(achievementProgressBarbgRes);
            }
            // The bar starts at 30 in both branches; the caller then sets the next-grade percent.
            achievementprogressbar.setProgress(30);



        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        TCAgent.onPageStart(this, "视频播放页");
    }

    @Override
    protected void onStop() {
        super.onStop();
        TCAgent.onPageEnd(this, "视频播放页");
    }

    /**
     * One-time tip on exit. FRISTSPEEDCARD becomes "1" first, so it shows once. The first button
     * shows the controls and rocks the skip icon without end; the second calls toCloseAct, which
     * now closes directly.
     */
    private void toShowSpeedTipByClose() {
        AppSharedPreferences.editorPutString("FRISTSPEEDCARD", "1");
        PopShowVideo();
        if (speedCardBackTipPop != null && speedCardBackTipPop.isShow()) {
            speedCardBackTipPop.dismiss();
        }
        speedCardBackTipPop = new SpeedCardBackTipPop(this);
        speedCardBackTipPop.initPopupWindow(mTXCloudVideoView);
        speedCardBackTipPop.setOnButtonClickListener(new SpeedCardBackTipPop.OnButtonClickListener() {
            @Override
            public void onPopClick1() {
                speedCardBackTipPop.dismiss();
                PopDisMissVideo();
                // 摇摆动画，提示加速卡在哪使用
                videoBottomCommentVisble();
                swayAnimation(speedimgtext, -1);
                tdUtils.TD_SPEEDCARDTIPS(dramaId, 1);
            }

            @Override
            public void onPopClick2() {
                toCloseAct();
            }
        });
    }

    // 非预告片且非类型3时，显示使用加速卡提示弹窗
    private void toShowSpeedTipByClick() {
        if ((TextUtils.isEmpty(isTrailer) || !isTrailer.equals("on")) && videoType != 3) {
            AppSharedPreferences.editorPutString("FRISTSPEEDCARD", "1");
            PopShowVideo();
            if (speedCardClickTipPop != null && speedCardClickTipPop.isShow()) {
                speedCardClickTipPop.dismiss();
            }
            speedCardClickTipPop = new SpeedCardClickTipPop(this);
            speedCardClickTipPop.initPopupWindow(mTXCloudVideoView);
            speedCardClickTipPop.setOnButtonClickListener(new SpeedCardClickTipPop.OnButtonClickListener() {
                @Override
                public void onPopClick1() {
                    speedCardClickTipPop.dismiss();
                    PopDisMissVideo();
                    optionVisble();
                    toUserSpeedCard();
                    if (soundUtils != null) {
                        soundUtils.playUserSpeedCardSound();
                    }
                    tdUtils.TD_SPEEDCARDTIPS(dramaId, 2);
                }

                @Override
                public void onPopClose() {
                    speedCardClickTipPop.dismiss();
                    PopDisMissVideo();
                }
            });
        }
    }

    /**
     * Opens the save/load popup unless it is already showing, passing the parsed skip-card count.
     * Closing resumes, and restart goes to reViewVideo.
     */
    private void toShowSaveAndRead() {
        if (saveAndLoadPop == null || !saveAndLoadPop.isShow()) {
            PopShowVideo();
            int speedCardInt = 0;
            if (speedCard != null && !TextUtils.isEmpty(speedCard)) {
                speedCardInt = Integer.parseInt(speedCard);
            }
            saveAndLoadPop = new SaveAndLoadPop(this, false, dramaId, works_id, SceneId, speedCardInt);
            saveAndLoadPop.initPopupWindow(mTXCloudVideoView);
            saveAndLoadPop.setOnDismissListener(new SaveAndLoadPop.OnDismissListener() {
                @Override
                public void onDismiss() {
                    PopDisMissVideo();
                }
            });
            saveAndLoadPop.setOnRestartClickListener(new SaveAndLoadPop.OnRestartClickListener() {
                @Override
                public void onRestartClick() {
                    soundUtils.menuSound();
                    saveAndLoadPop.dismiss();
                    saveAndLoadPop = null;
                    reViewVideo();
                }
            });
        }
    }

    private void toShowActorPop() {
        // 显示角色弹窗, 小弹窗
        if (actorPop == null || !actorPop.isShow()) {
            // 显示弹窗
            PopShowVideo();
            actorPop = new ActorPop(this, false, dramaId);
            actorPop.initPopupWindow(mTXCloudVideoView);
            actorPop.setOnDismissListener(new ActorPop.OnDismissListener() {
                @Override
                public void onDismiss() {
                    PopDisMissVideo();
                }
            });
        }
    }

    /**
     * Freezes everything behind a popup: option countdown if visible, auto-hide timer and player.
     */
    private void PopShowVideo() {
        if (pb_1.getVisibility() == View.VISIBLE) {
            if (mTimer != null) {
                mTimer.pause();
            }
        }
        if (videotimer != null) {
            videotimer.pause();
        }
        videoOnPause();
    }

    /**
     * Undoes PopShowVideo. Image scenes skip the resume, and the option countdown continues only
     * if its bar is visible.
     */
    private void PopDisMissVideo() {
        if (videotimer != null) {
            videotimer.resume();
        }
        if (video_pic_fl.getVisibility() != View.VISIBLE) {
            toResume();
            if (pb_1.getVisibility() == View.VISIBLE) {
                if (mTimer != null) {
                    mTimer.resume();
                }
            }
        }
    }


    /**
     * Pops the view in over 300 ms, then 800 ms later shrinks and fades it out.
     */
    public void toPlaySpeedCardAnimation(final View view) {
        view.setVisibility(View.VISIBLE);
        toShowSpeedCardAnimation(view, true, 300, 0, 1, 1, 1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                toShowSpeedCardAnimation(view, false, 300, 1, 0, 1, 0);

            }
        }, 800);

    }

    // 显示加速卡动画
    private void toShowSpeedCardAnimation(final View view, final boolean showboolean, int videoduration, float scaleStart, float scaleEnd, float alphaStart, float alphaEnd) {
        AnimatorSet showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(videoduration);
        showAnimatorSet.play(ObjectAnimator.ofFloat(view, View.SCALE_X, scaleStart, scaleEnd))
                .with(ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleStart, scaleEnd))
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
        view.setPivotY(view.getHeight());
        showAnimatorSet.start();
    }


    /**
     * The "-1" label fades in, moving from 20 to 0; 400 ms later it moves to -20 and fades out.
     */
    private void toShowSpeedUserAnimation() {
        speedreduceli.setVisibility(View.VISIBLE);

        speedreduceli.setTranslationY(30);
        speedreduceli.setAlpha(0);
        toStartSpeedUserAnimation(speedreduceli, true, 20, 0, 0, 1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toStartSpeedUserAnimation(speedreduceli, false, 0, -20, 1, 0);
            }
        }, 400);
    }

    // 执行加速使用后，负一文字上下动画
    private void toStartSpeedUserAnimation(final View view, final boolean visbleboolean, float translationy_start, float translationy_end, float alphastart, float alphaend) {
        AnimatorSet showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(300);
        showAnimatorSet.play(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, translationy_start, translationy_end))
                .with(ObjectAnimator.ofFloat(view, View.ALPHA, alphastart, alphaend));
        showAnimatorSet.setInterpolator(new DecelerateInterpolator());
        showAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (visbleboolean) {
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
    // 加速提示框倒计时
    private void toShowspeedCardTipTimer() {
        speedCardTiptimer = new CountDownTimerSupport(4000, 10);
        speedCardTiptimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                if (speedCardClickTipPop != null && speedCardClickTipPop.isShow()) {
                    speedCardClickTipPop.setText("马上使用 (" + millisUntilFinished / 1000 + ")");
                }
                int s = (int) millisUntilFinished / 10;
                if (s <= 2) {
                    speedCardTiptimer.stop();
                    if (speedCardClickTipPop != null && speedCardClickTipPop.isShow()) {
                        speedCardClickTipPop.dismiss();
                        PopDisMissVideo();
                        optionVisble();
                        toUserSpeedCard();
                    }
                }

            }

            @Override
            public void onFinish() {

            }
        });
        speedCardTiptimer.start();
    }

    // 单击切换控制栏，双击播放；选项、结束页或评论列表显示时不处理
    private void GestureDetectorMethod() {
        // A double tap toggles play/pause once armed, or arms isShowing. Scroll and down are
        // consumed, and long press is off.
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if ((videoOptionsRL == null || videoOptionsRL.getVisibility() != View.VISIBLE)
                        && (videoEndRL == null || videoEndRL.getVisibility() != View.VISIBLE)
                        && (mCommentListView == null || !mCommentListView.isShown())) {
                    if (isShowing) {
                        toClickViewTOPlay();
                    } else {
                        isShowing = true;
                    }
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if ((videoOptionsRL == null || videoOptionsRL.getVisibility() != View.VISIBLE)
                        && (videoEndRL == null || videoEndRL.getVisibility() != View.VISIBLE)
                        && (mCommentListView == null || !mCommentListView.isShown())) {
                    onToggleControllerView();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        });
        mGestureDetector.setIsLongpressEnabled(false);
    }

    /**
     * Only forwards to requestSpeedCardReward.
     */
    private void toSpeedCardRewardMenthod() {
        requestSpeedCardReward();
    }

    /**
     * Adds the popcorn counter when popcorn was earned (not for drafts). After 500 ms the end page
     * shows the full total.
     */
    private void toShowProconview() {
        // 显示爆米花计数界面
        if (!isDraft && videoEndModel.getData().getCurPopcorn() > 0) {
            videoendgetproconview = new VideoEndGetProconView(this, videoEndModel.getData().getCurPopcorn());
            contentView = (FrameLayout) this.getWindow().getDecorView().findViewById(android.R.id.content);
            videoendgetproconview.fatherLayout = contentView;
            contentView.addView(videoendgetproconview);
            soundUtils.playGetPopcornSound();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!ondestroy) {
                        stv_rank_popcorn_count.setText("" + videoEndModel.getData().getPopcorn());
                    }
                }
            }, 500);
        }
    }

    // 播放加速卡动画，一秒钟
    private void toShowVideoEndToGetSpeedCardView() {
        if (!isDraft) {
            speedendimg.setVisibility(View.INVISIBLE);
            videoendtogetspeedcardview = new VideoEndToGetSpeedCardView(SeriesDetailActivity.this);
            contentView = (FrameLayout) this.getWindow().getDecorView().findViewById(android.R.id.content);
            videoendtogetspeedcardview.fatherLayout = contentView;
            contentView.addView(videoendtogetspeedcardview);
            soundUtils.playGetSpeedCardSound();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    reViewVideo();
                    if (videoendgetproconview != null) {
                        videoendgetproconview.destory();
                        videoendgetproconview = null;
                    }
                    if (videoendtogetspeedcardview != null) {
                        videoendtogetspeedcardview.destory();
                        videoendtogetspeedcardview = null;
                    }
                }
            }, 1000);
        } else {
            reViewVideo();
        }
    }

    // 精彩看点播放完毕，加速动画效果
    private void videoendSpeedCardBtnanimaition(View view) {
        if (speedCardBtnAnimator != null) {
            speedCardBtnAnimator.cancel();
        }
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("translationY", -12, 0, -12));
        anim.setDuration(800);
        anim.start();
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        speedCardBtnAnimator = anim;
    }

    // 恢复视频暂停时，底部一些控件显示
    private void toResumeVideoOtherShow() {
        if (videoOptionsRL.getVisibility() != View.VISIBLE && video_pic_fl.getVisibility() != View.VISIBLE && videoEndRL.getVisibility() != View.VISIBLE) {
            if (playrl.getVisibility() != View.VISIBLE) {
                videoplaycommentplayrlbg.setVisibility(View.VISIBLE);
                playrl.startAnimation(inAnimation);
                playrl.setVisibility(View.VISIBLE);
                setOptionOtherVisble(true);
                toTiaoGuoVisibleOrInVisblaAnimation();
                if (videocolserl.getVisibility() != View.VISIBLE) {
                    videocolserl.setVisibility(View.VISIBLE);
                }
                if (videotimer != null) {
                    videotimer.reset();
                    videotimer.start();
                }
            }

        }
    }

    // 添加播放初始化动画视图
    private void videoInitView() {
        videoPlayInitializeView = new VideoPlayInitializeView(SeriesDetailActivity.this);
        contentView = (FrameLayout) this.getWindow().getDecorView().findViewById(android.R.id.content);
        videoPlayInitializeView.fatherLayout = contentView;
        contentView.addView(videoPlayInitializeView);
    }

    /**
     * Downloads the cover at original size with Glide in the background. It holds the activity
     * weakly, so a running task does not keep a closed screen in memory.
     */
    private static class getImageCacheAsyncTask extends AsyncTask<String, Void, File> {
        private WeakReference<Context> weakReference;

        public getImageCacheAsyncTask(Context context) {
            weakReference = new WeakReference<Context>(context);
        }

        @Override
        protected File doInBackground(String... params) {
            File resource = null;
            final SeriesDetailActivity activity = (SeriesDetailActivity) weakReference.get();
            if (activity != null) {
                try {
                    activity.default_img.setImageBitmap(null);
                    String imgUrl = params[0];
                    // get() blocks this background thread until the download completes or fails;
                    // failures return null.
                    resource = Glide.with(activity).load(imgUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

                } catch (final Exception e) {

                }
            }
            return resource;
        }

        @Override
        protected void onPostExecute(File result) {
            final SeriesDetailActivity activity = (SeriesDetailActivity) weakReference.get();
            // Decodes the cached file and shows it, unless the activity is gone, the file is
            // missing or the task was cancelled.
            if (activity != null && result != null && !isCancelled()) {
                // 发送暂停全局首页视频播放事件
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_PAUSE_HOME_VIDEO));
                String path = result.getPath();
                Bitmap homebitmap = BitmapFactory.decodeFile(path);
                activity.default_img.setImageBitmap(homebitmap);
                activity.default_img.setVisibility(View.VISIBLE);
            }
        }
    }
}
