package com.selrelor.tv.activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.ChapterEndAdapter;
import com.selrelor.tv.adapter.VideoPlayTextSelectAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.ToastBean;
import com.selrelor.tv.bean.netmodel.AdditionModel;
import com.selrelor.tv.bean.netmodel.GameVideoEndFragmentModel;
import com.selrelor.tv.bean.netmodel.GameVideoFragmentModel;
import com.selrelor.tv.bean.netmodel.OptionModel;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.bean.netmodel.VideoEndModel;
import com.selrelor.tv.bean.netmodel.propsModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.popup.ChapterEndPop;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.PhoneUtils;
import com.selrelor.tv.utils.TDUtils;
import com.selrelor.tv.utils.VideoPlaySoundUtils;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.utils.qq.ShareIUiCallBackListener;
import com.selrelor.tv.view.AutoCardView;
import com.selrelor.tv.view.CustomRotateAnim;
import com.selrelor.tv.view.VideoPlayPopcronView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.tauth.Tencent;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class SeriesDetailActivity extends BaseActivity implements ITXVodPlayListener {

    RelativeLayout rl_video;

    private TXCloudVideoView mTXCloudVideoView;//视频View

    ChapterEndPop pop;

    ScrollView scrollview;

    int windowwidth, windowheight;//屏幕宽高

    private boolean ondestroy = false;

    VideoPlaySoundUtils soundUtils;//解锁音和锁屏音


    RelativeLayout mainrl_video;
    private String downLoadVideoUrl = "";//视频下载链接
    GameVideoFragmentModel videoFragmentModel;//片段返回
    GameVideoEndFragmentModel videoFragmentendModel;//片段返回

    AutoCardView autoCardView;

    private String videoFragmentLink = "";

    private String speedCard = "0";//加速剩余次数
    String playurl = "";

    private String works_id = "";//章节id
    String playVideoOrImgType = "";//视频还是图片类型
    String playImgbg="";
    VideoEndModel videoEndModel;

    private int videoType = 1;//1的时候是残合片段视频，2的时候是全集视频

    private float videostart = 0;//全集开始时间
    private float videoduration = 0;//全集视频时长

    private TDUtils tdUtils;//talking data统计工具类
    AdditionModel additionList;//额外返回模型
    List<ToastBean> toastBeanList;






    private String SceneId;
    private ShareIUiCallBackListener qqShareListener;

    String block;
    int blockMoney;


    private String dramaId;



    private RecyclerView videoOptionsRecyclerView;
    private int optTimer = 0;
    private VideoPlayTextSelectAdapter videoPlayTextSelectAdapter;
    List<OptionModel> options;//选项

    FrameLayout videoEndRL;



    ImageView achievementimg;
    ImageView achievementimgendsmall;




    ProgressBar achievementprogressbar;



    List<propsModel> propsEntityList;
    int propsIndex=0;
    int mineral = 0;


    private String picurl;

    private ChapterEndAdapter chapterEndAdapter;
    RecyclerView chapterendRecyclerView;//选集
    ImageView headanimationiv;
    TextView videoendheadechapternum;
    TextView videoendheadechapternumtip1;
    TextView videoendheadechapternumtip2;
    TextView videoendheadechapternumtip3;
    ImageView videoendheadeiv;//配图
    ImageView videoenduserhead;//用户头像

    TextView gradeText;
    LinearLayout duanweirl;

    TextView rankText;
    LinearLayout duanweibgli;
    TextView rankIndex,rankIndexmsg;
    TextView achievementendtext;
    TextView videoendheadtitletext;


    int toastIndex = 0;
    int comboNum = 0;

    private void initVideoBgView() {
        //设置根view高度
        ViewGroup.LayoutParams lp = rl_video.getLayoutParams();
        // Screens taller than 2:1 use a 1.9444444 height-to-width ratio and are always centred.
        // For example, a width of 1080 gives a height of 2100, capped at the screen height.
        if (((double) windowheight/(double)windowwidth)>2) {
            lp.height = (int) (windowwidth * 1.9444444f);
            if (lp.height > windowheight) {
                lp.height = windowheight;
            }
            rl_video.setLayoutParams(lp);
            mainrl_video.setGravity(Gravity.CENTER);
        }else {
            // Screens of 2:1 or less use a 1.88889 ratio, so a width of 1080 gives 2040. The view
            // is pushed to the bottom only when a navigation bar taller than 5 px is showing.
            lp.height = (int) (windowwidth * 1.88889f);
            if (lp.height > windowheight) {
                lp.height = windowheight;
            }
            rl_video.setLayoutParams(lp);
            if (PhoneUtils.isNavigationBarShowing(SeriesDetailActivity.this)&& PhoneUtils.getNavigationBarHeight(SeriesDetailActivity.this)>5) {
                mainrl_video.setGravity(Gravity.BOTTOM);
            } else {
                mainrl_video.setGravity(Gravity.CENTER);
            }
        }

       // Runs after the height change so the card position it measures reflects the new layout.
       toSetRadius();


    }

    private void toSetRadius() {

        if (!ondestroy) {
            if (autoCardView != null) {
                // This flag is written whenever the activity is alive and the card exists, even
                // though the radius code below does not use it.
                AppSharedPreferences.editorPutString("ISFRISTENTERVIDEO", "1");
                int[] location = new int[2];
                autoCardView.getLocationOnScreen(location);
                int y = location[1];
                Log.e("toSetRadius", "" + y);
                // A card starting at least 5 px below the top of the screen gets 24-pixel rounded
                // corners. A card flush with the top edge gets square corners.
                if (y >= 5) {
                    autoCardView.setRadius(24f);
                } else {
                    autoCardView.setRadius(0);
                }
            }
        }


    }
    private void TD_SHAREPOP(String shareType, String channel) {
        try {
            String status = "player";
            // The share event is reported as "end" while the end overlay is visible, and as
            // "player" otherwise.
            if (videoEndRL != null && videoEndRL.getVisibility() == View.VISIBLE) {
                status = "end";
            }
            tdUtils.TD_SHAREPOP(shareType, channel, status, dramaId, "" + SceneId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is first passed to the QQ SDK. The extra handling below covers request
        // 10100 with the listed result codes.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);

        if (requestCode == 10100) {
            if (resultCode == 10103 ||resultCode == 10104 ||resultCode == 11103) {
                Tencent.handleResultData(data, qqShareListener);
            }
        }

    }

    String selfHeadImg = "";

    private void getSelfHeadImg() {
        try {
            Gson gson = new Gson();
            UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
            if (dataBean != null && dataBean.getUserInfo() != null) {
                selfHeadImg = dataBean.getUserInfo().getAvatar();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void getVideoEndHeadView() {
        chapterEndAdapter = new ChapterEndAdapter(R.layout.item_videoend_chapterend, null);
        chapterendRecyclerView = findViewById(R.id.chapterendRecyclerView);
        videoendheadechapternum = findViewById(R.id.videoendheadechapternum);
        videoendheadechapternumtip1 = findViewById(R.id.videoendheadechapternumtip1);
        videoendheadechapternumtip2 = findViewById(R.id.videoendheadechapternumtip2);
        videoendheadechapternumtip3 = findViewById(R.id.videoendheadechapternumtip3);
        videoendheadeiv = findViewById(R.id.videoendheadeiv);
        videoenduserhead = findViewById(R.id.videoenduserhead);
        combomax = findViewById(R.id.combomax);
        combopercent = findViewById(R.id.combopercent);
        gradeText = findViewById(R.id.gradeText);
        rankText = findViewById(R.id.rankText);
        rankIndex = findViewById(R.id.rankIndex);
        rankIndexmsg = findViewById(R.id.rankIndexmsg);
        achievementendtext = findViewById(R.id.achievementendtext);
        videoendheadtitletext = findViewById(R.id.videoendheadtitletext);
        duanweibgli = findViewById(R.id.duanweibgli);
        duanweirl = findViewById(R.id.duanweirl);
        achievementimg = findViewById(R.id.achievementimg);
        achievementimgendsmall = findViewById(R.id.achievementimgendsmall);
        achievementprogressbar = findViewById(R.id.achievementprogressbar);
        scrollview = findViewById(R.id.scrollview);
        headanimationiv = findViewById(R.id.headanimationiv);
        chapterendRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        chapterendRecyclerView.setLayoutManager(layoutManager);
        chapterendRecyclerView.setAdapter(chapterEndAdapter);
        scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("ffffffffffffff", "" + scrollY);
            }
        });
        try {
            Gson gson = new Gson();
            // If the stored user-centre info is empty or cannot be parsed, dataBean is null. The
            // resulting exception is caught, and the avatar is simply not loaded.
            UserLoginResModel.DataBean.UserInfoBean dataBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
            String userHead = dataBean.getAvatar();
            GlideUtils.setNetCircleImage(SeriesDetailActivity.this, userHead, videoenduserhead);
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    private void chapterendOption(int playend, String statringtext, String first_pop, String second_pop, String third_pop) {
        //章节结束弹窗
        if (!ondestroy) {
            pop = new ChapterEndPop(this);
            pop.initPopupWindow(mTXCloudVideoView, playend, statringtext, first_pop, second_pop, third_pop);
            pop.setOnButtonClickListener(new ChapterEndPop.OnButtonClickListener() {

                @Override
                public void onPopClick2() {
                    // This jumps to the last chapter entry in the end-screen list, and only does
                    // so when the list is non-empty.
                    if (videoEndModel != null && videoEndModel.getData() != null && videoEndModel.getData().getEnd() != null && videoEndModel.getData().getEnd().size() > 0) {
                        chapterendRecyclerView.scrollToPosition(videoEndModel.getData().getEnd().size() - 1);
                    }
                    tdUtils.TD_REPLAY(dramaId);
                    toShowVideoEndToGetSpeedCardView();
                    toSpeedCardRewardMenthod();
                    pop.dismiss();
                }

            });
            // Playend 1 plays the unlock sound; any other value plays the lock sound.
            if (playend == 1) {
                soundUtils.unlocksound();
            } else {
                soundUtils.locksound();
            }
        }
    }

    public void scalAnimation2(View img) {
        //设置动画
        if (!ondestroy) {
            Animation operatingAnim = AnimationUtils.loadAnimation(SeriesDetailActivity.this, R.anim.chapterend_scale);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            if (operatingAnim != null) {
                img.startAnimation(operatingAnim);
            }
            // A scale-up animation followed, 150 ms later, by a scale-down animation gives a short
            // pulse. The second animation replaces the first on the same view.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //设置动画
                    Animation operatingAnim = AnimationUtils.loadAnimation(SeriesDetailActivity.this, R.anim.chapterend_scale_small);
                    LinearInterpolator lin = new LinearInterpolator();
                    operatingAnim.setInterpolator(lin);
                    if (operatingAnim != null) {
                        img.startAnimation(operatingAnim);
                    }
                }
            }, 150);
        }

    }

    private void swayAnimation(View view, int interval){
        if (!ondestroy) {
            CustomRotateAnim rotateAnim = CustomRotateAnim.getCustomRotateAnim();
            rotateAnim.setDuration(500);
            // The repeat count is interval, so the sway runs interval + 1 times at 500 ms each.
            // For example, 2 gives 1500 ms.
            rotateAnim.setRepeatCount(interval);
            rotateAnim.setInterpolator(new LinearInterpolator());
            view.startAnimation(rotateAnim);
        }
    }


    LottieAnimationView videoendlav;

    private void toLiHuaJson() {
        if (videoendlav != null) {
            videoendlav.setAnimation("json_celebration_top.json");
            videoendlav.loop(false);
            videoendlav.playAnimation();
            toShowProconview();
        }
    }

    private void toGetProcornByShare() {
        if (NetworkUtil.isNetwork(this) && UserState.getLoginStatus()) {
            RequestParams params = new RequestParams();
            // The drama id is DES-encrypted before sending. 100019 is the request code that
            // getData reports back with.
            params.addQueryStringParameter("gameId", DES.DesEncrypt(dramaId));
            getData(100019, "https://api.app.example/game/forward/popcorn", params, HttpRequest.HttpMethod.POST);
        }
    }

    TextView combomax;
    TextView combopercent;
    FrameLayout contentView;

    private void toShowPopcron(String message, int popcron) {
        try {
            if (NetworkUtil.isNetwork(this)) {
                String url = "https://api.app.example/user/popcorn";
                Gson gson = new Gson();
                // If the user info does not parse, dataBean is null. getToken() then throws, and
                // the outer catch skips the request.
                UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
                OkGo.<String>get(url)
                        .tag(this)
                        .cacheKey("cachePostKey")
                        .cacheMode(CacheMode.DEFAULT)
                        .headers("client", "android")
                        .headers("authorization", "Bearer " + dataBean.getToken())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String content = response.body().toString();
                                try {
                                    // The response may arrive after the activity has been
                                    // destroyed. Checking ondestroy first avoids adding a view to
                                    // a dead window.
                                    if (!ondestroy) {
                                        JSONObject js = new JSONObject(content);
                                        int code = js.getInt("code");
                                        if (code == 0) {
                                            String arr = js.getString("data");
                                            if (!TextUtils.isEmpty(arr)) {
                                                // This call makes sure data is a JSON object: a
                                                // non-object value throws JSONException, and the
                                                // popup is skipped.
                                                js.getJSONObject("data");
                                                // The popcorn count is passed twice, and the view is
                                                // added on top of the root content frame, above the
                                                // whole layout.
                                                VideoPlayPopcronView videoPlayPopcronView = new VideoPlayPopcronView(SeriesDetailActivity.this, popcron, popcron, message);
                                                contentView = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
                                                contentView.addView(videoPlayPopcronView);
                                            }
                                        }

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //流程1
    private void videoFragmentResult(String result) {

        // Cleared before parsing so that a non-zero code, a parse failure or a destroyed activity
        // leaves no stale fragment model from the previous request.
        videoFragmentModel = null;
        if (!ondestroy) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Only code 0 is handled; any other code is silently ignored and the model stays
                // null.
                int footerData = jsonObject.getInt("code");
                if (footerData == 0) {
                    //获取碎片数据
                    videoFragmentModel = (GameVideoFragmentModel) GameVideoFragmentModel.turn(result, GameVideoFragmentModel.class);
                    try {
                        if (videoFragmentModel.getData() != null) {
                            if (videoFragmentModel.getData().getScene() != null) {
                                speedCard = "" + videoFragmentModel.getData().getScene().getSpeedCard();
                                //控制词条
                                additionList = new AdditionModel();
                                // The freshly created AdditionModel is overwritten at once by the
                                // server value, so additionList can still end up null here and
                                // every later use checks for that.
                                additionList = videoFragmentModel.getData().getScene().getAddition();

                                if (additionList != null) {
                                    comboNum = additionList.getComboNum();
                                    Log.e("comboNum", "comboNum=" + comboNum);
                                }
                                if (additionList != null && additionList.getGrade() != null && additionList.getGrade().getAchievementGrade() != null && !TextUtils.isEmpty(additionList.getGrade().getAchievementGrade())) {
                                    toSetLevelNum(additionList.getGrade());
                                }

                                    // When toasts from the previous fragment are still pending
                                    // (toastIndex has not reached the end), the list and index are
                                    // reset and the new toasts are built after an 800 ms delay,
                                    // leaving time for the ones on screen. Otherwise they are
                                    // built immediately.
                                    if (toastBeanList != null && toastBeanList.size() > 0 && toastIndex < toastBeanList.size()) {
                                        // The list is replaced with a new empty one before
                                        // clearing, so the clear() call acts on an already empty
                                        // list.
                                        toastBeanList = new ArrayList<>();
                                        toastIndex = 0;
                                        toastBeanList.clear();
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                toFixTipToastData(additionList);
                                            }
                                        }, 800);
                                    } else {
                                        toFixTipToastData(additionList);
                                    }




                                //是否跳过
                                toTiaoGuoVisibleOrInVisblaAnimation();
                                //显示视频进度
                                toShowVideoProgress();
                                //判断是否是触发popcorn
                                if (additionList != null && additionList.getPopcorn() != null && additionList.getPopcorn().size() > 0 && additionList.getPopcorn().get(0).getStatus() == 1) {
                                    final int popcornnum = additionList.getPopcorn().get(0).getPopcorn();
                                    final String popcronmsg = additionList.getPopcorn().get(0).getText();
                                    // If any achievement, attribute, feeling or prop entries are
                                    // present, the popcorn popup is delayed 2000 ms so it does not
                                    // overlap those items; with none of them it is shown at once.
                                    if ((additionList.getAchievement() != null && additionList.getAchievement().size() > 0) ||
                                            (additionList.getAttr() != null && additionList.getAttr().size() > 0) ||
                                            (additionList.getFeeling() != null && additionList.getFeeling().size() > 0) ||
                                            (additionList.getProp() != null && additionList.getProp().size() > 0)
                                            ) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                toShowPopcron("" + popcronmsg, popcornnum);
                                            }
                                        }, 2000);
                                    } else {
                                        toShowPopcron("" + popcronmsg, popcornnum);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //流程2
    private void videoFragmentEndResult(String result) {
        if (!ondestroy) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                int footerData = jsonObject.getInt("code");
                if (footerData == 0) {
                    String datastr = jsonObject.getString("data");
                    // A "{}" data object, or a missing one, is taken as the end of the chapter:
                    // the end view is shown and the option animation is stopped instead of loading
                    // another fragment.
                    if (datastr == null || datastr.equals("{}")) {
                        setVideoPlayEndVisible();
                        stopOptionImgAnimation();
                    } else {
                        videoFragmentendModel = (GameVideoEndFragmentModel) GameVideoEndFragmentModel.turn(result, GameVideoEndFragmentModel.class);
                        try {
                            if (videoFragmentendModel.getData() == null) {
                                setVideoPlayEndVisible();
                                stopOptionImgAnimation();
                            } else {
                                if (videoFragmentendModel.getData() != null && videoFragmentendModel.getData().getMaterial() != null) {
                                    // The HLS address is preferred; the original address is the
                                    // fallback only when the HLS one is empty.
                                    playurl = videoFragmentendModel.getData().getMaterial().getUrl().getHls();
                                    if (TextUtils.isEmpty(playurl)){
                                        playurl =  videoFragmentendModel.getData().getMaterial().getUrl().getOriginal();
                                    }
                                    SceneId = "" + videoFragmentendModel.getData().getId();
                                    picurl = videoFragmentendModel.getData().getMaterial().getPoster();//配图
                                    playVideoOrImgType = videoFragmentendModel.getData().getMaterial().getType();
                                    // This equals() call throws if the material type is null; the
                                    // surrounding catch then swallows it and skips the rest of
                                    // this block, including toCheckBlock().
                                    if (playVideoOrImgType.equals("image")) {
                                        playImgbg = videoFragmentendModel.getData().getMaterial().getUrl().getOriginal();
                                    }else  {
                                        downLoadVideoUrl = videoFragmentendModel.getData().getMaterial().getUrl().getDownload();
                                    }
                                    block = "" + videoFragmentendModel.getData().getChapter().getBlock();
                                    works_id = "" + videoFragmentendModel.getData().getChapterId();
                                    videoFragmentLink = "" + videoFragmentendModel.getData().getLink();
                                    blockMoney = videoFragmentendModel.getData().getChapter().getPrice();

                                    propsEntityList = videoFragmentendModel.getData().getProps();
                                    // The prop cursor is reset for each new fragment so props are
                                    // walked from the start of the new list.
                                    propsIndex = 0;
                                    mineral = videoFragmentendModel.getData().getMineral();
                                    additionList = videoFragmentendModel.getData().getAddition();

                                    options = videoFragmentendModel.getData().getOptions();
                                    optTimer = videoFragmentendModel.getData().getOptTimer();

                                    tdUtils.TD_PLAYERHISTORY(dramaId, "" + SceneId);
                                    // The time slot is read only for full-episode playback
                                    // (videoType 2), where a fragment is a window of start and
                                    // duration inside one long video.
                                    if (videoType == 2) {
                                        if (videoFragmentendModel.getData().getTimeSlot() != null) {
                                            videostart = videoFragmentendModel.getData().getTimeSlot().getStart();//视频全集分片开始时间
                                            videoduration = videoFragmentendModel.getData().getTimeSlot().getDuration();//视频全集分片时长
                                        }
                                    }

                                    // The options are attached after an 800 ms delay; this
                                    // callback reads the options field when it runs, so a newer
                                    // response arriving within that window replaces what gets
                                    // shown.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            videoOptionsRecyclerView.setAdapter(videoPlayTextSelectAdapter);
                                            videoPlayTextSelectAdapter.replaceData(options);
                                        }
                                    }, 800);
                                    //开始去验证是否有锁定  检查是否有需要解锁的
                                    toCheckBlock();
                                } else {
                                    MToast.makeShortText("数据异常");
                                    stopOptionImgAnimation();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


}
