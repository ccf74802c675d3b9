/*
 * Runs the first-launch guide: it plays an intro clip in a VOD player, shows an option list when
 * the clip ends, plays a follow-up clip chosen by the picked option, and then logs in as a
 * tourist. The flags playnum, isPlayEnd and toPlayEnd, together with the visibility of the play
 * icon, form the state that onPlayEvent, the click handlers and onResume share; a visible play
 * icon always means "paused by the user". A successful login response arriving in handleMsg stores
 * the user state, configures the camera/photo library, notifies listeners, opens MainActivity and
 * closes this screen.
 */
package com.selrelor.tv.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.mylogger.MLogger;
import com.gyf.barlibrary.ImmersionBar;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.cameraphotolibrary.Outer.CPLInit;
import com.selrelor.cameraphotolibrary.Outer.CPLInitParametersBean;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.VideoTextSelectAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.bean.netmodel.VideoModel;
import com.selrelor.tv.business.event.UpdatePortraitInfoEvent;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.ConstantValue;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.MD5Util;
import com.selrelor.tv.utils.MDebug;
import com.selrelor.tv.utils.NetworkUtil;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXPlayerAuthBuilder;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the player listener so that onPlayEvent receives start, first-frame and end events
 * from mTXLivePlayer.
 */
public class GuidanceVideoActivity extends BaseActivity implements ITXLivePlayListener {


    private ImageView mPlayImg;
    private ImageView defaultvideopic;
    private RelativeLayout allrl;
    private LinearLayout videoOptionsRL;
    private RecyclerView recyclerView;
    private RelativeLayout videoRootRL;
    private TextView loginTxt;

    /**
     * Both lists are replaced in initView by the lists from UserState, so these initial empty
     * lists are only placeholders.
     */
    private List<VideoModel.DataEntity.FragmentEntity.OptionsEntity> mAges = new ArrayList<VideoModel.DataEntity.FragmentEntity.OptionsEntity>();
    private List<VideoModel.DataEntity.FragmentEntity.OptionsEntity> mSexs = new ArrayList<VideoModel.DataEntity.FragmentEntity.OptionsEntity>();


    private static final long HIDE_IMAGE_DELAY = 100;

    /**
     * Despite its comment, this adapter is built on mSexs, so a click position indexes mSexs.
     */
    private VideoTextSelectAdapter ageSelectAdapter;           //年龄列表

    protected ImmersionBar mImmersionBar;
    private Context mContext;
    private TXVodPlayer mTXLivePlayer = null;
    private TXCloudVideoView mTXCloudVideoView;
    Animation inAnimation;
    Animation outAnimation;
    UserLoginResModel userLoginResModel;

    private int mCurrentPosition;

    /**
     * Stays 1 while the intro clip plays and becomes 2 once an option is picked, so the next
     * PLAY_END starts touristLogin instead of showing the options again.
     */
    private int playnum = 1;

    private boolean click = false;

    private boolean isSelect = false;
    String url2 = "http://vod.videoapp.example/sample/guide.mp4";

    /**
     * Set by PLAY_END and cleared when the play icon or a tap on the video area resumes playback.
     */
    private boolean isPlayEnd = false;

    /**
     * True from PLAY_END until the next PLAY_BEGIN; while it is set, taps on the video area only
     * hide the cover and the icon and do not toggle playback.
     */
    private boolean toPlayEnd = false;

    /**
     * sexStr becomes "m" or "f" from the picked option; both values are DES-encrypted into the
     * tourist login body.
     */
    public static String sexStr, eraStr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // These two flags let the guide show over the lock screen and dismiss the keyguard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        //透明状态栏
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.with(this).statusBarColor(R.color.transparent).init();         //透明状态栏，不写默认透明色

        // initView must run before setListener because setListener dereferences the views and the
        // adapter that initView creates; initData runs last because it may finish the activity.
        initView();

        click = false;
        setListener();

