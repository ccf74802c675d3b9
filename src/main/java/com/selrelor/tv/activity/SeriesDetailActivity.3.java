package com.selrelor.tv.activity;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.LoadDataBean;
import com.selrelor.tv.bean.netmodel.ConsumeModel;
import com.selrelor.tv.bean.netmodel.GameVideoPlayModel;
import com.selrelor.tv.bean.netmodel.ProCronModel;
import com.selrelor.tv.bean.netmodel.VideoEndModel;
import com.selrelor.tv.bean.netmodel.VideoInitBean;
import com.selrelor.tv.bean.netmodel.VideoPlayEndFocuseModel;
import com.selrelor.tv.bean.netmodel.VideoPlayModel;
import com.selrelor.tv.bean.netmodel.WorksActionModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.VideoPlaySharePop;
import com.selrelor.tv.popup.VideoPlayToastPop;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.VideoPlaySoundUtils;
import com.selrelor.tv.utils.VideoPlayStringUtils;
import com.selrelor.tv.view.SpecialTextView;
import com.selrelor.tv.view.VideoPlayInitializeView;
import com.selrelor.tv.view.comment.GetCommentListRes;
import com.selrelor.tv.view.levelUpView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Series video screen: handles incoming network messages and bus events,
 * covering likes, unlock purchases, comments, popcorn rewards, sharing
 * and the video start and end flow.
 */
public class SeriesDetailActivity extends BaseActivity implements ITXVodPlayListener {

    VideoPlayToastPop BlockPop1;
    VideoPlayToastPop BlockPop2;
    VideoPlayToastPop PropsPop1;
    VideoPlayToastPop PropsPop2;
    FrameLayout contentView;
    private String SceneId;
    LottieAnimationView animation_view_shiguanjidonghua;
    ConsumeModel consumeModel;
    private String dramaId;
    RelativeLayout historyrl;
    int isArchive;
    private boolean isShowing;
    TextView shiguangjitext;
    VideoPlayEndFocuseModel videoPlayEndFocuseModel2;
    LottieAnimationView marqueelottieanimation;
    SpecialTextView likeNumTxt;
    private TXVodPlayer mVodPlayer;
    VideoPlayToastPop mineralblock1;
    VideoPlayToastPop mineralblock2;
    SpecialTextView pinlunNumTxt;
    private RelativeLayout popsharebg;
    Animation showoutAnimation;
    VideoPlaySoundUtils soundUtils;
    VideoEndModel videoEndModel;
    FrameLayout videoEndRL;
    FrameLayout video_pic_fl;
    GameVideoPlayModel videoModel;
    private GameVideoPlayModel.DataEntity videoModelDataEntity;
    VideoPlayInitializeView videoPlayInitializeView;
    private VideoPlaySharePop sharepop2;
    TextView videobottomtext;
    RelativeLayout videoplaybottomrl;
    private String beforVideoPlayId = "";
    private int toOtherAct = 0;
    private int passNum = 0;

    private boolean canCloseVideo = false;
    private boolean loadDataState = false;
    String videoFragmentArchive = "";
    int totalInt = 0;

    private boolean ondestroy = false;
    private boolean achievementUpOrNot = false;//成就等级是否升级了。
    private int achievementCount;//成就等级
    private String achievementGrade;//成就称号
    private boolean showVideoInitView = true;// 是否需要显示初始化控件
    String channel = "wechat";
    int propsIndex = 0;
    int comeType = 1;


