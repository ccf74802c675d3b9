package com.selrelor.tv.activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.gongwen.marqueen.MarqueeFactory2;
import com.gongwen.marqueen.MarqueeView2;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.VideoPlayTextSelectAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.ToastBean;
import com.selrelor.tv.bean.netmodel.AdditionModel;
import com.selrelor.tv.bean.netmodel.GameVideoPlayModel;
import com.selrelor.tv.bean.netmodel.OptionModel;
import com.selrelor.tv.bean.netmodel.VideoPlayEndFocuseModel;
import com.selrelor.tv.bean.netmodel.propsModel;
import com.selrelor.tv.business.userCenter.AccountActivity;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.popup.VideoPlayToastPop;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.TDUtils;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.PictureProgressBar;
import com.selrelor.tv.view.SpecialTextView;
import com.selrelor.tv.view.VideoPlayInitializeView;
import com.selrelor.tv.view.paomadeng.ComplexViewSeriesDetail;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail player for one scene of a drama. It plays the scene's video or image, shows choice
 * options when playback ends, and gates progress behind chapter payment and required props.
 */
public class SeriesDetailActivity extends BaseActivity implements ITXVodPlayListener {
    private VideoPlayTextSelectAdapter videoPlayTextSelectAdapter;
    private GameVideoPlayModel.DataEntity videoModelDataEntity;
    private TXVodPlayer mVodPlayer;
      private MarqueeView2<LinearLayout, VideoPlayEndFocuseModel.DataEntity> marqueeView_crew; //跑马灯视图
    LottieAnimationView marqueelottieanimation;

    private String SceneId;//功能：场景id
    private String commentId;//功能：集id
    private String works_id = "";//功能：章节id
    private String scenePropId;//功能：道具id
    private String reducePropName;//功能：需要使用的道具名字
    private String reducePropUrl;//功能：需要使用的道具图片
    private String reducePropNum;//功能：需要使用的道具数量

    private String dramaId;//功能：剧Id
    String playVideoOrImgType = "";//功能：视频类别
    private String isTrailer;//功能：是否开启预览功能
    List<GameVideoPlayModel.DataEntity.CrewEntity> crewbean;//功能：演员剧组集合
    private String coverimg = "";//功能：分享图片地址
    private String videotitle = "";//功能：分享标题
    int  isArchive;//是否已收藏
    String playImgbg = "";//功能：播放小图片地址
    String playurl = "";//功能：播放视频地址
    private String picurl;
    private String homepic;


    private TDUtils tdUtils;

    private String beforVideoPlayId = "";
    private boolean playEnd;//功能：播放是否完成

    private String downLoadVideoUrl = "";//功能：下载视频地址
    private String reduceMondey;
    private boolean isDraft;

    List<OptionModel> options;//功能：选项集合
    List<ToastBean> toastBeanList;

    List<propsModel> propsEntityList;
    int blockMoney;
    int propsIndex = 0;//道具指标
    String propsName = "";
    String propsimgurl = "";

    int mineral = 0;//功能：快进钻石
    AdditionModel additionList;//功能：附加赠送
    int videoFragmentSequence;//功能：视频集序号 不是dramaId
    String videoFragmentArchive = "";//功能：视频集收藏状态
    int totalInt = 0;

    VideoPlayToastPop BlockPop1, BlockPop2, PropsPop1, PropsPop2;

    private String videoFragmentLink = "";
    VideoPlayEndFocuseModel videoPlayEndFocuseModel2;
    GameVideoPlayModel videoModel;
    LottieAnimationView  rl_loading_animationView;
    private RelativeLayout backRl;
    RelativeLayout videocolserl;
    RelativeLayout historyrl;
    FrameLayout endContentFl;
    FrameLayout videoEndRL;
    private RelativeLayout videoOptionsRL;
    LinearLayout playrl, speedli;
    private LinearLayout optionli;
    private LinearLayout videoOptionsli;

    private TXCloudVideoView mTXCloudVideoView;
    private ImageView default_img;
    private ImageView default_imgbg;
    ImageView speedendimg;
    FrameLayout video_pic_fl;
    PictureProgressBar pb_1;
    SpecialTextView likeNumTxt;
    SpecialTextView pinlunNumTxt;
    SpecialTextView sharenumone;
    private int toOtherAct = 0;
    getImageCacheAsyncTask asyncTask;
    VideoPlayInitializeView videoPlayInitializeView;
    private boolean lockState = false;
    private boolean ondestroy = false;



