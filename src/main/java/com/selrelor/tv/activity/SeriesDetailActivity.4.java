package com.selrelor.tv.activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.gongwen.marqueen.MarqueeView2;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.CollectionCountBean;
import com.selrelor.tv.bean.HomeDataBean;
import com.selrelor.tv.bean.netmodel.GameVideoPlayModel;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.bean.netmodel.VideoPlayEndFocuseModel;
import com.selrelor.tv.business.userCenter.PopcornActivity;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.popup.ActorPop;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.TDUtils;
import com.selrelor.tv.utils.VideoPlaySoundUtils;
import com.selrelor.tv.view.FloatView;
import com.selrelor.tv.view.ImageTextView;
import com.selrelor.tv.view.PictureProgressBar;
import com.selrelor.tv.view.SpecialTextView;
import com.selrelor.tv.view.comment.CommentListView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.stat.StatService;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Drama detail screen that owns one TXVodPlayer and receives its callbacks through
 * ITXVodPlayListener; overlays (options panel, end panel, comment list, actor popup) decide
 * whether playback may resume.
 */
public class SeriesDetailActivity extends BaseActivity implements ITXVodPlayListener{

    private TXVodPlayer mVodPlayer;// 视频播放器的实例
    private String dramaId;
    private String picurl;
    private boolean playEnd;
    private boolean isShowing;
    private boolean canplayboolean;
    TextView videobottomtext;  //底部评论
    FrameLayout pinlunLL;     //评论页面
    ImageTextView speedimgtext;//头顶 倍速图标
    LinearLayout speedli;
    PictureProgressBar pb_1;//倒计时秒 数
    ProgressBar progressBar1;//scene 等比例 进度条
    SpecialTextView likeNumTxt;
    ImageTextView playorpause;
    SpecialTextView sharenumone;//分享次数
    RelativeLayout videoendshareRl;//转发按钮
    LottieAnimationView animation_view_shareone;//转发图标
    RelativeLayout videoplaybottomrl;
    protected GestureDetector mGestureDetector;


    FrameLayout videoEndRL;//视频播放完毕后 的tips显示页
    private RelativeLayout videoOptionsRL;//视频点击后 暂停 播放 快进 后退 选项
    /** 评论列表 */
    private CommentListView mCommentListView;

    /** 定时器，在后台时暂停，回到前台时恢复 */
    CountDownTimerSupport mTimer;

    RelativeLayout historyrl;//视频加载中时 播放器前的占位图

    private TDUtils tdUtils;
    FrameLayout video_pic_fl;

    ActorPop actorPop;
    private ImageView default_img,default_imgbg;
    getImageCacheAsyncTask asyncTask;
    private long loaddingTime, likeonelastClickTime, downClickTime;
    private String commentId;
    FrameLayout contentView;
    private GameVideoPlayModel.DataEntity videoModelDataEntity;
    private boolean isDraft;
    LinearLayout ll_rank_popcorn;
    private long pinlunLLlastClickTime = 0,endReViewClickTime=0;
    private String beforVideoPlayId = "";
    private String coverimg = "",videotitle="";
    int totalInt=0;
    private boolean ondestroy,showVideoInitView=true;
    private int unlockCount = -1;
    private boolean toPlayEnd = false;
    private String speedCard="0";
    float x1 = 0;
    float x2 = 0;
    private String works_id="";
    String playVideoOrImgType="";
    ImageView useroutimg;
    VideoPlaySoundUtils soundUtils;
    private MarqueeView2<LinearLayout, VideoPlayEndFocuseModel.DataEntity> marqueeView_crew;
    VideoPlayEndFocuseModel videoPlayEndFocuseModel2;
    private int optTimer = 0;
    private int videoType = 1;
    private float videostart = 0;
    private float videoduration = 0;
    private int passNum = 0;
    int comeType = 1;

