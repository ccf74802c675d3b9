/*
 * Runs a branching short-video player screen. It loads an episode's first fragment from the server
 * and plays it through the VOD player. When a fragment ends it shows that fragment's options, and
 * each option's link fetches the next fragment by its sequence. Network replies come back through
 * handleMsg, keyed by the request code passed to getData, and player callbacks arrive in
 * onPlayEvent; both read and write shared fields such as works_id, dramaId, sequence, videoType
 * and playtype. A local database keeps rows for chosen options so the shiguangji button can step
 * back one fragment, and a second table makes some analytics events count only once per user and
 * work.
 */
package com.selrelor.tv.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dbutiljar.Dbutiljar;
import com.example.mylogger.MLogger;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.barlibrary.ImmersionBar;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetFragmentModel;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLGetWorksContentRes;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.CPLVideoTextSelectAdapter;
import com.selrelor.tv.adapter.PlayEndCrewAdapterTwo;
import com.selrelor.tv.adapter.VideoTextSelectAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.PerformerDataBean;
import com.selrelor.tv.bean.ShareBean;
import com.selrelor.tv.bean.ShiGuangJiModel;
import com.selrelor.tv.bean.TCAgentBean;
import com.selrelor.tv.bean.VideoDataBean;
import com.selrelor.tv.bean.netmodel.UnLockModel;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.bean.netmodel.VideoFragmentModel;
import com.selrelor.tv.bean.netmodel.VideoModel;
import com.selrelor.tv.bean.netmodel.VideoPlayModel;
import com.selrelor.tv.bean.netmodel.WorksActionModel;
import com.selrelor.tv.business.event.VideoUpdateEvent;
import com.selrelor.tv.commen.Constant;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.popup.ChoicenessmorePop;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.MorePop;
import com.selrelor.tv.popup.SharePop2;
import com.selrelor.tv.popup.VideomorePop;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.MDebug;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.SPUtils;
import com.selrelor.tv.utils.ShareUtils;
import com.selrelor.tv.utils.TCAgentUtils;
import com.selrelor.tv.view.Selrelor_progress_bar;
import com.selrelor.tv.view.comment.CommentListView;
import com.selrelor.tv.view.paomadeng.ComplexViewMF;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXPlayerAuthBuilder;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.tendcloud.tenddata.TCAgent;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in fields: the views bound in initView, the ids of the current drama and
 * work, the current fragment's sequence and type, and the counters behind the like, comment and
 * share badges. Player and EventBus callbacks are delivered to this object, so it registers with
 * EventBus in initData and unregisters in onDestroy.
 */
public class VideoPlayActivity extends BaseActivity implements ITXVodPlayListener {

    private static final String TAG = "VideoPlayActivity";
    //云点播 AppId
    private static final int VOD_APP_ID = 0;
    List<VideoModel.DataEntity> DataList;
    /**
     * Created once in initView and bound to mTXCloudVideoView. The close paths set it to null
     * after stopping it, which is why onPause, onResume, onDestroy, onKeyDown and morepopPlay test
     * for null before using it.
     */
    private TXVodPlayer mVodPlayer;
    private TXCloudVideoView mTXCloudVideoView;
    private ImageView videoLoadingImg;
    /**
     * Frame animation taken from videoLoadingImg's drawable, so the layout must give that image an
     * AnimationDrawable or the cast in initView fails. startAnimation and stopAnimation check
     * isRunning first, so calling them twice in a row has no extra effect.
     */
    private AnimationDrawable videoLoadingAnimationDrawable;
    private ImageView mPlayImg;
    private ImageView shiningImg1;
    private ImageView shiningImg2;
    /**
     * Holds the LinearLayout whose id is videoEndRL, while the field videoEndRL holds the view
     * with id videoEndRL_other; the field and id names are crossed. setVideoPlayEndVisible shows
     * this one, together with the crew list, when a final fragment ends.
     */
    private LinearLayout videoEndRL_other;

    private RelativeLayout backRl;
    /**
     * True while a delete or offline confirmation dialog opened from a pop is pending. While it is
     * set, the share-pop dismiss event skips morepopPlay, so playback stays paused under the
     * dialog; both dialog buttons reset it to false.
     */
    private boolean clickmore = false;
    private RelativeLayout delRl;
    /**
     * Crew marquee shown during playback. Flipping is stopped before fragment fetches, before its
     * views are removed and while overlays cover it. It restarts in onResume, on the first video
     * frame and when the side controls return.
     */
    private MarqueeView<RelativeLayout, VideoPlayModel.DataEntity.CrewEntity> marqueeView4;
    private MarqueeView<RelativeLayout, VideoPlayModel.DataEntity.CrewEntity> marqueeViewend;
    private TextView authorNameTxt;
    private TextView videoTitleTxt, videoTitleTxtend;
    private TextView likeNumTxt;
    private CommentListView mCommentListView;
    /**
     * Holds the RelativeLayout with id videoEndRL_other, the end screen used for fromtype 5 and 6.
     * Most pause and resume decisions test both this and videoEndRL_other and treat either being
     * visible as the video having ended.
     */
    RelativeLayout videoEndRL;
    RelativeLayout historyrl;
    FrameLayout likefl;
    private TextView likeNumTxttwo;
    private TextView sharenum;
    /**
     * 弹框分享效果！
     */
    private RelativeLayout popsharebg;
    /**
     * The pop fields are created lazily by their show methods and reused for later opens.
     */
    private SharePop2 sharepop2;
    private MorePop morePop;
    private ChoicenessmorePop choicenessmorePop;
    private VideomorePop videomorePop;
    ShareUtils shareUtils;
    //数据库
    Dbutiljar dbutiljar;
    /**
     * Option list adapter for fromtype 5, whose items are CPLNetFragmentModel.OptionsBean.
     * recyclerView is switched between this adapter and videoPlayTextSelectAdapter, and each click
     * handler casts its items to the matching type.
     */
    private CPLVideoTextSelectAdapter cplvideoTextSelectAdapter;
    private boolean playEnd;//视频是不是播完了

    LottieAnimationView animation_view_like;
    LottieAnimationView animation_view_shiguanjidonghua;
    LottieAnimationView animation_view_pinlun;
    LottieAnimationView animation_view_like_two;
    LottieAnimationView animation_view_shareone;
    LottieAnimationView animation_view_chage_two;
    LottieAnimationView animation_view_forward_two;
    LinearLayout playendbottomli;

    private Button nextBtn_other;
    private TextView videoTitleEndTxt;
    FrameLayout nextRl_two;
    String optiontype;
    private RelativeLayout allrl;
    private ImageView default_img;
    private ImageView default_imgbg;
    private TextView pinlunNumTxt;
    TextView sharenumone;
    /**
     * Both option adapters are built over this same list instance in initView; later replaceData
     * calls fill them from server or database data.
     */
    private List<VideoModel.DataEntity.FragmentEntity.OptionsEntity> options = new ArrayList<>();
    private LinearLayout topli, optionli;

    RecyclerView rl_content;
    int position = 0;//位置
    /**
     * dramaId and worksId come from the starting intent. toShowJingXuan later overwrites dramaId
     * with the server's value, while the work actually playing is tracked in works_id, not in
     * worksId.
     */
    String dramaId = "";
    String worksId = "";
    String isProgress = "";
    String followNum = "";
    String fowardNum = "";
    String fileId = "";
    /**
     * Episode number of the loaded play data; getVideoPlayNext sends it with dramaId to request
     * the next episode.
     */
    int episode = 0;
    int isFollow = 0;

    private RecyclerView recyclerView;
    private VideoTextSelectAdapter videoPlayTextSelectAdapter;//三选一
    private ImageView authorHeadImg;//头像
    private LinearLayout videoOptionsRL;//三选一父布局
    /**
     * Sequence key of the fragment now playing. "0000" is a work's first fragment: reViewVideo and
     * toPlayCPLVideo start there, and the shiguangji button stays hidden there. It is stored as
     * the parent key of history rows and used to look them up when stepping back.
     */
    private String sequence;
    /**
     * Type of the current fragment, taken from the server or from a history row. "end" and
     * "pending" lead to the end screen and the unlock progress request; any other value shows the
     * options when the fragment ends. "start" makes the T1010 and T1011 analytics fire.
     */
    private String videoType = "";
    FrameLayout pinlunLL, transmitLL_two, pinlunLL_two;
    TextView huanjutext, pinglunnum;
    TextView shiguangjitext;
    FrameLayout likefl_two, shiguangjiRl;
    FrameLayout shareRlone;
    PlayEndCrewAdapterTwo playendcrewadapter;
    /**
     * Built by toGetShareMsg from the loaded play data and passed to every share target; it stays
     * null until play data has loaded.
     */
    ShareBean bean;
    private List<PerformerDataBean> CrewDatas = new ArrayList<PerformerDataBean>();
    //防快速点击
    private long nextRllastClickTime = 0;
    private long shiguangjiRllastClickTime = 0;
    private long videoTextSelectlastClickTime = 0;
    private long likeonelastClickTime = 0;
    private long pinlunLL_twolastClickTime = 0;
    private long pinlunLLlastClickTime = 0;
    /**
     * The current fragment's isPlay flag as a string. A value of "1" makes the first video frame
     * show the tiaoguo button. History playback and reViewVideo set it to "1" directly.
     */
    private String playtype = "0";
    /**
     * Entry route read from the "from" extra, with 1 as the default. 1 and 2 load either by drama
     * or by work, depending on bean.type. 3 loads by drama, 5 plays draft data passed as JSON, and
     * 6 loads by work and leaves out the next-episode request.
     */
    int fromtype = 1;
    /**
     * 1 when the share pop was opened last, 2 when the more pop was. The dismiss event reads it to
     * decide which pop to close and how to restore playback.
     */
    private int toShowPopInt = 1;//是分享的还是更多的。
    /**
     * setPlayState maps PLAY to the large play icon and PAUSE to the pause icon.
     */
    public enum PlayState {
        PLAY,
        PAUSE
    }
    /**
     * 1 when the user follows the drama, taken from getIsFollow. videoAction picks its request
     * type from it, and a successful 10007 reply flips it.
     */
    private int isLiked = 0;
    /**
     * Id of the work whose fragments are playing, set by toShowJingXuan or toPlayCPLVideo.
     * Fragment, comment, unlock, analytics and history calls all read it. Checks that skip work on
     * an empty id stay in effect until play data arrives.
     */
    private String works_id = "";
    private String share_title;
    private String share_works_id;
    private String share_pic;
    private String share_nickname;
    private String share_avatar;
    TextView processtext;
    /**
     * Set when a fragment that is not final ends and its options are about to show. While it is
     * true, taps on the video only hide the cover and the play icon instead of toggling playback;
     * PLAY_EVT_PLAY_BEGIN clears it.
     */
    private boolean toPlayEnd = false;//是不是播放完了。

    TextView replaytext;

    protected ImmersionBar mImmersionBar;
    RelativeLayout colseRl;

    ImageView view_process;