    String block;
    private int optTimer=0;
    private boolean canCloseVideo = false;
    private boolean checkCanPlay = true;


    /**
     * Set in toShowJingXuan: 1 when the scene has its own material, 3 when only the opening video
     * (op) is played. setDefaultImg skips the snapshot when this is 2.
     */
    private int videoType   =1;//视频状态 1视频 2 图片背景 3视频背景





    /**
     * Hides the option panel after a 200 ms delay, then clears the chosen item so a stale
     * highlight does not show the next time the panel opens.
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
        if (videoOptionsRL.getVisibility() == View.VISIBLE) {
            optionInOrOutAnimation(videoOptionsli, videoOptionsRL, 2, 2, 300);
            videoPlayTextSelectAdapter.setChoiceItem("");
            videoPlayTextSelectAdapter.notifyDataSetChanged();
        }
    }




    private void initMarqueeView_crew() {
        try {
            // Shows the crew marquee only when the end-focus data has items. An exception here is
            // logged and the activity carries on.
            if ((videoPlayEndFocuseModel2.getData() != null) && (videoPlayEndFocuseModel2.getData().size() > 0)) {
                marqueelottieanimation.setVisibility(View.VISIBLE);
                MarqueeFactory2<LinearLayout, VideoPlayEndFocuseModel.DataEntity> marqueeFactory = new ComplexViewSeriesDetail(this);
                marqueeFactory.setData(videoPlayEndFocuseModel2.getData());
                marqueeView_crew.setMarqueeFactory(marqueeFactory);
                marqueeView_crew.setAnimDuration(350);
                marqueeView_crew.setFlipInterval(2800);//间隔时间
                // A single item is shown without flipping, so it does not animate against itself.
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
        // Only acts when the buttons are not already visible, so a repeated call does not restart
        // the slide-in. For a draft, the column stays hidden.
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
        // Only animates out when the column is currently visible, so repeated calls are no-ops.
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
        // The back arrow stays visible while the picture layer video_pic_fl is showing.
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
        // Reports the end event for this drama through TDUtils.
        tdUtils.TD_END(dramaId);
        if (videoOptionsRL.getVisibility() == View.VISIBLE) {
            optionInVisbleNoDelay();
        }
    }

    private void setVideoPlayEndInVisible(boolean bottomboolean) {
        backRl.setVisibility(View.VISIBLE);
        videoEndRL.setVisibility(View.GONE);
    }

    /**
     * Puts a frame over the player while it is paused. On API 23 (M) and above, the current bitmap
     * is cleared first so no stale frame shows. The view is made visible before the asynchronous
     * snapshot arrives. A null snapshot leaves it empty. Below M, the static background
     * default_imgbg is used instead.
     */
    private void setDefaultImg() {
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
        // Posts a pause event for the home video first, so two players do not run at once. On M
        // and above, the cover homepic is loaded on a background task.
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

    /**
     * Runs when a segment has finished. It does nothing once the activity is being destroyed.
     */
    private void optionVisble() {
        if (!ondestroy) {

            // If options exist, the panel is animated in (only when it is not already shown), the
            // progress bar is frozen, and the side and bottom widgets are hidden.
            if (options != null && options.size() > 0) {

                if ((videoOptionsRL.getVisibility() == View.INVISIBLE) || (videoOptionsRL.getVisibility() == View.GONE)) {
                    videoOptionsli.setVisibility(View.VISIBLE);
                    optionInOrOutAnimation(videoOptionsli, videoOptionsRL, 1, 1, 300);
                    pb_1.setAnimMode(0);//不运动
                    setProgressBar2();
                    videoBottomCommentInVisble();
                    setOptionOtherInVisble(true);
                    if (!playEnd) {
                        // The speed row is hidden only mid-play. After playEnd, the end screen
                        // manages it.
                        speedli.setVisibility(View.INVISIBLE);
                    }
                }

            } else {
                //图片
                setDefaultImg();

                if (videoType != 2) {
                    startOptionImgAnimation();
                }

                // Resets the fragment position. beforVideoPlayId is set to "-1" so it cannot equal
                // any real id when the next fragment is compared.
                videoFragmentSequence = 0;
                videoFragmentArchive = "";
                beforVideoPlayId = "-1";
                // The 50 ms post lets the frame and animation changes above be applied before the
                // next request starts.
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
            // When the trailer flag is exactly "on", any initialise overlay is destroyed.
            // Otherwise it is requested.
            if (!TextUtils.isEmpty(isTrailer) && isTrailer.equals("on")) {
                if (videoPlayInitializeView != null) {
                    videoPlayInitializeView.destory();
                    videoPlayInitializeView = null;
                }
            } else {
                requestVideoInit();
            }
            updateBottomWidget();
            // Scene material takes precedence over the opening video (op). The HLS URL is
            // preferred and the original URL is used when it is empty. For images, the original
            // URL is also kept as the background.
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
            // Gate data is read only when the scene has a chapter. Without one, toCheckBlock is
            // never called and playback is not locked here.
            if (videoModel.getData().getScene() != null && videoModel.getData().getScene().getChapter() != null) {
                // block is kept as a string. "0" means the chapter needs no payment, as checked in
                // toCheckBlock.
                block = "" + videoModel.getData().getScene().getChapter().getBlock();
                works_id = "" + videoModelDataEntity.getScene().getChapterId();
                SceneId = "" + videoModel.getData().getScene().getId();
                videoFragmentLink = "" + videoModel.getData().getScene().getLink();
                blockMoney = videoModel.getData().getScene().getChapter().getPrice();
                propsEntityList = videoModel.getData().getScene().getProps();
                // The prop check restarts from the first required prop for each new scene.
                propsIndex = 0;
                mineral = videoModel.getData().getScene().getMineral();
                additionList = new AdditionModel();
                additionList = videoModel.getData().getScene().getAddition();
                setVideoPlayEndInVisible(true);
                if (videoModelDataEntity.getScene().getOptions() != null) {
                    options = videoModelDataEntity.getScene().getOptions();
                    videoPlayTextSelectAdapter.replaceData(options);
                }
                optTimer = videoModelDataEntity.getScene().getOptTimer();
                toCheckBlock();
            }
        }
        // The poster is shown as a placeholder until playback produces frames.
        if (picurl != null && !TextUtils.isEmpty(picurl)) {
            default_img.setVisibility(View.VISIBLE);
            GlideUtils.setNetImage(this, picurl, default_img);
        }
        if (videoModel != null && videoModel.getData() != null && videoModel.getData().getGrade() != null) {
            toSetLevelNum(videoModel.getData().getGrade());
        }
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
            // Playback stays blocked until payment. "Use" pays through toBlock, and "think again"
            // closes the activity.
            checkCanPlay = false;
            BlockPop1 = new VideoPlayToastPop(SeriesDetailActivity.this);
            reduceMondey = "" + blockMoney;

            // BlockPop1 was just created, so this dismiss guard only fires on the new instance.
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
                // toOtherAct records that the user left for the account page (1), as opposed to
                // the store (2).
                toOtherAct = 1;
                Intents.startActivity(SeriesDetailActivity.this, AccountActivity.class);
            }

            @Override
            public void onPopClick2() {
                // Cancel returns to the payment prompt, not to playback, so the gate cannot be
                // skipped.
                BlockPop2.dismiss();
                toCheckBlock();
            }
        });
    }

    //验证道具
    private void toCheckProps() {
        lockState = true;
        // propsIndex walks the required props. When it reaches the list size, or the list is empty
        // or null, the prop gate passes and the mineral check follows.
        if (propsEntityList != null && propsEntityList.size() > 0 && propsEntityList.size() > propsIndex) {
            checkCanPlay = false;
            scenePropId = "" + propsEntityList.get(propsIndex).getPropId();
            propsEntityList.get(propsIndex).getCount();
            int needUserProps = propsEntityList.get(propsIndex).getNumber();
            propsName = propsEntityList.get(propsIndex).getTitle();
            propsimgurl = propsEntityList.get(propsIndex).getImg();
            reducePropName = propsName;
            reducePropUrl = propsimgurl;
            // The name, image and count are kept so the later reduce step can show what was
            // consumed.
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
                    // Declining a required prop leaves the scene by closing the activity.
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
                // Cancel re-runs the prop check at the same propsIndex, so the same requirement is
                // asked again.
                PropsPop2.dismiss();
                toCheckProps();
            }
        });
    }


}