        playnum = 1;
        initData();


    }


    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "引导界面");
        // Only a playing player is paused, so a clip the user paused stays in that state.
        if (mTXLivePlayer != null && mTXLivePlayer.isPlaying()) {
            mTXLivePlayer.pause();
        }
    }

    protected void onStop() {
        super.onStop();
    }

    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "引导界面");
        if (mTXLivePlayer != null) {
            // Both branches apply the same rule: a visible play icon means the user paused, so
            // playback stays paused; otherwise it resumes.
            if (videoOptionsRL.getVisibility() == View.VISIBLE) {
                if (mPlayImg.getVisibility() == View.VISIBLE) {
                    mTXLivePlayer.pause();
                } else {
                    mTXLivePlayer.resume();
                }
            } else {

                if (mPlayImg.getVisibility() == View.VISIBLE) {
                    mTXLivePlayer.pause();
                } else {
                    mTXLivePlayer.resume();
                }
                // Moving the list from GONE to INVISIBLE does not block optionVisble later,
                // because it treats both states as hidden.
                videoOptionsRL.setVisibility(View.INVISIBLE);
            }

        }


    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_video_guidance);
        mContext = this;
        mPlayImg = (ImageView) findViewById(R.id.mPlayImg);
        allrl = (RelativeLayout) findViewById(R.id.allrl);
        videoOptionsRL = (LinearLayout) findViewById(R.id.videoOptionsRL);
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        videoRootRL = (RelativeLayout) findViewById(R.id.videoRootRL);
        loginTxt = (TextView) findViewById(R.id.loginTxt);

        mAges = UserState.getAgeList();
        mSexs = UserState.getSexList();

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        // The item layout is shared with the follow-up choice; the load animation slides items in
        // from the bottom.
        ageSelectAdapter = new VideoTextSelectAdapter(R.layout.video_text_select_recyclerview_item, mSexs);
        ageSelectAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        ageSelectAdapter.setUpFetchEnable(false);
        //设置为 不需要自动加载更多
        ageSelectAdapter.setEnableLoadMore(false);

        recyclerView.setAdapter(ageSelectAdapter);

        //SDK player 入口
        mTXLivePlayer = new TXVodPlayer(this);
        //关键 player 对象与界面 view
        mTXCloudVideoView = (TXCloudVideoView) findViewById(R.id.video_view);
        mTXLivePlayer.setPlayerView(mTXCloudVideoView);
        mTXLivePlayer.setPlayListener(this);
        mTXLivePlayer.enableHardwareDecode(true);

        // Reads the intro file id from preferences and falls back to a built-in id; playback
        // starts here, before setListener runs.
        String videourl1 = AppSharedPreferences.getString("videourl1", "7447398156431285230");
        toPlayVideo(videourl1);

        // optionVisble and the two hiding methods play these animations on videoOptionsRL.
        inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.option_in);
        outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.option_out);
        defaultvideopic = (ImageView) findViewById(R.id.default_img);
    }

    @Override
    public void initData() {
        // When the open-app flag is false, for example after a successful login has cleared it,
        // the guide is skipped and WelcomeActivity opens instead.
        if (!UserState.getOpenAppFlag()) {
            startActivity(new Intent(mContext, WelcomeActivity.class));
            finish();
        }
    }

    @Override
    public void setListener() {
        // All four views route through onClick on this activity.
        loginTxt.setOnClickListener(this);
        videoRootRL.setOnClickListener(this);

        mPlayImg.setOnClickListener(this);
        allrl.setOnClickListener(this);

        ageSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                //获取点击项 保存到adapter
                click = true;
                // Freezes the current frame as a cover image so the switch to the next clip does
                // not flash a blank view.
                if (defaultvideopic.getVisibility() != View.VISIBLE) {
                    setDefaultImg();
                }
                // Stores the picked word so the adapter can highlight it, then redraws every row.
                ageSelectAdapter.setChoiceItem(mSexs.get(position).getWord());
                ageSelectAdapter.notifyDataSetChanged();
                playnum = 2;

                isSelect = true;
                recyclerView.setNestedScrollingEnabled(false);
                optionInVisble();
                final VideoModel.DataEntity.FragmentEntity.OptionsEntity videoTextSelectBean = (VideoModel.DataEntity.FragmentEntity.OptionsEntity) adapter.getItem(position);
                // Maps the picked word to "m" or "f" by comparing it with UserState.sex; any other
                // word leaves sexStr unchanged.
                if (videoTextSelectBean.getWord().equals(UserState.sex[0])) {
                    sexStr = "m";
                }
                if (videoTextSelectBean.getWord().equals(UserState.sex[1])) {
                    sexStr = "f";
                }
                //延时切换video
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //选择完后，再播放第二个视频
                        String videourl2 = AppSharedPreferences.getString("videourl2", "7447398156441617659");
                        String videourl3 = AppSharedPreferences.getString("videourl3", "7447398156417262877");
                        if (videoTextSelectBean.getWord().equals(UserState.sex[1])){
                            toPlayVideo(videourl3);
                        }else {
                            toPlayVideo(videourl2);
                        }
                        mTXLivePlayer.resume();
                        loginTxt.setVisibility(View.INVISIBLE);
                    }
                }, 800);

                // Hidden at once so that, during the delay, onResume and the tap handlers treat
                // playback as running rather than paused.
                mPlayImg.setVisibility(View.INVISIBLE);

                if (sexStr.equals("f")) {
                }
                // Saves the picked word itself under USER_SEX, not the "m"/"f" code.
                AppSharedPreferences.editorPutString("USER_SEX", videoTextSelectBean.getWord());
                MLogger.i("年龄选择： " + sexStr);
            }
        });
    }


    @Override
    public void handleMsg(Message msg) {
        String json = msg.getData().getString("json");
        switch (msg.what) {
            case 10002:
                userLoginResModel = (UserLoginResModel) UserLoginResModel.turn(json, UserLoginResModel.class);
                // Code 0 means success: the order saves the login state and user info, notifies
                // listeners, configures the library with the id, token and upload sign, and then
                // broadcasts the change.
                if (userLoginResModel.getCode() == 0) {
                    UserState.setLoginStatus(true);
                    UserState.setLoginOutFlag(false);
                    UserState.setUserInfo(userLoginResModel.getData().toJsonString());
                    UserState.setUserCenterInfo(userLoginResModel.getData().getUserInfo().toJsonString());
                    EventBus.getDefault().post(new UpdatePortraitInfoEvent());

                    toSaveTakePic(userLoginResModel.getData().getUserInfo().getId(), userLoginResModel.getData().getToken(), userLoginResModel.getData().getVideoUploadSign());
                    Intent mIntent = new Intent("packageName.userinfo_change_action");
                    mIntent.putExtra("action", "packageName.login_successfully_action");
                    mContext.sendBroadcast(mIntent);

                    //登录成功 统一发送 fragment通知登录成功 消息
                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_PHONE_LOGIN_SUCCESS));


                    startActivity(new Intent(mContext, MainActivity.class));
                    // Clearing the open-app flag makes initData redirect to WelcomeActivity if
                    // this guide is opened again.
                    UserState.setOpenAppFlag(false);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    finish();

                } else {
                    // On any non-zero code the server message is shown and the screen stays open.
                    MToast.makeLongText(userLoginResModel.getMessage());
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The container ids all toggle playback through toClickViewTOPlay, the play icon toggles
        // playback directly, and the login text opens LoginActivity.
        switch (v.getId()) {
            case R.id.allrl:
                toClickViewTOPlay();
                break;
            case R.id.emptrl:
                toClickViewTOPlay();
                break;
            case R.id.footerview_text:
                toClickViewTOPlay();
                break;
            case R.id.videoRootRL:
                toClickViewTOPlay();
                break;
            case R.id.mPlayImg:
                defaultvideopic.setVisibility(View.INVISIBLE);
                //点击播放-------------------
                if (isPlayEnd) {
                    //判断引导页视频是否播放完毕
                    videoOptionsRL.setVisibility(View.GONE);
                    mPlayImg.setVisibility(View.INVISIBLE);
                    isPlayEnd = false;
                    mTXLivePlayer.resume();
                    mPlayImg.setVisibility(View.GONE);
                } else {
                    // Otherwise a visible icon means paused: tapping hides it and resumes, and
                    // tapping again shows it and pauses.
                    if (mPlayImg.getVisibility() == View.VISIBLE) {
                        mPlayImg.setVisibility(View.GONE);
                        mTXLivePlayer.resume();
                    } else {
                        mPlayImg.setVisibility(View.VISIBLE);
                        mTXLivePlayer.pause();
                    }
                }
                break;
            case R.id.loginTxt:
                Intent intent = new Intent(this, LoginActivity.class);
                // Started for a result with request code 0; onActivityResult only passes the
                // result to the superclass.
                startActivityForResult(intent, 0);
                break;
        }
    }

    //统一处理点击视频部分，两种情况
    // 1.在视频播放结束的时候
    // 2.在播放期间
    private void toClickViewTOPlay() {
        // After the clip has ended, a tap only removes the cover and the icon. While the clip
        // plays, it toggles pause or resume through the icon, which becomes INVISIBLE when the
        // options are showing and GONE when they are not.
        if (toPlayEnd) {
            defaultvideopic.setVisibility(View.INVISIBLE);
            mPlayImg.setVisibility(View.INVISIBLE);
        } else {
            defaultvideopic.setVisibility(View.INVISIBLE);
            if (videoOptionsRL.getVisibility() == View.VISIBLE) {
                isPlayEnd = false;
                videoOptionsRL.setVisibility(View.VISIBLE);

                if (mPlayImg.getVisibility() == View.VISIBLE) {
                    mPlayImg.setVisibility(View.INVISIBLE);
                    mTXLivePlayer.resume();
                } else {
                    mPlayImg.setVisibility(View.VISIBLE);
                    mTXLivePlayer.pause();
                }

            } else {
                if (mPlayImg.getVisibility() == View.VISIBLE) {
                    mPlayImg.setVisibility(View.GONE);
                    mTXLivePlayer.resume();
                } else {
                    mPlayImg.setVisibility(View.VISIBLE);
                    mTXLivePlayer.pause();
                }
            }
        }
    }


    @Override
    public void onPlayEvent(final int event, Bundle bundle) {
        switch (event) {
            // The cover image stays up until real video pixels arrive.
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                defaultvideopic.setVisibility(View.INVISIBLE);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                toPlayEnd = false;
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                toPlayEnd = true;
                isPlayEnd = true;

                // The last frame is captured as the cover, so the end screen shows that frame
                // under the gradient and the options.
                mTXLivePlayer.snapshot(new TXLivePlayer.ITXSnapshotListener() {
                    @Override
                    public void onSnapshot(Bitmap bmp) {
                        if (bmp != null) {
                            defaultvideopic.setImageBitmap(bmp);
                        }
                    }
                });

                // After the follow-up clip, playnum is 2 and the tourist login starts; after the
                // intro, the gradient, the option list and the cover are shown.
                if (playnum == 2) {
                    touristLogin();
                } else {
                    //引导界面视频播放结束 显示渐变 和选项列表 默认图 显示
                    videoRootRL.setBackgroundResource(R.drawable.pop_gradient_bg);
                    optionVisble();
                    defaultvideopic.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    /**
     * Animates only when the list is hidden, so an already visible list does not replay its
     * fade-in.
     */
    private void optionVisble() {
        if (videoOptionsRL.getVisibility() == View.GONE || videoOptionsRL.getVisibility() == View.INVISIBLE) {
            videoOptionsRL.startAnimation(inAnimation);
            videoOptionsRL.setVisibility(View.VISIBLE);
        }
    }


    //0.8s后 渐变消失
    private void optionInVisble() {
        // Visibility is checked at call time and the hide runs 800 ms later, so the list is hidden
        // even if it became visible in the meantime.
        if (videoOptionsRL.getVisibility() == View.VISIBLE) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    videoOptionsRL.startAnimation(outAnimation);
                    videoOptionsRL.setVisibility(View.GONE);
                }
            }, 800);
        }
    }

    /**
     * Same as optionInVisble but without the delay.
     */
    private void optionInVisblefan() {
        if (videoOptionsRL.getVisibility() == View.VISIBLE) {
            videoOptionsRL.startAnimation(outAnimation);
            videoOptionsRL.setVisibility(View.GONE);
        }
    }

    //取当前画面截图作为默认图
    private void setDefaultImg() {
        // Clears the old bitmap first because the snapshot callback is asynchronous; until it
        // arrives, the cover shown below is blank rather than a stale frame.
        defaultvideopic.setImageBitmap(null);
        mTXLivePlayer.snapshot(new TXLivePlayer.ITXSnapshotListener() {
            @Override
            public void onSnapshot(Bitmap bmp) {
                if (bmp != null) {
                    defaultvideopic.setImageBitmap(bmp);
                }
            }
        });
        defaultvideopic.setVisibility(View.VISIBLE);
    }


    //停止播放
    protected void onDestroy() {
        super.onDestroy();
        if (mTXLivePlayer != null) {
            mTXLivePlayer.stopPlay(true);
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    private void touristLogin() {
        // The sign is the MD5 of secretId + timestamp + nonce, so the server can recompute it from
        // the same timestamp and nonce sent in the query.
        String timestamp = System.currentTimeMillis() + "";
        String nonce = CommonUtils.getNonce();
        String sign = MD5Util.MD5(CommonUtils.secretId + timestamp + nonce);
        //Login params
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            // The body carries gender, type and era, and the query carries sign, timestamp and
            // nonce, each DES-encrypted; the reply is handled in handleMsg under code 10002.
            params.addBodyParameter("gender", DES.DesEncrypt(sexStr));
            params.addBodyParameter("type", DES.DesEncrypt("tourist"));
            params.addBodyParameter("era", DES.DesEncrypt(eraStr));
            params.addQueryStringParameter("sign", DES.DesEncrypt(sign));
            params.addQueryStringParameter("timestamp", DES.DesEncrypt(timestamp));
            params.addQueryStringParameter("nonce", DES.DesEncrypt(nonce));
            getData(10002, "https://api.videoapp.example/user/login", params, HttpRequest.HttpMethod.POST);
        } else {
            // Offline, no request is sent, so the user stays on the final frame with no retry.
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    //保存拍照信息
    private void toSaveTakePic(String userid, String token, String Video_upload_sign) {
        //userid 用户ID token 用户标识 Video_upload_sign 视频存储账号信息
        CPLInitParametersBean parametersBean = new CPLInitParametersBean();
        parametersBean.setUser_id(userid);                                 //用户userID
        parametersBean.setToken("" + token);                               //登录凭据
        parametersBean.setVideo_upload_sign(Video_upload_sign);            //腾讯点播账号信息
        parametersBean.setNet_url_host("https://api.videoapp.example");    //Api 前缀
        parametersBean.setTx_appid(String.valueOf(ConstantValue.TX_APP_ID));          //腾讯appID
        CPLInit.setAppParameters(mContext, parametersBean);
    }

    private void toPlayVideo(String fileId) {
        try {
            MDebug.debug("fileId: ", fileId);
            // Each call builds a new auth object from the fixed app id and the given file id and
            // restarts playback on the same player.
            TXPlayerAuthBuilder authBuilder = new TXPlayerAuthBuilder();
            authBuilder.setAppId(1256261959);
            authBuilder.setFileId(fileId);
            mTXLivePlayer.startPlay(authBuilder);

            mTXLivePlayer.setPlayListener(this);
        } catch (NumberFormatException e) {
            Toast.makeText(mContext, "请输入正确的AppId", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
