package com.selrelor.tv.activity;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.dyhdyh.support.countdowntimer.OnCountDownTimerListener;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.VideoPlayTextSelectAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.netmodel.GameVideoPlayModel;
import com.selrelor.tv.bean.netmodel.OptionModel;
import com.selrelor.tv.bean.netmodel.VideoPlayEndFocuseModel;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.VideoPlayToastPop;
import com.selrelor.tv.service.DownLoadVideoService;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.ShareUtils;
import com.selrelor.tv.utils.VideoPlaySoundUtils;
import com.selrelor.tv.utils.weibo.WBShareCallBackListener;
import com.selrelor.tv.view.ImageTextView;
import com.selrelor.tv.view.MaskImageView;
import com.selrelor.tv.view.PictureProgressBar;
import com.selrelor.tv.view.comment.CommentListView;
import com.selrelor.tv.view.headtoast.RomUtils.FloatWindowManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SeriesDetailActivity extends BaseActivity implements ITXVodPlayListener {
    private TXVodPlayer mVodPlayer;// 点播播放器
    private TXCloudVideoView mTXCloudVideoView;// 视频显示区域
    ImageTextView playorpause;
    LinearLayout playrl;
    RelativeLayout historyrl;
    RelativeLayout videocolserl;
    private boolean isDraft;
    VideoPlaySoundUtils soundUtils;
    private RecyclerView videoOptionsRecyclerView;
    private VideoPlayTextSelectAdapter videoPlayTextSelectAdapter;
    CountDownTimerSupport mTimer;//进度条倒计时
    CountDownTimerSupport videotimer;
    private long videoImgSelectlastClickTime;
    private List<VideoPlayEndFocuseModel.DataEntity> videoPlayCrewData = new ArrayList<>();
    LottieAnimationView animation_view_shiguanjidonghua;
    TextView shiguangjitext;
    private String beforVideoPlayId = "";
    int videoFragmentSequence;
    PictureProgressBar pb_1;
    private boolean checkCanPlay = true;
    private ImageView default_imgbg;
    private ImageView default_img;
    private boolean clickOption;
    String videoFragmentArchive = "";
    private String downLoadVideoUrl = "";
    ShareUtils shareUtils;
    private WBShareCallBackListener wbShareCallBackListener;
    VideoPlayToastPop errorPop;
    private String materialId;
    ImageView bgiv;
    private GameVideoPlayModel.DataEntity videoModelDataEntity;
    String playImgbg = "";
    private int videoType = 1;//2 不播放选项动画
    FrameLayout mLl_parent;
    FrameLayout video_pic_fl;
    RelativeLayout videoplaycommentplayrlbg;
    private String homepic;
    private String dramaId;
    private String isTrailer;
    private String commentId;
    private boolean canplayboolean;
    private CommentListView mCommentListView;
    Animation inAnimation;
    Animation outAnimation;
    VideoPlayToastPop BlockPop1;
    VideoPlayToastPop BlockPop2;
    VideoPlayToastPop PropsPop1;
    VideoPlayToastPop PropsPop2;
    String playVideoOrImgType = "";
    VideoPlayToastPop mineralblock1;
    VideoPlayToastPop mineralblock2;
    int bgwidth = 540;
    int bgheight = 960;
    float ratiowidth;
    float ratiohigh;
    int afviewwidth;
    int afviewheight;
    int number;
    Vibrator vibrator;
    List<OptionModel> options;
    int screenwidth;
    int screenheight;
    int windowheight;

    /**
     * 初始化选项图片视图
     */
    private void initVideoImgView() {
        bgiv = (ImageView) findViewById(R.id.bgiv);
        video_pic_fl = (FrameLayout) findViewById(R.id.video_pic_fl);
        mLl_parent = (FrameLayout) findViewById(R.id.mLl_parent);
    }

    private void toShowVideoImgView() {
        default_imgbg.setVisibility(View.INVISIBLE);
        default_img.setVisibility(View.INVISIBLE);
        default_img.setImageBitmap(null);
        // Playback and the progress bar stop before the image options take over the screen.
        videoOnPause();//停止视频播放和进度条
        setOptionOtherInVisble(true);
        videoBottomCommentInVisble();
        bgiv.setImageBitmap(null);
        video_pic_fl.setVisibility(View.VISIBLE);
        // Option views from the previous screen are removed before the new ones are added in the
        // Glide callback.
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
            // This fits the background to the screen height at 540:960. A 1920 px tall screen
            // gives a width of 1920*540/960 = 1080.
            bgwidth = screenheight * 540 / 960;//计算应该显示的宽度
            bgheight = screenheight;
        } else {
            bgwidth = screenwidth;//计算应该显示的高度
            // This fits the background to the screen width. A 1080 px wide screen gives a height
            // of 1080*960/540 = 1920.
            bgheight = screenwidth * 960 / 540;
        }

        ViewGroup.LayoutParams layoutParams = bgiv.getLayoutParams();
        layoutParams.width = bgwidth;
        layoutParams.height = bgheight;
        bgiv.setLayoutParams(layoutParams);
        // The image and the option container share the same size, so option coordinates line up
        // with the background.
        mLl_parent.setLayoutParams(layoutParams);
        // These ratios map the 540x960 design space onto the drawn background. For example, a
        // 1080x1920 background gives 2.0 for both.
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

        // After 200 ms, the option animation stops and the history panel hides.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                stopOptionImgAnimation();
                historyrl.setVisibility(View.GONE);
            }
        }, 200);

        // If the first option has an image, the method returns here. The text list is skipped and
        // videocolserl is shown later by addView. On an empty list, only videocolserl is shown.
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

        // Option sizes are in 540x960 design units. With bgwidth 1080, ratiowidth is 2.0, so an
        // option 200 units wide is drawn 400 px wide.
        afviewwidth = (int) (ratiowidth * viewwidth);
        afviewheight = (int) (ratiohigh * viewheight);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                afviewwidth, afviewheight);
        tv1.setLayoutParams(params);
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(tv1.getLayoutParams());


        // Only non-zero offsets are scaled; an offset of 0 stays pinned to the left edge.
        if (viewleft != 0) {
            margin.leftMargin = (int) (ratiowidth * viewleft);
        } else {
            margin.leftMargin = (int) viewleft;
        }


        // Same rule as for left: a zero top stays at 0, any other value is scaled by ratiohigh.
        if (viewtop != 0) {
            margin.topMargin = (int) (ratiohigh * viewtop);
        } else {
            margin.topMargin = (int) viewtop;
        }


        Glide.with(this).load(url).into(tv1);

        // The margins only take effect once wrapped in FrameLayout params, because mLl_parent is a
        // FrameLayout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(margin);
        tv1.setLayoutParams(layoutParams);
        mLl_parent.addView(tv1);

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored once an option has been chosen (clickOption) or within 2000 ms
                // of the last accepted tap. clickOption is set here and never cleared in this
                // method, so only one option can fire per screen.
                if (!clickOption && System.currentTimeMillis() - videoImgSelectlastClickTime >= 2000) {
                    videoImgSelectlastClickTime = System.currentTimeMillis();
                    clickOption = true;

                    // A link of 0 uses up the tap (clickOption and the timestamp are already set)
                    // but loads nothing.
                    if (optionlink != 0) {
                        soundUtils.optionClickSound();
                        if (videoType != 2) {
                            startOptionImgAnimation();
                        }
                        animation_view_shiguanjidonghua.loop(true);
                        shiguangjitext.setText("正在加载下一个片段");
                        startAnima(animation_view_shiguanjidonghua, "json_transition.json", true);
                        // The 500 ms delay lets the click sound and the transition animation start
                        // before the next fragment request. Setting beforVideoPlayId to "-1" and
                        // clearing the archive makes the next fragment load from scratch.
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
                // nextInt returns a value from 0 to size-1, so number is always a valid index.
                number = new Random().nextInt(options.size());
                if (number > options.size()) {
                    number = options.size() - 1;
                }
                startOptionImgAnimation();
                // If the default image is not yet shown, it is set first. In the other branch, the
                // option animation is restarted unless videoType is 2.
                if (default_img.getVisibility() != View.VISIBLE) {
                    setDefaultImg();
                    OptionModel videoTextSelectBean = options.get(number);
                    if (videoTextSelectBean != null) {
                        soundUtils.optionClickSound();
                        videoPlayTextSelectAdapter.setChoiceItem(videoTextSelectBean.getText());
                        videoPlayTextSelectAdapter.notifyDataSetChanged();
                        videoFragmentSequence = videoTextSelectBean.getLink();
                        optionInVisble();
                        // An 800 ms delay shows the highlighted choice before the fragment for its
                        // link is requested.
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
                // Retry only acts for video. If options are already loaded they are shown again;
                // otherwise the same fragment and archive are requested again.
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
     * Returns true only when canplayboolean is set and no comment list, block, props, mineral or
     * error popup is showing.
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
            // State is replaced only when the intent carries an IntentToGameBean; any other intent
            // leaves the current work as it is.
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
                // Crew data from the previous work is cleared before showType reloads it.
                videoPlayCrewData.clear();
                showType();//区分作品类型
            }
        }
        // The Weibo share result is passed on for every new intent, whether or not it carries game
        // data.
        if (shareUtils != null)
            shareUtils.getWbShare().doResultIntent(intent, wbShareCallBackListener);
    }


    /**
     * 获取章节结束数据
     */
    private void toGetEnd() {
        String netUrl = "https://api.app.example/chapter/end";
        // Drafts use a separate chapter-end endpoint.
        if (isDraft) {
            netUrl = "https://api.app.example/draft/chapter/end";
        }

        if (NetworkUtil.isNetwork(this)) {
            RequestParams params = new RequestParams();

            // dramaId is sent encrypted through DES.DesEncrypt.
            params.addQueryStringParameter("gameId", DES.DesEncrypt(dramaId));
            getData(11030, netUrl, params, HttpRequest.HttpMethod.GET, false);
        } else {
            // With no network, the loading dialog is closed so it does not stay on screen.
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    private void toStartDownVideoService() {

        // Download is offered only while the image option screen is hidden, because it needs a
        // video entity.
        if (video_pic_fl.getVisibility() != View.VISIBLE) {
            FloatWindowManager.getInstance().applyOrShowFloatWindow(SeriesDetailActivity.this);
            Intent service = new Intent(SeriesDetailActivity.this, DownLoadVideoService.class);
            service.putExtra("downloadurl", downLoadVideoUrl);
            service.putExtra("downloadname", videoModelDataEntity.getTitle());
            // The permission result arrives asynchronously. The service starts only if storage
            // permission is granted.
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
        // This toggles the panel. When it is hidden, it slides in and restarts the bar timer. When
        // it is shown, it is hidden only if the play button tag is 2.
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
        // Does nothing if the panel is already hidden, so the out animation never plays twice.
        if (playrl.getVisibility() == View.VISIBLE) {
            videoplaycommentplayrlbg.setVisibility(View.INVISIBLE);
            playrl.startAnimation(outAnimation);
            playrl.setVisibility(View.GONE);
            toTiaoGuoVisibleOrInVisblaAnimation();
            setCloseWegitInVisble();
        }
    }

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
                // Progress is measured in hundredths of a second. 1500 ms left gives 150.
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
                        // toRandomOption does nothing unless checkCanPlay is true, so it is set
                        // first.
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

        // reset before start makes a reused timer begin again from the full optTimerlong.
        mTimer.reset();
        mTimer.start();
    }

}
