package com.selrelor.tv.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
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
import com.gongwen.marqueen.MarqueeView2;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.ChapterEndAdapter;
import com.selrelor.tv.adapter.VideoPlayTextSelectAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.CommentDataBean;
import com.selrelor.tv.bean.FlowProgeressData;
import com.selrelor.tv.bean.ShareBean;
import com.selrelor.tv.bean.ToastBean;
import com.selrelor.tv.bean.netmodel.AdditionModel;
import com.selrelor.tv.bean.netmodel.ConsumeModel;
import com.selrelor.tv.bean.netmodel.GameVideoEndFragmentModel;
import com.selrelor.tv.bean.netmodel.GameVideoFragmentModel;
import com.selrelor.tv.bean.netmodel.GameVideoPlayModel;
import com.selrelor.tv.bean.netmodel.OptionModel;
import com.selrelor.tv.bean.netmodel.VideoEndModel;
import com.selrelor.tv.bean.netmodel.VideoPlayEndFocuseModel;
import com.selrelor.tv.bean.netmodel.propsModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.popup.ActorPop;
import com.selrelor.tv.popup.ChapterEndPop;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.SaveAndLoadPop;
import com.selrelor.tv.popup.SpeedCardBackTipPop;
import com.selrelor.tv.popup.SpeedCardClickTipPop;
import com.selrelor.tv.popup.VideoPlaySharePop;
import com.selrelor.tv.popup.VideoPlayToastPop;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.ShareUtils;
import com.selrelor.tv.utils.SoundInitUtils;
import com.selrelor.tv.utils.TDUtils;
import com.selrelor.tv.utils.VideoPlaySoundUtils;
import com.selrelor.tv.utils.qq.ShareIUiCallBackListener;
import com.selrelor.tv.utils.weibo.WBShareCallBackListener;
import com.selrelor.tv.view.AutoCardView;
import com.selrelor.tv.view.ImageTextView;
import com.selrelor.tv.view.PictureProgressBar;
import com.selrelor.tv.view.ProgressView;
import com.selrelor.tv.view.SpecialTextView;
import com.selrelor.tv.view.ToastView;
import com.selrelor.tv.view.VideoEndGetProconView;
import com.selrelor.tv.view.VideoEndToGetSpeedCardView;
import com.selrelor.tv.view.VideoPlayInitializeView;
import com.selrelor.tv.view.comment.CommentListView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Series video playback screen.
 */
public class SeriesDetailActivity extends BaseActivity implements ITXVodPlayListener {


    ImageTextView playorpause;

    //title
    LottieAnimationView animation_view_like, animation_view_shiguanjidonghua, animation_view_shareone, animation_view_chage_two, animation_view_pinlun;
    private RelativeLayout popsharebg;
    private RelativeLayout imgoption_loadding_rl;
    private String dramaId;
    private String commentId;
    private String materialId;
    private String share_works_id, isTrailer;

    //veido
    private TXCloudVideoView mTXCloudVideoView;
    private TXVodPlayer mVodPlayer;
    ProgressView progressView;

    FrameLayout endContentFl;

    /**
     * Data for the clip currently playing. It stays null until the play model has loaded.
     */
    private GameVideoPlayModel.DataEntity videoModelDataEntity;  //视频


    RelativeLayout playorpauserl, mainrl_video, historyrl;
    FrameLayout videoendreview;

    private TDUtils tdUtils;

    int screenwidth, screenheight;
    /**
     * Guards against repeated taps while a clip is playing. It must be cleared when playback ends,
     * or play taps stay blocked.
     */
    private boolean canplayboolean;//播放过程中，禁止重复点击
    private RelativeLayout backRl; //返回键
    int afviewwidth, afviewheight;

    //弹窗
    CountDownTimerSupport mTimer, speedCardTiptimer;

    private MarqueeView2<LinearLayout, VideoPlayEndFocuseModel.DataEntity> marqueeView_crew;  //marquee  创作人员


    //加载rl
    ImageView imgoption_loadding_videoLoadingImg;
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

    /**
     * A wake lock held during playback must be released on pause or destroy, or the screen stays
     * on after the user leaves.
     */
    PowerManager.WakeLock mWakeLock;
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
     * Both lists start empty rather than null, so adapters can bind before any response arrives.
     */
    private List<CommentDataBean> videoPlayEndCommentDatas = new ArrayList<>();

    private List<VideoPlayEndFocuseModel.DataEntity> videoPlayCrewData = new ArrayList<>();

    VideoPlayInitializeView videoPlayInitializeView; //初始化开始

    ImageView marqeerl;
    LottieAnimationView marqueelottieanimation;  //loading
    private String SceneId;

    int windowwidth, windowheight;

    //加载progressbar
    View progressbarbgview;
    /**
     * Set once the activity is being torn down, so async callbacks can check it before touching
     * views.
     */
    private boolean ondestroy = false;

    LinearLayout ll_rank_popcorn;
    SpecialTextView stv_rank_popcorn_count;
    ToastView toastView;
    int progressNum = -9;
    int curPopcorn = 0;



    /*弹窗*/
    VideoPlayToastPop mineralblock1, mineralblock2;
    VideoPlayToastPop BlockPop1, BlockPop2;
    VideoPlayToastPop errorPop;
    VideoPlayToastPop PropsPop1, PropsPop2;