    /**
     * The order of steps matters here. The wake lock and window flags are set before the layout,
     * and initView binds views and builds the adapters and the player before initData may start
     * playback or fill the adapters. setListener then attaches handlers to the adapters that
     * initView created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //软键盘的效果
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_video_play);
        dbutiljar = Dbutiljar.create(this);
        toKeepChangLiang();
        shareUtils = new ShareUtils(this);
        initView();
        initData();
        setListener();
        canplayboolean = true;
    }

    public void startAnimation() {
        if (!videoLoadingAnimationDrawable.isRunning()) {
            videoLoadingAnimationDrawable.start();
        }
    }

    public void stopAnimation() {
        if (videoLoadingAnimationDrawable.isRunning()) {
            videoLoadingAnimationDrawable.stop();
        }
    }

    private Activity mContext;

    /**
     * Binds every view and builds the adapters, the player and the reusable Animation objects. The
     * loading animation starts here and keeps running until PLAY_EVT_PLAY_BEGIN or a failed
     * fragment reply stops it.
     */
    @Override
    public void initView() {
        playEnd = false;
        mContext = this;
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .init();
        default_imgbg = (ImageView) findViewById(R.id.default_imgbg);
        videoLoadingImg = (ImageView) findViewById(R.id.videoLoadingImg);
        videoLoadingAnimationDrawable = (AnimationDrawable) videoLoadingImg.getDrawable();
        startAnimation();
        mPlayImg = (ImageView) findViewById(R.id.mPlayImg);
        shiningImg1 = (ImageView) findViewById(R.id.shiningImg1);
        shiningImg2 = (ImageView) findViewById(R.id.shiningImg2);
        videoEndRL_other = (LinearLayout) findViewById(R.id.videoEndRL);
        mTXCloudVideoView = (TXCloudVideoView) findViewById(R.id.cloud_video_view);
        backRl = (RelativeLayout) findViewById(R.id.backRl);
        likefl = (FrameLayout) findViewById(R.id.likefl);
        likefl_two = (FrameLayout) findViewById(R.id.likefl_two);
        pinlunLL = (FrameLayout) findViewById(R.id.pinlunLL);
        transmitLL_two = (FrameLayout) findViewById(R.id.transmitLL_two);
        nextRl_two = (FrameLayout) findViewById(R.id.nextRl_two);
        authorNameTxt = (TextView) findViewById(R.id.authorNameTxt);
        videoTitleTxt = (TextView) findViewById(R.id.videoTitleTxt);
        videoTitleTxtend = (TextView) findViewById(R.id.videoTitleTxtend);
        likeNumTxt = (TextView) findViewById(R.id.likeNumTxt);
        likeNumTxttwo = (TextView) findViewById(R.id.likeNumTxttwo);
        sharenum = (TextView) findViewById(R.id.sharenum);
        authorHeadImg = (ImageView) findViewById(R.id.authorHeadImg);//头像
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        videoOptionsRL = (LinearLayout) findViewById(R.id.videoOptionsRL);
        topli = (LinearLayout) findViewById(R.id.topli);
        optionli = (LinearLayout) findViewById(R.id.optionli);
        videoTitleEndTxt = (TextView) findViewById(R.id.videoTitleEndTxt);
        shiguangjitext = (TextView) findViewById(R.id.shiguangjitext);
        pinglunnum = (TextView) findViewById(R.id.pinglunnum);

        huanjutext = (TextView) findViewById(R.id.huanjutext);
        replaytext = (TextView) findViewById(R.id.replaytext);
        tiaoguo = (TextView) findViewById(R.id.tiaoguo);
        nextBtn_other = (Button) findViewById(R.id.nextBtn_other);
        allrl = (RelativeLayout) findViewById(R.id.allrl);
        default_img = (ImageView) findViewById(R.id.default_img);
        animation_view_like = (LottieAnimationView) findViewById(R.id.animation_view_like);
        animation_view_pinlun = (LottieAnimationView) findViewById(R.id.animation_view_pinlun);
        animation_view_like_two = (LottieAnimationView) findViewById(R.id.animation_view_like_two);
        animation_view_chage_two = (LottieAnimationView) findViewById(R.id.animation_view_chage_two);
        animation_view_forward_two = (LottieAnimationView) findViewById(R.id.animation_view_forward_two);
        videoEndRL = (RelativeLayout) findViewById(R.id.videoEndRL_other);
        view_process = (ImageView) findViewById(R.id.view_process);

        pinlunNumTxt = (TextView) findViewById(R.id.pinlunNumTxt);
        sharenumone = (TextView) findViewById(R.id.sharenumone);

        //分享按钮
        shareRlone = (FrameLayout) findViewById(R.id.shareRlone);
        recyclerView.setHasFixedSize(true);  // 如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // Both adapters share the options list and the same item layout; only one of them is
        // attached to recyclerView at a time.
        cplvideoTextSelectAdapter = new CPLVideoTextSelectAdapter(R.layout.video_text_select_recyclerview_item, options);
        videoPlayTextSelectAdapter = new VideoTextSelectAdapter(R.layout.video_text_select_recyclerview_item, options);
        videoPlayTextSelectAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        videoPlayTextSelectAdapter.setUpFetchEnable(false);
        videoPlayTextSelectAdapter.setEnableLoadMore(false);
        // The player is bound to its view here, but the listener is attached only after each
        // startPlay call, so no play events arrive before the first fragment starts.
        mVodPlayer = new TXVodPlayer(mContext);
        mVodPlayer.setPlayerView(mTXCloudVideoView);
        TXVodPlayConfig mConfig = new TXVodPlayConfig();
        mVodPlayer.setConfig(mConfig);
        // These animations are loaded once and reused. inAnimation also slides in the bottom bar
        // of the end screen.
        inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.option_in);
        outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.option_out);
        showinAnimation = AnimationUtils.loadAnimation(mContext, R.anim.alpa_in);
        showoutAnimation = AnimationUtils.loadAnimation(mContext, R.anim.alpa_out);

        playendinAnimationOne = AnimationUtils.loadAnimation(mContext, R.anim.option_in);

        popsharebg = (RelativeLayout) findViewById(R.id.popsharebg);
        delRl = (RelativeLayout) findViewById(R.id.delRl);

        marqueeView4 = (MarqueeView) findViewById(R.id.marqueeView4);
        marqueeViewend = (MarqueeView) findViewById(R.id.marqueeViewend);
        shiguangjiRl = (FrameLayout) findViewById(R.id.shiguanjifl);
        colseRl = (RelativeLayout) findViewById(R.id.colseRl);
        pinlunLL_two = (FrameLayout) findViewById(R.id.pinlunLL_two);
        playendbottomli = (LinearLayout) findViewById(R.id.playendbottomli);
        rl_content = (RecyclerView) findViewById(R.id.rl_content);
        playendcrewadapter = new PlayEndCrewAdapterTwo(R.layout.item_crew_playend, CrewDatas);
        rl_content.setHasFixedSize(true);
        // The crew list on the end screen scrolls horizontally, and its adapter is filled by
        // initMarqueeViewEnd.
        rl_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rl_content.setAdapter(playendcrewadapter);
        rl_content.setFocusableInTouchMode(false);

        processtext = (TextView) findViewById(R.id.processtext);

        // Badges start at zero until the intent counts or the server reply replace them.
        likeNumTxt.setText("0");
        pinlunNumTxt.setText("0");

        //时光机
        historyrl = (RelativeLayout) findViewById(R.id.historyrl);
        animation_view_shiguanjidonghua = (LottieAnimationView) findViewById(R.id.animation_view_shiguanjidonghua);
        animation_view_shareone = (LottieAnimationView) findViewById(R.id.animation_view_shareone);
    }

    /**
     * Reads the entry route from the intent and starts the matching load. Results return through
     * handleMsg, so the views fill in later. EventBus registration runs after whichever branch was
     * taken, including when the intent has no bean.
     */
    @Override
    public void initData() {
        fromtype = getIntent().getIntExtra("from", 1);
        // The draft route parses the JSON extra into CPL data and starts playback at once; a null
        // result leaves the screen idle.
        if (fromtype == 5) {
            //草稿箱里面的作品播放从这里进入。
            String data = getIntent().getStringExtra("access_activity_send_data_key");
            CPLdataBean = new Gson().fromJson(data, CPLGetWorksContentRes.DataBean.class);
            if (CPLdataBean != null) {
                toPlayCPLVideo();
            }
        } else {
            VideoDataBean bean = (VideoDataBean) getIntent().getSerializableExtra("bean");
            if (bean != null) {
                position = bean.position;
                // bean.type 1 loads by drama and any other value loads by work. Both requests
                // reply with code 10020, so they share one handler.
                if (fromtype == 1 || fromtype == 2) {
                    dramaId = bean.dramaId;
                    worksId = bean.worksId;
                    isProgress = bean.isProgress;
                    isFollow = bean.isFollow;
                    followNum = bean.followNum;
                    fowardNum = bean.fowardNum;
                    // Counts from the intent are shown at once, before the server reply replaces
                    // them in toShowJingXuan.
                    toSetDataToView();
                    int type = bean.type;
                    if (type == 1) {
                        getVideoPlay(dramaId, worksId);
                    } else {
                        getVideoPlayFromList(worksId);
                    }
                } else if (fromtype == 3) {
                    dramaId = bean.dramaId;
                    worksId = bean.worksId;
                    getVideoPlay(dramaId, worksId);
                } else if (fromtype == 6) {
                    dramaId = bean.dramaId;
                    worksId = bean.worksId;
                    getVideoPlayFromList(worksId);
                }
            }
        }
        // 注册
        EventBus.getDefault().register(this);
    }

    Animation inAnimation;
    Animation outAnimation;
    Animation showinAnimation;
    Animation showoutAnimation;
    Animation playendinAnimationOne;
    /**
     * Controls whether playback may run in this screen's current state. It is true from onCreate
     * and onRestart and false from onPause and onDestroy. When it is false, PLAY_EVT_PLAY_BEGIN
     * and any unhandled player event pause the player, so a start that completes while the screen
     * is in the background does not keep playing.
     */
    private boolean canplayboolean;
    Bitmap myBitmap = null;
    //分享qq。
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
        }

        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError e) {
        }
    };
    TextView tiaoguo;

    /**
     * Every view registered here goes to the single onClick dispatcher; option and crew items get
     * their own adapter listeners below.
     */
    @Override
    public void setListener() {
        backRl.setOnClickListener(this);
        pinlunLL.setOnClickListener(this);
        transmitLL_two.setOnClickListener(this);
        nextRl_two.setOnClickListener(this);
        mTXCloudVideoView.setOnClickListener(this);
        mPlayImg.setOnClickListener(this);
        nextBtn_other.setOnClickListener(this);
        videoEndRL.setOnClickListener(this);
        colseRl.setOnClickListener(this);

        allrl.setOnClickListener(this);
        delRl.setOnClickListener(this);
        default_img.setOnClickListener(this);
        likefl.setOnClickListener(this);
        likefl_two.setOnClickListener(this);
        shiguangjiRl.setOnClickListener(this);
        view_process.setOnClickListener(this);

        replaytext.setOnClickListener(this);
        pinlunLL_two.setOnClickListener(this);

        shareRlone.setOnClickListener(this);
        historyrl.setOnClickListener(this);
        tiaoguo.setOnClickListener(this);
        videoPlayTextSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                // The history rows for this choice are written before the visibility and
                // fast-click checks, so they are written on every child click of this adapter.
                toSaveShiGuangJi(adapter.getData(), position, sequence);
                if (videoOptionsRL.getVisibility() == View.VISIBLE) {
                    if (System.currentTimeMillis() - videoTextSelectlastClickTime < Constant.FAST_CLICK_DELAY_TIME_OPTION) {
                        return;
                    }
                    videoTextSelectlastClickTime = System.currentTimeMillis();//重置点击时间
                    if (videoType.equals("start")) {
                        videoToTCAgent("T1011", works_id);
                    }
                    // If no cover is shown yet, setDefaultImg first requests a still of the
                    // current frame and the rest is posted 50 ms later; otherwise it runs at once.
                    // In both paths the chosen word is marked, the fragment at the option's link
                    // is requested, the options slide away and the loading image replaces the play
                    // icon.
                    if (default_img.getVisibility() != View.VISIBLE) {
                        setDefaultImg();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // Items are cast to the VideoPlayModel option type, which is the
                                // type this adapter is filled with by toShowJingXuan, the 10003
                                // reply and history playback.
                                VideoPlayModel.DataEntity.FragmentEntity.OptionsEntity videoTextSelectBean = (VideoPlayModel.DataEntity.FragmentEntity.OptionsEntity) adapter.getItem(position);
                                if (videoTextSelectBean != null) {
                                    if (videoTextSelectBean.getLink() != null) {
                                        videoPlayTextSelectAdapter.setChoiceItem(videoTextSelectBean.getWord());
                                        videoPlayTextSelectAdapter.notifyDataSetChanged();
                                        // getVideoFragment pauses playback and sends the request;
                                        // the new fragment then starts from the 10003 reply in
                                        // handleMsg.
                                        getVideoFragment(works_id, videoTextSelectBean.getLink());
                                        optionInVisble();
                                        videoLoadingImg.setVisibility(View.VISIBLE);
                                        startAnimation();
                                        mPlayImg.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }, 50);
                    } else {
                        VideoPlayModel.DataEntity.FragmentEntity.OptionsEntity videoTextSelectBean = (VideoPlayModel.DataEntity.FragmentEntity.OptionsEntity) adapter.getItem(position);
                        if (videoTextSelectBean != null) {
                            if (videoTextSelectBean.getLink() != null) {
                                videoPlayTextSelectAdapter.setChoiceItem(videoTextSelectBean.getWord());
                                videoPlayTextSelectAdapter.notifyDataSetChanged();
                                getVideoFragment(works_id, videoTextSelectBean.getLink());
                                optionInVisble();
                                videoLoadingImg.setVisibility(View.VISIBLE);
                                startAnimation();
                                mPlayImg.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            }
        });
        // Same flow for draft playback, except that no history row is written and the next
        // fragment comes from the draft endpoint through getVideoFragment_CPL.
        cplvideoTextSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                if (videoOptionsRL.getVisibility() == View.VISIBLE) {
                    if (System.currentTimeMillis() - videoTextSelectlastClickTime < Constant.FAST_CLICK_DELAY_TIME_OPTION) {
                        return;
                    }
                    videoTextSelectlastClickTime = System.currentTimeMillis();//重置点击时间
                    if (videoType.equals("start")) {
                        videoToTCAgent("T1011", works_id);
                    }
                    if (default_img.getVisibility() != View.VISIBLE) {
                        setDefaultImg();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // Items here are draft option beans, matching what toPlayCPLVideo
                                // and the fromtype 5 branch of the 10003 reply put into this
                                // adapter.
                                CPLNetFragmentModel.OptionsBean videoTextSelectBean = (CPLNetFragmentModel.OptionsBean) adapter.getItem(position);
                                if (videoTextSelectBean != null) {
                                    if (videoTextSelectBean.getLink() != null) {
                                        cplvideoTextSelectAdapter.setChoiceItem(videoTextSelectBean.getWord());
                                        cplvideoTextSelectAdapter.notifyDataSetChanged();
                                        getVideoFragment_CPL(videoTextSelectBean.getLink());
                                        optionInVisble();
                                        videoLoadingImg.setVisibility(View.VISIBLE);
                                        startAnimation();
                                        mPlayImg.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }, 50);
                    } else {
                        CPLNetFragmentModel.OptionsBean videoTextSelectBean = (CPLNetFragmentModel.OptionsBean) adapter.getItem(position);
                        if (videoTextSelectBean != null) {
                            if (videoTextSelectBean.getLink() != null) {
                                cplvideoTextSelectAdapter.setChoiceItem(videoTextSelectBean.getWord());
                                cplvideoTextSelectAdapter.notifyDataSetChanged();
                                getVideoFragment_CPL(videoTextSelectBean.getLink());
                                optionInVisble();
                                videoLoadingImg.setVisibility(View.VISIBLE);
                                startAnimation();
                                mPlayImg.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            }
        });
        // Tapping a crew member opens that person's profile with their function code and avatar,
        // and then closes this screen. Items with an empty userId do nothing.
        playendcrewadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("9999", "8888888");
                // A position outside the list, or any other failure, is caught and printed so the
                // tap has no effect.
                try {
                    List<PerformerDataBean> DataList = adapter.getData();
                    if (DataList != null && DataList.size() > 0) {
                        PerformerDataBean DataEntity = DataList.get(position);
                        if (DataEntity != null) {
                            String userid = DataEntity.userId;
                            int funcCode = DataEntity.funcCode;
                            if (!TextUtils.isEmpty(userid)) {
                                Intents.profileActivity(VideoPlayActivity.this, userid, funcCode, DataEntity.avatar);
                                finish();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Draft work data delivered as JSON with fromtype 5. toPlayCPLVideo reads its crew, title, id
     * and fragments map from it.
     */
    CPLGetWorksContentRes.DataBean CPLdataBean;

    private void getVideoPlay(String dramaId, String worksId) {
        // Sends only dramaId, encrypted with DES.DesEncrypt like most ids in these requests. The
        // reply arrives as 10020 and goes to toShowJingXuan. With no network every request method
        // here closes any loading dialog and shows the network toast instead.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("dramaId", DES.DesEncrypt(dramaId));
            getData(10020, "https://api.player.example/v21/drama/viewed", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    private void getVideoPlayFromList(String worksId) {
        // Loads by work id. The reply uses the same code 10020 as the load by drama, so the two
        // share one handler.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("worksId", DES.DesEncrypt(worksId));
            getData(10020, "https://api.player.example/v21/drama/works", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    //下一集
    private void getVideoPlayNext() {
        // Asks for the episode after the one stored in episode. The 10021 reply plays the result
        // only if it carries a fragment with material; otherwise it shows a toast that there is no
        // next episode.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("dramaId", DES.DesEncrypt(dramaId));
            params.addQueryStringParameter("episode", "" + episode);
            Log.e("dramaIddramaId", "dramaId=" + dramaId + ";episode=" + episode);
            getData(10021, "https://api.player.example/v21/drama/next", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    private void getVideoFragment_CPL(String link) {
        // Draft fragments are keyed by the series id kept in SPUtils under DRAFT_SERIES_ID rather
        // than by dramaId, plus works_id and the option link sent as the sequence. The reply
        // reuses code 10003, and handleMsg tells the two routes apart by fromtype.
        videoOnPause();
        if (NetworkUtil.isNetwork(mContext)) {
            String CPLdramaId = SPUtils.getString(this, SPUtils.DRAFT_SERIES_ID);
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("dramaId", DES.DesEncrypt(CPLdramaId));
            params.addQueryStringParameter("worksId", DES.DesEncrypt(works_id));
            params.addQueryStringParameter("sequence", DES.DesEncrypt(link));
            getData(10003, "https://api.player.example/v21/draft/fragment", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    //获取片段
    private void getVideoFragment(String works_id, String sequence) {
        // The parameters shadow the fields of the same names, and the sequence sent is the target
        // link, not the one playing now. Before the request, playback pauses, the marquee stops
        // and the comment view is destroyed, so the next open builds a fresh one.
        videoOnPause();
        if (NetworkUtil.isNetwork(mContext)) {
            marqueeView4.stopFlipping();
            toDistroyComment();//销毁。
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("dramaId", DES.DesEncrypt(dramaId));
            params.addQueryStringParameter("worksId", DES.DesEncrypt(works_id));
            params.addQueryStringParameter("sequence", DES.DesEncrypt(sequence));
            getData(10003, "https://api.player.example/v21/works/fragment", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    /**
     * Last status sent by delAndXiaJiaAction, either "deleted" or "offline". The 10014 reply reads
     * it to choose between the delete and the offline success toast.
     */
    private String optionstr;

    /**
     * 喜欢与不喜欢。
     */
    private void videoAction() {
        // The request type depends on the current like state: "drama_follow" when not liked, the
        // other value when liked. optiontype keeps the value sent. Counters and the heart change
        // only when the 10007 reply reports success.
        String type;
        if (isLiked == 1) {
            type = "";
        } else {
            type = "drama_follow";
        }
        if (NetworkUtil.isNetwork(mContext)) {
            optiontype = type;
            RequestParams params = new RequestParams();
            params.addBodyParameter("dramaId", DES.DesEncrypt(dramaId));
            params.addBodyParameter("type", DES.DesEncrypt(type));
            getData(10007, "https://api.player.example/v21/drama/follow", params, HttpRequest.HttpMethod.POST, false);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    private void showSharePop(View view) {
        // Playback is paused only when neither end layout is visible, because on an end screen
        // nothing is playing.
        if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
            videoOnPause();
        }
        if (sharepop2 == null) {
            sharepop2 = new SharePop2(this, itemsOnClick, 1, 2);
        }
        // popsharebg dims the screen behind the pop. The dismiss events fade it out again.
        popsharebg.startAnimation(showinAnimation);
        popsharebg.setVisibility(View.VISIBLE);
        // Tells the dismiss event that this was the share pop, so that it resumes playback and
        // dismisses sharepop2.
        toShowPopInt = 1;
        sharepop2.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showMorePop(View view) {
        if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
            videoOnPause();
        }
        if (morePop == null) {
            morePop = new MorePop(this, itemsMoreOnClick, 1);
        }
        popsharebg.startAnimation(showinAnimation);
        popsharebg.setVisibility(View.VISIBLE);
        // Marks the more pop as open, so its dismiss event restores playback through morepopPlay
        // unless a confirmation dialog was opened from it.
        toShowPopInt = 2;
        morePop.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Every item, R.id.jubao included, first reports a share to the server and closes the pop; the
     * 10029 reply then adds one to the share count. Each share item resumes playback unless an end
     * layout is visible and passes the ShareBean built by toGetShareMsg.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            shareToService();
            sharepop2.dismiss();
            switch (v.getId()) {
                case R.id.weixin:
                    if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
                        videoResume();
                    }
                    shareUtils.toWeiXin(0, bean);
                    break;
                case R.id.pengyouquan:
                    if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
                        videoResume();
                    }
                    shareUtils.toWeiXin(1, bean);
                    break;
                case R.id.kongjian:
                    if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
                        videoResume();
                    }
                    shareUtils.shareToQZone(bean);
                    break;
                case R.id.xinlang:
                    if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
                        videoResume();
                    }
                    shareUtils.shareToWeibo(bean);
                    break;
                case R.id.qq:
                    if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
                        videoResume();
                    }
                    shareUtils.shareToQQ(bean);
                    break;
                case R.id.fuzhi:
                    if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
                        videoResume();
                    }
                    shareUtils.toFuZhi(bean);
                    break;
                case R.id.jubao:
                    if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
                        videoResume();
                    }
                    // Opening the report screen needs the network; otherwise the network toast is
                    // shown.
                    if (NetworkUtil.isNetwork(mContext)) {
                        Intents.startActivity(mContext, JuBaoActivity.class);
                    } else {
                        LoadingDialog.closeLoading();
                        MToast.makeShortText(R.string.network_anomaly);
                    }
                    break;
            }
        }
    };
    /**
     * Both items set clickmore before their confirmation dialog, so the pop's dismiss event leaves
     * playback paused while the dialog is up.
     */
    private View.OnClickListener itemsMoreOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            morePop.dismiss();
            switch (v.getId()) {
                case R.id.del:
                    clickmore = true;
                    if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
                        videoOnPause();
                    }
                    showDeletePop();
                    break;
                case R.id.xiaxian:
                    clickmore = true;
                    if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
                        videoOnPause();
                    }
                    showXiaJiaPop();
                    break;
            }
        }
    };

    /**
     * Counts shown in the like and share badges. toShowJingXuan loads them, and after successful
     * replies they change locally instead of being fetched again.
     */
    private int likenum = 0;
    private int zhuanfanum = 0;

    /**
     * 点击按钮相关
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Single dispatcher for every view registered in setListener, switching on the clicked
        // view's id.
        switch (v.getId()) {
            // Both close paths stop playback and clear the last frame, drop the player, and
            // request the unlock progress with code 10027 before finishing. onDestroy then skips
            // the player because the field is null.
            case R.id.colseRl:
                mVodPlayer.pause();// 暂停播放
                mVodPlayer.stopPlay(true); // true代表清除最后一帧画面
                mVodPlayer = null;
                getProcessClose();
                finish();
                break;
            case R.id.backRl:
                //关闭的逻辑
                mVodPlayer.pause();// 暂停播放
                mVodPlayer.stopPlay(true); // true代表清除最后一帧画面
                mVodPlayer = null;
                getProcessClose();
                finish();
                break;
            case R.id.shareRlone:
                //分享。
                zhuanfaAnimation(animation_view_shareone);
                showSharePop(transmitLL_two);
                TCAgentUtils.toTCAgent(this, "TD1000", "分享", "集ID", works_id);
                break;
            case R.id.pinlunLL:
                // The network check runs before the 1000 ms window, and pinlunLL_two shares that
                // window, so the two comment buttons together accept at most one tap per second.
                // The comment view opens when either id is non-empty; toCreatCommentView only
                // builds a new view when both are set.
                if (!NetworkUtil.isNetwork(mContext)) {
                    MToast.makeShortText(R.string.network_anomaly);
                    return;
                }
                if (System.currentTimeMillis() - pinlunLLlastClickTime < 1000) {
                    return;
                }
                pinlunLLlastClickTime = System.currentTimeMillis();//重置点击时间
                if (!TextUtils.isEmpty(dramaId) || !TextUtils.isEmpty(works_id)) {
                    if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
                        videoOnPause();
                    }
                    toCreatCommentView();
                }
                TCAgentUtils.toTCAgent(this, "TD1000", "评论", "集ID", works_id);
                break;
            case R.id.replaytext:
                // reViewVideo restarts the work from "0000". T1013 is logged only once per user
                // and work, while TD1001 is sent on every tap.
                reViewVideo();
                TCAgentUtils.toTCAgent(this, "TD1001", "重刷（从头开始）", "集ID", works_id);
                videoToTCAgent("T1013", works_id);
                break;
            case R.id.tiaoguo:
                // Brings up the options, or the end screen for a final fragment, before the
                // fragment finishes, and hides the button.
                optionVisble();
                tiaoguo.setVisibility(View.GONE);
                break;
            case R.id.likefl:
                // likefl and likefl_two share one 1000 ms window, and toOptionLikeBtn adds its own
                // 800 ms gate on top. The number passed chooses which heart animation plays.
                if (System.currentTimeMillis() - likeonelastClickTime < 1000) {
                    return;
                }
                likeonelastClickTime = System.currentTimeMillis();//重置点击时间
                toOptionLikeBtn(1);
                TCAgentUtils.toTCAgent(this, "TD1000", "追剧", "集ID", works_id);
                break;
            case R.id.likefl_two:
                if (System.currentTimeMillis() - likeonelastClickTime < 1000) {
                    return;
                }
                likeonelastClickTime = System.currentTimeMillis();//重置点击时间
                toOptionLikeBtn(2);
                TCAgentUtils.toTCAgent(this, "TD1001", "追剧", "集ID", works_id);
                break;
            case R.id.pinlunLL_two:
                if (!NetworkUtil.isNetwork(mContext)) {
                    MToast.makeShortText(R.string.network_anomaly);
                    return;
                }
                if (System.currentTimeMillis() - pinlunLLlastClickTime < 1000) {
                    return;
                }
                pinlunLLlastClickTime = System.currentTimeMillis();//重置点击时间
                if (!TextUtils.isEmpty(dramaId) || !TextUtils.isEmpty(works_id)) {
                    if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
                        videoOnPause();
                    }
                    toCreatCommentView();
                }
                TCAgentUtils.toTCAgent(this, "TD1001", "评论", "集ID", works_id);
                break;
            case R.id.shiguanjifl:
                if (System.currentTimeMillis() - shiguangjiRllastClickTime < 1000) {
                    return;
                }
                shiguangjiRllastClickTime = System.currentTimeMillis();//重置点击时间
                // Shows the history overlay with a looping animation over a still frame, hides the
                // options at once, and steps back 1000 ms later so the animation is visible first.
                historyrl.setVisibility(View.VISIBLE);
                videoOnPause();
                setDefaultImg();
                videoLoadingImg.setVisibility(View.VISIBLE);
                videoOptionsRL.setVisibility(View.GONE);
                shiguangjitext.setText("正在返回到上一个视频");
                startAnima(animation_view_shiguanjidonghua, "json_time_machine_previous.json", true);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        toPlayShiGuangJiVideo();
                    }
                }, 1000);
                TCAgentUtils.toTCAgent(this, "TD1000", "时光机", "集ID", works_id);
                break;
            case R.id.default_img:
                toClickViewTOPlay();
                break;
            case R.id.mPlayImg:
                toClickViewTOPlay();
                break;
            case R.id.nextBtn_other:
                reViewVideo();
                break;
            case R.id.videoEndRL:
                MToast.makeShortText("wwwwwwwww");
                break;
            case R.id.allrl:
                toClickViewTOPlay();
                break;
            case R.id.emptrl:
                toClickViewTOPlay();
                break;
            case R.id.transmitLL_two:
                zhuanfaAnimation(animation_view_forward_two);
                TCAgentUtils.toTCAgent(this, "TD1001", "分享", "集ID", works_id);
                break;
            case R.id.cloud_video_view:
                toClickViewTOPlay();
                break;
            case R.id.nextRl_two:
                // Marquee flipping is stopped before its views are removed. For fromtype 6 only
                // the animation, the analytics and hiding the options happen; any other route
                // requests the next episode (10021) and destroys the comment view.
                if (System.currentTimeMillis() - nextRllastClickTime < 1000) {
                    return;
                }
                nextRllastClickTime = System.currentTimeMillis();//重置点击时间
                //刷新，加载数据。
                marqueeView4.stopFlipping();//不然异常的
                marqueeView4.removeAllViews();
                startAnima(animation_view_chage_two, "json_reflash_gray.json", false);
                if (fromtype != 6) {
                    getVideoPlayNext();
                    toDistroyComment();
                }
                TCAgentUtils.toTCAgent(this, "TD1001", "切剧", "集ID", works_id);
                videoOptionsRL.setVisibility(View.GONE);
                break;
            case R.id.delRl:
                // fromtype 1 gets the pop whose items are report and share; every other route gets
                // the pop with share, delete and offline.
                if (fromtype == 1) {
                    showChoicenessmorePop(pinlunLL);
                } else {
                    showVideomorePop(pinlunLL);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void handleMsg(Message msg) {
        // Receives each network reply as a Message whose what is the request code given to getData
        // and whose bundle holds the body under "json". Each case parses that body; JSON errors
        // are printed and the screen is left as it was.
        String json = msg.getData().getString("json");
        switch (msg.what) {
            // Fragment reply, shared by normal and draft requests. When the reply has code 0 but
            // lacks data or material, a toast is shown and the loading image stops; a non-zero
            // model code shows the server message instead.
            case 10003:
                Log.e("测试测试", json);
                MLogger.json(json);
                try {
                    JSONObject js = new JSONObject(json);
                    int code = js.getInt("code");
                    if (code == 0) {
                        VideoFragmentModel videoFragmentModel = (VideoFragmentModel) VideoFragmentModel.turn(json, VideoFragmentModel.class);
                        if (videoFragmentModel.getCode() == 0) {
                            MLogger.json(videoFragmentModel.toJsonString());
                            try {
                                if (videoFragmentModel.getData() == null || videoFragmentModel.getData().getMaterial() == null) {
                                    MToast.makeLongText("缺少片段视频或选项");
                                    stopAnimation();
                                    videoLoadingImg.setVisibility(View.GONE);
                                } else {
                                    // The new fragment starts at once, and its listener is
                                    // attached right after startPlay.
                                    fileId = videoFragmentModel.getData().getMaterial().getFileId();
                                    MDebug.debug("fileId: ", fileId);
                                    TXPlayerAuthBuilder authBuilder = new TXPlayerAuthBuilder();
                                    try {
                                        authBuilder.setAppId(VOD_APP_ID);
                                        authBuilder.setFileId(fileId);
                                        mVodPlayer.startPlay(authBuilder);
                                        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss SSS");
                                        String str = formatter.format(new Date());
                                        Log.e("eventff", ";time=" + str);
                                        mVodPlayer.setVodListener(this);
                                    } catch (NumberFormatException e) {
                                        Toast.makeText(mContext, "请输入正确的AppId", Toast.LENGTH_SHORT).show();
                                    }
                                    // Options are copied into VideoPlayModel option objects so
                                    // that videoPlayTextSelectAdapter, which is typed for the play
                                    // model, can show them. For example, a reply with two options
                                    // gives a two-item AdapterOptions list with the same link and
                                    // word pairs.
                                    List<VideoFragmentModel.DataEntity.OptionsEntity> options = videoFragmentModel.getData().getOptions();
                                    List<VideoPlayModel.DataEntity.FragmentEntity.OptionsEntity> AdapterOptions = new ArrayList<VideoPlayModel.DataEntity.FragmentEntity.OptionsEntity>();
                                    if (options != null && options.size() > 0) {
                                        for (int i = 0; i < options.size(); i++) {
                                            VideoPlayModel.DataEntity.FragmentEntity.OptionsEntity optionsEntity = new VideoPlayModel.DataEntity.FragmentEntity.OptionsEntity();
                                            optionsEntity.setLink(options.get(i).getLink());
                                            optionsEntity.setWord(options.get(i).getWord());
                                            AdapterOptions.add(optionsEntity);
                                        }
                                    }
                                    // For the draft route the raw options array is read again from
                                    // the JSON and parsed one object at a time into draft option
                                    // beans for the other adapter.
                                    final List<CPLNetFragmentModel.OptionsBean> cplOptions = new ArrayList<CPLNetFragmentModel.OptionsBean>();
                                    if (fromtype == 5) {
                                        org.json.JSONArray cplArray = js.getJSONObject("data").optJSONArray("options");
                                        if (cplArray != null) {
                                            Gson cplGson = new Gson();
                                            for (int i = 0; i < cplArray.length(); i++) {
                                                cplOptions.add(cplGson.fromJson(cplArray.getJSONObject(i).toString(), CPLNetFragmentModel.OptionsBean.class));
                                            }
                                        }
                                    }
                                    // The adapter swap and data replacement are posted 800 ms
                                    // later, the same delay optionInVisble waits before hiding the
                                    // list and clearing the chosen word.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            if (fromtype == 5) {
                                                recyclerView.setAdapter(cplvideoTextSelectAdapter);
                                                cplvideoTextSelectAdapter.replaceData(cplOptions);
                                            } else {
                                                recyclerView.setAdapter(videoPlayTextSelectAdapter);
                                                videoPlayTextSelectAdapter.replaceData(AdapterOptions);
                                            }
                                        }
                                    }, 800);
                                    // videoType and sequence now describe the new fragment, so
                                    // history saved on the next option click uses this fragment as
                                    // the parent. A fragment of type end or pending also starts
                                    // the unlock progress request.
                                    videoType = videoFragmentModel.getData().getType();
                                    sequence = videoFragmentModel.getData().getSequence();
                                    if (videoType.equals("end") || videoType.equals("pending")) {
                                        getProcess();
                                    }
                                    toShowOrNotShowShiGuangJiView();
                                    playtype = videoFragmentModel.getData().getIsPlay() + "";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                stopAnimation();
                                videoLoadingImg.setVisibility(View.GONE);
                            }
                        } else {
                            MToast.makeLongText(videoFragmentModel.getMessage());
                            stopAnimation();
                            videoLoadingImg.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 10020:
                // Both initial loads arrive here; toShowJingXuan applies the response and starts
                // playback. A non-zero code is ignored without a message.
                Log.e("SERIES_WATCH_RESULT", json);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject js = new JSONObject(json);
                        int code = js.getInt("code");
                        if (code == 0) {
                            videoModel = (VideoPlayModel) VideoPlayModel.turn(json, VideoPlayModel.class);
                            toShowJingXuan();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 10021:
                // Next-episode reply. It is played only when the response carries a fragment with
                // material; a code-0 reply without one shows a toast that there is no next
                // episode.
                Log.e("SERIES_WATCH_RESULT", json);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject js = new JSONObject(json);
                        int code = js.getInt("code");
                        if (code == 0) {
                            videoModel = (VideoPlayModel) VideoPlayModel.turn(json, VideoPlayModel.class);
                            if (videoModel != null && videoModel.getData() != null && videoModel.getData().getFragment() != null && videoModel.getData().getFragment().getMaterial() != null) {
                                toShowJingXuan();
                            } else {
                                MToast.makeShortText("没有下一集！");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Comment total, read as a string and parsed. For example, a total of "1234" is passed
            // as 1234 to convertCountNumber for both comment badges. A total that is not an
            // integer would throw from Integer.parseInt.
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
                                int totalInt = Integer.parseInt(totlal);
                                pinlunNumTxt.setText(CommonUtils.convertCountNumber(totalInt));
                                pinglunnum.setText(CommonUtils.convertCountNumber(totalInt));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Applies the like toggle only on success. Unliking decrements with a floor of zero: a
            // likenum of 0 becomes -1 and is then clamped back to 0. The new counts and state are
            // saved to shared preferences, and CODE_VIDEOINFO_ONE is posted on EventBus.
            case 10007:
                MLogger.json(json);
                try {
                    JSONObject js = new JSONObject(json);
                    int code = js.getInt("code");
                    if (code == 0) {
                        WorksActionModel worksActionModel = (WorksActionModel) WorksActionModel.turn(json, WorksActionModel.class);
                        if (worksActionModel.getCode() == 0) {
                            if (isLiked == 1) {
                                likenum--;//减一
                                if (likenum <= 0) {
                                    likenum = 0;
                                }
                                setLikeImg(0);
                                isLiked = 0;
                                postCanCelCollectionEvent(dramaId);
                            } else {
                                likenum++;
                                setLikeImg(1);
                                isLiked = 1;
                                postCollectionEvent(dramaId);
                            }
                            likeNumTxt.setText(CommonUtils.convertCountNumber(likenum));
                            likeNumTxttwo.setText(CommonUtils.convertCountNumber(likenum));
                            AppSharedPreferences.editorPutInt("followNum", likenum);
                            AppSharedPreferences.editorPutInt("forwardNum", zhuanfanum);
                            AppSharedPreferences.editorPutInt("isFollow", isLiked);
                            EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_VIDEOINFO_ONE));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Delete or offline result. On success CODE_DEL is posted and the screen finishes; on
            // failure the server message is shown. Unlike the other cases, the body is not parsed
            // with JSONObject first.
            case 10014:
                Log.e("删除", json);
                MLogger.json(json);
                WorksActionModel worksActionModel = (WorksActionModel) WorksActionModel.turn(json, WorksActionModel.class);
                if (worksActionModel.getCode() == 0) {
                    if (optionstr.equals("deleted")) {
                        MToast.makeLongText("删除成功！");
                    } else {
                        MToast.makeLongText("下架成功！");
                    }
                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_DEL));
                    finish();
                } else {
                    MToast.makeLongText(worksActionModel.getMessage());
                }
                break;
            // The unlock degree is a fraction. setView_process turns 0.35 into the text with 35
            // and draws the ring image, and the value is also saved under "process". A failed
            // reply shows the server message and falls back to 0.2.
            case 10026:
                Log.e("proccess", json);
                UnLockModel unlockmodel = (UnLockModel) UnLockModel.turn(json, UnLockModel.class);
                if (unlockmodel.getCode() == 0) {
                    Log.e("proccess", "" + unlockmodel.getData().getUnlock_degree());
                    double proccessdb = unlockmodel.getData().getUnlock_degree();
                    setView_process((float) proccessdb);
                    AppSharedPreferences.editorPutFloat("process", (float) proccessdb);

                } else {
                    MToast.makeLongText(unlockmodel.getMessage());
                    setView_process(0.2f);
                }
                break;
            // Reply to the request sent while leaving: it saves the degree, or 0.2 on failure, and
            // then calls toCloseAct, which finishes the screen either way.
            case 10027:
                UnLockModel unlockmodel2 = (UnLockModel) UnLockModel.turn(json, UnLockModel.class);
                if (unlockmodel2.getCode() == 0) {
                    AppSharedPreferences.editorPutFloat("process", (float) unlockmodel2.getData().getUnlock_degree());
                    toCloseAct();
                } else {
                    AppSharedPreferences.editorPutFloat("process", 0.2f);
                    toCloseAct();
                }
                break;
            // Counts a share locally without reading the reply body. Both share badges and the
            // saved counters are updated, and CODE_VIDEOINFO_ONE is posted.
            case 10029:
                zhuanfanum++;
                sharenumone.setText(CommonUtils.convertCountNumber(zhuanfanum));
                sharenum.setText(CommonUtils.convertCountNumber(zhuanfanum));
                AppSharedPreferences.editorPutInt("followNum", likenum);
                AppSharedPreferences.editorPutInt("forwardNum", zhuanfanum);
                AppSharedPreferences.editorPutInt("isFollow", isLiked);
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_VIDEOINFO_ONE));
                break;
            default:
                break;
        }
    }

    /**
     * Pauses only if the player is playing. It uses mVodPlayer without a null check, so it expects
     * the player to still be set.
     */
    private void videoOnPause() {
        if (mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
        }
    }

    /**
     * Resumes only when paused and no end layout or option list is visible. It also clears the end
     * screen, hides the options with their delayed animation and hides the play icon.
     */
    private void videoResume() {
        if (!mVodPlayer.isPlaying()) {
            if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE && videoOptionsRL.getVisibility() != View.VISIBLE) {
                mVodPlayer.resume();
                setVideoPlayEndInVisible(false);
                videoEndRL_other.setVisibility(View.GONE);
                optionInVisble();
                mPlayImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Created in toKeepChangLiang, acquired in onResume when not already held, and released in
     * onDestroy.
     */
    PowerManager.WakeLock mWakeLock;

    @Override
    protected void onDestroy() {
        // Posts VideoUpdateEvent before unregistering from EventBus. It then releases the player,
        // its view, the wake lock and the comment view, and requests the unlock progress (10027)
        // once more.
        super.onDestroy();
        EventBus.getDefault().post(new VideoUpdateEvent());
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        Log.e("destory", "destory");
        // The player is stopped whether it is playing or paused (onPause pauses it).
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
        }
        if (mWakeLock != null) {
            mWakeLock.release();
        }
        toDistroyComment();
        getProcessClose();
        canplayboolean = false;
    }

    @Override
    protected void onPause() {
        // Stops the page timer, pauses playback and the marquee, and clears canplayboolean so that
        // a start which completes while the screen is away pauses itself.
        super.onPause();
        TCAgent.onPageEnd(this, "列表进去的播放界面");
        if (mVodPlayer != null && mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
        }
        //停止
        marqueeView4.stopFlipping();
        canplayboolean = false;
    }

    @Override
    protected void onRestart() {
        // Sets canplayboolean again; onResume then decides whether playback actually resumes.
        super.onRestart();
        canplayboolean = true;
    }

    @Override
    protected void onResume() {
        // Playback is restored only when no end layout and neither the share pop nor the more pop
        // is visible. A visible mPlayImg means the user paused, so the player stays paused;
        // otherwise it resumes. When the options are not showing, the end screen and the options
        // are cleared as well.
        super.onResume();
        marqueeView4.startFlipping();
        TCAgent.onPageStart(this, "列表进去的播放界面");
        if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
            if ((sharepop2 == null || !sharepop2.isShowing()) && (morePop == null || !morePop.isShowing())) {
                if (mVodPlayer != null) {

                    if (videoOptionsRL.getVisibility() == View.VISIBLE) {
                        if (mPlayImg.getVisibility() == View.VISIBLE) {
                            mVodPlayer.pause();
                        } else {
                            mVodPlayer.resume();
                        }
                    } else {
                        if (mPlayImg.getVisibility() == View.VISIBLE) {
                            mVodPlayer.pause();
                        } else {
                            mVodPlayer.resume();
                        }
                        setVideoPlayEndInVisible(false);
                        videoEndRL.setVisibility(View.GONE);
                        optionInVisble();
                    }
                }
            }
        }
        if (mWakeLock != null && !mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }
    }

    /**
     * Loads a new rotate animation with a linear interpolator on each call; startRotate2 does the
     * same for shiningImg2. Both run when a final fragment ends.
     */
    public void startRotate() {
        Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.shining_image_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            shiningImg1.startAnimation(operatingAnim);
        }
    }

    public void startRotate2() {
        Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.shining_image_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            shiningImg2.startAnimation(operatingAnim);
        }
    }

    public void stopRotate() {
        shiningImg1.clearAnimation();
    }

    /**
     * 目前有的选项
     * EVT_PLAY_BEGIN                          2004        // 视频播放开始
     * EVT_PLAY_PROGRESS                      2005        // 视频播放进度，会通知当前的播放时间、总时间、播放进度、可播放时长
     * EVT_PLAY_END                            2006        // 视频播放结束
     * EVT_PLAY_LOADING                        2007        // 视频播放loading，如果能够恢复，之后会有LOADING_END事件
     *
     * @param txVodPlayer
     * @param event
     * @param bundle
     */
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        // Each player event is logged with the wall-clock time and then handled by its type.
        // Events arrive only after setVodListener has been called in one of the play paths.
        long evtTimeStamp = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss SSS");
        String str = formatter.format(new Date());
        Log.e("eventff", "event=" + event + ";time=" + str);
        switch (event) {
            // Event values 1 and 2 are only logged.
            case 1:
                MDebug.debug(TAG, "PAUSE_FLAG_PAUSE_VIDEO");
                break;
            case 2:
                MDebug.debug(TAG, "PAUSE_FLAG_PAUSE_AUDIO");
                break;
            // When canplayboolean is false the player is paused instead. Otherwise the end screen
            // is cleared, both end flags are reset and the loading animation and image are hidden.
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                try {
                    if (mTXCloudVideoView != null && mVodPlayer != null && videoLoadingImg != null) {
                        if (!canplayboolean) {
                            videoOnPause();
                        } else {
                            setVideoPlayEndInVisible(false);
                            playEnd = false;
                            toPlayEnd = false;
                            MDebug.debug(TAG, "PLAY_EVT_PLAY_BEGIN");
                            stopAnimation();
                            videoLoadingImg.setVisibility(View.GONE);
                            mVodPlayer.setPlayerView(mTXCloudVideoView);
                            stopAnimation();
                            videoLoadingImg.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // A loading event brings the loading image and animation back until the next begin
            // event.
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                MDebug.debug(TAG, "PLAY_EVT_PLAY_LOADING");
                videoLoadingImg.setVisibility(View.VISIBLE);//基本加载的状态是loading界面。
                startAnimation();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                bundle.getInt("EVT_PLAY_PROGRESS");
                break;
            // A still frame replaces the last picture. A fragment that is neither end nor pending
            // is a branch point: toPlayEnd blocks tap toggling and the options slide in, for
            // drafts only if options were loaded. A final fragment logs T1012 once and shows the
            // end screen: videoEndRL for fromtype 5 and 6, and videoEndRL_other with the crew list
            // for the other routes.
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                playEnd = true;
                setDefaultImg();
                tiaoguo.setVisibility(View.GONE);
                if (!videoType.equals("end") && !videoType.equals("pending")) {
                    toPlayEnd = true;
                    setOptionOtherInVisble(false);
                    if (fromtype == 5) {
                        if (cplvideoTextSelectAdapter.getData() != null && cplvideoTextSelectAdapter.getData().size() > 0) {
                            optionVisble();
                        } else {
                            MToast.makeShortText("缺少片段视频或选项");
                        }
                    } else {
                        optionVisble();
                    }
                } else {
                    TCAgentUtils.toTCAgent(this, "TD1001", "进入", "集ID", works_id);
                    videoToTCAgent("T1012", works_id);
                    if (fromtype == 5 || fromtype == 6) {
                        setVideoPlayEndInVisible(false);
                        videoEndRL.setVisibility(View.VISIBLE);
                    } else {
                        setVideoPlayEndVisible();
                        videoEndRL.setVisibility(View.GONE);
                    }
                    startRotate();
                    startRotate2();
                }
                break;
            // First picture of a fragment: the cover image is cleared and hidden, the marquee
            // restarts, and "start" fragments log T1010 once. When playtype is "1" the tiaoguo
            // button appears and TIAOGUO_FRIST is set to "1" the first time.
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                marqueeView4.startFlipping();
                if (videoType != null && !TextUtils.isEmpty(videoType)) {
                    if (!videoType.equals("end") && !videoType.equals("pending")) {
                        if (videoType.equals("start")) {
                            videoToTCAgent("T1010", works_id);
                        }
                    }
                }
                MDebug.debug(TAG, "PLAY_EVT_RCV_FIRST_I_FRAME");
                mPlayImg.setVisibility(View.INVISIBLE);
                default_img.setVisibility(View.INVISIBLE);
                default_img.setImageBitmap(null);
                default_imgbg.setVisibility(View.INVISIBLE);
                if (playtype != null && !TextUtils.isEmpty(playtype) && playtype.equals("1")) {
                    tiaoguo.setVisibility(View.VISIBLE);
                    if (AppSharedPreferences.getString("TIAOGUO_FRIST", "0").equals("0")) {
                        AppSharedPreferences.editorPutString("TIAOGUO_FRIST", "1");
                    }
                } else {
                    tiaoguo.setVisibility(View.GONE);
                }
                break;
            // Any other event pauses the player while canplayboolean is false.
            default:
                Log.e("canplayboolean", canplayboolean + "");
                if (!canplayboolean) {
                    videoOnPause();
                }
                break;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("onKeyDown", "onKeyDown");
        // The back key is consumed: playback stops, the player is dropped, the unlock progress is
        // requested and the screen finishes. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mVodPlayer != null) {
                mVodPlayer.pause();// 暂停播放
                mVodPlayer.stopPlay(true); // true代表清除最后一帧画面
                mVodPlayer = null;
            }
            getProcessClose();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void onEvent(final BaseBusEvent busEvent) {
        // Handles dismiss events posted by the pops and the comment view; a null event or a null
        // code is ignored.
        if (busEvent == null || busEvent.getCode() == null) {
            return;
        }
        switch (busEvent.getCode()) {
            // toShowPopInt chooses the pop. For the share pop, playback resumes unless an end
            // layout is up. For the more pop, playback is restored only if no delete or offline
            // dialog was opened from it, that is when clickmore is false.
            case CODE_SHAREPOP_VIDEOPLAY_DISMISS:
                popsharebg.startAnimation(showoutAnimation);
                popsharebg.setVisibility(View.GONE);
                if (toShowPopInt == 1) {
                    if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
                        videoResume();
                    }
                    sharepop2.dismiss();
                } else {
                    if (!clickmore) {
                        morepopPlay();
                        morePop.dismiss();
                    }
                }
                break;
            // A successful third-party share only removes the dimmed background.
            case CODE_SHARE_SUCCESS://第三方回调成功。
                popsharebg.setVisibility(View.GONE);
                break;
            case CODE_VIDEOPLAYSSMORE_DISMISS:
                popsharebg.startAnimation(showoutAnimation);
                popsharebg.setVisibility(View.GONE);
                if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
                    videoResume();
                }
                choicenessmorePop.dismiss();
                videomorePop.dismiss();
                break;
            // After comments close, playback resumes unless videoEndRL is visible, the comment
            // total is fetched again (10028) and TO_FIND_FAGMENT is posted.
            case CODE_COMMENT_DISMISS:
                if (videoEndRL.getVisibility() != View.VISIBLE) {
                    videoResume();
                }
                getVideoPinLunNum();//获取总评论数
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.TO_FIND_FAGMENT));
                break;
        }
    }

    /**
     * Redraws the heart and both like counts from isLiked and likenum.
     */
    private void toShowLikeInfo() {
        if (isLiked == 1) {
            setLikeImg(1);
        } else {
            setLikeImg(0);
        }
        likeNumTxt.setText(CommonUtils.convertCountNumber(likenum));
        likeNumTxttwo.setText(CommonUtils.convertCountNumber(likenum));
    }

    /**
     * Builds the ShareBean from the loaded play data and the saved user info. The nickname is
     * URL-encoded and '+' is turned into "%20": a name "a b" encodes as "a+b" and becomes "a%20b",
     * while a real plus sign is already "%2B" and is left alone. An encoding error is printed and
     * the unencoded name is kept.
     */
    private void toGetShareMsg() {
        if (videoModelDataEntity != null) {
            share_title = videoModelDataEntity.getTitle();
            share_pic = videoModelDataEntity.getFragment().getMaterial().getPoster();
            Gson gson = new Gson();
            UserLoginResModel.DataBean.UserInfoBean userInfoBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
            share_nickname = userInfoBean.getNickname();
            try {
                share_nickname = URLEncoder.encode(share_nickname, "UTF-8");
                if (share_nickname.contains("+")) {
                    share_nickname = share_nickname.replace("+", "%20");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (share_nickname == null) {
                share_nickname = "";
            }
            share_avatar = userInfoBean.getAvatar();
            share_works_id = videoModelDataEntity.getId();
            bean = new ShareBean();
            bean.setShare_avatar(share_avatar);
            bean.setShare_nickname(share_nickname);
            bean.setShare_pic(share_pic);
            bean.setShare_title(share_title);
            bean.setShare_works_id(share_works_id);
        }
    }

    private Bitmap toGetbmp(String url) {
        Glide.with(mContext).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                myBitmap = resource;
            }
        });
        return myBitmap;
    }

    /**
     * 点击画面，可以暂停恢复播放。
     */
    private void toClickViewTOPlay() {
        // Taps toggle playback only while a fragment is running and its options are hidden; after
        // a branch point ends they just clear the cover and the play icon. Pausing shows the play
        // icon, which onResume and morepopPlay later read as a pause made by the user.
        if (!toPlayEnd && videoOptionsRL.getVisibility() != View.VISIBLE) {
            canplayboolean = true;
            default_img.setVisibility(View.INVISIBLE);
            if (videoOptionsRL.getVisibility() == View.VISIBLE) {
                setVideoPlayEndInVisible(false);
                videoEndRL.setVisibility(View.GONE);
                videoOptionsRL.setVisibility(View.VISIBLE);
                setOptionOtherInVisble(false);
                if (mPlayImg.getVisibility() == View.VISIBLE) {
                    mPlayImg.setVisibility(View.INVISIBLE);
                    if (mVodPlayer != null) {
                        mVodPlayer.resume();
                    }
                } else {
                    mPlayImg.setVisibility(View.VISIBLE);
                    if (mVodPlayer != null) {
                        mVodPlayer.pause();
                    }
                }
            } else {
                // A playing player is paused and the play icon shown; otherwise videoResume
                // applies its own visibility checks before resuming.
                if (mVodPlayer != null && mVodPlayer.isPlaying()) {
                    mVodPlayer.pause();
                    mPlayImg.setVisibility(View.VISIBLE);
                    setPlayState(PlayState.PLAY);
                } else {
                    videoResume();
                }
            }
        } else {//如果片段视频播放完成的情况下，play的图标就无法显示了。
            default_img.setVisibility(View.INVISIBLE);
            mPlayImg.setVisibility(View.INVISIBLE);
        }
    }

    public void setPlayState(PlayState playState) {
        mPlayImg.setImageResource(playState.equals(PlayState.PLAY) ? R.mipmap.icon_basic_play_exlarge : R.mipmap.icon_basic_pause);
    }

    /**
     * When not liked, the second heart uses the gray image instead of the plain one.
     */
    public void setLikeImg(int isLiked) {
        if (isLiked == 1) {
            animation_view_like.setImageResource(R.mipmap.button_icon_xlarge_heart_red);
            animation_view_like_two.setImageResource(R.mipmap.button_icon_xlarge_heart_red);
        } else {
            animation_view_like.setImageResource(R.mipmap.button_icon_xlarge_heart);
            animation_view_like_two.setImageResource(R.mipmap.button_icon_xlarge_heart_gray);
        }
    }

    /**
     * 直接就返回界面，不播放下一段视频。
     */
    private void toCloseAct() {
        // For fromtype 1 to 3 the current work id is saved as "videoworkid" and CODE_VIDEOINFO is
        // posted before finishing; other routes just finish.
        if (fromtype == 1 || fromtype == 2 || fromtype == 3) {
            AppSharedPreferences.editorPutString("videoworkid", works_id);
            EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_VIDEOINFO));
        }
        finish();
    }

    private void toKeepChangLiang() {
        // Creates a full wake lock without acquiring it; onResume acquires it. The window flags
        // turn the screen on, dismiss the keyguard, keep the screen on and show this screen over
        // the lock screen.
        mWakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.FULL_WAKE_LOCK, "mytag");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON    //点亮屏幕
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD        //设置解除了键盘锁装，显示该activity上
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON        //保持屏幕常亮
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED        //设置显示在键盘锁之上
        );
    }

    private void optionVisble() {
        // Does nothing while videoType is empty. A final fragment pauses playback, hides the play
        // icon and shows the end screen; any other fragment slides the options in and hides the
        // title and side controls.
        if (videoType != null && !TextUtils.isEmpty(videoType)) {
            if (videoType.equals("end") || videoType.equals("pending")) {
                if (mVodPlayer != null && mVodPlayer.isPlaying()) {
                    mVodPlayer.pause();
                    mPlayImg.setVisibility(View.GONE);
                }
                setVideoPlayEndVisible();
            } else {
                // Either adapter holding data is enough here; the toast is shown only when both
                // are empty.
                if ((videoPlayTextSelectAdapter.getData() != null && videoPlayTextSelectAdapter.getData().size() > 0) || (cplvideoTextSelectAdapter.getData() != null && cplvideoTextSelectAdapter.getData().size() > 0)) {
                    if (videoOptionsRL.getVisibility() == View.INVISIBLE || videoOptionsRL.getVisibility() == View.GONE) {
                        Log.e("ddddddddddddddddd", "videoOptionsRLINVISIBLE");
                        videoOptionsRL.startAnimation(inAnimation);
                        videoOptionsRL.setVisibility(View.VISIBLE);
                        setOptionOtherInVisble(true);
                    }

                } else {
                    MToast.makeShortText("剧情快结束了，再耐心看会吧");
                }
            }
        }
    }

    /**
     * Hides in two delayed steps. After 800 ms the list slides out and both adapters clear their
     * chosen word; after 1000 ms the side controls slide back in. Nothing happens when the list is
     * not visible.
     */
    private void optionInVisble() {
        if (videoOptionsRL.getVisibility() == View.VISIBLE) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    videoOptionsRL.startAnimation(outAnimation);
                    videoOptionsRL.setVisibility(View.GONE);
                    cplvideoTextSelectAdapter.setChoiceItem("");
                    cplvideoTextSelectAdapter.notifyDataSetChanged();
                    videoPlayTextSelectAdapter.setChoiceItem("");
                    videoPlayTextSelectAdapter.notifyDataSetChanged();
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    setOptionOtherVisble(true);

                }
            }, 1000);
        }
    }

    //转发
    public void zhuanfaAnimation(View img) {
        // The scale animation runs on the given view, and the share pop is opened afterwards in
        // every case.
        Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.zhuanfa_scale);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            img.startAnimation(operatingAnim);
        }
        showSharePop(pinlunLL);
    }

    //切换下一个视频 切换按钮的动画。
    public void startNextVideoRotate(View img) {
        // Rotate animation with accelerate and decelerate easing, played on the given view.
        Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.qiehuanvideo_rotate);
        AccelerateDecelerateInterpolator lin = new AccelerateDecelerateInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            img.startAnimation(operatingAnim);
        }
    }

    /**
     * Covers the video with a still of the current frame so that fragment changes show a picture
     * instead of a blank view. The still arrives asynchronously through the callback; until then
     * default_img is visible with no bitmap. Exceptions are printed and ignored.
     */
    private void setDefaultImg() {//急速暂停
        try {
            default_img.setImageBitmap(null);
            mVodPlayer.snapshot(new TXLivePlayer.ITXSnapshotListener() {
                @Override
                public void onSnapshot(Bitmap bmp) {
                    if (bmp != null) {
                        default_img.setImageBitmap(bmp);
                    }
                }
            });
            default_img.setVisibility(View.VISIBLE);
            default_imgbg.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same cover, but loaded from a URL with Glide instead of a frame snapshot.
     */
    private void setDefaultImg(String img) {//急速暂停
        default_img.setImageBitmap(null);
        Glide.with(this).load(img).into(default_img);
        default_img.setVisibility(View.VISIBLE);
        default_imgbg.setVisibility(View.INVISIBLE);
    }

    /**
     * 第三方回调回来的内容。分享返回成功。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Share results are first passed to the SDK with qqShareListener. For request 10100 with
        // one of the three listed result codes, the data is also passed to handleResultData.
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
        //QQ
        if (requestCode == 10100) {
            if (resultCode == 10103
                    || resultCode == 10104
                    || resultCode == 11103) {
                Tencent.handleResultData(data, qqShareListener);
            }
        }
    }

    //删除
    private void showDeletePop() {
        // Confirmation dialog that cannot be cancelled. The positive button is the cancel choice
        // and the negative button deletes; both restore playback through morepopPlay and clear
        // clickmore.
        clickmore = true;
        new AlertDialog.Builder(this, R.style.buttonDialog)
                .setTitle("确认删除该作品吗?")//设置对话框的标题
                .setMessage("删除后无法恢复")//设置对话框的内容
                //设置对话框的按钮
                .setCancelable(false)
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        morepopPlay();
                        clickmore = false;
                    }
                })
                .setNegativeButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delAndXiaJiaAction("deleted");
                        morepopPlay();
                        clickmore = false;
                    }
                }).show();
    }

    //下架
    private void showXiaJiaPop() {
        // Same dialog layout as the delete dialog, but its confirm button sends the "offline"
        // status.
        clickmore = true;
        new AlertDialog.Builder(this, R.style.buttonDialog)
                .setTitle("确认下架重新编辑该作品吗?")//设置对话框的标题
                //设置对话框的按钮
                .setCancelable(false)
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        morepopPlay();
                        clickmore = false;
                    }
                })
                .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delAndXiaJiaAction("offline");
                        morepopPlay();
                        clickmore = false;
                    }
                }).show();
    }

    //删除界面。关闭还是播放
    private void morepopPlay() {
        // Restores playback after a dialog: the player stays paused if the play icon is visible
        // and resumes otherwise. When the options are not showing, the end screens and options are
        // also cleared. Nothing happens if the player was dropped.
        if (mVodPlayer != null) {
            if (videoOptionsRL.getVisibility() == View.VISIBLE) {
                if (mPlayImg.getVisibility() == View.VISIBLE) {
                    mVodPlayer.pause();
                } else {
                    mVodPlayer.resume();
                }
            } else {
                if (mPlayImg.getVisibility() == View.VISIBLE) {
                    mVodPlayer.pause();
                } else {
                    mVodPlayer.resume();
                }
                setVideoPlayEndInVisible(false);
                videoEndRL.setVisibility(View.GONE);
                optionInVisble();
            }
        }
    }

    //删除作品
    private void delAndXiaJiaAction(String status) {
        // optionstr is set before the network check so that the 10014 reply can pick the right
        // toast; the encrypted work id and status are posted.
        optionstr = status;
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addBodyParameter("works_id", DES.DesEncrypt(works_id));
            params.addBodyParameter("status", DES.DesEncrypt(status));
            getData(10014, "https://api.player.example/v21/works/operate", params, HttpRequest.HttpMethod.POST);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    /**
     * Latest play response, replaced by the 10020 and 10021 replies and read by toShowJingXuan.
     */
    VideoPlayModel videoModel;

    /**
     * Immediate version of optionInVisble: the list hides and the choices clear at once, and the
     * side controls return after 200 ms.
     */
    private void optionInVisblefan() {
        if (videoOptionsRL.getVisibility() == View.VISIBLE) {
            videoOptionsRL.startAnimation(outAnimation);
            videoOptionsRL.setVisibility(View.GONE);
            cplvideoTextSelectAdapter.setChoiceItem("");
            cplvideoTextSelectAdapter.notifyDataSetChanged();
            videoPlayTextSelectAdapter.setChoiceItem("");
            videoPlayTextSelectAdapter.notifyDataSetChanged();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    setOptionOtherVisble(true);
                }
            }, 200);
        }
    }

    /**
     * Time of the last tap accepted by toOptionLikeBtn; 0 means no tap has been accepted yet.
     */
    long lickClickTime = 0;

    /**
     * 喜欢与不喜欢点击事件
     * from 来源
     *
     * @param from
     */
    private void toOptionLikeBtn(int from) {
        // Accepts a tap when none came before or more than 800 ms have passed. For taps at t,
        // t+500 and t+900, the first and third are accepted and the second is dropped. Unliking is
        // sent at once; liking plays the heart animation first and sends the request 1000 ms
        // later.
        if (lickClickTime == 0 || (System.currentTimeMillis() - lickClickTime) > 800) {
            lickClickTime = System.currentTimeMillis();
            if (isLiked == 1) {
                videoAction();
            } else {
                if (from == 2) {
                    startAnima(animation_view_like_two, "json_heart_gray.json");
                } else {
                    startAnima(animation_view_like, "json_heart_red.json");
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        videoAction();
                    }
                }, 1000);
            }
        }
    }

    /**
     * Two-argument form: plays the Lottie asset once with no looping.
     */
    private void startAnima(LottieAnimationView view, String json) {
        view.setAnimation(json);
        view.loop(false);
        view.playAnimation();
    }

    /**
     * Same as above, but the caller chooses whether the asset loops.
     */
    private void startAnima(LottieAnimationView view, String jsonstr, boolean loopboolean) {
        view.setAnimation(jsonstr);
        view.loop(loopboolean);
        view.playAnimation();
    }

    /**
     * Turns a fraction into whole-percent text by cutting at the decimal point, not by rounding:
     * 0.456 gives about 45.6 and shows 45. The ring is drawn as a square bitmap half the screen
     * width on each side, for example 540 by 540 on a screen 1080 pixels wide.
     */
    private void setView_process(float progress) {
        float processvalue = progress * 100;
        String processvaluestr = processvalue + "";
        if (processvaluestr.contains(".")) {
            processvaluestr = processvaluestr.substring(0, processvaluestr.indexOf("."));
        }
        processtext.setText("已解锁剧情" + processvaluestr + "%");
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        PointF imageSize = new PointF();
        imageSize.set(width / 2, width / 2);
        view_process.setImageBitmap(Selrelor_progress_bar.imageOfProgress_bar_circular(this, imageSize, progress));
    }

    /**
     * Same scale animation as zhuanfaAnimation, but it opens no pop.
     */
    public void likeAnimation(LottieAnimationView img) {
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.zhuanfa_scale);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            img.startAnimation(operatingAnim);
        }
    }

    //获取进度条的过程
    private void getProcess() {
        // Shows 0.2 at once as a placeholder and then asks for the unlock degree with code 10026.
        // Unlike most ids here, works_id is sent without DES encryption. Nothing is sent while
        // works_id is empty.
        setView_process(0.2f);
        Log.e("proccess", "start");
        Log.e("proccess", "works_id=" + works_id);
        if (!TextUtils.isEmpty(works_id)) {
            if (NetworkUtil.isNetwork(mContext)) {
                RequestParams params = new RequestParams();
                params.addQueryStringParameter("works_id", works_id);
                getData(10026, "https://api.player.example/v21/works/unlocked", params, HttpRequest.HttpMethod.GET);
            } else {
                LoadingDialog.closeLoading();
                MToast.makeShortText(R.string.network_anomaly);
            }
        }
    }

    /**
     * Same request as getProcess, but with reply code 10027, whose handler saves the degree and
     * then finishes the screen.
     */
    private void getProcessClose() {
        setView_process(0.2f);
        Log.e("proccess", "start");
        if (!TextUtils.isEmpty(works_id)) {
            if (NetworkUtil.isNetwork(mContext)) {
                RequestParams params = new RequestParams();
                params.addQueryStringParameter("works_id", works_id);
                getData(10027, "https://api.player.example/v21/works/unlocked", params, HttpRequest.HttpMethod.GET);
            } else {
                LoadingDialog.closeLoading();
                MToast.makeShortText(R.string.network_anomaly);
            }
        }
    }

    /**
     * topli is set to GONE even though it is animated afterwards, so only optionli actually
     * reappears. Marquee flipping is restarted.
     */
    private void setOptionOtherVisble(boolean animationboolean) {
        topli.setVisibility(View.GONE);
        optionli.setVisibility(View.VISIBLE);
        if (animationboolean) {
            LinearInterpolator lin = new LinearInterpolator();
            Animation slide_in_leftAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
            Animation slide_in_rightAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
            slide_in_leftAnim.setInterpolator(lin);
            slide_in_rightAnim.setInterpolator(lin);
            if (slide_in_leftAnim != null) {
                topli.startAnimation(slide_in_leftAnim);
            }
            if (slide_in_rightAnim != null) {
                optionli.startAnimation(slide_in_rightAnim);
            }
        }
        marqueeView4.startFlipping();
    }

    /**
     * Hides both side bars, with optional slide-out animations, and stops the marquee.
     */
    private void setOptionOtherInVisble(boolean animationboolean) {
        topli.setVisibility(View.GONE);
        optionli.setVisibility(View.GONE);
        if (animationboolean) {
            LinearInterpolator lin = new LinearInterpolator();
            Animation slide_out_leftAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
            Animation slide_out_rightAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
            slide_out_leftAnim.setInterpolator(lin);
            slide_out_rightAnim.setInterpolator(lin);
            if (slide_out_leftAnim != null) {
                topli.startAnimation(slide_out_leftAnim);
            }
            if (slide_out_rightAnim != null) {
                optionli.startAnimation(slide_out_rightAnim);
            }
        }
        marqueeView4.stopFlipping();
    }

    //SQL 字符串值中的单引号转义
    private static String sqlEscape(String value) {
        // Doubles single quotes so a value fits inside the quoted literals that the query strings
        // here build: it's becomes it''s. Null is returned as null, and string concatenation then
        // writes it as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    //同一用户同一作品的事件只统计一次。
    private void videoToTCAgent(String eventidstr, String eventlablestr) {
        // Logs an analytics event once per user, work and event id; a TCAgentBean row marks it as
        // done. Guests are skipped, and malformed stored user info is caught as
        // JsonSyntaxException. For example, T1010 for work W is logged the first time and skipped
        // on every later replay of W by the same user.
        try {
            if (UserState.getLoginStatus()) {
                Gson gson = new Gson();
                UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
                if (databean != null) {
                    if (databean.getUserInfo() != null) {
                        String userid = databean.getUserInfo().getId();
                        List<TCAgentBean> beanList = dbutiljar.findAllByWhere(TCAgentBean.class, "userid=" + "'" + sqlEscape(userid) + "'" + " and workid=" + "'" + sqlEscape(works_id) + "'" + " and eventid=" + "'" + sqlEscape(eventidstr) + "'");
                        if (beanList == null || beanList.size() <= 0) {
                            toSaveDb(userid, works_id, eventidstr);
                            TCAgentUtils.toTCAgent(mContext, eventidstr, eventlablestr);
                        }
                    }
                }
            }

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    private void videoToTCAgent_SEX(String eventidstr, String eventlablestr) {
        // Same one-time check and saved row as videoToTCAgent, but the event is sent through
        // toTCAgentSex.
        try {
            if (UserState.getLoginStatus()) {
                Gson gson = new Gson();
                UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
                if (databean != null) {
                    if (databean.getUserInfo() != null) {
                        String userid = databean.getUserInfo().getId();
                        List<TCAgentBean> beanList = dbutiljar.findAllByWhere(TCAgentBean.class, "userid=" + "'" + sqlEscape(userid) + "'" + " and workid=" + "'" + sqlEscape(works_id) + "'" + " and eventid=" + "'" + sqlEscape(eventidstr) + "'");
                        if (beanList == null || beanList.size() <= 0) {
                            toSaveDb(userid, works_id, eventidstr);
                            TCAgentUtils.toTCAgentSex(mContext, eventidstr, eventlablestr);
                        }
                    }
                }
            }

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }


    private void toSaveDb(String userid, String works_id, String enventid) {
        // Stores the user, work and event triple that videoToTCAgent looks up before logging.
        TCAgentBean bean = new TCAgentBean();
        bean.setUserid(userid);
        bean.setWorkid(works_id);
        bean.setEventid(enventid);
        dbutiljar.saveBindId(bean);
    }

    private void toSetDataToView() {
        // Shows the counts from the intent. The strings are parsed with Integer.parseInt, so they
        // must hold plain integers; null or empty ones are skipped.
        if (followNum != null && !TextUtils.isEmpty(followNum)) {
            int followNumInt = Integer.parseInt(followNum);
            likeNumTxt.setText(CommonUtils.convertCountNumber(followNumInt));
            likeNumTxttwo.setText(CommonUtils.convertCountNumber(followNumInt));
        }
        if (fowardNum != null && !TextUtils.isEmpty(fowardNum)) {
            int fowardNumInt = Integer.parseInt(fowardNum);
            sharenum.setText(CommonUtils.convertCountNumber(fowardNumInt));
        }
    }

    /**
     * Data part of the last applied play response; toGetShareMsg reads the title, poster and id
     * from it.
     */
    private VideoPlayModel.DataEntity videoModelDataEntity;

    /**
     * 数据传值到视屏下面
     */
    List<VideoPlayModel.DataEntity.CrewEntity> crewbean;

    private void initMarqueeView4() {
        // Builds a new factory on each load, with a 150 ms transition every 5000 ms. An empty crew
        // list leaves the marquee's previous content in place.
        if (crewbean != null && crewbean.size() > 0) {
            MarqueeFactory<RelativeLayout, VideoPlayModel.DataEntity.CrewEntity> marqueeFactory = new ComplexViewMF(mContext);
            marqueeFactory.setData(crewbean);
            marqueeView4.setMarqueeFactory(marqueeFactory);
            marqueeView4.setAnimDuration(150);
            marqueeView4.setFlipInterval(5000);
            marqueeView4.startFlipping();
        }
    }

    /**
     * 播放结束界面的演员列表。
     */
    private void initMarqueeViewEnd() {
        // Fills the crew list on the end screen; an empty crew list keeps the earlier one.
        if (crewbean != null && crewbean.size() > 0) {
            playendcrewadapter.replaceData(crewbean);
        }
    }

    private void initMarqueeViewEndTwo() {
    }

    private void showChoicenessmorePop(View view) {
        // Pauses unless an end layout is up, creates the pop once, and shows it over the dimmed
        // background.
        if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
            videoOnPause();
        }
        if (choicenessmorePop == null) {
            choicenessmorePop = new ChoicenessmorePop(mContext, itemsmoreOnClick, 2);
        }
        popsharebg.startAnimation(showinAnimation);
        popsharebg.setVisibility(View.VISIBLE);
        choicenessmorePop.showAtLocation((View) mContext.findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showVideomorePop(View view) {
        // Same as showChoicenessmorePop, for the pop used by every route except fromtype 1.
        if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
            videoOnPause();
        }
        if (videomorePop == null) {
            videomorePop = new VideomorePop(mContext, itemsmoreOnClickTwo);
        }
        popsharebg.startAnimation(showinAnimation);
        popsharebg.setVisibility(View.VISIBLE);
        videomorePop.showAtLocation((View) mContext.findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Items of the fromtype 1 pop. Report needs the network; share resumes playback before opening
     * the share pop, which then pauses it again unless an end layout is visible.
     */
    private View.OnClickListener itemsmoreOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            choicenessmorePop.dismiss();
            switch (v.getId()) {
                case R.id.jubao:
                    if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
                        videoResume();
                    }
                    if (NetworkUtil.isNetwork(mContext)) {
                        Intents.startActivity(mContext, JuBaoActivity.class);
                    } else {
                        LoadingDialog.closeLoading();
                        MToast.makeShortText(R.string.network_anomaly);
                    }
                    break;
                case R.id.share:
                    if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
                        videoResume();
                    }
                    showSharePop(pinlunLL);
                    break;
            }
        }
    };
    /**
     * Items of the pop used by the other routes. Delete and offline set clickmore and pause before
     * their dialog, while share reopens the share pop.
     */
    private View.OnClickListener itemsmoreOnClickTwo = new View.OnClickListener() {
        public void onClick(View v) {
            videomorePop.dismiss();
            switch (v.getId()) {
                case R.id.share:
                    if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
                        videoResume();
                    }
                    showSharePop(pinlunLL);
                    break;
                case R.id.shanchu:
                    clickmore = true;
                    if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
                        videoOnPause();
                    }
                    showDeletePop();
                    break;
                case R.id.xiaxian:
                    clickmore = true;
                    if (videoEndRL.getVisibility() != View.VISIBLE && videoEndRL_other.getVisibility() != View.VISIBLE) {
                        videoOnPause();
                    }
                    showXiaJiaPop();
                    break;
            }
        }
    };

    //获取评论总量
    private void getVideoPinLunNum() {
        // Requests the comment total for works_id; the 10028 reply updates both comment badges.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("worksId", DES.DesEncrypt(works_id));
            getData(10028, "https://api.player.example/v21/comment/total", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    private void toShowJingXuan() {
        // Applies a play response: starts the fragment, fills titles and counters, copies ids and
        // the fragment's type and sequence into fields, refreshes the options, prunes history from
        // other dramas and rebuilds the crew views. All of it runs in one try block, so a missing
        // fragment or material stops at that point and the remaining views keep their old values.
        Log.e("ddd", "toShowJingXuan");
        recyclerView.setAdapter(videoPlayTextSelectAdapter);
        if (videoModel != null && videoModel.getData() != null) {
            videoModelDataEntity = videoModel.getData();
            try {
                fileId = videoModel.getData().getFragment().getMaterial().getFileId();
                Log.e("ddddddddddddddddd", "" + fileId);
                MDebug.debug("fileId: ", fileId);
                TXPlayerAuthBuilder authBuilder = new TXPlayerAuthBuilder();
                try {
                    authBuilder.setAppId(VOD_APP_ID);
                    authBuilder.setFileId(fileId);
                    mVodPlayer.startPlay(authBuilder);
                    mVodPlayer.setVodListener(this);
                } catch (NumberFormatException e) {
                    Toast.makeText(mContext, "请输入正确的AppId", Toast.LENGTH_SHORT).show();
                }
                // Passing true also shows optionli next to the video.
                setVideoPlayEndInVisible(true);
                episode = videoModelDataEntity.getEpisode();
                videoTitleTxt.setText(videoModelDataEntity.getTitle());
                videoTitleTxtend.setText(videoModelDataEntity.getTitle());
                /**
                 * 获取转发人物头像什么的
                 */
                toGetShareMsg();
                likenum = videoModelDataEntity.getFollowNum();
                zhuanfanum = videoModelDataEntity.getForwardNum();
                sharenum.setText(CommonUtils.convertCountNumber(zhuanfanum));

                /**
                 * 更新数据信息
                 */
                pinlunNumTxt.setText(CommonUtils.convertCountNumber(videoModelDataEntity.getCommentNum()));
                pinglunnum.setText(CommonUtils.convertCountNumber(videoModelDataEntity.getCommentNum()));
                int numstr = videoModelDataEntity.getFollowNum();
                likeNumTxt.setText(CommonUtils.convertCountNumber(numstr));
                likeNumTxttwo.setText(CommonUtils.convertCountNumber(numstr));
                sharenumone.setText(CommonUtils.convertCountNumber(zhuanfanum));
                setLikeImg(videoModelDataEntity.getIsFollow());
                isLiked = videoModelDataEntity.getIsFollow();
                // dramaId and works_id are replaced by the server's values, so later requests
                // follow the episode that was actually loaded, including one returned by the
                // next-episode call.
                dramaId = videoModelDataEntity.getDramaId();
                works_id = videoModelDataEntity.getId();
                videoType = videoModelDataEntity.getFragment().getType();
                Log.e("dddfffffff", "videoType=" + videoType);
                if (videoType.equals("end") || videoType.equals("pending")) {
                    getProcess();
                }
                Log.e("dddfffffff", "videoType=" + works_id);
                sequence = videoModelDataEntity.getFragment().getSequence();
                if (videoModelDataEntity.getFragment().getOptions() != null) {
                    videoPlayTextSelectAdapter.replaceData(videoModelDataEntity.getFragment().getOptions());
                }
                // Runs after dramaId has been set: history rows belonging to any other drama are
                // deleted.
                toCheckDelShiGuangJiORNOtNODRIMID();//只要是dramaid改变就从数据库中删除。
                toShowOrNotShowShiGuangJiView();
                crewbean = videoModelDataEntity.getCrew();
                initMarqueeView4();
                initMarqueeViewEnd();
                initMarqueeViewEndTwo();
                // fromtype 3 labels the next button with the text for changing drama; every other
                // route uses the label for the next episode.
                if (fromtype == 3) {
                    huanjutext.setText("换剧");
                } else {
                    huanjutext.setText("下集");
                }
                playtype = videoModelDataEntity.getFragment().getIsPlay() + "";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 转发给服务端
     */
    private void shareToService() {
        // Sends dramaId and worksId, the id from the starting intent. The 10029 reply adds one to
        // the local share count.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("dramaId", DES.DesEncrypt(dramaId));
            params.addQueryStringParameter("worksId", DES.DesEncrypt(worksId));
            getData(10029, "https://api.player.example/v21/drama/forward", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    //存储数据在本地。
    private void toSaveShiGuangJi(List<VideoPlayModel.DataEntity.FragmentEntity.OptionsEntity> optionsEntityList, int position, String fathersequence) {
        // Writes one history row per option of the list the choice was made in, keyed by the
        // chosen link. For example, with the current sequence "0000" and options linking to "0001"
        // and "0002", choosing "0002" saves two rows with sequence "0002" and fathersequence
        // "0000". Each row also stores the current fileId and videoType, which are still the
        // parent's because the new fragment has not loaded yet.
        if (optionsEntityList != null && optionsEntityList.size() > 0) {
            if (optionsEntityList.get(position) != null) {
                String selectedSequence = optionsEntityList.get(position).getLink();
                for (int i = 0; i < optionsEntityList.size(); i++) {
                    String link = optionsEntityList.get(i).getLink();
                    String words = optionsEntityList.get(i).getWord();
                    Log.e("toSaveShiGuangJi", "fathersequence=" + fathersequence + ";sequence=" + selectedSequence);
                    // A row that matches on work, parent, chosen sequence, link, words and acttype
                    // "2" already exists, so nothing is added and choosing the same option twice
                    // does not duplicate rows.
                    List<ShiGuangJiModel> shiGuangJiModelList = dbutiljar.findAllByWhere(ShiGuangJiModel.class, "workid=" + "'" + sqlEscape(works_id) + "'" + " and fathersequence=" + "'" + sqlEscape(fathersequence) + "'" + " and sequence=" + "'" + sqlEscape(selectedSequence) + "'" + " and link=" + "'" + sqlEscape(link) + "'" + " and words=" + "'" + sqlEscape(words) + "'" + " and acttype=" + "'" + "2" + "'");
                    if (shiGuangJiModelList == null || shiGuangJiModelList.size() <= 0) {
                        ShiGuangJiModel model = new ShiGuangJiModel();
                        model.setDramid(dramaId);
                        model.setFildid(fileId);
                        model.setWorkid(works_id);
                        model.setType(videoType);
                        model.setFathersequence(sequence);
                        model.setSequence(selectedSequence);
                        model.setLink(link);
                        model.setWords(words);
                        model.setActtype("2");
                        dbutiljar.saveBindId(model);
                    }
                }
            }
        }
    }

    //时光机
    private void toPlayShiGuangJiVideo() {
        // Steps back one fragment using the rows saved under the current sequence. In the example
        // from toSaveShiGuangJi, playing "0002" finds its two rows, replays the stored parent
        // file, sets sequence back to "0000", rebuilds both options from the stored links and
        // words, and then deletes the rows keyed by "0002". With no rows it only shows a toast.
        videoOnPause();
        setDefaultImg();
        videoLoadingImg.setVisibility(View.VISIBLE);
        startAnimation();
        marqueeView4.stopFlipping();
        toDistroyComment();
        String oldsequence = sequence;
        List<ShiGuangJiModel> shiGuangJiModelList = dbutiljar.findAllByWhere(ShiGuangJiModel.class, "sequence=" + "'" + sqlEscape(sequence) + "'" + " and acttype=" + "'" + "2" + "'" + " and workid=" + "'" + sqlEscape(works_id) + "'");
        if (shiGuangJiModelList != null && shiGuangJiModelList.size() > 0) {
            try {
                historyrl.setVisibility(View.GONE);
                fileId = shiGuangJiModelList.get(0).getFildid();
                MDebug.debug("fileId: ", fileId);
                TXPlayerAuthBuilder authBuilder = new TXPlayerAuthBuilder();
                authBuilder.setAppId(VOD_APP_ID);
                authBuilder.setFileId(fileId);
                mVodPlayer.startPlay(authBuilder);
                mVodPlayer.setVodListener(this);
                // Restoring the parent's sequence and type makes the next option click and the
                // next step back work from the parent fragment.
                sequence = shiGuangJiModelList.get(0).getFathersequence();
                videoType = shiGuangJiModelList.get(0).getType();
                playtype = "1";
            } catch (NumberFormatException e) {
                Toast.makeText(mContext, "请输入正确的AppId", Toast.LENGTH_SHORT).show();
            }
            List<VideoPlayModel.DataEntity.FragmentEntity.OptionsEntity> AdapterOptions = new ArrayList<VideoPlayModel.DataEntity.FragmentEntity.OptionsEntity>();

            for (int i = 0; i < shiGuangJiModelList.size(); i++) {
                VideoPlayModel.DataEntity.FragmentEntity.OptionsEntity optionsEntity = new VideoPlayModel.DataEntity.FragmentEntity.OptionsEntity();
                optionsEntity.setLink(shiGuangJiModelList.get(i).getLink());
                optionsEntity.setWord(shiGuangJiModelList.get(i).getWords());
                AdapterOptions.add(optionsEntity);
            }
            // The rebuilt options keep the order in which the rows were returned, and the player
            // starts with the first row's file.
            videoPlayTextSelectAdapter.replaceData(AdapterOptions);
            //删除
            dbutiljar.deleteByWhere(ShiGuangJiModel.class, "sequence=" + "'" + sqlEscape(oldsequence) + "'");
        } else {
            MToast.makeShortText("该视频没有时光机哦！");
        }
        toShowOrNotShowShiGuangJiView();
    }

    private void toShowOrNotShowShiGuangJiView() {
        // sequence must already be set. The first fragment "0000" hides the button; any other
        // fragment shows it only when history rows exist for its sequence in this work.
        if (sequence.equals("0000")) {

            shiguangjiRl.setVisibility(View.INVISIBLE);
        } else {
            List<ShiGuangJiModel> shiGuangJiModelList = dbutiljar.findAllByWhere(ShiGuangJiModel.class, "sequence=" + "'" + sqlEscape(sequence) + "'" + " and acttype=" + "'" + "2" + "'" + " and workid=" + "'" + sqlEscape(works_id) + "'");
            if (shiGuangJiModelList != null && shiGuangJiModelList.size() > 0) {
                shiguangjiRl.setVisibility(View.VISIBLE);
            } else {
                shiguangjiRl.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void toCheckDelShiGuangJiOrNot() {
        // Deletes every history row of the current work; reViewVideo calls it because replaying
        // from the start makes the old path invalid.
        dbutiljar.deleteByWhere(ShiGuangJiModel.class, "acttype=" + "'" + "2" + "'" + " and workid=" + "'" + sqlEscape(works_id) + "'");
    }

    private void setVideoPlayEndVisible() {
        // Shows the end layout with the crew list sliding in, and the bottom bar 200 ms later,
        // while hiding the back button, the side bars and the marquee.
        videoEndRL_other.setVisibility(View.VISIBLE);
        rl_content.startAnimation(playendinAnimationOne);
        rl_content.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                playendbottomli.startAnimation(inAnimation);
                playendbottomli.setVisibility(View.VISIBLE);
            }
        }, 200);
        delRl.setVisibility(View.GONE);
        backRl.setVisibility(View.GONE);
        optionli.setVisibility(View.GONE);
        topli.setVisibility(View.GONE);
        marqueeView4.setVisibility(View.GONE);
        marqueeView4.stopFlipping();
    }

    /**
     * Clears the end layout and brings back the back button and the marquee; passing true also
     * shows optionli.
     */
    private void setVideoPlayEndInVisible(boolean bottomboolean) {
        videoEndRL_other.setVisibility(View.GONE);
        rl_content.setVisibility(View.INVISIBLE);
        playendbottomli.setVisibility(View.INVISIBLE);
        delRl.setVisibility(View.GONE);
        backRl.setVisibility(View.VISIBLE);
        topli.setVisibility(View.GONE);
        marqueeView4.setVisibility(View.VISIBLE);
        marqueeView4.startFlipping();
        if (bottomboolean) {
            optionli.setVisibility(View.VISIBLE);
        }
    }

    //评论的界面
    private void toCreatCommentView() {
        // Builds the comment view once, only when both ids are set, and adds it on top of the
        // window content; later opens just make it visible again. Any exception is printed.
        try {
            if (mCommentListView == null && dramaId != null && works_id != null && !TextUtils.isEmpty(dramaId) && !TextUtils.isEmpty(works_id)) {
                FrameLayout contentView = (FrameLayout) this.getWindow().getDecorView().findViewById(android.R.id.content);
                CommentListView commentListView = new CommentListView(this, dramaId, works_id);
                contentView.addView(commentListView);
                commentListView.fatherLayout = contentView;
                mCommentListView = commentListView;
            } else {
                mCommentListView.setVisibility(View.VISIBLE);
            }
            // Slides up from one full view height below its final spot over 250 ms, slowing down
            // at the end.
            TranslateAnimation showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0);

            showAnimation.setDuration(250);
            showAnimation.setInterpolator(new DecelerateInterpolator());
            mCommentListView.setAnimation(showAnimation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toDistroyComment() {
        // Destroys the comment view and drops the reference so the next open builds a new one for
        // the current ids.
        if (mCommentListView != null) {
            mCommentListView.destory();
            mCommentListView = null;
        }
    }

    private void reViewVideo() {
        // Restarts the work from its first fragment: the end screens and options are cleared, the
        // work's history is wiped, playtype is reset to "1", and a still frame with the looping
        // history animation is shown. Fragment "0000" is requested after 500 ms and the overlay
        // hides at 1000 ms.
        marqueeView4.stopFlipping();
        setVideoPlayEndInVisible(true);
        videoEndRL.setVisibility(View.GONE);
        videoOptionsRL.setVisibility(View.GONE);
        mPlayImg.setVisibility(View.GONE);
        setOptionOtherVisble(false);
        toCheckDelShiGuangJiOrNot();
        historyrl.setVisibility(View.VISIBLE);
        shiguangjitext.setText("正在返回本集第一个视频");
        playtype = "1";//重制播放模式。
        videoOnPause();
        setDefaultImg();
        videoLoadingImg.setVisibility(View.VISIBLE);
        videoOptionsRL.setVisibility(View.GONE);
        animation_view_shiguanjidonghua.loop(true);
        startAnima(animation_view_shiguanjidonghua, "json_time_machine_again.json", true);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getVideoFragment(works_id, "0000");
            }
        }, 500);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                historyrl.setVisibility(View.GONE);
            }
        }, 1000);
    }

    /**
     * 播放草稿箱中的video。
     */
    private void toPlayCPLVideo() {
        // Plays a draft without any play request. The author name and avatar come from the first
        // crew entry, so the crew list must not be empty. Likes, comments and sharing are hidden
        // for drafts.
        recyclerView.setAdapter(cplvideoTextSelectAdapter);
        authorNameTxt.setText(((CPLGetWorksContentRes.DataBean.CrewBean) CPLdataBean.getCrew().get(0)).getNickname());
        videoTitleTxt.setText(CPLdataBean.getTitle());
        videoTitleTxtend.setText(CPLdataBean.getTitle());
        videoTitleEndTxt.setText(CPLdataBean.getTitle());

        // The avatar is loaded as a bitmap and drawn as a circle; the default avatar is used while
        // loading and on error.
        Glide.with(mContext).load(((CPLGetWorksContentRes.DataBean.CrewBean) CPLdataBean.getCrew().get(0)).getAvatar()).asBitmap().centerCrop().dontAnimate().placeholder(R.mipmap.image_default_avatar).error(R.mipmap.image_default_avatar).into(new BitmapImageViewTarget(authorHeadImg) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                authorHeadImg.setImageDrawable(circularBitmapDrawable);
            }
        });
        try {
            Gson gson = new Gson();
            Object object = CPLdataBean.getFragments();//得到第一层的Object

            String fragmentstr = gson.toJson(object);
            // The fragments map is serialized back to JSON so that the entry under "0000", the
            // first fragment, can be read and parsed.
            JSONObject f_start = new JSONObject(fragmentstr).getJSONObject("0000");
            CPLNetFragmentModel startFMModel = gson.fromJson(f_start.toString(), CPLNetFragmentModel.class);

            videoType = startFMModel.getType();
            works_id = CPLdataBean.getId();
            sequence = startFMModel.getSequence();
            fileId = startFMModel.getMaterial().getFile_id();
            MDebug.debug("fileId: ", fileId);
            TXPlayerAuthBuilder authBuilder = new TXPlayerAuthBuilder();
            try {
                authBuilder.setAppId(VOD_APP_ID);
                authBuilder.setFileId(fileId);
                mVodPlayer.startPlay(authBuilder);
                mVodPlayer.setVodListener(this);
            } catch (NumberFormatException e) {
                Toast.makeText(mContext, "请输入正确的AppId", Toast.LENGTH_SHORT).show();
            }
            if (startFMModel.getOptions() != null) {
                cplvideoTextSelectAdapter.replaceData(startFMModel.getOptions());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setVideoPlayEndInVisible(true);
        videoEndRL.setVisibility(View.GONE);
        likefl.setVisibility(View.INVISIBLE);
        pinlunLL.setVisibility(View.INVISIBLE);
        shareRlone.setVisibility(View.INVISIBLE);
    }

    /**
     * Tells other subscribers that the drama with this id was followed; the id travels as the
     * event data.
     */
    private void postCollectionEvent(String id) {
        BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_HOT_COLLECTION_SUCCESS);
        event.setData(id);
        EventBus.getDefault().post(event);
    }

    /**
     * Counterpart of postCollectionEvent, posted after an unfollow succeeds.
     */
    private void postCanCelCollectionEvent(String id) {
        BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_COLLECTION_CANCEL_SUCCESS);
        event.setData(id);
        EventBus.getDefault().post(event);
    }

    private void toCheckDelShiGuangJiORNOtNODRIMID() {
        // Removes history rows whose drama differs from the current dramaId; the rows that remain
        // are read back only to be logged.
        dbutiljar.deleteByWhere(ShiGuangJiModel.class, "dramid!=" + "'" + sqlEscape(dramaId) + "'" + " and acttype=" + "'" + "2" + "'");
        List<ShiGuangJiModel> shiGuangJiModelList = dbutiljar.findAllByWhere(ShiGuangJiModel.class, "acttype=" + "'" + "2" + "'");
        Log.e("ShiGuangJiModel", "" + shiGuangJiModelList);
    }

    /**
     * Repeats initData's routing for an intent delivered to the running screen, reading the passed
     * intent instead of getIntent(). EventBus is not registered again here; registering an already
     * registered subscriber would throw.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        //这是从intent里面获取的fromtype
        fromtype = intent.getIntExtra("from", 1);
        if (fromtype == 5) {
            //草稿箱里面的作品播放从这里进入。
            String data = intent.getStringExtra("access_activity_send_data_key");
            CPLdataBean = new Gson().fromJson(data, CPLGetWorksContentRes.DataBean.class);
            if (CPLdataBean != null) {
                toPlayCPLVideo();
            }
        } else {
            VideoDataBean bean = (VideoDataBean) intent.getSerializableExtra("bean");
            if (bean != null) {
                position = bean.position;
                if (fromtype == 1 || fromtype == 2) {
                    dramaId = bean.dramaId;
                    worksId = bean.worksId;
                    isProgress = bean.isProgress;
                    isFollow = bean.isFollow;
                    followNum = bean.followNum;
                    fowardNum = bean.fowardNum;
                    toSetDataToView();
                    int type = bean.type;
                    if (type == 1) {
                        getVideoPlay(dramaId, worksId);
                    } else {
                        getVideoPlayFromList(worksId);
                    }
                } else if (fromtype == 3) {
                    dramaId = bean.dramaId;
                    worksId = bean.worksId;
                    getVideoPlay(dramaId, worksId);
                } else if (fromtype == 6) {
                    dramaId = bean.dramaId;
                    worksId = bean.worksId;
                    getVideoPlayFromList(worksId);
                }
            }
        }
    }
}
