package com.selrelor.tv.activity;
import android.content.Context;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.ShareBean;
import com.selrelor.tv.bean.netmodel.GameVideoFragmentModel;
import com.selrelor.tv.bean.netmodel.GameVideoPlayModel;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.popup.ActorPop;
import com.selrelor.tv.popup.ChapterEndPop;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.SaveAndLoadPop;
import com.selrelor.tv.popup.SpeedCardBackTipPop;
import com.selrelor.tv.popup.SpeedCardClickTipPop;
import com.selrelor.tv.popup.VideoPlayToastPop;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.TDUtils;
import com.selrelor.tv.utils.VideoPlayStringUtils;
import com.selrelor.tv.view.ProgressView;
import com.selrelor.tv.view.comment.CommentListView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SeriesDetailActivity extends BaseActivity implements ITXVodPlayListener {
    ShareBean sharebean;
    private String share_title;
    private String share_pic;
    private String share_nickname;
    private String share_avatar;
    private String share_works_id;
    private TDUtils tdUtils;
    PowerManager.WakeLock mWakeLock;
    ProgressView progressView;
    private RelativeLayout videoOptionsRL;
    FrameLayout videoEndRL;
    LinearLayout speedli;
    private boolean isDraft;
    private String materialId;
    private String reducePropNum;
    private String scenePropId;
    private boolean canplayboolean;
    private String dramaId;
    private String isTrailer;
    private CommentListView mCommentListView;
    private TXVodPlayer mVodPlayer;
    private GameVideoPlayModel.DataEntity videoModelDataEntity;
    private int playEnty = 1;
    private String works_id = "";
    private int videoType = 1;
    private void videoAction() {
        String type = "";
        if (videoModelDataEntity.getIsLike() == 1) {
            type = "0";
        } else {
            type = "1";
        }
        if (NetworkUtil.isNetwork(this)) {
            optiontype = type;
            RequestParams params = new RequestParams();
            params.addBodyParameter("gameId", DES.DesEncrypt(dramaId));//要点赞的剧ID
            if (SceneId != null && !TextUtils.isEmpty(SceneId)) {
                params.addBodyParameter("sceneId", DES.DesEncrypt(SceneId + ""));//要点赞的场景ID
            }
            params.addBodyParameter("like", DES.DesEncrypt(type));//点赞状态
            getData(10007, "https://api.videoapp.example/game/like", params, HttpRequest.HttpMethod.POST, false);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }

    }
    private void toGetShareMsg() {
        if (videoModelDataEntity != null) {
            share_title = videoModelDataEntity.getTitle();
            share_pic = videoModelDataEntity.getCover();
            Gson gson = new Gson();
            UserLoginResModel.DataBean.UserInfoBean userInfoBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
            share_nickname = userInfoBean.getNickname();
            try {
                //转换为相应的编码格式
                share_nickname = URLEncoder.encode(share_nickname, "UTF-8");
                //替换空格
                if (share_nickname.contains("+")) {
                    share_nickname = share_nickname.replace("+", "%20");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (share_nickname == null) {
                share_nickname = "";
            }
            share_avatar = userInfoBean.getAvatar();//用户图像
            share_works_id = "";
            share_works_id = share_works_id + dramaId;
            sharebean = new ShareBean();
            sharebean.setShare_type(0);
            sharebean.setShare_avatar(share_avatar);
            sharebean.setShare_nickname(share_nickname);
            sharebean.setShare_pic(share_pic);
            sharebean.setShare_title(share_title);
            sharebean.setShare_works_id(dramaId);
            sharebean.setViewnum(videoModelDataEntity.getViewNum());
            sharebean.setIsTrailer(isTrailer);
            if (videoModelDataEntity != null && videoModelDataEntity.getCrew() != null && videoModelDataEntity.getCrew().size() > 0) {
                sharebean.setRolename(VideoPlayStringUtils.getShareRoleName(videoModelDataEntity.getCrew()));
            } else {
                sharebean.setRolename("TA");
            }
        }
    }
    ActorPop actorPop;
    private boolean checkCanPlay = true;
    VideoPlayToastPop BlockPop1;
    VideoPlayToastPop BlockPop2;
    VideoPlayToastPop PropsPop1;
    VideoPlayToastPop PropsPop2;
    VideoPlayToastPop mineralblock1;
    VideoPlayToastPop mineralblock2;
    VideoPlayToastPop errorPop;
    ChapterEndPop pop;
    SpeedCardClickTipPop speedCardClickTipPop;
    SpeedCardBackTipPop speedCardBackTipPop;
    SaveAndLoadPop saveAndLoadPop;
    GameVideoFragmentModel videoFragmentModel;
    private String videoFragmentLink = "";
    private void getVideoStartFragment() {
        if (videoType != 3) {
            if (videoFragmentModel != null) {
                videoFragmentModel = new GameVideoFragmentModel();
            }
            if (NetworkUtil.isNetwork(this)) {
                String requestUrl = "https://api.videoapp.example/video/scene";
                if (isDraft) {
                    requestUrl = "https://api.videoapp.example/draft/video/scene";
                }
                Gson gson = new Gson();
                UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
                OkGo.<String>get(requestUrl)
                        .tag(this)
                        .cacheKey("cachePostKey")
                        .cacheMode(CacheMode.DEFAULT)
                        .headers("client", "android")
                        .headers("authorization", "Bearer " + databean.getToken())
                        .params("sceneId", SceneId, new boolean[0])
                        .params("link", videoFragmentLink, new boolean[0])
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String json = response.body().toString();
                                Log.e("片头", json);
                                if (json != null && !TextUtils.isEmpty(json)) {
                                    try {
                                        JSONObject js = new JSONObject(json);
                                        int code = js.getInt("code");
                                        if (code == 0) {
                                            String msg = js.getString("message");
                                            if (msg.equals("success")) {
                                                videoFragmentResult(json);
                                                MToast.showToastVideoTest(SeriesDetailActivity.this, "片头接口请求结束");
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
            }
        }
    }
    private void getVideoEndFragment(String sequence, String archive) {
        if (NetworkUtil.isNetwork(this)) {
            if (NetworkUtil.isNetwork(this)) {
                String netUrl = "https://api.videoapp.example/video/next";
                if (isDraft) {
                    netUrl = "https://api.videoapp.example/draft/video/next";
                }
                Log.e("片尾", "sceneId=" + SceneId + ";link=" + videoFragmentLink + ";optLink=" + sequence + ";userArchiveId=" + archive);
                Gson gson = new Gson();
                UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
                OkGo.<String>get(netUrl)
                        .tag(this)
                        .cacheKey("cachePostKey")
                        .cacheMode(CacheMode.DEFAULT)
                        .headers("client", "android")
                        .headers("authorization", "Bearer " + databean.getToken())
                        .params("sceneId", SceneId, new boolean[0])
                        .params("link", "" + videoFragmentLink, new boolean[0])
                        .params("optLink", sequence, new boolean[0])
                        .params("userArchiveId", archive, new boolean[0])
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String json = response.body().toString();
                                Log.e("片尾", json);
                                if (json != null && !TextUtils.isEmpty(json)) {
                                    try {
                                        JSONObject js = new JSONObject(json);
                                        int code = js.getInt("code");
                                        if (code == 0) {
                                            String msg = js.getString("message");
                                            if (msg.equals("success")) {
                                                videoFragmentEndResult(json);
                                                MToast.showToastVideoTest(SeriesDetailActivity.this, "片尾接口请求结束");
                                            }
                                        } else {
                                            tdUtils.TD_ERROR("sceneId=" + SceneId + ";sequence=" + sequence + ";userArchiveId=" + archive, "" + json);
                                            String data = js.getString("data");
                                            String errormsg = "";
                                            if (data != null && !TextUtils.isEmpty(data) && !data.equals("[]") && !data.equals("{}")) {
                                                JSONObject datajs = new JSONObject(data);
                                                errormsg = datajs.getString("msg");
                                                MToast.makeShortText(errormsg);
                                            } else {
                                                MToast.makeShortText("请求失败！");
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        tdUtils.TD_ERROR("sceneId=" + SceneId + ";sequence=" + sequence + ";userArchiveId=" + archive, json + " Exception=" + e);
                                    }
                                } else {
                                    tdUtils.TD_ERROR("sceneId=" + SceneId + ";sequence=" + sequence + ";userArchiveId=" + archive, "" + json);
                                }
                            }
                        });
            }
        }
    }

    private void toUserSpeedCard() {
        if (!isDraft) {
            if (NetworkUtil.isNetwork(this)) {
                //先隐藏加速卡视图
                toStartSpeedUserAnimation(speedli, false, 0, -20, 1, 0);
                toShowSpeedUserAnimation();
                String requestUrl = "https://api.videoapp.example/video/speedcard/use";
                Gson gson = new Gson();
                UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
                OkGo.<String>post(requestUrl)
                        .tag(this)
                        .cacheKey("cachePostKey")
                        .cacheMode(CacheMode.DEFAULT)
                        .headers("client", "android")
                        .headers("authorization", "Bearer " + databean.getToken())
                        .params("sceneId", SceneId, new boolean[0])
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                            }
                        });
            }
        }
    }
    private void getVideoFragment(int sequence, String archive) {
        speedli.setVisibility(View.INVISIBLE);
        if (progressView != null) {
            progressView.destory();
        }
        playEnty = 2;

        if (videoFragmentModel != null && videoFragmentModel.getData() != null) {
            if (videoFragmentModel.getData().getNext() != null && videoFragmentModel.getData().getNext().size() > 0) {

                if (isHaveLinkId(sequence, videoFragmentModel.getData().getNext())) {
                    toSetVideoFragmentData_FromStart(sequence, videoFragmentModel.getData().getNext());
                } else {
                    setVideoPlayEndVisible();
                    stopOptionImgAnimation();
                }
            } else {
                setVideoPlayEndVisible();
                stopOptionImgAnimation();
            }
        } else {
            if (sequence == 0) {
                getVideoEndFragment("", archive);
            } else {
                getVideoEndFragment(sequence + "", archive);
            }
        }

    }

    private boolean isHaveLinkId(int linkid, List<GameVideoFragmentModel.DataEntity.NextEntity> nextEntityList) {
        boolean hasOrNot = false;
        for (int i = 0; i < nextEntityList.size(); i++) {
            GameVideoFragmentModel.DataEntity.NextEntity entity = nextEntityList.get(i);
            if (linkid == entity.getLink()) {
                hasOrNot = true;
                break;
            }
        }

        return hasOrNot;
    }

    private void getVideoPinLunNum() {
        if (NetworkUtil.isNetwork(this)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("gameId", DES.DesEncrypt(dramaId));
            getData(10028, "https://api.videoapp.example/comment/total", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    private void getVideoPlayEndFocuseNoProducerList() {
        if (NetworkUtil.isNetwork(this)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("gameId", DES.DesEncrypt(dramaId));
            params.addQueryStringParameter("hasProducer", DES.DesEncrypt("0"));
            getData(11019, "https://api.videoapp.example/chapter/crewofend", params, HttpRequest.HttpMethod.GET, false);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    private long requestWatchClickTime = 0;
    String optiontype;
    private boolean loadDataState = false;

    private void requestWatch(String typeTag) {
        String requestUrl = "https://api.videoapp.example/video/game";
        if (isDraft) {
            requestUrl = "https://api.videoapp.example/draft/video/game";
        }
        long clickTime = System.currentTimeMillis();
        if (clickTime - requestWatchClickTime < 1000) {
            return;
        }
        requestWatchClickTime = clickTime;
        if (NetworkUtil.isNetwork(this)) {
            loadDataState = true;
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("gameId", DES.DesEncrypt(dramaId));
            params.addQueryStringParameter("materialId", DES.DesEncrypt(materialId));//要查看内容的剧ID
            params.addQueryStringParameter("isReplay", DES.DesEncrypt(typeTag));
            getData(10020, requestUrl, params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    private void requestVideoInit() {
        String requestUrl = "https://api.videoapp.example/video/init";
        if (isDraft) {
            requestUrl = "https://api.videoapp.example/draft/video/init";
        }
        if (NetworkUtil.isNetwork(this)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("gameId", DES.DesEncrypt(dramaId));
            getData(10022, requestUrl, params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
        }
    }

    private void toBlock() {
        String requestUrl = "https://api.videoapp.example/chapter/consume/block";
        if (isDraft) {
            requestUrl = "https://api.videoapp.example/draft/chapter/consume/block";
        }
        if (NetworkUtil.isNetwork(this)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("chapterId", DES.DesEncrypt(works_id));
            params.addQueryStringParameter("sceneId", DES.DesEncrypt(SceneId + ""));
            getData(11021, requestUrl, params, HttpRequest.HttpMethod.POST, false);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    private void toProp() {
        String requestUrl = "https://api.videoapp.example/chapter/consume/prop";
        if (isDraft) {
            requestUrl = "https://api.videoapp.example/draft/chapter/consume/prop";
        }
        if (NetworkUtil.isNetwork(this)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("gameId", DES.DesEncrypt(dramaId));
            params.addQueryStringParameter("sceneId", DES.DesEncrypt(SceneId + ""));
            params.addQueryStringParameter("propId", DES.DesEncrypt(scenePropId));
            params.addQueryStringParameter("num", DES.DesEncrypt(reducePropNum));
            getData(11022, requestUrl, params, HttpRequest.HttpMethod.POST, false);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    private void toMineral() {
        String requestUrl = "https://api.videoapp.example/chapter/consume/mineral";
        if (isDraft) {
            requestUrl = "https://api.videoapp.example/draft/chapter/consume/mineral";
        }
        if (NetworkUtil.isNetwork(this)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("sceneId", DES.DesEncrypt(SceneId + ""));
            getData(11020, requestUrl, params, HttpRequest.HttpMethod.POST, false);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    private void videoOnPause() {
        if (mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
        }
    }

    private void videoResume() {
        if (!mVodPlayer.isPlaying()) {
            checkCanPlay = true;
            canplayboolean = true;
            mVodPlayer.resume();
            setVideoPlayEndInVisible(false);
        }

    }

    private String SceneId;

    private void postCanCelCollectionEvent(String s) {

        BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_COLLECTION_CANCEL_SUCCESS);
        event.setData(s);
        EventBus.getDefault().post(event);
    }

    private void postCollectionEvent(String s) {
        BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_HOT_COLLECTION_SUCCESS);
        event.setData(s);
        EventBus.getDefault().post(event);
    }
    LottieAnimationView animation_view_like;
    public void setLikeImg(int num) {
        if (num == 1) {
            animation_view_like.setImageResource(R.mipmap.button_icon_xlarge_heart_red);
        } else {
            animation_view_like.setImageResource(R.mipmap.button_icon_xlarge_heart);
        }
    }

    private void toKeepChangLiang() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "mytag");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isUsed = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            toCloseAct();
            isUsed = true;
        } else {
            isUsed = super.onKeyDown(keyCode, event);
        }
        return isUsed;
    }

    private void toCloseAct() {
        try {
            String cardFristTip = AppSharedPreferences.getString("FRISTSPEEDCARD", "0");
            if (!TextUtils.isEmpty(cardFristTip)&&!cardFristTip.equals("0")) {
                toCloseMethod();
            }else if ((videoOptionsRL != null && videoOptionsRL.getVisibility() == View.VISIBLE)
                    || (!TextUtils.isEmpty(isTrailer) && isTrailer.equals("on"))
                    ||videoType==3
                    || (videoEndRL != null && videoEndRL.getVisibility() == View.VISIBLE)) {
                //返回按钮直接关闭当前剧
                toCloseMethod();
            }  else {
                //显示加速卡提示
               toShowSpeedTipByClose();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private void toCloseMethod() {
        try {
            AppSharedPreferences.editorPutInt("videoopen", 0);
            if (mVodPlayer != null) {
                if (mVodPlayer != null) {
                    tdUtils.TD_VIEW(dramaId, SceneId + "", mVodPlayer.getCurrentPlaybackTime(), mVodPlayer.getDuration());
                }
                if (mCommentListView != null && mCommentListView.isShown()) {
                    mCommentListView.dismiss();
                } else {
                    toDismissAllPop();
                    canplayboolean = false;
                    updataHome();
                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_HAVEVIEW));
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }
    private void toDismissAllPop() {
        if (BlockPop1 != null && BlockPop1.isShow()) {
            BlockPop1.dismiss();
        }
        if (BlockPop2 != null && BlockPop2.isShow()) {
            BlockPop2.dismiss();
        }
        if (PropsPop1 != null && PropsPop1.isShow()) {
            PropsPop1.dismiss();
        }
        if (PropsPop2 != null && PropsPop2.isShow()) {
            PropsPop2.dismiss();
        }
        if (mineralblock1 != null && mineralblock1.isShow()) {
            mineralblock1.dismiss();
        }
        if (mineralblock2 != null && mineralblock2.isShow()) {
            mineralblock2.dismiss();
        }
        if (errorPop != null && errorPop.isShow()) {
            errorPop.dismiss();
        }
        if (pop != null && pop.isShow()) {
            pop.dismiss();
        }
        if (speedCardClickTipPop != null && speedCardClickTipPop.isShow()) {
            speedCardClickTipPop.dismiss();
        }
        if (speedCardBackTipPop != null && speedCardBackTipPop.isShow()) {
            speedCardBackTipPop.dismiss();
        }
        if (saveAndLoadPop != null && saveAndLoadPop.isShow()) {
            saveAndLoadPop.dismiss();
        }
        if (actorPop != null && actorPop.isShow()) {
            actorPop.dismiss();
        }
    }

}
