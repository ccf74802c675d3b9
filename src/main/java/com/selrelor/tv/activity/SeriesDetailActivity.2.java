package com.selrelor.tv.activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.gongwen.marqueen.MarqueeView2;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.ChapterEndAdapter;
import com.selrelor.tv.adapter.VideoPlayTextSelectAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.netmodel.OptionModel;
import com.selrelor.tv.bean.netmodel.VideoEndModel;
import com.selrelor.tv.bean.netmodel.VideoPlayEndFocuseModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.ShareUtils;
import com.selrelor.tv.utils.TDUtils;
import com.selrelor.tv.utils.VideoPlaySoundUtils;
import com.selrelor.tv.utils.VideoPlayStringUtils;
import com.selrelor.tv.utils.qq.ShareIUiCallBackListener;
import com.selrelor.tv.utils.weibo.WBShareCallBackListener;
import com.selrelor.tv.view.AutoCardView;
import com.selrelor.tv.view.ImageTextView;
import com.selrelor.tv.view.PictureProgressBar;
import com.selrelor.tv.view.SpecialTextView;
import com.selrelor.tv.view.comment.CommentListView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SeriesDetailActivity extends BaseActivity implements ITXVodPlayListener {

    /**
     * 视频播放器对象**
     */
    private TXVodPlayer mVodPlayer;
    private TXCloudVideoView mTXCloudVideoView;
    private RelativeLayout popsharebg;

    private String dramaId;
    private boolean isDraft;
    private String commentId;
    private String homepic;
    private String isTrailer;
    private String materialId;

    ImageView speedendimg;

    TextView huanjutext;

    ImageView useroutimg;

    LinearLayout ll_rank_popcorn;
    SpecialTextView stv_rank_popcorn_count;

    private RelativeLayout videoOptionsRL;
    private LinearLayout videoOptionsli;
    private RecyclerView videoOptionsRecyclerView;
    private VideoPlayTextSelectAdapter videoPlayTextSelectAdapter;
    private List<OptionModel> modeloption = new ArrayList<>();
    private long videoTextSelectlastClickTime = 0;
    private String beforVideoPlayId = "";
    private boolean canplayboolean;
    FrameLayout videoendreview;
    LottieAnimationView videoendlav;

    Animation showinAnimation;
    Animation showoutAnimation;

    View progressbarbgview;
    ProgressBar progressBar1;
    PictureProgressBar pb_1;
    LinearLayout saveandreadli;
    RelativeLayout videoendshareRl;

    FrameLayout likefl;
    FrameLayout pinlunLL;
    FrameLayout shareRlone;


    SpecialTextView likeNumTxt;
    SpecialTextView pinlunNumTxt;
    SpecialTextView sharenumone;
    RelativeLayout historyrl;

    private RelativeLayout backRl;
    RelativeLayout colseRl;
    FrameLayout videoEndRL;
    VideoEndModel videoEndModel;
    LinearLayout chengjiuli;
    ImageView chengjiuiv;
    ImageView imgoption_loadding_videoLoadingImg;
    private AnimationDrawable imgoption_loadding_videoLoadingAnimationDrawable;
    private RelativeLayout imgoption_loadding_rl;
    private LinearLayout optionli;
    LinearLayout speedli;
    LinearLayout speedreduceli;

    RelativeLayout videocolserl;

    Vibrator vibrator;
    CountDownTimerSupport mTimer;

    private ImageView default_img;
    private ImageView default_imgbg;

    RelativeLayout playorpauserl;
    LinearLayout playrl;
    ImageTextView playorpause;

    int videoFragmentSequence;
    String videoFragmentArchive = "";

    private boolean isShowing;

    private CommentListView mCommentListView;
    ImageTextView speedimgtext;
    TextView shiguangjitext;
    TextView speedtext;

    //底部简短评论
    RelativeLayout videobottomcomentrl;
    TextView videobottomtext;
    RelativeLayout videoplaybottomrl;
    RelativeLayout videoplaycommentplayrlbg;

    /**
     * 暂停转载动画
     ****/
    RelativeLayout rl_video;
    FrameLayout endContentFl;
    LottieAnimationView rl_loading_animationView;

    private TDUtils tdUtils;

    private ChapterEndAdapter chapterEndAdapter;


    private boolean ondestroy = false;
    ShareUtils shareUtils;
    VideoPlaySoundUtils soundUtils;
    private WBShareCallBackListener wbShareCallBackListener;
    private ShareIUiCallBackListener qqShareListener;

    RelativeLayout mainrl_video;
    int windowwidth;
    int windowheight;
    Animation focuseinAnimation;
    Animation focuseoutAnimation;
    Animation inAnimation;
    Animation outAnimation;

    LottieAnimationView animation_view_shiguanjidonghua;

    AutoCardView autoCardView;

    LottieAnimationView animation_view_like;
    LottieAnimationView animation_view_pinlun;
    LottieAnimationView animation_view_chage_two;
    LottieAnimationView animation_view_shareone;

    private MarqueeView2<LinearLayout, VideoPlayEndFocuseModel.DataEntity> marqueeView_crew;
    LottieAnimationView marqueelottieanimation;
    ImageView marqeerl;

    private int videoType = 1;

    private boolean clickOption = false;


    @Override
    public void initView() {
        popsharebg = (RelativeLayout) findViewById(R.id.popsharebg);
        showinAnimation = AnimationUtils.loadAnimation(this, R.anim.alpa_in);
        showoutAnimation = AnimationUtils.loadAnimation(this, R.anim.alpa_out);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // The width and height are read from the default display at load time. They are not
        // updated if the window size changes later.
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

        // Fixed size lets the list skip re-measuring itself when items change.
        videoOptionsRecyclerView.setHasFixedSize(true);//使RecyclerView保持固定的大小
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        videoOptionsRecyclerView.setLayoutManager(linearLayoutManager);

        // Nested scrolling is off, so the option list does not pass its scroll on to parent views.
        videoOptionsRecyclerView.setNestedScrollingEnabled(false);

        // The image's drawable must be an AnimationDrawable in the layout, or this cast throws a
        // ClassCastException.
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


        // The adapter is built on the modeloption list itself. Changes to that list appear only
        // after the adapter is notified.
        videoPlayTextSelectAdapter = new VideoPlayTextSelectAdapter(R.layout.video_text_select_recyclerview_item, modeloption);
        videoPlayTextSelectAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        // Paging in both directions is turned off, since the option list is filled as a whole.
        videoPlayTextSelectAdapter.setUpFetchEnable(false);
        videoPlayTextSelectAdapter.setEnableLoadMore(false);

        videoOptionsRecyclerView.setAdapter(videoPlayTextSelectAdapter);

        // The player is bound to the cloud view before its config is applied and before any
        // playback starts.
        mVodPlayer = new TXVodPlayer(this);
        //关键 player 对象与界面 view
        mVodPlayer.setPlayerView(mTXCloudVideoView);
        TXVodPlayConfig mConfig = new TXVodPlayConfig();
        mVodPlayer.setConfig(mConfig);

        initVideoImgView();

        pb_1 = (PictureProgressBar) findViewById(R.id.pb_1);

        // The progress bar steps through these five clock frames. It starts invisible and keeps
        // its layout space until it is shown.
        pb_1.setDrawableIds(new int[]{
                R.mipmap.image_clock_01, R.mipmap.image_clock_02,
                R.mipmap.image_clock_03, R.mipmap.image_clock_04,
                R.mipmap.image_clock_05
        });
        pb_1.setVisibility(View.INVISIBLE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        videobottomtext.setText(VideoPlayStringUtils.toGetCommentString());

        backRl.setVisibility(View.GONE);
        playorpause.setTag(2);


        // The bottom bar is scheduled to hide after a delay as soon as the views are set up.
        delay5000BottomInVisble();

        //停止播放首页视频
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_PAUSE_HOME_VIDEO));


        endContentFl = (FrameLayout) findViewById(R.id.endContentFl);
        rl_loading_animationView = (LottieAnimationView) findViewById(R.id.rl_loading_animationView);

        // These three setup calls run last, after the player, adapter and views above are ready.
        videoInitView();
        getVideoEndHeadView();
        getSelfHeadImg();
    }

    @Override
    public void initData() {
        //设置沉浸式状态栏效果
        CommonUtils.setStatusBar(this);
        Bundle bundle = getIntent().getExtras();
        // This needs intent extras that hold an IntentToGameBean under this key. With no extras or
        // no bean, the reads below throw.
        IntentToGameBean intentToGameBean = (IntentToGameBean) bundle.getSerializable("IntentToGameBean");

        dramaId = intentToGameBean.getId();
        isDraft = intentToGameBean.isDraft();
        commentId = intentToGameBean.getCommentId();
        homepic = intentToGameBean.getBitmap();
        isTrailer = intentToGameBean.getIsTrailer();

        materialId = intentToGameBean.getMaterialId();

        Log.e("000000000", intentToGameBean.toString());
        shareUtils = new ShareUtils(this, qqShareListener);

        tdUtils = new TDUtils(this);

        qqShareListener = new ShareIUiCallBackListener();
        wbShareCallBackListener = new WBShareCallBackListener();

        // toKeepChangLiang runs before canplayboolean is set and before soundUtils exists.
        // Anything it reaches must not rely on either.
        toKeepChangLiang();
        canplayboolean = true;

        soundUtils = new VideoPlaySoundUtils(this);

        ondestroy = false;

        // The "videoopen" preference is set to 1 each time this screen loads its data.
        AppSharedPreferences.editorPutInt("videoopen", 1);

        // showType runs last, after every field read from the intent and every helper above has
        // been set.
        showType();

    }

    @Override
    public void setListener() {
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
        marqeerl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShowing is cleared on every marquee tap, even when no pop is opened.
                isShowing = false;
                // The actor pop opens only when the options panel, the end panel and the comment
                // list are all hidden. Otherwise the tap does nothing more.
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

        videoPlayTextSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                // This is reset to "-1" on every option tap, including taps that the checks below
                // then ignore.
                beforVideoPlayId = "-1";
                if (!clickOption) {
                    // The countdown is stopped before the visibility and timing checks, so even a
                    // tap that is then rejected still halts it.
                    if (mTimer != null) {
                        mTimer.stop();
                    }
                    if (videoOptionsRL.getVisibility() == View.VISIBLE) {
                        // Taps within 1300 ms of the last accepted option tap are dropped, so a
                        // double tap cannot start two fragment loads. The timestamp only moves
                        // forward when a tap passes this check.
                        if ((System.currentTimeMillis() - videoTextSelectlastClickTime) >= 1300) {
                            videoTextSelectlastClickTime = System.currentTimeMillis();
                            // Once this is true, the listener ignores every later option tap. Only
                            // code that sets clickOption back to false lets options be picked
                            // again.
                            clickOption = true;
                            // When the cover image is not showing yet, it is put up first. The
                            // option work then runs 50 ms later on a new Handler on this thread.
                            // When the cover is already visible, the same work runs at once.
                            if (default_img.getVisibility() != View.VISIBLE) {
                                setDefaultImg();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The item is read when the delayed task runs, not at tap
                                        // time, using the position captured from the tap. If no
                                        // item exists there by then, the task does nothing.
                                        OptionModel videoTextSelectBean = (OptionModel) adapter.getItem(position);


                                        if (videoTextSelectBean != null) {
                                            soundUtils.optionClickSound();

                                            videoPlayTextSelectAdapter.setChoiceItem(videoTextSelectBean.getText());
                                            videoPlayTextSelectAdapter.notifyDataSetChanged();
                                            // The next fragment is chosen by the option's link.
                                            // The archive string is cleared before the request, so
                                            // a new choice never carries the previous archive
                                            // value.
                                            videoFragmentSequence = videoTextSelectBean.getLink();
                                            videoFragmentArchive = "";

                                            getVideoFragment(videoTextSelectBean.getLink(), videoFragmentArchive);

                                            optionInVisble();

                                            // The option image animation is skipped only when
                                            // videoType is 2. videoType starts at 1, so the
                                            // animation plays unless something changes it.
                                            if (videoType != 2) {
                                                startOptionImgAnimation();
                                            }


                                        }


                                    }
                                }, 50);
                            } else {
                                // This is the same sequence as the delayed branch above, without
                                // the 50 ms wait. Keep the two in step when changing either one.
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

        // chapterEndAdapter must already be created when setListener runs, or this call throws a
        // NullPointerException.
        chapterEndAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VideoEndModel.DataEntity.EndEntity video = (VideoEndModel.DataEntity.EndEntity) adapter.getItem(position);
                if (video != null) {
                    String btnmsg = "点击重玩";
                    // The reward count is added to the button text only when the end data exists
                    // and the count is above zero. A count of zero or less keeps the plain text.
                    if (videoEndModel != null && videoEndModel.getData() != null && videoEndModel.getData().getRewardSpeedCardNum() > 0) {
                        btnmsg = "点击重玩 领 " + videoEndModel.getData().getRewardSpeedCardNum() + "  跳过卡";
                    }
                    // Drafts always get the plain text, whatever reward count the end data holds.
                    if (isDraft) {
                        btnmsg = "点击重玩";
                    }

                    chapterendOption(video.getObtain(), video.getTitle(), video.getImg(), video.getPopcornText(), btnmsg);
                }
            }
        });
    }

}
