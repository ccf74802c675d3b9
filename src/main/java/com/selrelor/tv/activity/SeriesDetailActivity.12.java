package com.selrelor.tv.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.dyhdyh.support.countdowntimer.OnCountDownTimerListener;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.netmodel.VideoEndModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.popup.ActorPop;
import com.selrelor.tv.popup.SaveAndLoadPop;
import com.selrelor.tv.popup.SpeedCardBackTipPop;
import com.selrelor.tv.popup.SpeedCardClickTipPop;
import com.selrelor.tv.utils.TDUtils;
import com.selrelor.tv.utils.VideoPlaySoundUtils;
import com.selrelor.tv.view.ImageTextView;
import com.selrelor.tv.view.PictureProgressBar;
import com.selrelor.tv.view.SpecialTextView;
import com.selrelor.tv.view.VideoEndGetProconView;
import com.selrelor.tv.view.VideoEndToGetSpeedCardView;
import com.selrelor.tv.view.VideoPlayInitializeView;
import com.selrelor.tv.view.comment.CommentListView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class SeriesDetailActivity extends BaseActivity implements ITXVodPlayListener{
    protected GestureDetector mGestureDetector; // 手势识别器

    private String dramaId; // 微短剧id

    private String isTrailer; // 是否预告片  on/off
    private String SceneId; // 剧集id

    private boolean isDraft; // 是否草稿，true-草稿，false-正式

    VideoPlaySoundUtils soundUtils;
    VideoEndModel videoEndModel; // 精彩看点对象
    FrameLayout contentView; // 精彩看点和视频初始化所添加的布局
    VideoEndGetProconView videoendgetproconview; // 精彩看点视频结束显示 - 获得爆米花视图
    VideoEndToGetSpeedCardView videoendtogetspeedcardview; // 精彩看点视频结束显示 - 获得加速卡视图


    ImageTextView speedimgtext; // 跳过，取消关闭文字+图片组件
    ImageView speedendimg; // 加速跳过播放加速动画使用
    LinearLayout speedreduceli; // 加速跳过播放减一文字

    RelativeLayout videocolserl; // 最下方去评论相关背景
    RelativeLayout videoplaycommentplayrlbg;
    LinearLayout playrl;
    Animation inAnimation; // 从下到上, 进入动画效果
    ActorPop actorPop; // 演员弹窗
    FrameLayout video_pic_fl; // 不可见时才恢复视频播放
    FrameLayout videoEndRL;
    private ImageView default_img; // 封面图
    private TDUtils tdUtils; // thinking data 数据上报
    private CommentListView mCommentListView;
    private boolean isShowing; // 双击功能是否显示中，true-显示中，false-未显示
    SpeedCardBackTipPop speedCardBackTipPop; // 关闭时，引导用户使用加速卡弹窗
    SpeedCardClickTipPop speedCardClickTipPop;
    CountDownTimerSupport videotimer;
    CountDownTimerSupport mTimer;
    PictureProgressBar pb_1; // 暂停时播放按钮
    private String works_id = ""; // 视频id
    private String speedCard = "0";
    private int videoType = 1;
    SaveAndLoadPop saveAndLoadPop;
    private TXCloudVideoView mTXCloudVideoView;
    private RelativeLayout videoOptionsRL; // 视频播放相关操作

    private void toShowSpeedTipByClose() {
        // Storing "1" under FRISTSPEEDCARD marks that a speed card tip has been shown; both tip
        // methods write it before showing.
        AppSharedPreferences.editorPutString("FRISTSPEEDCARD", "1");
        PopShowVideo();
        // Any tip still showing is dismissed before the field is replaced, so the old window is
        // not left open without a reference.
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
                // A repeat value of -1 is passed to swayAnimation to point the user at the speed
                // card button.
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
        // The click tip is shown only for non-trailers (isTrailer not "on", null or empty counts
        // as not a trailer) and when videoType is not 3.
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

    private void toShowSaveAndRead() {
        // A new save and load popup is built only when none is showing, so repeated taps do not
        // stack popups or pause twice.
        if (saveAndLoadPop == null || !saveAndLoadPop.isShow()) {
            PopShowVideo();
            int speedCardInt = 0;
            // An empty or null speedCard counts as 0 cards; a non-numeric value makes parseInt
            // throw NumberFormatException.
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
                    // Cleared after dismiss so the next call to toShowSaveAndRead builds a fresh
                    // popup.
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
     * Pauses the video and its timers before any popup opens; every popup dismiss path must call
     * PopDisMissVideo to undo this.
     */
    private void PopShowVideo() {
        // The mTimer is paused only when the pause play button pb_1 is showing, mirroring
        // PopDisMissVideo so the pause and resume calls stay paired.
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

    private void PopDisMissVideo() {
        // videotimer is resumed unconditionally, matching its unconditional pause in PopShowVideo.
        if (videotimer != null) {
            videotimer.resume();
        }
        // The video resumes only if the cover image layer is hidden; while video_pic_fl is visible
        // playback stays paused even after the popup closes.
        if (video_pic_fl.getVisibility() != View.VISIBLE) {
            toResume();
            if (pb_1.getVisibility() == View.VISIBLE) {
                if (mTimer != null) {
                    mTimer.resume();
                }
            }
        }
    }


    public void toPlaySpeedCardAnimation(final View view) {
        view.setVisibility(View.VISIBLE);
        toShowSpeedCardAnimation(view, true, 300, 0, 1, 1, 1);
        // The hide animation starts 800 ms after the 300 ms show animation, so the card stays
        // fully visible for about 500 ms.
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
                    // INVISIBLE rather than GONE keeps the view's space in the layout.
                    view.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        // Scaling pivots on the bottom edge so the card grows and shrinks from below; getHeight is
        // 0 until the view has been laid out.
        view.setPivotY(view.getHeight());
        showAnimatorSet.start();
    }


    private void toShowSpeedUserAnimation() {
        speedreduceli.setVisibility(View.VISIBLE);

        // Starts 30 px low and transparent; the first step animates 20 to 0 (jumping from 30 to
        // 20), then after 400 ms it rises from 0 to -20 while fading out.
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




    CountDownTimerSupport speedCardTiptimer;
    // 加速提示框倒计时
    private void toShowspeedCardTipTimer() {
        // Runs 4000 ms with a 10 ms tick interval; the short interval lets the auto-close check in
        // onTick fire near the end.
        speedCardTiptimer = new CountDownTimerSupport(4000, 10);
        speedCardTiptimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                if (speedCardClickTipPop != null && speedCardClickTipPop.isShow()) {
                    // The countdown text uses whole seconds, e.g. 3999 ms shows "(3)" and 999 ms
                    // shows "(0)".
                    speedCardClickTipPop.setText("马上使用 (" + millisUntilFinished / 1000 + ")");
                }
                int s = (int) millisUntilFinished / 10;
                // millisUntilFinished / 10 counts 10 ms ticks, so s <= 2 means about 20 ms or less
                // remain; the timer is stopped here rather than relying on onFinish, which does
                // nothing, and the tip auto-applies the speed card only if it is still showing.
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
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double taps are ignored while the options panel, the end panel or the comment
                // list is visible, so taps there do not reach the player.
                if ((videoOptionsRL == null || videoOptionsRL.getVisibility() != View.VISIBLE)
                        && (videoEndRL == null || videoEndRL.getVisibility() != View.VISIBLE)
                        && (mCommentListView == null || !mCommentListView.isShown())) {
                    // The first qualifying double tap only sets isShowing; playback is toggled
                    // from the second one on, and isShowing is never reset here.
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
        // Long press is disabled so a held finger is not reported as a separate gesture; onDown
        // returns true so the detector keeps receiving the rest of the gesture.
        mGestureDetector.setIsLongpressEnabled(false);
    }

    private void toSpeedCardRewardMenthod() {
        requestSpeedCardReward();
    }

    SpecialTextView stv_rank_popcorn_count; // 精彩看点爆米花总数

    private void toShowProconview() {
        // 显示爆米花计数界面
        if (!isDraft && videoEndModel.getData().getCurPopcorn() > 0) {
            videoendgetproconview = new VideoEndGetProconView(this, videoEndModel.getData().getCurPopcorn());
            contentView = (FrameLayout) this.getWindow().getDecorView().findViewById(android.R.id.content);
            videoendgetproconview.fatherLayout = contentView;
            contentView.addView(videoendgetproconview);
            soundUtils.playGetPopcornSound();
            // The total popcorn label is updated 500 ms later, after the gain view has started
            // showing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    stv_rank_popcorn_count.setText("" + videoEndModel.getData().getPopcorn());
                }
            }, 500);
        }
    }

    // 播放加速卡动画，一秒钟
    private void toShowVideoEndToGetSpeedCardView() {
        // Drafts skip the reward animation and replay immediately.
        if (!isDraft) {
            speedendimg.setVisibility(View.INVISIBLE);
            videoendtogetspeedcardview = new VideoEndToGetSpeedCardView(SeriesDetailActivity.this);
            contentView = (FrameLayout) this.getWindow().getDecorView().findViewById(android.R.id.content);
            videoendtogetspeedcardview.fatherLayout = contentView;
            contentView.addView(videoendtogetspeedcardview);
            soundUtils.playGetSpeedCardSound();
            // After 1000 ms the video restarts and both end overlays are destroyed and nulled,
            // including the popcorn view added by toShowProconview.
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
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("translationY", -12, 0, -12));
        anim.setDuration(800);
        anim.start();
        // setRepeatCount after start still applies, so the bounce between -12 and 0 repeats
        // forever until cancelled.
        anim.setRepeatCount(ObjectAnimator.INFINITE);
    }

    // 恢复视频暂停时，底部一些控件显示
    private void toResumeVideoOtherShow() {
        // Bottom controls are restored only when no options panel, cover layer or end panel is
        // showing, and only if playrl is hidden, so the entry animation does not replay.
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
                // The auto-hide timer restarts from the beginning each time the controls reappear.
                if (videotimer != null) {
                    videotimer.reset();
                    videotimer.start();
                }
            }

        }
    }

    VideoPlayInitializeView videoPlayInitializeView; // 视频页播放前初始化加载中动画

    // 添加播放初始化动画视图
    private void videoInitView() {
        videoPlayInitializeView = new VideoPlayInitializeView(SeriesDetailActivity.this);
        // Overlays are added to the window's content frame, so they sit above the activity layout.
        contentView = (FrameLayout) this.getWindow().getDecorView().findViewById(android.R.id.content);
        videoPlayInitializeView.fatherLayout = contentView;
        contentView.addView(videoPlayInitializeView);
    }

    /**
     * Static with a weak reference so a pending download does not keep a finished activity alive.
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
                    // This clears the cover image from the background thread before loading a new
                    // one.
                    activity.default_img.setImageBitmap(null);
                    String imgUrl = params[0];
                    // get() blocks the background thread until Glide has downloaded the image at
                    // original size into its cache; any failure leaves the result null.
                    resource = Glide.with(activity).load(imgUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

                } catch (final Exception e) {

                }
            }
            return resource;
        }

        @Override
        protected void onPostExecute(File result) {
            final SeriesDetailActivity activity = (SeriesDetailActivity) weakReference.get();
            // The cover is shown only if the activity still exists, the download succeeded and the
            // task was not cancelled.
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