    private int achievementCount;
    private String achievementGrade;
    TextView achievementendtext;
    ImageView achievementimg;
    ImageView achievementimgendsmall;
    ProgressBar achievementprogressbar;
    AdditionModel additionList;
    getImageCacheAsyncTask asyncTask;
    AutoCardView autoCardView;
    ImageView bgiv;
    ImageView chengjiuiv;
    LinearLayout chengjiuli;
    TextView combomax;
    TextView combopercent;
    ConsumeModel consumeModel;
    FrameLayout contentView;
    List<GameVideoPlayModel.DataEntity.CrewEntity> crewbean;
    private ImageView default_img;
    private ImageView default_imgbg;
    LinearLayout duanweibgli;
    LinearLayout duanweirl;
    List<FlowProgeressData> flowProgeressDataList;
    Animation focuseinAnimation;
    Animation focuseoutAnimation;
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
    int number;
    private LinearLayout optionli;
    List<OptionModel> options;
    String optiontype;
    Animation outAnimation;
    PictureProgressBar pb_1;
    private String picurl;
    private boolean playEnd;
    LinearLayout playrl;
    ChapterEndPop pop;
    ProgressBar progressBar1;
    List<propsModel> propsEntityList;
    private ShareIUiCallBackListener qqShareListener;
    TextView rankIndex;
    TextView rankIndexmsg;
    TextView rankText;
    float ratiohigh;
    float ratiowidth;
    private String reduceMondey;
    private String reducePropName;
    private String reducePropNum;
    private String reducePropUrl;
    LottieAnimationView rl_loading_animationView;
    SaveAndLoadPop saveAndLoadPop;
    LinearLayout saveandreadli;
    private String scenePropId;
    ScrollView scrollview;
    FrameLayout shareRlone;
    private String share_avatar;
    private String share_nickname;
    private String share_pic;
    private String share_title;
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
     * The *ClickTime and *lastClickTime fields hold timestamps in milliseconds, compared with the
     * current time to drop rapid repeat taps. A value of 0 means no earlier tap, so the first tap
     * always passes.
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
     * Starts empty, so no real video id matches it before the first play.
     */
    private String beforVideoPlayId = "";
    /**
     * Starts true, so the first play request is allowed without any earlier check.
     */
    private boolean checkCanPlay = true;
    private String coverimg = "";
    private String videotitle = "";
    private int toOtherAct = 0;
    private boolean lockState = false;
    private int optTimer = 0;
    private boolean canCloseVideo = false;
    private boolean loadDataState = false;
    private boolean clickOption = false;
    String videoFragmentArchive = "";
    /**
     * Running total that starts from 0 and is only meaningful after data loads.
     */
    int totalInt = 0;
    private String downLoadVideoUrl = "";
    private String videoFragmentLink = "";
    private int playEnty = 1;
    private boolean achievementUpOrNot = false;
    private boolean showVideoInitView = true;
    /**
     * -1 marks an unlock count that has not been received yet, so it stays distinct from a real
     * count of 0.
     */
    private int unlockCount = -1;
    /**
     * Defaults to "wechat" so share tracking has a channel even before any popup item is chosen.
     */
    String channel = "wechat";

    // Share popup item clicks: close the popup, then run the chosen share channel
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Playback resumes only when neither the end page nor the picture layer is showing.
            // This keeps the video paused behind those overlays after the share popup closes.
            if (videoEndRL.getVisibility() != View.VISIBLE && video_pic_fl.getVisibility() != View.VISIBLE) {
                toResume();
            }
            // The share request is sent for every item, including download, copy and report,
            // before the item's own branch runs.
            requestShare(2);
            // The out-animation starts on the background and then the view is set to GONE straight
            // away. The animation is drawn only if the view stays attached long enough for it to
            // play.
            popsharebg.startAnimation(showoutAnimation);
            popsharebg.setVisibility(View.GONE);
            sharepop2.dismiss();
            // Each branch first sets the shared channel field and then passes it to TD_SHAREPOP.
            // The field keeps the last chosen channel after the popup closes, so later code
            // reading it sees that value, not the "wechat" default.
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
                    // The report screen opens only when a network is available. Otherwise the
                    // loading dialog is closed and a network error toast is shown. The "report"
                    // channel is still recorded in both cases.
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
                    // toWeiXin takes 1 here for moments and 0 in the weixin branch for a chat
                    // share. The same helper serves both channels.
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
                // Ids not listed here still get the resume, share request and popup close above,
                // but no channel is recorded.
                default:
                    break;
            }
        }
    };

    private boolean toPlayEnd = false;
    private String speedCard = "0";
    /**
     * x1 and x2 hold the start and end x-positions of a swipe. Their difference gives the
     * direction, for example x1 = 300 and x2 = 100 means a 200px move to the left.
     */
    float x1 = 0.0F;
    float x2 = 0.0F;
    String playurl = "";
    private String works_id = "";
    String playVideoOrImgType = "";
    String playImgbg = "";
    private int videoType = 1;
    private float videostart = 0.0F;
    private float videoduration = 0.0F;
    int propsIndex = 0;
    String propsName = "";
    String propsimgurl = "";
    int mineral = 0;
    int toastIndex = 0;
    private int passNum = 0;
    int comeType = 1;
    long lickClickTime = 0L;
    /**
     * Base background size of 540 by 960, a 9:16 portrait ratio. Scaling to a 1080px wide screen
     * gives a factor of 2.0, so the height becomes 1920.
     */
    int bgwidth = 540;
    int bgheight = 960;
    String selfHeadImg = "";
    int comboNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_newplay);
        // The pause event is posted before this activity registers with EventBus, so only
        // subscribers already registered (such as the home screen's video) receive it, and this
        // screen never handles its own pause request.
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_PAUSE_HOME_VIDEO));
        EventBus.getDefault().register(this);
        // Views must exist before initData and setListener run, because both work on the fields
        // initView fills. Reordering these calls would leave those fields null.
        initView();
        initData();
        setListener();
        GestureDetectorMethod();
        // playEnty is set here after setup, even though its field already starts at 1. This
        // guarantees 1 on every onCreate, whatever the setup calls above may have assigned to it.
        playEnty = 1;


    }

}
