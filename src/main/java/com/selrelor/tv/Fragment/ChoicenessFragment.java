/*
 * Runs a full-screen branching video player. It fetches pages of featured works and plays the
 * current work's fragment through a single TXVodPlayer. When a fragment ends, the user picks a
 * text option, which requests and plays the next fragment. Each network call goes out through
 * getDataFragment with a numeric code, and handleMsgFragment dispatches the response on that code
 * to update shared fields such as videoModel, currentvideoIndex, works_id, dramaId, sequence,
 * videoType and the like and share counts. Player events in onPlayEvent drive the overlays, chosen
 * options are stored in a local database for the time-machine button, and EventBus events keep
 * like counts, the bottom bar and the comment view in step with other screens. setListener and
 * initData use the views and player that initView creates, so initView has to run first.
 */
package com.selrelor.tv.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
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
import com.selrelor.cameraphotolibrary.Outer.CPLInit;
import com.selrelor.cameraphotolibrary.Outer.CPLInitParametersBean;
import com.selrelor.tv.R;
import com.selrelor.tv.activity.GuidanceVideoActivity;
import com.selrelor.tv.activity.JuBaoActivity;
import com.selrelor.tv.adapter.PlayEndCrewAdapter;
import com.selrelor.tv.adapter.VideoTextSelectAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.CollectionCountBean;
import com.selrelor.tv.bean.ShareBean;
import com.selrelor.tv.bean.ShiGuangJiModel;
import com.selrelor.tv.bean.TCAgentBean;
import com.selrelor.tv.bean.netmodel.UnLockModel;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.bean.netmodel.VideoFragmentModel;
import com.selrelor.tv.bean.netmodel.VideoModel;
import com.selrelor.tv.bean.netmodel.WorksActionModel;
import com.selrelor.tv.business.event.UpdatePortraitInfoEvent;
import com.selrelor.tv.commen.Constant;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.ChoicenessmorePop;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.SharePop2;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.MDebug;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.ShareUtils;
import com.selrelor.tv.utils.TCAgentUtils;
import com.selrelor.tv.view.Selrelor_progress_bar;
import com.selrelor.tv.view.paomadeng.ComplexViewMFTwo;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXPlayerAuthBuilder;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tendcloud.tenddata.TCAgent;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ChoicenessFragment extends BaseFiveFragment implements ITXVodPlayListener {

    private static final String TAG = "ChoicenessFragment";
    // Tencent VOD app id
    private static final int TX_APP_ID = 0;

    private ImageView mPlayImg;
    LottieAnimationView animation_view_chage;
    private LinearLayout videoOptionsRL;
    FrameLayout shiguangjiRl;
    RelativeLayout colseRl,tiprl;
    private FrameLayout nextRl;
    FrameLayout likefl, shareRlone, commentfl,pinlunLL_two,nextRl_two,transmitLL_two;
    private RecyclerView recyclerView;
    private VideoTextSelectAdapter videoTextSelectAdapter;
    private ImageView videoLoadingImg,default_img;
    private AnimationDrawable videoLoadingAnimationDrawable;
    /**
     * Scrolls the current work's crew entries over the video. It is stopped whenever a new
     * fragment is requested or the end panel opens. It is restarted on the first frame and when
     * the side overlays come back.
     */
    private MarqueeView<RelativeLayout,VideoModel.DataEntity.CrewEntity> marqueeView4;
    /**
     * One player instance, created in initView and reused for every fragment. Each startPlay
     * re-registers this fragment as its listener, and onDestroy stops it.
     */
    private TXVodPlayer mVodPlayer;
    private final String mPageName = "ChoicenessFragment";
    private TXCloudVideoView mTXCloudVideoView;
    UserLoginResModel userLoginResModel;
    RelativeLayout delRl;
    TextView replaytext;
    private LinearLayout videoEndRL;
    private TextView videoTitleTxt,videoTitleTxtend, pinlunNumTxt, likeNumTxt;
    private GestureDetector mGestureDetector;
    private LinearLayout topli, optionli;
    private RelativeLayout buttonRootRL,networkAnomalyRl;
    /**
     * Full wake lock created in toKeepChangLiang. onSupportVisible acquires it and
     * onSupportInvisible releases it, so those two calls must stay paired.
     */
    PowerManager.WakeLock mWakeLock;
    ShareUtils shareUtils;
    ShareBean sharebean;
    /**
     * Loaded once in initView. inAnimation and outAnimation slide the option panel, showin and
     * showout fade the popup backdrop, and playendinAnimationOne brings in the crew list on the
     * end panel.
     */
    Animation inAnimation, outAnimation,showinAnimation,showoutAnimation,playendinAnimationOne;
    private SharePop2 sharepop2;
    /**
     * Host activity captured in initView. It is used for network checks, toasts and system
     * services, and to find R.id.main, which anchors both popups.
     */
    private Activity mContext;
    /**
     * Sends the follow toggle for dramaId. While isLiked is 1 the type is left empty; otherwise it
     * is drama_follow. Both values go through DES.DesEncrypt, and the 10007 branch of
     * handleMsgFragment applies the result. optiontype keeps the type that was sent. This request
     * passes an extra false to getDataFragment, which the other requests here do not.
     */
    private void videoAction() {
        String type = "";
        boolean islike = isLiked == 1;
        if (islike) {
            type = "";
        } else {
            type = "drama_follow";
        }
        if (NetworkUtil.isNetwork(mContext)) {
            /**
             * params dramaId 剧ID
             * params type 行为类型：drama_follow 追剧
             */
            optiontype = type;
            RequestParams params = new RequestParams();
            params.addBodyParameter("dramaId", DES.DesEncrypt(dramaId));
            params.addBodyParameter("type", DES.DesEncrypt(type));
            getDataFragment(10007, "https://api.videoapp.example/v2/drama/follow", params, HttpRequest.HttpMethod.POST, false);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    /**
     * Logs in as a tourist with the gender and era strings held statically on
     * GuidanceVideoActivity, each passed through DES.DesEncrypt. The 10002 branch of
     * handleMsgFragment stores the session and announces the login.
     */
    private void touristLogin() {
        if (NetworkUtil.isNetwork(mContext)) {
            /**游客登录*/
            RequestParams params = new RequestParams();
            params.addBodyParameter("gender", DES.DesEncrypt(GuidanceVideoActivity.sexStr));
            params.addBodyParameter("type", DES.DesEncrypt("tourist"));
            params.addBodyParameter("era", DES.DesEncrypt(GuidanceVideoActivity.eraStr));
            getDataFragment(10002, "https://api.videoapp.example/v2/user/login", params, HttpRequest.HttpMethod.POST);

        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    /**
     * Factory used in place of a constructor. It attaches an empty Bundle as arguments.
     */
    public static ChoicenessFragment newInstance() {//new一个Fragment，用替代构造方法
        Bundle args = new Bundle();
        ChoicenessFragment fragment = new ChoicenessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Entry of videoModel that is currently on screen. toShowJingXuan sets it, and toGetShareMsg
     * reads it to build the share payload.
     */
    private VideoModel.DataEntity videoModelDataEntity;

    /**
     * Loads entry currentvideoIndex of videoModel into the player and every overlay: poster,
     * titles, counts, like state, options, crew marquee and end-panel crew list.
     */
    private void toShowJingXuan() {
        // Keeps get(currentvideoIndex) in range. For example, with 5 entries and index 5 nothing
        // is played, and only the time-machine cleanup at the end runs.
        if (videoModel != null && videoModel.getData() != null && videoModel.getData().size() > currentvideoIndex) {
            /**精选主界面需要展示的播放信息*/
            videoModelDataEntity = videoModel.getData().get(currentvideoIndex);
            // The poster is loaded only when no cover is showing yet. A snapshot taken by
            // setDefaultImg() during a switch therefore stays in place until the first frame
            // arrives.
            if (default_img.getVisibility() != View.VISIBLE) {
                String poster = videoModelDataEntity.getFragment().getMaterial().getPoster();
                if (poster != null && !TextUtils.isEmpty(poster)) {
                    setDefaultImg(poster);
                }
            }
            try {
                // fileId also goes into the time-machine rows written by toSaveShiGuangJi, so it
                // must describe the fragment that is playing.
                fileId = videoModelDataEntity.getFragment().getMaterial().getFileId();
                MDebug.debug("fileId: ", fileId);
                TXPlayerAuthBuilder authBuilder = new TXPlayerAuthBuilder();
                try {
                    authBuilder.setAppId(TX_APP_ID);
                    authBuilder.setFileId(fileId);
                    // startPlay takes the auth builder (app id plus file id) instead of a URL. The
                    // listener is set right after, so onPlayEvent receives this file's events.
                    mVodPlayer.startPlay(authBuilder);
                    /**播放视频*/
                    mVodPlayer.setVodListener(this);
                } catch (NumberFormatException e) {
                    Toast.makeText(mContext, "请输入正确的AppId", Toast.LENGTH_SHORT).show();
                }
                setVideoPlayEndInVisible(false);
                videoTitleTxt.setText(videoModelDataEntity.getTitle());
                videoTitleTxtend.setText(videoModelDataEntity.getTitle());
                toGetShareMsg();
                // likenum and zhuanfanum become the working counts. The follow and forward
                // responses adjust them later, and toModifyData writes them back into videoModel.
                likenum = videoModelDataEntity.getFollowNum();
                zhuanfanum = videoModelDataEntity.getForwardNum();
                pinlunNumTxt.setText(String.valueOf(videoModelDataEntity.getCommentNum()));
                likeNumTxt.setText(String.valueOf(videoModelDataEntity.getFollowNum()));
                sharenumone.setText(""+zhuanfanum);
                likeNumTxttwo.setText(String.valueOf(videoModelDataEntity.getFollowNum()));
                sharenum.setText(String.valueOf(videoModelDataEntity.getForwardNum()));
                pinglunnum.setText(String.valueOf(videoModelDataEntity.getCommentNum()));
                setLikeImg(videoModelDataEntity.getIsFollow());
                // isLiked follows the entry's flag. videoAction reads it to choose the request
                // type, and toOptionLikeBtn reads it to choose the delay.
                isLiked = videoModelDataEntity.getIsFollow();
                videoType = videoModelDataEntity.getFragment().getType();
                // When an end or pending fragment finishes playing, the end panel opens (see
                // onPlayEvent 2006). The unlock percentage shown there is fetched now.
                if (videoType.equals("end")||videoType.equals("pending")){
                    getProcess();
                }
                // These three ids locate the user in the story. getVideoFragment, the follow,
                // share and comment requests, and the time-machine records all read them.
                dramaId = videoModelDataEntity.getDramaId();
                works_id = videoModelDataEntity.getId();
                sequence = videoModelDataEntity.getFragment().getSequence();
                toShowOrNotShowShiGuangJiView();
                // When options is null, the adapter keeps its previous list.
                if (videoModelDataEntity.getFragment().getOptions() != null) {
                    videoTextSelectAdapter.replaceData(videoModelDataEntity.getFragment().getOptions());
                }
                initMarqueeView4();
                initMarqueeViewEnd();
                // Announces the new works id on the bus under CODE_CHOICE_LIKE.
                BaseBusEvent comment = new BaseBusEvent(BusEventCode.CODE_CHOICE_LIKE);
                comment.setData(works_id);
                EventBus.getDefault().post(comment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs even when the index was out of range and nothing was shown.
        toCheckDelShiGuangJiOrNot();

    }
    /**
     * Shared advance path for both next buttons. If the entry at currentvideoIndex is loaded, it
     * plays. Otherwise getElite fetches another page, and its 10006 branch calls toShowJingXuan.
     * For example, with 10 entries and index 10, a new page is requested. With a null videoModel,
     * only the marquee stop happens.
     */
    private void toShowJingXuanOption() {
        marqueeView4.stopFlipping();
        if (videoModel != null && videoModel.getData() != null) {
            if (currentvideoIndex < videoModel.getData().size()) {
                /**精选主界面需要展示的播放信息*/
                toShowJingXuan();
            } else {
                getElite();
            }
        }
    }
    private int toShowJingXuan = 1;
    /**
     * Requests a page of featured works (code 10006) with no parameters. Without network, it shows
     * networkAnomalyRl, and tapping that view retries this call.
     */
    private void getElite() {
        if (NetworkUtil.isNetwork(mContext)) {
            networkAnomalyRl.setVisibility(View.GONE);
            RequestParams params = new RequestParams();
            getDataFragment(10006, "https://api.videoapp.example/v2/works/elite", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            networkAnomalyRl.setVisibility(View.VISIBLE);
        }

    }
    /**
     * The accumulated featured list. The first 10006 response creates it, later responses append
     * to its data, and currentvideoIndex points into it.
     */
    VideoModel videoModel;
    /**
     * Backing list handed to playendcrewadapter in initView. initMarqueeViewEnd replaces the
     * adapter's data with the current entry's crew.
     */
    private List<VideoModel.DataEntity.CrewEntity> CrewDatas = new ArrayList<>();
    /**
     * Click handler for SharePop2. Every tap, including report, first calls shareToService (code
     * 10029, which raises zhuanfanum) and dismisses the popup. It then resumes playback unless the
     * end panel is showing, and hands sharebean to the chosen channel.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            shareToService();
            sharepop2.dismiss();
            switch (v.getId()) {
                case R.id.xinlang:
                    if (videoEndRL.getVisibility() != View.VISIBLE) {
                        videoResume();
                    }
                    shareUtils.shareToWeibo(sharebean);
                    break;
                case R.id.qq:
                    if (videoEndRL.getVisibility() != View.VISIBLE) {
                        videoResume();
                    }
                    shareUtils.shareToQQ(sharebean);
                    break;
                case R.id.kongjian:
                    if (videoEndRL.getVisibility() != View.VISIBLE) {
                        videoResume();
                    }
                    shareUtils.shareToQZone(sharebean);
                    break;
                case R.id.pengyouquan:
                    if (videoEndRL.getVisibility() != View.VISIBLE) {
                        videoResume();
                    }
                    shareUtils.toWeiXin(1,sharebean);
                    break;
                case R.id.weixin:
                    if (videoEndRL.getVisibility() != View.VISIBLE) {
                        videoResume();
                    }
                    shareUtils.toWeiXin(0,sharebean);
                    break;
                case R.id.fuzhi:
                    if (videoEndRL.getVisibility() != View.VISIBLE) {
                        videoResume();
                    }
                    shareUtils.toFuZhi(sharebean);
                    break;
                // Report opens JuBaoActivity only when online. Offline, it closes any loading
                // dialog and shows the network toast instead.
                case R.id.jubao:
                    if (videoEndRL.getVisibility() != View.VISIBLE) {
                        videoResume();
                    }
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
     * Handler for the more popup. Report opens JuBaoActivity. Share calls showSharePop, which
     * pauses again while the end panel is hidden, so the resume just before it is followed by a
     * pause.
     */
    private View.OnClickListener itemsmoreOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            choicenessmorePop.dismiss();
            switch (v.getId()) {
                case R.id.jubao:
                    if (videoEndRL.getVisibility() != View.VISIBLE) {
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
                    if (videoEndRL.getVisibility() != View.VISIBLE) {
                        videoResume();
                    }
                    showSharePop(v);
                    break;
            }
        }
    };
    /**
     * Built on the first tap of delRl and reused after that.
     */
    private ChoicenessmorePop choicenessmorePop;
    /**
     * Requests the fragment that an option link points to (code 10003), pausing the current video
     * first. The sequence argument is the option's link, or 0000 when reViewVideo goes back to the
     * start. All three ids go through DES.DesEncrypt as query parameters. The comment view is
     * cleared over the bus before the request goes out.
     */
    private void getVideoFragment(String works_id, String sequence) {
        videoOnPause();
        if (NetworkUtil.isNetwork(mContext)) {
            EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_CLEAR_COMMENT_VIEW));
            marqueeView4.stopFlipping();
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("dramaId", DES.DesEncrypt(dramaId));
            params.addQueryStringParameter("worksId", DES.DesEncrypt(works_id));
            params.addQueryStringParameter("sequence", DES.DesEncrypt(sequence));
            Log.e("部id","dramaId="+dramaId+";worksId="+works_id+";sequence="+sequence);
            getDataFragment(10003, "https://api.videoapp.example/v2/works/fragment",
                    params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }
    /**
     * Except videoTextSelectlastClickTime, which uses Constant.FAST_CLICK_DELAY_TIME_OPTION, these
     * fields each gate their buttons to one accepted tap per 1000 ms. For example, taps at 0 ms
     * and 600 ms fire once, and a third tap at 1100 ms fires again.
     */
    private long nextRllastClickTime = 0;
    private long shiguangjiRllastClickTime = 0;
    private long videoTextSelectlastClickTime = 0;
    private long likeonelastClickTime = 0;
    private long pinlunLL_twolastClickTime = 0;
    private long pinlunLLlastClickTime = 0;
    /**
     * 1 when initData found a logged-in user, 2 when it started a tourist login.
     */
    private int touris = 1;
    /**
     * Set by the tab-switch events in onEvent. videoResume acts only while it is 1.
     */
    private int currentfragment = 1;//1 精选 2不是精选
    /**
     * Cleared by CODE_PAUSE and onSupportInvisible. While it is false, onPlayEvent pauses the
     * player on play-begin and on any unlisted event, so a fragment that starts while the page is
     * hidden does not keep playing. Visibility, an activity result and a tap to play set it back.
     */
    private boolean canplayboolean = true;
    /**
     * 1 when the current drama is followed; any other value counts as not followed. It drives both
     * heart icons and the follow request type.
     */
    private int isLiked = 0;
    /**
     * Initial backing list for videoTextSelectAdapter. Each fragment's options later replace its
     * contents through replaceData.
     */
    private List<VideoModel.DataEntity.FragmentEntity.OptionsEntity> options = new ArrayList<VideoModel.DataEntity.FragmentEntity.OptionsEntity>();

    /**
     * Resets the unlock ring to 20%. Then, if works_id is set and the network is up, it asks for
     * the unlocked degree (code 10026). Otherwise the 20% placeholder stays.
     */
    private void getProcess(){
        setView_process(0.2f);
        Log.e("proccess","start");
        if (TextUtils.isEmpty(works_id)){
            return;
        }
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("works_id",works_id);
            getDataFragment(10026,
                    "https://api.videoapp.example/v2/works/unlocked",
                    params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
        }
    }
    /**
     * Handles server responses by the code each request passed to getDataFragment, reading the
     * body from the message's json string. Each branch parses its own model and updates the
     * matching fields and views. Codes not listed are ignored.
     */
    @Override
    public void handleMsgFragment(Message msg) {
        String json = msg.getData().getString("json");
        switch (msg.what) {
            case 10002:
                toShowJingXuan = 1;
                // 10002 is the tourist login result. The model is used without a null check, so
                // the body must parse.
                userLoginResModel = (UserLoginResModel) UserLoginResModel.turn(json, (Class<UserLoginResModel>) UserLoginResModel.class);
                if (userLoginResModel.getCode() == 0) {
                    /**用户登录成功*/
                    UserState.setLoginStatus(true);
                    UserState.setLoginOutFlag(false);
                    // On success, the session is saved in UserState and the portrait is refreshed.
                    // The camera library receives the user id, token and upload sign, and a
                    // broadcast plus a bus event announce the login.
                    UserState.setUserInfo(userLoginResModel.getData().toJsonString());
                    UserState.setUserCenterInfo(userLoginResModel.getData().getUserInfo().toJsonString());
                    EventBus.getDefault().post(new UpdatePortraitInfoEvent());
                    toSaveTakePic(userLoginResModel.getData().getUserInfo().getId(), userLoginResModel.getData().getToken(), userLoginResModel.getData().getVideoUploadSign());
                    Intent mIntent = new Intent("packageName.userinfo_change_action");
                    mIntent.putExtra("action", "packageName.login_successfully_action");
                    mContext.sendBroadcast(mIntent);
                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_PHONE_LOGIN_SUCCESS));
                    TCAgentUtils.toTCAgent(mContext,"login","游客登录成功");
                } else {
                    MToast.makeLongText(userLoginResModel.getMessage());
                }

                break;
            case 10003:
                // 10003 is the fragment result after an option tap, a replay or a rewind. It
                // starts the new file, copies the options into the adapter's option type, and
                // refreshes sequence and videoType.
                MLogger.json(json);
                Log.e("UffffffLTf",json);
                try {
                    VideoFragmentModel videoFragmentModel = (VideoFragmentModel) VideoFragmentModel.turn(json, (Class<VideoFragmentModel>) VideoFragmentModel.class);
                    if (videoFragmentModel.getCode() == 0) {
                        MLogger.json(videoFragmentModel.toJsonString());
                        try {
                            fileId = videoFragmentModel.getData().getMaterial().getFileId();
                            MDebug.debug("fileId: ", fileId);
                            TXPlayerAuthBuilder authBuilder = new TXPlayerAuthBuilder();
                            try {
                                authBuilder.setAppId(TX_APP_ID);
                                authBuilder.setFileId(fileId);
                                mVodPlayer.startPlay(authBuilder);
                                /**播放视频*/
                                mVodPlayer.setVodListener(this);
                            } catch (NumberFormatException e) {
                                Toast.makeText(mContext, "请输入正确的AppId", Toast.LENGTH_SHORT).show();
                            }
                            List<VideoFragmentModel.DataEntity.OptionsEntity> options = videoFragmentModel.getData().getOptions();
                            // The response's option type differs from the adapter's, so each link
                            // and word is copied into a new VideoModel option.
                            List<VideoModel.DataEntity.FragmentEntity.OptionsEntity> AdapterOptions = new ArrayList<VideoModel.DataEntity.FragmentEntity.OptionsEntity>();
                            if (options != null && options.size() > 0){
                                for ( int i = 0;i < options.size(); i++){
                                    VideoModel.DataEntity.FragmentEntity.OptionsEntity optionsEntity = new VideoModel.DataEntity.FragmentEntity.OptionsEntity();
                                    optionsEntity.setLink( options.get(i).getLink());
                                    optionsEntity.setWord( options.get(i).getWord());
                                    AdapterOptions.add(optionsEntity);
                                }
                            }
                            // The new options are applied after 800 ms, the same delay
                            // optionInVisble waits before it slides the panel out and clears the
                            // highlighted choice.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    videoTextSelectAdapter.replaceData(AdapterOptions);
                                }
                            }, 800);

                            videoType = videoFragmentModel.getData().getType();

                            // sequence must change before toShowOrNotShowShiGuangJiView, which
                            // hides the time-machine button for 0000.
                            sequence = videoFragmentModel.getData().getSequence();
                            toShowOrNotShowShiGuangJiView();
                            if (videoType.equals("end")||videoType.equals("pending")){
                                getProcess();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        MToast.makeLongText(videoFragmentModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when parsing failed. It rebuilds the share data from
                // videoModelDataEntity, which this branch does not change.
                toGetShareMsg();
                break;
            // 10007 is the follow toggle result. Local state flips only when the code is 0. For
            // example, followed with likenum 1 gives 0 and isLiked 0; unfollowed with 7 gives 8
            // and isLiked 1. An unfollow at 0 goes to -1, which is then floored back to 0.
            case 10007:
                MLogger.json(json);
                try {
                    WorksActionModel worksActionModel = (WorksActionModel) WorksActionModel.turn(json, (Class<WorksActionModel>) WorksActionModel.class);
                    if (worksActionModel.getCode() == 0) {
                        if (isLiked == 1) {
                            likenum--;
                            if (likenum <= 0) {
                                likenum = 0;
                            }
                            setLikeImg(0);
                            isLiked = 0;
                            updateCollectionCount(false);
                        } else {
                            likenum++;
                            setLikeImg(1);
                            isLiked = 1;
                            updateCollectionCount(true);
                        }
                        // The new count goes to both like labels, to other screens through the two
                        // bus events, and back into videoModel, so returning to this entry later
                        // shows it.
                        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_CHOICE_TOCLICKLIKEBTN));
                        likeNumTxt.setText(String.valueOf(likenum));
                        likeNumTxttwo.setText(String.valueOf(likenum));
                        toModifyData(currentvideoIndex, zhuanfanum, likenum, isLiked);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // 10006 is a featured-list page. A non-empty page is appended to videoModel, or
            // becomes videoModel if none exists yet. An empty page resets currentvideoIndex to 0
            // so toShowJingXuan starts over. For example, with 10 held, index 10 and 10 new
            // entries, the list grows to 20 and entry 10 plays.
            case 10006:
                toShowJingXuan = 2;
                MLogger.json(json);
                Log.e("ELITE_RESULT",json);
                try{
                    // The raw JSON is checked first, so when the code is non-zero, data.msg can be
                    // shown without parsing into VideoModel.
                    if (!TextUtils.isEmpty(json)){
                        JSONObject js = new JSONObject(json);
                        if (js.getInt("code") == 0){
                            VideoModel videoModelnew = (VideoModel) VideoModel.turn(json,VideoModel.class);
                            if (videoModelnew.getCode() == 0) {
                                MLogger.json(videoModelnew.toJsonString());
                                if (videoModelnew.getData() != null && videoModelnew.getData().size() > 0){
                                    if (videoModel != null){
                                        List<VideoModel.DataEntity> oldList = videoModel.getData();
                                        oldList.addAll(videoModelnew.getData());
                                        videoModel.setData(oldList);
                                    }else{
                                        videoModel = (VideoModel) VideoModel.turn(json,VideoModel.class);
                                    }
                                }else{
                                    currentvideoIndex = 0;
                                }
                                toShowJingXuan();
                            } else {
                                MToast.makeLongText(videoModel.getMessage());
                            }
                            // toShowLikeInfo redraws the hearts and counts from the isLiked and
                            // likenum that toShowJingXuan has just set.
                            toShowLikeInfo();
                        }else if (!TextUtils.isEmpty(js.getString("data"))){
                            JSONObject dataobject = js.getJSONObject("data");
                            MToast.makeShortText(dataobject.getString("msg"));
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // 10028 is the comment total, requested after the comment view closes. The total
            // string from data goes into both comment labels.
            case 10028:
                try {
                    JSONObject js = new JSONObject(json);
                    if (js.getInt("code") == 0) {
                        if (!TextUtils.isEmpty(js.getString("data"))) {
                            JSONObject dataobject = js.getJSONObject("data");
                            String totlal = dataobject.getString("total");
                            pinlunNumTxt.setText( totlal+ "");
                            pinglunnum.setText( totlal+ "");

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            // 10029 means the forward was recorded. The count rises locally without reading the
            // response body.
            case 10029:
                zhuanfanum++;
                sharenum.setText("" + zhuanfanum);
                sharenumone.setText("" + zhuanfanum);
                break;
            // 10026 returns the unlock degree as a fraction; for example, 0.45 shows 45%. On a
            // non-zero code the ring falls back to 20%.
            case 10026:
                Log.e("proccess",json);
                try {
                    UnLockModel unlockmodel = (UnLockModel) UnLockModel.turn(json, UnLockModel.class);
                    if (unlockmodel.getCode() == 0) {
                        Log.e("proccess", unlockmodel.getData().getUnlock_degree()+"");
                        double proccessdb = unlockmodel.getData().getUnlock_degree();
                        setView_process((float) proccessdb);
                    } else {
                        MToast.makeLongText(unlockmodel.getMessage());
                        setView_process(0.2f);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        MDebug.debug(TAG, "onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        MDebug.debug(TAG, "onStop");
    }

    private String works_id;
    /**
     * Pauses playback unless the end panel is up, fades in the dim backdrop, then shows the share
     * popup at the bottom of the R.id.main view. The popup is built once and reused.
     * CODE_SHAREPOP_DISMISS or CODE_SHARE_SUCCESS hides the backdrop again.
     */
    private void showSharePop(View view) {
        if (videoEndRL.getVisibility() != View.VISIBLE) {
            videoOnPause();
        }
        if (sharepop2 == null) {
            sharepop2 = new SharePop2(mContext, itemsOnClick,1,1);
        }
        popsharebg.startAnimation(showinAnimation);
        popsharebg.setVisibility(View.VISIBLE);
        sharepop2.showAtLocation((View) mContext.findViewById(R.id.main),
                Gravity.BOTTOM | Gravity.CENTER, 0, 0);
    }
    /**
     * Same steps for the more popup. CODE_CHOICENESSMORE_DISMISS undoes them.
     */
    private void showChoicenessmorePop(View view) {
        if (videoEndRL.getVisibility() != View.VISIBLE) {
            videoOnPause();
        }
        if (choicenessmorePop == null) {
            choicenessmorePop = new ChoicenessmorePop(mContext, itemsmoreOnClick,1);
        }
        popsharebg.startAnimation(showinAnimation);
        popsharebg.setVisibility(View.VISIBLE);
        choicenessmorePop.showAtLocation((View) mContext.findViewById(R.id.main),
                Gravity.BOTTOM | Gravity.CENTER, 0, 0);
    }
    /**
     * Dim layer shown behind both popups.
     */
    private RelativeLayout popsharebg;
    /**
     * Click handler for the views registered in setListener. Any tap first hides the first-run
     * swipe tip.
     */
    @Override
    public void onClick(View v) {
        setTipInvisible();
        switch (v.getId()) {
            // Retry after a network error reloads the featured list.
            case R.id.networkAnomalyRl:
                if (NetworkUtil.isNetwork(mContext)) {
                    networkAnomalyRl.setVisibility(View.GONE);
                    getElite();
                } else {
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                    MToast.makeShortText(R.string.net_anomaly_again);
                }
                break;
            case R.id.cloud_video_view:
                toClickViewTOPlay();
                break;
            case R.id.emptrl:
                toClickViewTOPlay();
                break;
            // Sets canClickToPlayOrPause, so toClickViewTOPlay toggles even if the last fling had
            // cleared it.
            case R.id.mPlayImg:
                nextRl.setVisibility(View.VISIBLE);
                canClickToPlayOrPause = true;
                toClickViewTOPlay();
                break;
            case R.id.replaytext:
                reViewVideo();
                TCAgentUtils.toTCAgent(mContext,"TD1001","重刷（从头开始）","集ID",works_id);
                break;
            // Next work. It is limited to one tap per second and ignored while the option panel is
            // open. It covers the screen with a snapshot, clears the marquee and plays the switch
            // animation. After 1000 ms it stops the player, advances currentvideoIndex and loads
            // the entry through toShowJingXuanOption.
            case R.id.nextRl:
                if (System.currentTimeMillis() - nextRllastClickTime >= 1000) {
                    nextRllastClickTime = System.currentTimeMillis();
                    if (videoOptionsRL.getVisibility() != View.VISIBLE) {
                        TCAgentUtils.toTCAgent(mContext,"TD1000","切剧","集ID",works_id);
                        videoLoadingImg.setVisibility(View.VISIBLE);
                        startAnimation();
                        setDefaultImg();
                        marqueeView4.stopFlipping();
                        marqueeView4.removeAllViews();
                        startAnima(animation_view_chage,"json_reflash.json",false);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                mVodPlayer.stopPlay(true);
                                // Until this delayed block runs, works_id and the other fields
                                // still describe the previous entry.
                                currentvideoIndex = currentvideoIndex + 1;
                                videoOptionsRL.setVisibility(View.GONE);
                                toShowJingXuanOption();
                                mPlayImg.setVisibility(View.INVISIBLE);
                                mPlayImg.setVisibility(View.GONE);
                                setOptionOtherVisble(false);
                                nextRl.setVisibility(View.VISIBLE);
                                setVideoPlayEndInVisible(true);
                            }
                        }, 1000);
                        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_CLEAR_COMMENT_VIEW));
                    }
                }
                break;
            // Next from the end panel. Unlike nextRl, it has no debounce, delay or option-panel
            // check, and it calls toShowJingXuanOption without stopping the player first.
            case R.id.nextRl_two:
                startAnima(animation_view_chage_two,"json_reflash.json",false);
                currentvideoIndex = currentvideoIndex + 1;
                toShowJingXuanOption();
                marqueeView4.stopFlipping();
                marqueeView4.removeAllViews();
                nextRl.setVisibility(View.VISIBLE);
                videoOptionsRL.setVisibility(View.GONE);
                mPlayImg.setVisibility(View.GONE);
                setOptionOtherVisble(false);
                TCAgentUtils.toTCAgent(mContext,"TD1001","切剧","集ID",works_id);
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_CLEAR_COMMENT_VIEW));
                break;
            // Following from the side bar is accepted only while the option panel is hidden. The
            // end-panel button likefl_two has no such check. Both buttons share
            // likeonelastClickTime, and toOptionLikeBtn adds its own 800 ms gate.
            case R.id.likefl:
                if (System.currentTimeMillis() - likeonelastClickTime >= 1000) {
                    likeonelastClickTime = System.currentTimeMillis();
                    TCAgentUtils.toTCAgent(mContext,"TD1000","追剧","集ID",works_id);
                    if (videoOptionsRL.getVisibility()!=View.VISIBLE) {
                        toOptionLikeBtn(1);
                    }
                }
                break;
            case R.id.likefl_two:
                if (System.currentTimeMillis() - likeonelastClickTime >= 1000) {
                    likeonelastClickTime = System.currentTimeMillis();
                    toOptionLikeBtn(2);
                    TCAgentUtils.toTCAgent(mContext,"TD1001","追剧","集ID",works_id);
                }
                break;
            // Sends {dramaId, works_id} over the bus to open the comment view. It returns early
            // only when both ids are empty. Playback pauses unless the end panel is up;
            // CODE_COMMENT_DISMISS later resumes it and refreshes the count.
            case R.id.pinlunLL_two:
                if (System.currentTimeMillis() - pinlunLL_twolastClickTime >= 1000) {
                    pinlunLL_twolastClickTime = System.currentTimeMillis();
                    try {
                        if (TextUtils.isEmpty(dramaId) && TextUtils.isEmpty(works_id)) {
                            return;
                        }
                        if (videoEndRL.getVisibility() != View.VISIBLE) {
                            videoOnPause();
                        }
                        TCAgentUtils.toTCAgent(mContext,"TD1001","评论","集ID",works_id);
                        BaseBusEvent comment = new BaseBusEvent(BusEventCode.CODE_OPEN_COMMENT_VIEW);
                        String[] list = {dramaId, works_id};
                        comment.setData(list);
                        EventBus.getDefault().post(comment);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.commentfl:
                if (System.currentTimeMillis() - pinlunLLlastClickTime >= 1000) {
                    pinlunLLlastClickTime = System.currentTimeMillis();
                    try {
                        if (TextUtils.isEmpty(dramaId) && TextUtils.isEmpty(works_id)) {
                            return;
                        }
                        if (videoEndRL.getVisibility() != View.VISIBLE) {
                            videoOnPause();
                        }
                        BaseBusEvent comment = new BaseBusEvent(BusEventCode.CODE_OPEN_COMMENT_VIEW);
                        String[] list = {dramaId, works_id};
                        comment.setData(list);
                        EventBus.getDefault().post(comment);
                        TCAgentUtils.toTCAgent(mContext,"TD1000","评论","集ID",works_id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // zhuanfaAnimation plays the scale animation and already calls showSharePop; the next
            // line calls it again on the same reused popup.
            case R.id.transmitLL_two:
                zhuanfaAnimation(animation_view_forward_two);
                showSharePop(transmitLL_two);
                TCAgentUtils.toTCAgent(mContext,"TD1001","分享","集ID",works_id);
                break;
            // Time machine. With the same one-second debounce, it shows the looping rewind
            // overlay, pauses and hides the options, and after 1000 ms replays the parent fragment
            // from the local records and hides the overlay.
            case R.id.shiguangjiRl:
                if (System.currentTimeMillis() - shiguangjiRllastClickTime >= 1000) {
                    shiguangjiRllastClickTime = System.currentTimeMillis();
                    historyrl.setVisibility(View.VISIBLE);
                    TCAgentUtils.toTCAgent(mContext,"TD1000","时光机","集ID",works_id);
                    shiguangjitext.setText("正在返回到上一个视频");
                    animation_view_shiguanjidonghua.loop(true);
                    startAnima(animation_view_shiguanjidonghua,"json_time_machine_previous.json",true);
                    videoOnPause();
                    videoOptionsRL.setVisibility(View.GONE);
                    marqueeView4.stopFlipping();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            toPlayShiGuangJiVideo();
                            historyrl.setVisibility(View.GONE);
                        }
                    }, 1000);
                }
                break;
            // Opens the more popup, which offers report and share.
            case R.id.delRl:
                showChoicenessmorePop(transmitLL_two);
                break;
            case R.id.shareRlone:
                zhuanfaAnimation(animation_view_shareone);
                showSharePop(transmitLL_two);
                TCAgentUtils.toTCAgent(mContext,"TD1000","分享","集ID",works_id);
                break;
            // Tapping the unlock ring or its label leaves the end panel, restores the side
            // overlays and calls resume on the player.
            case R.id.view_process:
                TCAgentUtils.toTCAgent(mContext,"TD1001","重播（重播最后）","集ID",works_id);
                default_img.setVisibility(View.INVISIBLE);
                nextRl.setVisibility(View.VISIBLE);
                default_img.setImageBitmap(null);
                setVideoPlayEndInVisible(true);
                videoOptionsRL.setVisibility(View.GONE);
                mPlayImg.setVisibility(View.GONE);
                setOptionOtherVisble(false);
                mVodPlayer.resume();
                break;
            case R.id.processtext:
                TCAgentUtils.toTCAgent(mContext,"TD1001","重播（重播最后）","集ID",works_id);
                default_img.setVisibility(View.INVISIBLE);
                nextRl.setVisibility(View.VISIBLE);
                default_img.setImageBitmap(null);
                setVideoPlayEndInVisible(true);
                videoOptionsRL.setVisibility(View.GONE);
                mPlayImg.setVisibility(View.GONE);
                setOptionOtherVisble(false);
                mVodPlayer.resume();
                break;
        }
    }

    /**
     * The isRunning check means repeated calls during loading do not restart the frame animation.
     */
    public void startAnimation() {
        if (!videoLoadingAnimationDrawable.isRunning())
            videoLoadingAnimationDrawable.start();
    }

    /**
     * Stops the loading frames only if they are running; onPlayEvent calls it on play-begin.
     */
    public void stopAnimation() {
        if (videoLoadingAnimationDrawable.isRunning())
            videoLoadingAnimationDrawable.stop();
    }
    FrameLayout likefl_two;
    TextView likeNumTxttwo;
    TextView sharenum,processtext,sharenumone;

    TextView pinglunnum;
    LinearLayout playendbottomli;
    Dbutiljar dbutiljar;
    @Override
    public void initView() {
        // Database helper for the analytics once-only table and the time-machine rows.
        dbutiljar = Dbutiljar.create(getActivity());
        playEnd = false;
        // mContext must be set before toKeepChangLiang, which reads its window and system
        // services.
        mContext = getActivity();
        toKeepChangLiang();
        mPlayImg = (ImageView) mRootView.findViewById(R.id.mPlayImg);
        videoLoadingImg = (ImageView) mRootView.findViewById(R.id.videoLoadingImg);
        default_img = (ImageView) mRootView.findViewById(R.id.default_img);
        networkAnomalyRl = (RelativeLayout) mRootView.findViewById(R.id.networkAnomalyRl);
        // The loading image's drawable must be an AnimationDrawable, or this cast throws.
        videoLoadingAnimationDrawable = (AnimationDrawable) videoLoadingImg.getDrawable();
        startAnimation();
        videoEndRL = (LinearLayout) mRootView.findViewById(R.id.videoEndRL);
        mTXCloudVideoView = (TXCloudVideoView)mRootView.findViewById(R.id.cloud_video_view);
        nextRl = (FrameLayout) mRootView.findViewById(R.id.nextRl);
        likefl = (FrameLayout) mRootView.findViewById(R.id.likefl);
        likefl_two = (FrameLayout) mRootView.findViewById(R.id.likefl_two);
        commentfl = (FrameLayout) mRootView.findViewById(R.id.commentfl);
        videoTitleTxt = (TextView) mRootView.findViewById(R.id.videoTitleTxt);
        videoTitleTxtend = (TextView) mRootView.findViewById(R.id.videoTitleTxtend);
        pinlunNumTxt = (TextView) mRootView.findViewById(R.id.pinlunNumTxt);
        likeNumTxt = (TextView) mRootView.findViewById(R.id.likeNumTxt);
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.mRecyclerView);
        videoOptionsRL = (LinearLayout) mRootView.findViewById(R.id.videoOptionsRL);
        buttonRootRL = (RelativeLayout) mRootView.findViewById(R.id.buttonRootRL);
        topli = (LinearLayout) mRootView.findViewById(R.id.topli);
        optionli = (LinearLayout) mRootView.findViewById(R.id.optionli);
        popsharebg = (RelativeLayout) mRootView.findViewById(R.id.popsharebg);
        replaytext = (TextView) mRootView.findViewById(R.id.replaytext);
        animation_view_like = (LottieAnimationView) mRootView.findViewById(R.id.animation_view_like);
        animation_view_chage = (LottieAnimationView) mRootView.findViewById(R.id.animation_view_chage);
        animation_view_pinlun = (LottieAnimationView) mRootView.findViewById(R.id.animation_view_pinlun);
        animation_view_like_two = (LottieAnimationView) mRootView.findViewById(R.id.animation_view_like_two);
        animation_view_chage_two = (LottieAnimationView) mRootView.findViewById(R.id.animation_view_chage_two);
        animation_view_forward_two = (LottieAnimationView) mRootView.findViewById(R.id.animation_view_forward_two);
        sharenumone = (TextView) mRootView.findViewById(R.id.sharenumone);
        tiprl = (RelativeLayout) mRootView.findViewById(R.id.tiprl);
        animation_view_tip = (LottieAnimationView) mRootView.findViewById(R.id.animation_view_tip);
        nextRl_two = (FrameLayout) mRootView.findViewById(R.id.nextRl_two);
        transmitLL_two = (FrameLayout) mRootView.findViewById(R.id.transmitLL_two);
        view_process = (ImageView) mRootView.findViewById(R.id.view_process);
        historyrl = (RelativeLayout) mRootView.findViewById(R.id.historyrl);
        shiguangjitext = (TextView) mRootView.findViewById(R.id.shiguangjitext);
        animation_view_shiguanjidonghua = (LottieAnimationView) mRootView.findViewById(R.id.animation_view_shiguanjidonghua);
        animation_view_shareone =  (LottieAnimationView) mRootView.findViewById(R.id.animation_view_shareone);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter wraps the options field; later updates go through replaceData.
        videoTextSelectAdapter = new VideoTextSelectAdapter(R.layout.video_text_select_recyclerview_item, options);
        videoTextSelectAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        videoTextSelectAdapter.setUpFetchEnable(false);
        videoTextSelectAdapter.setEnableLoadMore(false);
        recyclerView.setAdapter(videoTextSelectAdapter);
        // 创建 player 对象
        mVodPlayer = new TXVodPlayer(mContext);
        // 关联 player 对象与界面 view
        mVodPlayer.setPlayerView(mTXCloudVideoView);
        TXVodPlayConfig mConfig = new TXVodPlayConfig();
        mVodPlayer.setConfig(mConfig);
        inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.option_in);
        outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.option_out);
        showinAnimation = AnimationUtils.loadAnimation(mContext, R.anim.alpa_in);
        showoutAnimation = AnimationUtils.loadAnimation(mContext, R.anim.alpa_out);
        playendinAnimationOne = AnimationUtils.loadAnimation(mContext, R.anim.option_in);
        videoLoadingImg.setVisibility(View.VISIBLE);
        startAnimation();
        default_img.setVisibility(View.VISIBLE);
        // setListener feeds this detector from the video view's touch listener, and it turns
        // vertical flings into showing or hiding the options.
        mGestureDetector = new GestureDetector(mContext, new GestureListenerImpl());
        // Shows the swipe tip on the first run only, recording in UserState that it was shown.
        setTipVisbleOrInVisble();
        marqueeView4 = (MarqueeView) mRootView.findViewById(R.id.marqueeView4);
        delRl = (RelativeLayout) mRootView.findViewById(R.id.delRl);
        colseRl = (RelativeLayout) mRootView.findViewById(R.id.colseRl);
        shiguangjiRl = (FrameLayout) mRootView.findViewById(R.id.shiguangjiRl);
        shareRlone = (FrameLayout) mRootView.findViewById(R.id.shareRlone);
        playendbottomli = (LinearLayout) mRootView.findViewById(R.id.playendbottomli);
        rl_content = (RecyclerView) mRootView.findViewById(R.id.rl_content);
        // Horizontal crew list on the end panel, backed by CrewDatas.
        playendcrewadapter = new PlayEndCrewAdapter(R.layout.item_crew_playend, CrewDatas);
        rl_content.setHasFixedSize(true);
        rl_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rl_content.setAdapter(playendcrewadapter);
        rl_content.setFocusableInTouchMode(false);
        pinlunLL_two = (FrameLayout) mRootView.findViewById(R.id.pinlunLL_two);
        likeNumTxttwo = (TextView) mRootView.findViewById(R.id.likeNumTxttwo);
        sharenum = (TextView) mRootView.findViewById(R.id.sharenum);
        pinglunnum = (TextView) mRootView.findViewById(R.id.pinglunnum);
        processtext = (TextView) mRootView.findViewById(R.id.processtext);
        shareUtils = new ShareUtils(mContext);
        colseRl.setVisibility(View.INVISIBLE);
    }
    RecyclerView rl_content;
    PlayEndCrewAdapter playendcrewadapter;
    private boolean playEnd;
    /**
     * Index into videoModel's data. The next buttons raise it by one, and an empty featured page
     * resets it to 0.
     */
    private int currentvideoIndex = 0;
    private int likenum = 0;
    private int zhuanfanum = 0;
    /**
     * Type of the current fragment as sent by the server; start, end and pending are the values
     * checked. Most readers call equals on it directly; only the first-frame branch of onPlayEvent
     * handles null.
     */
    private String videoType = "";
    /**
     * True after a non-final fragment ends with the options shown. While it is set, a tap on the
     * video takes the resume path in toClickViewTOPlay. Play-begin resets it.
     */
    private boolean toPlayEnd = false ;
    /**播放器事件回调*/
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
        switch (event) {
            case 1:
    			MDebug.debug(TAG,"PAUSE_FLAG_PAUSE_VIDEO");
    			break;
    		case 2:
    			MDebug.debug(TAG,"PAUSE_FLAG_PAUSE_AUDIO");
    			break;
            // Analytics for the opening second of a start or final fragment; a null type counts as
            // a start view. videoToTCAgent sends each event at most once per user, work and event
            // id.
            case 2003://首帧画面
                marqueeView4.startFlipping();
                try {
                    Log.e("videoType",videoType);
                    if (videoType != null) {
                        if (videoType.equals("end") || videoType.equals("pending")) {
                            videoToTCAgent("lastepisode", "尾视频打开看了（1秒）", "尾视频打开看了的剧");
                        } else if (videoType.equals("start")) {
                            videoToTCAgent("firstepisode", "首视频打开看了（1秒）", "首视频打开看了的剧");
                        }
                    } else {
                        videoToTCAgent("firstepisode", "首视频打开看了（1秒）", "首视频打开看了的剧");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                mPlayImg.setVisibility(View.INVISIBLE);
                default_img.setVisibility(View.INVISIBLE);
                default_img.setImageBitmap(null);
                default_img.setBackground(null);
                break;
            case 2004://视频播放开始
                // When the page is hidden or a popup has paused playback, a fragment that just
                // started is paused at once.
                if (!canplayboolean){
                    videoOnPause();
                }else {
                    setVideoPlayEndInVisible(false);
                    toPlayEnd = false;
                    playEnd = false;
                    MDebug.debug(TAG,"PLAY_EVT_PLAY_BEGIN");
                    mVodPlayer.setPlayerView(mTXCloudVideoView);
                    stopAnimation();
                    videoLoadingImg.setVisibility(View.GONE);
                }
                MDebug.debug(TAG, "PLAY_EVT_PLAY_BEGIN");
                break;
            case 2005://播放进度
                param.getInt("EVT_PLAY_PROGRESS");
                param.getInt("EVT_PLAY_DURATION");
                break;
            // A final (end or pending) fragment opens the end panel and hides the next button. Any
            // other fragment shows the option list, keeps next visible and sets toPlayEnd. In both
            // cases a snapshot then covers the last frame.
            case 2006: //视频播放结束
                try {
                    if (videoType.equals("end")||videoType.equals("pending")) {
                        setOptionOtherInVisble(false);
                        nextRl.setVisibility(View.GONE);
                        setVideoPlayEndVisible();
                        TCAgentUtils.toTCAgent(mContext,"TD1001", "进入", "集ID", works_id);
                    } else {
                        toPlayEnd = true;
                        setOptionOtherInVisble(false);
                        optionVisble();
                        nextRl.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setDefaultImg();
                break;
            case 2007:
			    MDebug.debug(TAG, "PLAY_EVT_PLAY_LOADING");
                videoLoadingImg.setVisibility(View.VISIBLE);
                startAnimation();
			break;
            default:
                // Any other event while playback is not allowed also pauses, catching events that
                // arrive after a pause request.
                if (!canplayboolean){
                    videoOnPause();
                }
                break;
        }
    }
    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    @Override
    public void setListener() {
        networkAnomalyRl.setOnClickListener(this);
        nextRl.setOnClickListener(this);
        mTXCloudVideoView.setOnClickListener(this);
        mPlayImg.setOnClickListener(this);
        videoEndRL.setOnClickListener(this);
        likefl.setOnClickListener(this);
        likefl_two.setOnClickListener(this);
        commentfl.setOnClickListener(this);
        pinlunLL_two.setOnClickListener(this);
        nextRl_two.setOnClickListener(this);
        transmitLL_two.setOnClickListener(this);
        delRl.setOnClickListener(this);
        shiguangjiRl.setOnClickListener(this);
        view_process.setOnClickListener(this);
        replaytext.setOnClickListener(this);
        shareRlone.setOnClickListener(this);
        historyrl.setOnClickListener(this);
        // Every callback in GestureListenerImpl returns false, so the detector reports the touch
        // as unhandled and the video view's click listener still fires.
        mTXCloudVideoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureDetector.onTouchEvent(event);
            }
        });
        // Accepts an option only while the panel is showing and outside the option debounce
        // window. It records this fragment's options for the time machine, highlights the choice,
        // requests the fragment at the option's link and hides the panel. If no cover is showing,
        // a snapshot is taken first and the rest waits 50 ms.
        videoTextSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                if (videoOptionsRL.getVisibility() == View.VISIBLE
                        && System.currentTimeMillis() - videoTextSelectlastClickTime >= Constant.FAST_CLICK_DELAY_TIME_OPTION) {
                    videoTextSelectlastClickTime = System.currentTimeMillis();
                    if (videoType.equals("start")) {
                        videoToTCAgent("firstoptin", "首视频选择了", "首视频选择了的剧");
                    }
                    // Runs before the request, because toSaveShiGuangJi reads this.sequence and
                    // fileId, which the 10003 response then replaces.
                    toSaveShiGuangJi(adapter.getData(), position);
                    if (default_img.getVisibility() != View.VISIBLE) {
                        setDefaultImg();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                VideoModel.DataEntity.FragmentEntity.OptionsEntity videoTextSelectBean = (VideoModel.DataEntity.FragmentEntity.OptionsEntity) adapter.getItem(position);
                                if (videoTextSelectBean != null && videoTextSelectBean.getLink() != null) {
                                    videoTextSelectAdapter.setChoiceItem(videoTextSelectBean.getWord());
                                    videoTextSelectAdapter.notifyDataSetChanged();
                                    getVideoFragment(works_id, videoTextSelectBean.getLink());
                                    optionInVisble();
                                    videoLoadingImg.setVisibility(View.VISIBLE);
                                    startAnimation();
                                    mPlayImg.setVisibility(View.INVISIBLE);
                                }
                            }
                        }, 50);
                    } else {
                        VideoModel.DataEntity.FragmentEntity.OptionsEntity videoTextSelectBean = (VideoModel.DataEntity.FragmentEntity.OptionsEntity) adapter.getItem(position);
                        if (videoTextSelectBean != null && videoTextSelectBean.getLink() != null) {
                            videoTextSelectAdapter.setChoiceItem(videoTextSelectBean.getWord());
                            videoTextSelectAdapter.notifyDataSetChanged();
                            getVideoFragment(works_id, videoTextSelectBean.getLink());
                            optionInVisble();
                            videoLoadingImg.setVisibility(View.VISIBLE);
                            startAnimation();
                            mPlayImg.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Writes counts back into the videoModel entry at position. The entry is fetched and set again
     * in place, so only the forward count, follow flag and follow count change; the other setters
     * reassign the entry's own values.
     */
    private void toModifyData(int position, int forwardnum, int likenum, int islike) {
        List<VideoModel.DataEntity> DataEntityList = videoModel.getData();
        VideoModel.DataEntity data = DataEntityList.get(position);
        data.setCrew(DataEntityList.get(position).getCrew());
        data.setForwardNum(forwardnum);
        data.setFragment(DataEntityList.get(position).getFragment());
        data.setId(videoModel.getData().get(position).getId());
        data.setIsFollow(islike);
        data.setFollowNum(likenum);
        data.setTitle(DataEntityList.get(position).getTitle());
        DataEntityList.set(position, data);
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    @Override
    public void initData() {
        setView_process(0.2f);
        // onDestroy undoes this registration.
        EventBus.getDefault().register(this);
        if (UserState.getLoginStatus()) {//登录
            getElite();
            touris = 1;
        } else {
            touristLogin();
            touris = 2;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.choiceness_fragment_layout;
    }

    /**
     * Covers the video with a snapshot of the current frame. The view becomes visible at once with
     * an empty image, and the asynchronous onSnapshot fills it only when the bitmap is non-null.
     */
    private void setDefaultImg() {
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
    }

    /**
     * Loads a poster URL into the cover with Glide, tied to this fragment's lifecycle.
     */
    private void setDefaultImg(String img) {
        default_img.setImageBitmap(null);
        Glide.with(this).load(img).into(default_img);
        default_img.setVisibility(View.VISIBLE);
    }

    /**
     * Passes the session to the camera-photo library: user id, token, upload sign, API host and
     * the app id as text. The "" + token turns a null token into the text null.
     */
    private void toSaveTakePic(String userid, String token, String Video_upload_sign) {
        CPLInitParametersBean parametersBean = new CPLInitParametersBean();
        parametersBean.setUser_id(userid);
        parametersBean.setToken("" + token);
        parametersBean.setVideo_upload_sign(Video_upload_sign);
        parametersBean.setNet_url_host("https://api.videoapp.example/v2");
        parametersBean.setTx_appid(String.valueOf(TX_APP_ID));
        CPLInit.setAppParameters(mContext, parametersBean);
    }

    /**
     * Keeps the screen on and lets the window show over the lock screen. The wake lock is only
     * created here.
     */
    private void toKeepChangLiang() {
        //设置屏幕常亮：
        mWakeLock = ((PowerManager) mContext.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.FULL_WAKE_LOCK, "mytag");
        mContext.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        );
    }

    /**
     * Shows the option panel after a fragment ends or on an upward fling. For end or pending
     * fragments, or an empty option list, it only shows a toast. Otherwise, if the panel is
     * hidden, it slides in, the side overlays slide out and BOTTOM_INVISIBLE hides the bottom bar.
     */
    private void optionVisble() {
        try {
            if (videoType.equals("end") || videoType.equals("pending")) {
                MToast.makeShortText("剧情快结束了，再耐心看会吧");
            } else {
                canClickToPlayOrPause = true;
                if (videoTextSelectAdapter.getData() != null && videoTextSelectAdapter.getData().size() > 0) {
                    if (videoOptionsRL.getVisibility() == View.GONE||videoOptionsRL.getVisibility() == View.INVISIBLE) {
                        videoOptionsRL.startAnimation(inAnimation);
                        videoOptionsRL.setVisibility(View.VISIBLE);
                        setOptionOtherInVisble(true);
                        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.BOTTOM_INVISIBLE));
                    }
                } else {
                    MToast.makeShortText("剧情快结束了，再耐心看会吧");
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Hides the panel after an option is chosen. At 800 ms it slides out, restores the bottom bar
     * and clears the highlighted choice; at 1000 ms the side overlays slide back. It does nothing
     * if the panel is not visible.
     */
    private void optionInVisble() {
        canClickToPlayOrPause = true;
        if (videoOptionsRL.getVisibility() == View.VISIBLE) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    videoOptionsRL.startAnimation(outAnimation);
                    videoOptionsRL.setVisibility(View.GONE);
                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.BOTTOM_VISIBLE));
                    videoTextSelectAdapter.setChoiceItem("");
                    videoTextSelectAdapter.notifyDataSetChanged();
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    setOptionOtherVisble(true);
                }
            }, 1000);
        }
    }

    /**
     * Immediate variant used by the downward fling and by a tap after a fragment ends. The panel
     * hides at once, and the overlays return after 200 ms.
     */
    private void optionInVisblefan() {
        try {
            canClickToPlayOrPause = true;
            if (videoOptionsRL.getVisibility() == View.VISIBLE) {
                videoOptionsRL.startAnimation(outAnimation);
                videoOptionsRL.setVisibility(View.GONE);
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.BOTTOM_VISIBLE));
                videoTextSelectAdapter.setChoiceItem("");
                videoTextSelectAdapter.notifyDataSetChanged();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        setOptionOtherVisble(true);
                    }
                }, 200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a Lottie JSON asset by name, sets looping and starts it.
     */
    private void startAnima(LottieAnimationView view, String jsonstr, boolean loopboolean){
        view.setAnimation(jsonstr);
        view.loop(loopboolean );
        view.playAnimation();
    }

    LottieAnimationView animation_view_like,animation_view_chage_two,animation_view_like_two,animation_view_forward_two,
            animation_view_pinlun,animation_view_tip,animation_view_shiguanjidonghua,animation_view_shareone;
    ImageView view_process ;
    /**
     * Renders unlock progress. The fraction is multiplied by 100 and cut at the decimal point for
     * the label: 0.456 gives 45.6, shown as 45%, and 0.2 shows 20%. The ring bitmap is square,
     * half the screen width per side.
     */
    private void setView_process(float progress){
        float processvalue = progress * 100;
        String processvaluestr = processvalue + "";
        if (processvaluestr.contains(".")){
            processvaluestr=processvaluestr.substring(0,processvaluestr.indexOf("."));
        }
        processtext.setText("已解锁剧情" + processvaluestr + "%");
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        PointF imageSize = new PointF();
        imageSize.set(width/2, width/2);
        view_process.setImageBitmap(Selrelor_progress_bar.imageOfProgress_bar_circular(imageSize,progress));
    }
    /**
     * Shows the title block and side buttons. With animation, they slide in from the sides and the
     * marquee restarts. BOTTOM_VISIBLENOANIMA is posted either way.
     */
    private void setOptionOtherVisble(boolean animationboolean) {
        topli.setVisibility(View.VISIBLE);
        optionli.setVisibility(View.VISIBLE);
        if (animationboolean) {
            LinearInterpolator lin = new LinearInterpolator();
            Animation slide_in_leftAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_left);
            Animation slide_in_rightAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
            slide_in_leftAnim.setInterpolator(lin);
            slide_in_rightAnim.setInterpolator(lin);
            if (slide_in_leftAnim != null) {
                topli.startAnimation(slide_in_leftAnim);
            }
            if (slide_in_rightAnim != null) {
                optionli.startAnimation(slide_in_rightAnim);
            }
            marqueeView4.startFlipping();
        }
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.BOTTOM_VISIBLENOANIMA));
    }
    /**
     * Hides the title block and side buttons. Only the animated path slides them out and stops the
     * marquee, and nothing is posted to the bottom bar.
     */
    private void setOptionOtherInVisble(boolean animationboolean) {
        topli.setVisibility(View.GONE);
        optionli.setVisibility(View.GONE);
        if (animationboolean) {
            LinearInterpolator lin = new LinearInterpolator();
            Animation slide_out_leftAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_left);
            Animation slide_out_rightAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_right);
            slide_out_leftAnim.setInterpolator(lin);
            slide_out_rightAnim.setInterpolator(lin);
            if (slide_out_leftAnim != null) {
                topli.startAnimation(slide_out_leftAnim);
            }
            if (slide_out_rightAnim != null) {
                optionli.startAnimation(slide_out_rightAnim);
            }
            marqueeView4.stopFlipping();
        }
    }

    /**
     * Hides the first-run tip and pauses its animation; every click and every fling calls it.
     */
    private void setTipInvisible() {
        tiprl.setVisibility(View.GONE);
        animation_view_tip.pauseAnimation();
    }

    /**
     * While false, toClickViewTOPlay ignores taps unless toPlayEnd is set. Vertical flings clear
     * it; single taps, small flings and the option show and hide paths set it.
     */
    private boolean canClickToPlayOrPause = true;

    /**
     * Adds an 800 ms gate on top of the one-second click debounce; the first call only records its
     * time. An unfollow sends the request after 300 ms. A follow first plays the heart animation
     * on the tapped button (from 2 is the end-panel one) and sends after 1000 ms.
     */
    private void toOptionLikeBtn(int from){
        if (lickClickTime == 0) {
            lickClickTime = System.currentTimeMillis();
        } else {
            if (System.currentTimeMillis() - lickClickTime > 800) {
                lickClickTime = System.currentTimeMillis();
            } else {
                return;
            }
        }

        if (isLiked == 1){
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    videoAction();
                }
            }, 300);
        }else {
            if (from == 2) {
                startAnima(animation_view_like_two, "json_heart.json", false);
            } else {
                startAnima(animation_view_like, "json_heart.json", false);
            }
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    videoAction();
                }
            }, 1000);
        }
    }

    /**
     * 0 until the first like tap; toOptionLikeBtn gates on it.
     */
    long lickClickTime = 0;

    /**
     * Syncs both hearts and both count labels with isLiked and likenum.
     */
    private void toShowLikeInfo() {
        if (isLiked == 1) {
            setLikeImg(1);
        } else {
            setLikeImg(0);
        }
        likeNumTxt.setText(String.valueOf(likenum));
        likeNumTxttwo.setText(String.valueOf(likenum));
    }

    /**
     * Uses its argument, not the field of the same name; callers update the field themselves.
     */
    public void setLikeImg(int isLiked) {
        if (isLiked == 1) {
            animation_view_like.setImageResource(R.mipmap.icon_basic_heart_exlarge_red);
            animation_view_like_two.setImageResource(R.mipmap.icon_basic_heart_exlarge_red);
        } else {
            animation_view_like.setImageResource(R.mipmap.icon_basic_heart_exlarge);
            animation_view_like_two.setImageResource(R.mipmap.icon_basic_heart_exlarge);
        }
    }


    /**
     * PLAY shows the large play image; any other state shows the pause image.
     */
    public void setPlayState1(ChoicenessFragment.PlayState playState) {
        mPlayImg.setImageResource(playState.equals(ChoicenessFragment.PlayState.PLAY)
                ? R.mipmap.icon_basic_play_exlarge
                : R.mipmap.icon_basic_pause);
    }

    public enum PlayState {PLAY, PAUSE}

    /**
     * Type sent by the last videoAction.
     */
    String optiontype;
    private String dramaId;

    /**
     * Bus subscriber. Tab switches resume or pause playback and set currentfragment. Popup
     * dismissals hide the backdrop and resume. Collection events from other screens change the
     * like state when their drama id matches dramaId.
     */
    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        switch (busEvent.getCode()) {
            case TO_CHOICENESS_FAGMENT:
                MDebug.debug(TAG, "TO_CHOICENESS_FAGMENT");
                videoResume();
                currentfragment = 1;
                break;
            case TO_HOME_FAGMENT:
                MDebug.debug(TAG, "TO_HOME_FAGMENT");
                videoResume();
                currentfragment = 1;
                break;
            case TO_FIND_FAGMENT:
                MDebug.debug(TAG, "TO_FIND_FAGMENT");
                videoOnPause();
                currentfragment = 2;
                break;
            case TO_CREATE_FAGMENT:
                MDebug.debug(TAG, "TO_CREATE_FAGMENT");
                videoOnPause();
                currentfragment = 2;
                break;
            case TO_USERCENTER_FAGMENT:
                MDebug.debug(TAG, "TO_USERCENTER_FAGMENT");
                videoOnPause();
                currentfragment = 2;
                break;
            case CODE_SHAREPOP_DISMISS:
                popsharebg.startAnimation(showoutAnimation);
                popsharebg.setVisibility(View.GONE);
                if (videoEndRL.getVisibility() != View.VISIBLE) {
                    videoResume();
                }
                sharepop2.dismiss();
                break;
            case CODE_SHARE_SUCCESS:
                popsharebg.setVisibility(View.GONE);
                break;
            // Also blocks playback until something sets canplayboolean back to true.
            case CODE_PAUSE:
                canplayboolean = false;
                videoOnPause();
                break;
            case CODE_CHOICENESSMORE_DISMISS:
                popsharebg.startAnimation(showoutAnimation);
                popsharebg.setVisibility(View.GONE);
                if (videoEndRL.getVisibility() != View.VISIBLE) {
                    videoResume();
                }
                choicenessmorePop.dismiss();
                break;
            case CODE_COMMENT_DISMISS:
                if (videoEndRL.getVisibility() != View.VISIBLE) {
                    videoResume();
                }
                getVideoPinLunNum();
                break;
            // A follow from another screen counts up once, and only if this drama is not already
            // followed. The labels are rewritten whether or not the id matched.
            case CODE_HOT_COLLECTION_SUCCESS:
                try {
                    String updatadramid = (String) busEvent.getData();
                    if (updatadramid != null && !TextUtils.isEmpty(updatadramid) && updatadramid.equals(dramaId)) {
                        if (isLiked != 1) {
                            likenum++;
                            setLikeImg(1);
                            isLiked = 1;
                        }
                    }
                    likeNumTxt.setText(String.valueOf(likenum));
                    likeNumTxttwo.setText(String.valueOf(likenum));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // A matching unfollow decrements only when the drama is currently followed, so
            // repeated events for one drama count once.
            case CODE_COLLECTION_CANCEL_SUCCESS:
                try {
                    String updatadramid = (String) busEvent.getData();
                    if (updatadramid != null && !TextUtils.isEmpty(updatadramid) && updatadramid.equals(dramaId)) {
                        if (isLiked == 1) {
                            likenum--;
                            setLikeImg(0);
                            isLiked = 0;
                        }
                    }
                    likeNumTxt.setText(String.valueOf(likenum));
                    likeNumTxttwo.setText(String.valueOf(likenum));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Batch cancel; the list can name several dramas. A match decrements once while
            // followed, and a count of 0 stays 0. For example, with list [a, b], dramaId b and a
            // followed count of 3, the result is 2.
            case CODE_HOT_COLLECTION_CANCEL_SUCCESS:
                try {
                    ArrayList<String> updatadramidList = (ArrayList<String>) busEvent.getData();
                    if (updatadramidList != null && updatadramidList.size() > 0) {
                        for (int i = 0; i < updatadramidList.size(); i++) {
                            String updatadramlistid = updatadramidList.get(i).toString();
                            if (updatadramlistid.equals(dramaId)) {
                                if (isLiked == 1) {
                                    if (likenum == 0){
                                        likenum = 0;
                                    }else {
                                        likenum--;
                                    }
                                    setLikeImg(0);
                                    isLiked = 0;
                                }
                            }
                        }
                    }
                    likeNumTxt.setText(String.valueOf(likenum));
                    likeNumTxttwo.setText(String.valueOf(likenum));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The flag and the shown count come from the bean, while likenum keeps its own value.
            // updateCollectionCount posts this code too, and EventBus delivers it back to this
            // subscriber.
            case CODE_COLLECTION_COUNT_UPDATE:
                CollectionCountBean updatabean = (CollectionCountBean) busEvent.getData();
                if (updatabean != null) {
                    String updatadramid = updatabean.dramaId;
                    if (updatadramid != null && !TextUtils.isEmpty(updatadramid) && updatadramid.equals(dramaId)) {
                        boolean isCollection = updatabean.isCollection;
                        if (isCollection) {
                            setLikeImg(1);
                            isLiked = 1;
                        } else {
                            setLikeImg(0);
                            isLiked = 0;
                        }
                        likeNumTxt.setText(String.valueOf(updatabean.followNum));
                        likeNumTxttwo.setText(String.valueOf(updatabean.followNum));
                    }
                }
                break;
        }
    }
    RelativeLayout historyrl;
    TextView shiguangjitext;
    /**
     * Acts only when the views exist, this tab is active (currentfragment 1), the end panel is
     * hidden, the share popup is not showing and the player is not playing. A visible play icon
     * keeps the video paused; otherwise it resumes. Outside the option panel it also hides the end
     * panel and the options.
     */
    public void videoResume() {
        if (nextRl != null && videoEndRL != null) {
            nextRl.setVisibility(View.VISIBLE);
            if (currentfragment == 1) {
                if (videoEndRL.getVisibility() != View.VISIBLE) {
                    if (sharepop2 == null || !sharepop2.isShowing()) {
                        if (!mVodPlayer.isPlaying()) {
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
                                videoOptionsRL.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Public hook that pauses from outside and hides the next button. The null checks allow a call
     * before initView.
     */
    public void toContrlPause() {
        if (mVodPlayer!=null&&mVodPlayer.isPlaying()){
            mVodPlayer.pause();
        }
        if (nextRl!=null) {
            nextRl.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Plays the switch-video rotation on the given view with an ease-in-out interpolator.
     */
    public void startNextVideoRotate(LottieAnimationView img) {
        Animation operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.qiehuanvideo_rotate);
        AccelerateDecelerateInterpolator lin = new AccelerateDecelerateInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            img.startAnimation(operatingAnim);
        }
    }
    /**
     * Scales the icon linearly and opens the share popup through showSharePop.
     */
    public void zhuanfaAnimation(LottieAnimationView img){
        Animation operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.zhuanfa_scale);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            img.startAnimation(operatingAnim);
        }
        showSharePop(img);
    }
    /**
     * Plays the same scale animation as zhuanfaAnimation without opening a popup.
     */
    public void likeAnimation(LottieAnimationView img){
        Animation operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.zhuanfa_scale);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            img.startAnimation(operatingAnim);
        }
    }
    private void setTipVisbleOrInVisble() {
        if (!UserState.getTipStatus()){
            tiprl.setVisibility(View.VISIBLE);
            UserState.setTipStatus(true);
        }else{
            setTipInvisible();
        }
    }
    /**
     * Sends an analytics event at most once per user, work and event id. It looks up a TCAgentBean
     * row for that triple; only when none exists does it save one and send the event, with
     * works_id under mapkey. It sends nothing when logged out or when the stored info lacks a user
     * block.
     */
    private void videoToTCAgent(String eventidstr,String eventlablestr,String mapkey) {

        try {
            if (UserState.getLoginStatus()) {
                Gson gson = new Gson();
                UserLoginResModel.DataBean userLoginResModel_one = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
                if (userLoginResModel_one != null && userLoginResModel_one.getUserInfo() != null) {
                    /* 数据库方式判断是否统计过*/
                    String userid = userLoginResModel_one.getUserInfo().getId();
                    String workid = works_id;
                    String eventid = eventidstr;
                    // Each value goes through escapeSql because the where clause is built by
                    // string concatenation.
                    List<TCAgentBean> beanList = dbutiljar.findAllByWhere(TCAgentBean.class,"userid='"+escapeSql(userid)+"' and workid='"+escapeSql(workid)+"' and eventid='"+escapeSql(eventid)+"'");
                    if (beanList == null || beanList.size() <= 0) {
                        videoTitleTxt.getText().toString();
                        toSaveDb(userid,workid,eventid);
                        Map kv = new HashMap();
                        kv.put(mapkey, works_id);
                        kv.put("性别","NA");
                        TCAgentUtils.toTCAgent(mContext, eventidstr,eventlablestr,kv);
                    }
                }
            }
        }catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
    /**
     * Saves the row that marks this user, work and event triple as sent.
     */
    private void toSaveDb(String userid, String works_id, String enventid){
        TCAgentBean bean = new TCAgentBean();
        bean.setUserid(userid);
        bean.setWorkid(works_id);
        bean.setEventid(enventid);
        dbutiljar.saveBindId(bean);
    }
    // doubles single quotes so a value can sit inside a quoted SQL literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }
    /**
     * Turns vertical flings on the video into showing or hiding the option panel. Every callback
     * returns false.
     */
    private class GestureListenerImpl implements GestureDetector.OnGestureListener{

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            canClickToPlayOrPause = true;
            return false;
        }


        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {


            setTipInvisible();
            System.out.println("---> 手势中的 onFling 方法");
            System.out.println("velocityX=" + velocityX + ",velocityY=" + velocityY);
            // For example, velocityY -800 shows the options and blocks the next tap, 300 hides
            // them, 150 only re-enables taps, and -300 does nothing. The show and hide steps are
            // skipped while the end panel is visible.
            if (videoEndRL.getVisibility() != View.VISIBLE) {
                if (velocityY < -500) {
                    Log.e("手势", "上滑");
                    optionVisble();
                    canClickToPlayOrPause = false;
                }
                if (velocityY > 200) {
                    Log.e("手势", "下滑");
                    optionInVisblefan();
                    canClickToPlayOrPause = false;
                }
            }
            if (velocityY >= -200 && velocityY <= 200) {
                canClickToPlayOrPause = true;
            }
            return false;
        }
    }

    /**
     * Builds a new factory from the current entry's crew on each call, flipping every 5000 ms with
     * a 150 ms animation. The size check only tests for a non-empty list, so currentvideoIndex
     * must already be in range.
     */
    private void initMarqueeView4(){
        if (videoModel != null && videoModel.getData()!=null&&videoModel.getData().size() > 0
               && videoModel.getData().get(currentvideoIndex).getCrew()!=null) {
            List<VideoModel.DataEntity.CrewEntity> complexDatas = videoModel.getData().get(currentvideoIndex).getCrew();
            final MarqueeFactory<RelativeLayout, VideoModel.DataEntity.CrewEntity> marqueeFactory = new ComplexViewMFTwo(mContext);
            marqueeView4.setVisibility(View.VISIBLE);
            marqueeFactory.setData(complexDatas);
            marqueeView4.setMarqueeFactory(marqueeFactory);
            marqueeView4.setAnimDuration(150);
            marqueeView4.setFlipInterval(5000);
            marqueeView4.startFlipping();
        }
    }

    /**
     * Fills the end-panel crew list. A tap on a crew member with a user id opens that profile. The
     * click listener is set again on every call, replacing the previous one.
     */
    private void initMarqueeViewEnd(){
        if (videoModel != null && videoModel.getData()!=null&&videoModel.getData().size() > 0
                && videoModel.getData().get(currentvideoIndex).getCrew()!=null) {
            List<VideoModel.DataEntity.CrewEntity> complexDatas = videoModel.getData().get(currentvideoIndex).getCrew();
            playendcrewadapter.replaceData(complexDatas);
        }
        playendcrewadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    List<VideoModel.DataEntity.CrewEntity> DataList = adapter.getData();
                    if (DataList != null && DataList.size() > 0) {
                        VideoModel.DataEntity.CrewEntity DataEntity = DataList.get(position);
                        if (DataEntity != null) {
                            String userid = DataEntity.getUserId();
                            int funcCode = DataEntity.getFuncCode();
                            if (!TextUtils.isEmpty(userid)) {
                                Intents.profileActivity(mContext, userid, funcCode,DataEntity.getAvatar());
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Set from Glide's callback in toGetbmp.
     */
    Bitmap myBitmap;
    /**
     * Builds sharebean from the current entry and the stored user info. The nickname is
     * URL-encoded as UTF-8 and + is turned into %20, so a b becomes a%20b. If encoding throws, for
     * example on a null name, the raw value is kept, and null then becomes empty.
     */
    private void toGetShareMsg() {
        if (videoModelDataEntity != null) {
            String share_title = videoModelDataEntity.getTitle();
            Gson gson = new Gson();
            UserLoginResModel.DataBean.UserInfoBean userInfoBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
            String share_nickname = userInfoBean.getNickname();
            try {
                share_nickname = URLEncoder.encode(share_nickname, "UTF-8");
                if (share_nickname.contains("+")){
                    share_nickname = share_nickname.replace("+","%20");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            if (share_nickname==null){
                share_nickname="";
            }
            String share_avatar = userInfoBean.getAvatar();
            String share_works_id =  videoModelDataEntity.getId();
            String share_pic = videoModelDataEntity.getFragment().getMaterial().getPoster();
            sharebean = new ShareBean();
            sharebean.setShare_avatar(share_avatar);
            sharebean.setShare_nickname(share_nickname);
            sharebean.setShare_pic(share_pic);
            sharebean.setShare_title(share_title);
            sharebean.setShare_works_id(share_works_id);
        }
    }
    /**
     * Returns myBitmap as it stands at the call. The load started here assigns myBitmap later in
     * onResourceReady, falling back to the app icon when the resource is null.
     */
    private Bitmap toGetbmp(String url) {
        Glide.with(mContext).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if (resource != null) {
                    myBitmap = resource;
                } else {
                    myBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.appicon_fan);
                }
            }
        });
        return myBitmap;
    }

    /**
     * Handles a tap on the video. After a non-final fragment has ended, it hides the options and
     * resumes. Otherwise, if taps are allowed, it toggles: with options open, the play icon
     * decides (visible resumes, hidden pauses); without options, the player's state decides.
     */
    private void toClickViewTOPlay() {
        if (toPlayEnd) {
            optionInVisblefan();
            default_img.setVisibility(View.INVISIBLE);
            nextRl.setVisibility(View.VISIBLE);
            mPlayImg.setVisibility(View.INVISIBLE);
            mVodPlayer.resume();
        }else if (canClickToPlayOrPause){
            canplayboolean = true;
            default_img.setVisibility(View.INVISIBLE);
            nextRl.setVisibility(View.VISIBLE);
            if (videoOptionsRL.getVisibility() == View.VISIBLE) {
                setVideoPlayEndInVisible(false);
                videoOptionsRL.setVisibility(View.VISIBLE);
                  if (mPlayImg.getVisibility() == View.VISIBLE) {
                    mPlayImg.setVisibility(View.INVISIBLE);
                    mVodPlayer.resume();
                } else {
                    mPlayImg.setVisibility(View.VISIBLE);
                    mVodPlayer.pause();
                }
            } else {
                if (mVodPlayer.isPlaying()) {
                    mVodPlayer.pause();
                    mPlayImg.setVisibility(View.VISIBLE);
                } else {
                    mVodPlayer.resume();
                    mPlayImg.setVisibility(View.INVISIBLE);
                }
            }

        }
    }

    private String fileId;
    /**
     * Sequence of the current fragment. 0000 marks the first fragment, where the time-machine
     * button is hidden, and the value is the parent key for saved options.
     */
    private String sequence;
    /**
     * Stores each option of the current fragment as a row with acttype 1, keyed by work, parent
     * sequence (this.sequence), the chosen link and the option's own link and words. An existing
     * identical row is not saved again. Inside the loop, a local variable named sequence holds the
     * chosen option's link and shadows the field.
     */
    private void toSaveShiGuangJi(List<VideoModel.DataEntity.FragmentEntity.OptionsEntity> optionsEntityList, int position){
        if (optionsEntityList != null && optionsEntityList.size() >0&& optionsEntityList.get(position) != null) {
            for (int i = 0; i < optionsEntityList.size(); i++) {
                String sequence = optionsEntityList.get(position).getLink();
                String link = optionsEntityList.get(i).getLink();
                String words = optionsEntityList.get(i).getWord();
                List<ShiGuangJiModel> shiGuangJiModelList = dbutiljar.findAllByWhere(ShiGuangJiModel.class,"workid='"+escapeSql(works_id)+"' and fathersequence='"+escapeSql(this.sequence)+"' and sequence='"+escapeSql(sequence)+"' and link='"+escapeSql(link)+"' and words='"+escapeSql(words)+"' and acttype='1'");
                if (shiGuangJiModelList==null||shiGuangJiModelList.size()<=0){
                    ShiGuangJiModel shiGuangJiModel = new ShiGuangJiModel();
                    shiGuangJiModel.setDramid(dramaId);
                    shiGuangJiModel.setFildid(fileId);
                    shiGuangJiModel.setWorkid(works_id);
                    shiGuangJiModel.setType(videoType);
                    shiGuangJiModel.setFathersequence(this.sequence);
                    shiGuangJiModel.setSequence(sequence);
                    shiGuangJiModel.setLink(link);
                    shiGuangJiModel.setWords(words);
                    shiGuangJiModel.setActtype("1");
                    dbutiljar.saveBindId(shiGuangJiModel);
                }
            }
        }
    }
    /**
     * Goes back one step. It finds rows whose sequence is the current fragment's, plays the file
     * stored in the first row, sets sequence back to that row's parent and shows those rows as
     * options again. It then deletes every row with the old sequence. With no rows, it shows a
     * toast and plays nothing.
     */
    private void toPlayShiGuangJiVideo(){
        videoOnPause();
        videoOptionsRL.setVisibility(View.GONE);
        marqueeView4.stopFlipping();
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_CLEAR_COMMENT_VIEW));
        setDefaultImg();
        videoLoadingImg.setVisibility(View.VISIBLE);
        startAnimation();
        Log.e("shiGuangJiModelList2",dbutiljar.findAll(ShiGuangJiModel.class).toString());
        Log.e("shiGuangJiModelList2",sequence);
        String oldsequence = sequence;
        List<ShiGuangJiModel> shiGuangJiModelList = dbutiljar.findAllByWhere(ShiGuangJiModel.class,"workid='"+escapeSql(works_id)+"' and sequence='"+escapeSql(sequence)+"' and acttype='1'");
        Log.e("dddddddddddffffffff",shiGuangJiModelList.toString());
        if (shiGuangJiModelList==null||shiGuangJiModelList.size()<=0){
            MToast.makeShortText("该视频没有时光机哦！");
        }else{
            try {
                fileId = shiGuangJiModelList.get(0).getFildid();
                MDebug.debug("fileId: ", fileId);
                TXPlayerAuthBuilder authBuilder = new TXPlayerAuthBuilder();
                authBuilder.setAppId(TX_APP_ID);
                authBuilder.setFileId(fileId);
                mVodPlayer.startPlay(authBuilder);
                /**播放视频*/
                mVodPlayer.setVodListener(this);
                // Runs only if startPlay returned normally; after a NumberFormatException,
                // sequence and videoType stay unchanged.
                sequence = shiGuangJiModelList.get(0).getFathersequence();
                videoType = shiGuangJiModelList.get(0).getType();
            } catch (NumberFormatException e) {
                Toast.makeText(mContext, "请输入正确的AppId", Toast.LENGTH_SHORT).show();
            }
            List<VideoModel.DataEntity.FragmentEntity.OptionsEntity> AdapterOptions = new ArrayList<VideoModel.DataEntity.FragmentEntity.OptionsEntity>();
            for ( int i = 0;i < shiGuangJiModelList.size(); i++){
                VideoModel.DataEntity.FragmentEntity.OptionsEntity optionsEntity = new VideoModel.DataEntity.FragmentEntity.OptionsEntity();
                optionsEntity.setLink( shiGuangJiModelList.get(i).getLink());
                optionsEntity.setWord( shiGuangJiModelList.get(i).getWords());
                AdapterOptions.add(optionsEntity);
            }
            videoTextSelectAdapter.replaceData(AdapterOptions);
            // This delete matches on sequence only, across all works.
            dbutiljar.deleteByWhere(ShiGuangJiModel.class,"sequence='"+escapeSql(oldsequence)+"'");
        }
        toShowOrNotShowShiGuangJiView();
    }
    /**
     * Hides the time-machine button for sequence 0000 and shows it otherwise. sequence must be
     * non-null here.
     */
    private void toShowOrNotShowShiGuangJiView() {
        if (sequence.equals("0000")) {
            shiguangjiRl.setVisibility(View.INVISIBLE);
        }else{
            shiguangjiRl.setVisibility(View.VISIBLE);
        }
    }
    /**
     * When the current work has no acttype 1 rows, every acttype 1 row is cleared, which drops
     * records left over from earlier works.
     */
    private void toCheckDelShiGuangJiOrNot(){
        List<ShiGuangJiModel> shiGuangJiModelList = dbutiljar.findAllByWhere(ShiGuangJiModel.class,"workid='"+escapeSql(works_id)+"' and acttype='1'");
        if (shiGuangJiModelList==null||shiGuangJiModelList.size()<=0){
            dbutiljar.deleteByWhere(ShiGuangJiModel.class,"acttype='1'");
        }
    }
    /**
     * Shows the end panel. The crew list slides in at once and the bottom row 200 ms later. The
     * more button, side buttons and marquee are hidden, and BOTTOM_IVISIBLENOANIMA hides the
     * bottom bar.
     */
    private void setVideoPlayEndVisible() {
        videoEndRL.setVisibility(View.VISIBLE);
        rl_content.startAnimation(playendinAnimationOne);
        rl_content.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                playendbottomli.startAnimation(inAnimation);
                playendbottomli.setVisibility(View.VISIBLE);
            }
        }, 200);
        delRl.setVisibility(View.GONE);
        optionli.setVisibility(View.GONE);
        marqueeView4.setVisibility(View.GONE);
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.BOTTOM_IVISIBLENOANIMA));
        marqueeView4.stopFlipping();
    }
    /**
     * Hides the end panel and restarts the marquee. With true, it also restores the bottom bar and
     * the side buttons.
     */
    private void setVideoPlayEndInVisible(boolean bottomboolean) {
        videoEndRL.setVisibility(View.GONE);
        rl_content.setVisibility(View.INVISIBLE);
        playendbottomli.setVisibility(View.INVISIBLE);
        delRl.setVisibility(View.GONE);
        marqueeView4.startFlipping();
        marqueeView4.setVisibility(View.VISIBLE);
        if (bottomboolean){
            EventBus.getDefault().post(new BaseBusEvent(BusEventCode.BOTTOM_VISIBLENOANIMA));
            optionli.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replays the work from its first fragment. It logs the event once, restores the play
     * overlays, shows the looping rewind overlay, pauses and takes a snapshot. It then requests
     * sequence 0000 after 500 ms and hides the overlay at 1000 ms.
     */
    private void reViewVideo() {
        videoToTCAgent("lastoperate", "重刷解锁新剧情", "重刷解锁新剧情的剧");
        nextRl.setVisibility(View.VISIBLE);
        setVideoPlayEndInVisible(false);
        videoOptionsRL.setVisibility(View.GONE);
        mPlayImg.setVisibility(View.GONE);
        setOptionOtherVisble(false);
        historyrl.setVisibility(View.VISIBLE);
        shiguangjitext.setText("正在返回本集第一个视频");
        videoOnPause();
        setDefaultImg();
        videoLoadingImg.setVisibility(View.VISIBLE);
        marqueeView4.stopFlipping();
        startAnima(animation_view_shiguanjidonghua,"json_time_machine_again.json",true);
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
     * Fetches the comment total for works_id (code 10028). Offline, it only closes any loading
     * dialog.
     */
    private void getVideoPinLunNum(){
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("worksId",DES.DesEncrypt(works_id));
            getDataFragment(10028, "https://api.videoapp.example/v2/comment/total", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
        }
    }

    /**
     * Tells other screens the follow state and likenum for dramaId through
     * CODE_COLLECTION_COUNT_UPDATE.
     */
    private void updateCollectionCount(boolean isCollection) {
        BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_COLLECTION_COUNT_UPDATE);
        CollectionCountBean collectionCountBean = new CollectionCountBean();
        collectionCountBean.dramaId = dramaId;
        collectionCountBean.followNum = likenum;
        collectionCountBean.isCollection = isCollection;
        event.setData(collectionCountBean);
        EventBus.getDefault().post(event);
    }
    /**
     * Reports a forward for the current work (code 10029). Offline, nothing is sent, so zhuanfanum
     * does not rise.
     */
    private void shareToService() {
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("dramaId", DES.DesEncrypt(dramaId));
            params.addQueryStringParameter("worksId", DES.DesEncrypt(works_id));
            getDataFragment(10029, "https://api.videoapp.example/v2/drama/forward",
                    params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
        }
    }
    /**
     * Returning from another activity allows playback again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        canplayboolean = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MDebug.debug(TAG, "onPause");
        videoOnPause();
    }

    /**
     * Does nothing unless the player is playing, so repeated calls are harmless.
     */
    private void videoOnPause() {
        if (mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        MDebug.debug(TAG, "onStart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
        }
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        TCAgent.onPageStart(mContext, "精选播放界面");
        MDebug.debug(TAG, "onSupportVisible");
        if (mWakeLock != null) {
            mWakeLock.acquire();
        }
        canplayboolean = true;
        videoResume();
        ImmersionBar.with(mActivity)
                .statusBarColor(R.color.transparent)  //状态栏颜色
                .init();
        if (videoOptionsRL.getVisibility() == View.VISIBLE||videoEndRL.getVisibility() == View.VISIBLE) {
            EventBus.getDefault().post(new BaseBusEvent(BusEventCode.BOTTOM_IVISIBLENOANIMA));
        }
        marqueeView4.startFlipping();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        MDebug.debug(TAG, "onSupportInvisible");
        TCAgent.onPageEnd(mContext, "精选播放界面");
        if (mWakeLock != null) {
            mWakeLock.release();
        }
        canplayboolean = false;
        videoOnPause();
        marqueeView4.stopFlipping();
    }
}