    @Override
    public void handleMsg(Message msg) {
        // Messages can still arrive after teardown, so every reply is dropped once ondestroy is
        // set; views touched below may no longer be usable.
        if (ondestroy) {
            return;
        }
        // The payload always travels under the "json" key; each branch below parses it on its own,
        // and several branches guard against an empty string before parsing.
        String json = msg.getData().getString("json");
        Log.e("handleMsgjson", json);
        switch (msg.what) {
            case -100000:
                Log.e("55555555", "错误:" + json);
                break;
            // Like toggle reply. The server only confirms the action, so the local count and flag
            // are flipped here from the current isLike state rather than read back from the
            // response.
            case 10007:
                try {
                    JSONObject js = new JSONObject(json);
                    int code = js.getInt("code");
                    if (code == 0) {
                        WorksActionModel worksActionModel = (WorksActionModel) WorksActionModel.turn(json, WorksActionModel.class);
                        if (worksActionModel.getCode() == 0) {//点赞成功
                            EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_LIKE_ADD));
                            boolean isCollection;
                            // isLike of 1 means the drama was already liked, so this reply undoes
                            // the like: decrement, clamp at 0, clear the flag and post the
                            // cancel-collection event.
                            if (videoModelDataEntity.getIsLike() == 1) {
                                videoModelDataEntity.setLikeNum(videoModelDataEntity.getLikeNum() - 1);
                                // Clamps the count so a stale or already-zero like count never
                                // shows negative, e.g. 0 - 1 becomes 0.
                                if (videoModelDataEntity.getLikeNum() <= 0) {
                                    videoModelDataEntity.setLikeNum(0);
                                }
                                videoModelDataEntity.setIsLike(0);
                                postCanCelCollectionEvent(dramaId);
                                isCollection = false;
                            } else {
                                // Not liked before: count goes up by one and the flag becomes 1,
                                // so two successful replies in a row return the count to where it
                                // started.
                                videoModelDataEntity.setLikeNum(videoModelDataEntity.getLikeNum() + 1);
                                videoModelDataEntity.setIsLike(1);
                                postCollectionEvent(dramaId);
                                isCollection = true;
                            }
                            setLikeImg(videoModelDataEntity.getIsLike());
                            likeNumTxt.setText(CommonUtils.convertCountNumber(videoModelDataEntity.getLikeNum()));
                            // These preference values mirror the entity after the toggle so other
                            // screens reading them see the same like state; they are written
                            // before CODE_VIDEOINFO_ONE is posted so listeners of that event read
                            // updated values.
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
            // Initialization data only reaches the view while videoPlayInitializeView is still
            // non-null; after CODE_VIDEOINIT_DISMISS clears it, a late reply is ignored.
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
            case 10020:
                Log.e("播放", json);
                // Cleared before any parsing so a failed or empty reply still lets a new load be
                // requested.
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
                            // A non-zero code may carry data as "", "[]" or "{}"; only a real
                            // object is parsed for its msg, otherwise a generic failure toast is
                            // shown.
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
            case 10028:
                try {
                    JSONObject js = new JSONObject(json);
                    int code = js.getInt("code");
                    if (code == 0) {
                        // The data string is checked first, then data is re-read as an object; a
                        // non-object value here raises JSONException and leaves the comment count
                        // unchanged.
                        String data = js.getString("data");
                        if (!TextUtils.isEmpty(data)) {
                            JSONObject dataobject = js.getJSONObject("data");
                            String totlal = dataobject.getString("total");
                            if (totlal != null && !TextUtils.isEmpty(totlal)) {
                                // total arrives as a string; it is parsed to an int and kept in
                                // totalInt, then shown through convertCountNumber99. A non-numeric
                                // value throws NumberFormatException, which this catch block does
                                // not handle.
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
            case 11019:

                // Every failure path below hides the marquee animation, so it never stays visible
                // with stale or missing crew data, including when parsing fails.
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        JSONObject js = new JSONObject(json);
                        int code = js.getInt("code");
                        if (code == 0) {
                            String data = js.getString("data");
                            if (!TextUtils.isEmpty(data) && !data.equals("{}") && !data.equals("[]")) {
                                videoPlayEndFocuseModel2 = (VideoPlayEndFocuseModel) VideoPlayEndFocuseModel.turn(json, VideoPlayEndFocuseModel.class);
                                // The marquee is built only when the list has at least one entry;
                                // an empty list hides it like an error would.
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
            // Status 1 and 2 are both treated as unlocked; status 3 goes to PropsHandle. Any
            // exception, including a null data field, falls into the catch and rechecks props.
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
                            // passNum records which unlock path succeeded (2 for props, 1 for
                            // chapter, 3 for ticket) and is set before toFixTipToastData so the
                            // tip toast is built for the right path.
                            passNum = 2;
                            toFixTipToastData(consumeModel.getData().getAddition());
                            // The next prop check waits until the tip toast has had time to show;
                            // propsIndex is advanced inside the delayed task so the same prop is
                            // not checked again.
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
                        // On a failed unlock propsIndex is left as is, so the same prop lock is
                        // checked again.
                        toCheckProps();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MToast.makeShortText("道具锁解锁失败，请稍后重试！");
                    toCheckProps();
                }
                break;
            // Chapter unlock reply. A success here posts a balance change, then moves on to prop
            // checks after the tip toast delay; a failure rechecks the chapter lock.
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
                                // Unlike the prop path, propsIndex is not advanced here, so prop
                                // checking starts from its current index once the chapter is open.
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
            // Ticket unlock reply. On success the video plays at once with no delay, while the tip
            // toast is still being shown.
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

            // The end-of-video model is replaced whole on each reply, and toSetEndData reads from
            // it right after.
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
            // A reward is shown only for status 1. comeType 2 shows the count alone; any other
            // value shows the server text with the count.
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

    /**
     * Same teardown guard as handleMsg, since bus events may still be delivered before
     * unregistering.
     */
    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        if (ondestroy) {
            return;
        }
        if (busEvent != null) {
            if (busEvent.getCode() != null) {
                switch (busEvent.getCode()) {
                    case CODE_SHAREPOP_buxiangqing_DISMISS:
                        popsharebg.startAnimation(showoutAnimation);
                        popsharebg.setVisibility(View.GONE);
                        sharepop2.dismiss();
                        break;
                    case CODE_SHAREPOP_VIDEOPLAY_DISMISS:
                        popsharebg.startAnimation(showoutAnimation);
                        popsharebg.setVisibility(View.GONE);
                        // Playback resumes only when neither the end layout nor the picture layer
                        // is showing, so closing a pop over those screens does not restart the
                        // video behind them.
                        if (videoEndRL.getVisibility() != View.VISIBLE && video_pic_fl.getVisibility() != View.VISIBLE) {
                            toResume();
                        }
                        sharepop2.dismiss();
                        break;
                    case CODE_COMMENT_DISMISS:
                        if (videoEndRL.getVisibility() != View.VISIBLE && video_pic_fl.getVisibility() != View.VISIBLE) {
                            toResume();
                        }
                        getVideoPinLunNum();
                        break;
                    case CODE_SERIESDETAIL_VIDEO_DESTROY:
                        toDesTroyView();
                        break;
                    case CODE_ITEM_BUY_SUCCESS:
                        if (PropsPop2 != null) PropsPop2.dismiss();
                        toCheckProps();
                        break;
                    // Clears isShowing so a pop guarded by it can be opened again.
                    case CODE_COMMENT_DISMISS_NODOBLE:
                        isShowing = false;
                        break;
                    // The level-up view is added to the window content only once per upgrade; the
                    // flag is reset so a repeated event does not stack views.
                    case CODE_LEAVE_UP:
                        if (achievementUpOrNot) {//是否升了等级
                            levelUpView videoPlayPopcronView = new levelUpView(this, achievementCount, "成就等级提升至 " + achievementGrade);
                            contentView = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
                            contentView.addView(videoPlayPopcronView);
                            achievementUpOrNot = false;
                        }
                        break;
                    // toOtherAct tells which lock sent the user to recharge: 1 rechecks the
                    // chapter lock, 3 the ticket lock; any other value ignores the event.
                    case CODE_RECHARGE_SUCCESS:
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
                    // Once the initialize view is closed it is never shown again for this screen;
                    // the player resumes and the view is destroyed and released.
                    case CODE_VIDEOINIT_DISMISS:
                        showVideoInitView = false;//不需要显示初始化界面
                        if (mVodPlayer != null) {
                            mVodPlayer.resume();
                        }
                        getVideoStartFragment();
                        toResumeVideoOtherShow();
                        videoplaybottomrl.setVisibility(View.VISIBLE);
                        // The bottom comment bar is shown only when beforVideoPlayId equals "1".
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
                        // sceneId and userArchiveId are stored as strings; the archive id is the
                        // one passed to getVideoEndFragment.
                        SceneId = "" + loadDataBean.sceneId;
                        videoFragmentArchive = loadDataBean.userArchiveId + "";
                        historyrl.setVisibility(View.VISIBLE);
                        shiguangjitext.setText("正在读取进度");
                        animation_view_shiguanjidonghua.loop(true);
                        startAnima(animation_view_shiguanjidonghua, "json_transition.json", true);
                        // The archive fragment request runs after a 200 ms delay, letting the
                        // loading text and animation start first. beforVideoPlayId is set to "-1"
                        // inside that task, just before the request.
                        android.os.Handler handler2 = new android.os.Handler();
                        handler2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                beforVideoPlayId = "-1";
                                getVideoEndFragment("", videoFragmentArchive);
                            }
                        }, 200);
                        break;
                    // Closing the video becomes allowed only after progress is saved; nothing in
                    // this method sets the flag back to false.
                    case CODE_SAVE_SUCCESS://进度保存成功的时候，允许直接关掉当前视频
                        canCloseVideo = true;
                        break;
                    case CODE_SHARE_OK://记录分享模块
                        TD_SHAREPOP(channel, "1");
                        // The stored share count is capped at 5, e.g. 4 becomes 5 and later shares
                        // leave it at 5, while the share reward request is still sent every time.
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
                        GetCommentListRes.DataBean.Popcorn popcornbean = (GetCommentListRes.DataBean.Popcorn) busEvent.getData();
                        String popcronmsg = popcornbean.getText();
                        int popcronnum = popcornbean.getPopcorn();
                        toShowPopcron("" + popcronmsg, popcronnum);

                        // Same cap of 5 as the share count, counting comment reward tips.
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


}