    /**
     * Most buttons first return early while the options panel, end panel or comment list is
     * showing, so a tap on an overlay cannot reach the controls beneath it.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.videocolserl:
            case R.id.colseRl:
                isShowing = false;
                toCloseAct();
                break;
            case R.id.videoendreview://重播一遍
                // Replay is throttled to one tap per 5000 ms, so the replay event and the
                // speed-card reward path run at most once in that window.
                if(System.currentTimeMillis() - endReViewClickTime >= 5000) {
                    endReViewClickTime = System.currentTimeMillis();
                    tdUtils.TD_REPLAY(dramaId);
                    toSpeedCardRewardMenthod();
                    toShowVideoEndToGetSpeedCardView();
                }
                break;
            case R.id.videoendshareRl:
                scalAnimation(videoendshareRl);
                showSharePop(videoendshareRl, 6);//分享  from  end
                comeType = 2;
                break;
            case R.id.shareRlone://转发按钮
                isShowing = false;
                // && binds tighter than ||, so each null check guards only its own visibility
                // test; video_pic_fl is dereferenced with no null check.
                if(videoOptionsRL != null && videoOptionsRL.getVisibility() == View.VISIBLE || videoEndRL != null && videoEndRL.getVisibility() == View.VISIBLE ||
                        (mCommentListView!=null&&mCommentListView.isShown())||video_pic_fl.getVisibility() == View.VISIBLE)//静止状态
                { return; }

                // Shares pinlunLLlastClickTime with the comment button, so a share tap also blocks
                // a comment tap for 1000 ms, and the reverse.
                if(System.currentTimeMillis() - pinlunLLlastClickTime < 1000){
                    return;
                }
                pinlunLLlastClickTime = System.currentTimeMillis();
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
                // Continues when either dramaId or works_id is non-empty; it returns only when
                // both are empty.
                if(TextUtils.isEmpty(dramaId)&& TextUtils.isEmpty(works_id)){
                    return;
                }
                // Pauses only while the end panel is hidden, because at the end the player has
                // already stopped.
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

                // Debounces likes to one per 1000 ms, so rapid taps cannot toggle the like state
                // twice.
                if(System.currentTimeMillis() - likeonelastClickTime < 1000){
                    return;
                }
                likeonelastClickTime = System.currentTimeMillis();
                toOptionLikeBtn(1);
                // Adds the floating effect only when getIsLike() is 0 at this moment, meaning the
                // tap is treated as a like rather than an unlike.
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
                // A speedCard of "0" means no card is held: the card animation plays and nothing
                // is used.
                if(speedCard.equals("0")){
                    toPlaySpeedCardAnimation(useroutimg);
                    return;
                }
                scalAnimation(speedli);
                speedimgtext.clearAnimation();
                String cardFristTip= AppSharedPreferences.getString("FRISTSPEEDCARD", "0");
                // A missing or "0" FRISTSPEEDCARD preference shows the tip first; otherwise the
                // card is used at once.
                if(TextUtils.isEmpty(cardFristTip)||cardFristTip.equals("0")){
                    toShowSpeedTipByClick();
                }else{
                    optionVisble();
                    toUserSpeedCard();
                    if(soundUtils != null) soundUtils.playUserSpeedCardSound();
                }
                break;
            case R.id.saveandreadli:
                if(videoOptionsRL != null && videoOptionsRL.getVisibility() == View.VISIBLE || videoEndRL != null && videoEndRL.getVisibility() == View.VISIBLE||(mCommentListView!=null&&mCommentListView.isShown())){ return; }
                isShowing = false;
                if (System.currentTimeMillis() - downClickTime >= 1000) {
                    downClickTime = System.currentTimeMillis();
                    toShowSaveAndRead();
                }
                break;
           // Unlike pinlunLL, this path skips the overlay, network and debounce checks and copies
           // the bottom text into the comment box.
           case R.id.videobottomcomentrl:
                isShowing = false;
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

    private void updateBottomWidget(){
        // Skips the update after onDestroy or before video data arrives, so views and the entity
        // are never touched in those states.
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
            // Parses the stored user info on every call; the token is read from it with no null
            // check on the parsed bean.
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
                    // Only a "message" of "success" counts; any other value shows data.msg when
                    // data is non-empty.
                    if (object.getString("message").equals("success")){
                        // Type 1 sends the request without raising the local forward count or
                        // refreshing the other screens.
                        if(type != 1) {
                            videoModelDataEntity.setForwardNum(videoModelDataEntity.getForwardNum() + 1);
                            sharenumone.setText(CommonUtils.convertCountNumber(videoModelDataEntity.getForwardNum()));
                            // Stores the like, forward and favourite state before posting
                            // CODE_VIDEOINFO_ONE, so the receivers can read the new values from
                            // preferences.
                            AppSharedPreferences.editorPutInt("favoriteNum", videoModelDataEntity.getLikeNum());
                            AppSharedPreferences.editorPutInt("forwardNum", videoModelDataEntity.getForwardNum());
                            AppSharedPreferences.editorPutInt("isFavorite", videoModelDataEntity.getIsLike());
                            EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_VIDEOINFO_ONE));//转发成功后刷新播放页面
                        }
                    }else {
                        String datastr=object.getString("data");
                        // getString throws JSONException on a missing "data" key, and that
                        // exception is caught below; this check covers only an empty value.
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
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        PostRequest request = OkGo.<String>post("https://api.dramaplay.example/video/speedcard/reward")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken());

        // The response body is ignored; only the request reaches the server.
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
        // Reads videoModelDataEntity without a null check, so callers must run this only after the
        // video data has loaded.
        collectionCountBean.followNum = videoModelDataEntity.getFavoriteNum();
        collectionCountBean.isCollection = isCollection;
        collectionCountBean.likeNum = videoModelDataEntity.getLikeNum();
        event.setData(collectionCountBean);
        EventBus.getDefault().post(event);
    }

    private void updataHome(){
        if(videoModelDataEntity!=null){
            BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_UPDATA_HOME);
            HomeDataBean homedatabean = new HomeDataBean();
            homedatabean.setDramaId(dramaId);
            homedatabean.setLikeNum(videoModelDataEntity.getLikeNum());
            // totalInt is the comment count kept by this screen and passed back to the home list.
            homedatabean.setCommentNum(totalInt);
            homedatabean.setPicurl(picurl);
            homedatabean.setUnlockCount(unlockCount);
            event.setData(homedatabean);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    protected void onDestroy() {
        // Swaps in an empty layout before teardown, so this screen's views are detached before the
        // player and other resources are released.
        setContentView(R.layout.empty_view);
        if(soundUtils != null){
            soundUtils.clearSound();
            soundUtils = null;
        }
        // Drops every pending handler message, so no delayed task runs after the flags below mark
        // the screen destroyed.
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
        // showVideoInitView false means playback has started, so the extra playback UI is restored
        // on return.
        if(!showVideoInitView){
            toResumeVideoOtherShow();
        }
        if(marqueeView_crew!=null&&videoPlayEndFocuseModel2!=null&&videoPlayEndFocuseModel2.getData()!=null){
            // Flipping needs more than one item; with one or zero it is stopped.
            if(videoPlayEndFocuseModel2.getData().size()>1){
                marqueeView_crew.startFlipping();
            }else{
                marqueeView_crew.stopFlipping();
            }
        }
    }

    private void toResume(){
        if(toPlayOrNot()){
            // Resumes only when no comment list, actor popup or end panel covers the video.
            if((this.mCommentListView==null||mCommentListView.getVisibility()!= View.VISIBLE)
                    &&(actorPop==null||!actorPop.isShow()) && videoEndRL.getVisibility() != View.VISIBLE){
                if(mVodPlayer != null){
                    if(videoOptionsRL.getVisibility()==View.VISIBLE){
                        // A playorpause tag of 1 marks a user pause, which is kept across resume;
                        // getTag() must be non-null here.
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
                        // Outside the options panel, resume also hides the end panel.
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
        // marqueeView_crew is used without a null check, unlike in onResume.
        marqueeView_crew.stopFlipping();
        if(mTimer != null){
            mTimer.pause();
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {

        switch (event) {
            // Event codes 1, 2 and 2014 are ignored, so they do not reach the default branch and
            // its pause check.
            case 1:
            case 2:
            case 2014:
                break;
            // On the first frame, the placeholder image and cover are hidden and passNum is reset;
            // while the init view is still showing, the player is paused at this frame.
            case 2003://首帧画面渲染
                if(mVodPlayer != null){
                    if(asyncTask != null){
                        asyncTask.cancel(true);
                    }
                    if(!showVideoInitView){
                        getVideoStartFragment();
                        videoplaybottomrl.setVisibility(View.VISIBLE);
                        // A beforVideoPlayId of "1" enables the bottom comment bar.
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
                    passNum = 0;
                }
                break;
            case 2004://播放开始
                Log.e("onPlayEvent","PLAY_EVT_PLAY_BEGIN");
                // Tells the home screen to pause its own video, so two players never play sound at
                // once.
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_PAUSE_HOME_VIDEO));
                if(mVodPlayer != null){
                    stopOptionImgAnimation();
                    if(videoType == 2){
                        toTiaoGuoVisibleOrInVisblaAnimation();
                    }
                    toSetRadius();
                    // Clears both end flags, so a new or replayed clip is not treated as finished.
                    playEnd = false;
                    toPlayEnd = false;
                }
                break;
            case 2006://播放结束
                if(mVodPlayer != null){
                    speedli.setVisibility(View.INVISIBLE);
                    playEnd = true;
                    // Type 3 loops: it seeks to 0 and resumes instead of showing the end state.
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
                    if(videoType == 2){
                        // Type 2 plays a segment of a longer file: progress is absolute seconds,
                        // and the segment runs from videostart for videoduration seconds. For
                        // example, start 30 with duration 25 gives an end at 55 and a relative
                        // progress of progress-30.
                        int progress = bundle.getInt("EVT_PLAY_PROGRESS");//是秒
                        int videoprogress  = (int) (progress - videostart);
                        Log.e("PLAY_EVT_PLAY_PROGRESSf","videostart="+videostart+"progress="+progress+"videoprogress="+videoprogress+"videoduration="+videoduration);
                        // The progress bar shows only for 20 s or longer; shorter clips hide it.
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
                        // An exact match on the end second ends the segment; the !playEnd guard
                        // keeps the end handling to a single run even if the same second repeats.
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
                        // speedli != null is almost always true, so this hides the speed button in
                        // the last second regardless of pb_1.
                        if(shenyuprogress <= 1 && (speedli != null || pb_1.getVisibility() == View.VISIBLE)){
                            speedli.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                break;

            case 2007://加载中
                if(mVodPlayer != null){
                    if(videoType != 3){
                        // Restarts the loading animation at most once per 500 ms across repeated
                        // loading events.
                        if(System.currentTimeMillis() - loaddingTime >= 500){
                            loaddingTime = System.currentTimeMillis();
                            startOptionImgAnimation();
                        }
                    }
                }
                break;
            default:
                // For any other event, playback is paused if the screen should not currently be
                // playing.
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
        // Records the down and up x positions; on the end panel, a 250 px horizontal swipe is
        // detected in either direction, but neither branch acts.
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
                // Converts seconds to ms, then scales the max to 10 ms units. For example,
                // optTimer 5 gives 5000 ms and a max of 500.
                long optTimerlong=optTimer*1000;
                pb_1.setMax((int)(optTimerlong/10));
                pb_1.setVisibility(View.VISIBLE);
                initProgressBar(optTimerlong);
            }else {
                pb_1.setVisibility(View.INVISIBLE);
            }
        }
    }
}
