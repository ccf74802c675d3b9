package com.selrelor.tv.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.ChapterEndAdapter;
import com.selrelor.tv.adapter.VideoPlayTextSelectAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.FlowProgeressData;
import com.selrelor.tv.bean.netmodel.AdditionModel;
import com.selrelor.tv.bean.netmodel.GameVideoFragmentModel;
import com.selrelor.tv.bean.netmodel.GameVideoPlayModel;
import com.selrelor.tv.bean.netmodel.GradeEntity;
import com.selrelor.tv.bean.netmodel.OptionModel;
import com.selrelor.tv.bean.netmodel.VideoEndModel;
import com.selrelor.tv.bean.netmodel.propsModel;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.SoundInitUtils;
import com.selrelor.tv.utils.TDUtils;
import com.selrelor.tv.utils.VideoPlaySoundUtils;
import com.selrelor.tv.utils.VideoPlayStringUtils;
import com.selrelor.tv.view.ProgressView;
import com.selrelor.tv.view.Selrelor_toast;
import com.selrelor.tv.view.SignView;
import com.selrelor.tv.view.SpecialTextView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tendcloud.tenddata.TCAgent;
import java.util.ArrayList;
import java.util.List;

public class SeriesDetailActivity extends BaseActivity implements ITXVodPlayListener {

    private RecyclerView videoOptionsRecyclerView;
    RelativeLayout historyrl;
    ImageView speedendimg;

    TextView videoendheadechapternum;
    TextView videoendheadechapternumtip1;
    TextView videoendheadechapternumtip2;
    TextView videoendheadechapternumtip3;
    TextView videoendheadtitletext;

    ImageView videoendheadeiv;
    ImageView headanimationiv;


    TextView gradeText;
    TextView rankText;


    ImageView chengjiuiv;
    TextView achievementendtext;

    TextView combomax;
    TextView combopercent;
    TextView rankIndex;
    TextView rankIndexmsg;


    ImageView achievementimg;
    ImageView achievementimgendsmall;
    ProgressBar achievementprogressbar;

    View progressbarbgview;
    LinearLayout duanweibgli;
    LinearLayout duanweirl;
    ProgressBar progressBar1;

    FrameLayout endContentFl;

    LottieAnimationView rl_loading_animationView;


    SpecialTextView stv_rank_popcorn_count;

    private String dramaId;
    private ChapterEndAdapter chapterEndAdapter;
    private VideoPlayTextSelectAdapter videoPlayTextSelectAdapter;

    VideoPlaySoundUtils soundUtils;
    List<FlowProgeressData> flowProgeressDataList;//流程详情数据

    List<OptionModel> options;

    private String picurl;

    AdditionModel additionList;
    List<propsModel> propsEntityList;

    SoundInitUtils soundInitUtils;
    FrameLayout contentView;
    ProgressView progressView;

    int fristserialNum;
    String block;
    int blockMoney;


    private boolean isDraft = false;

    GameVideoPlayModel videoModel;
    GameVideoFragmentModel videoFragmentModel;
    VideoEndModel videoEndModel;


    private TDUtils tdUtils;

    private String SceneId;
    private int achievementCount;
    private String achievementGrade;

    private int optTimer = 0;

    private boolean canCloseVideo = false;
    private boolean loadDataState = false;

    private String downLoadVideoUrl="";


    private boolean ondestroy = false;

    private String videoFragmentLink = "";
    private boolean achievementUpOrNot = false;

    String playurl = "";
    private String works_id = "";
    String playVideoOrImgType = "";
    String playImgbg = "";
    private int videoType = 1;
    private float videostart = 0.0F;
    private float videoduration = 0.0F;
    int propsIndex = 0;
    int mineral = 0;
    int progressNum = -9;
    int curPopcorn = 0;

    /**
     * Finds the entry whose link equals linkid and loads it as the current scene. It resets
     * loadDataState and canCloseVideo first, so the new scene starts closed and not yet loaded.
     * Any exception, such as a null list or a missing field, hides the history layer, stops the
     * option animation and shows a retry message instead of crashing.
     */
    private void toSetVideoFragmentData_FromStart(int linkid,List<GameVideoFragmentModel.DataEntity.NextEntity> nextEntityList) {
        try {
            if (!ondestroy) {
                loadDataState = false;
                canCloseVideo = false;
                for (int i = 0; i < nextEntityList.size(); i++) {
                    // Only the first entry's chapter is checked, on every pass; a null chapter
                    // there ends playback and shows the end screen before any link is matched, so
                    // an empty chapter on entry 0 means the episode is over.
                    if (nextEntityList.get(0).getChapter() == null) {//如果拿到的这一集课程数据是null，则视频播完
                        setVideoPlayEndVisible();
                        stopOptionImgAnimation();
                        return;
                    } else if (linkid == nextEntityList.get(i).getLink()) {//否则拿到这一集的课程数据
                        toDealStartData(nextEntityList.get(i));

                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            historyrl.setVisibility(View.GONE);
            stopOptionImgAnimation();
            e.printStackTrace();
            stopOptionImgAnimation();
            toShowError("获取视频失败，请稍后重试！");
        }
    }


    /**
     * Copies one scene's material, chapter, props, options and timing into fields. Nothing is set
     * when the material is null, so the previous scene's values stay in place. getChapter() is
     * read without a check, so callers must hand over an entry whose chapter is present.
     */
    private void toDealStartData(GameVideoFragmentModel.DataEntity.NextEntity nextEntity) {
        if (!ondestroy) {
            GameVideoFragmentModel.DataEntity.NextEntity nextEntityModel = nextEntity;
            SceneId = nextEntityModel.getId() + "";

            if (nextEntityModel.getMaterial() != null) {
                picurl = nextEntityModel.getMaterial().getPoster();
                playVideoOrImgType = nextEntityModel.getMaterial().getType();
                // Image scenes keep the original URL as the background. Video scenes keep the
                // download URL instead, and the other field keeps whatever the last scene of that
                // kind set.
                if (playVideoOrImgType.equals("image")) {
                    playImgbg = nextEntityModel.getMaterial().getUrl().getOriginal();
                }else{
                    downLoadVideoUrl=nextEntityModel.getMaterial().getUrl().getDownload();
                }
                // HLS is preferred for playback. The original URL is the fallback when the HLS
                // value is null or empty.
                playurl = nextEntityModel.getMaterial().getUrl().getHls();
                if (TextUtils.isEmpty(playurl)) {
                    playurl = nextEntityModel.getMaterial().getUrl().getOriginal();
                }

                block = nextEntityModel.getChapter().getBlock() + "";
                works_id = nextEntityModel.getChapterId() + "";
                videoFragmentLink = nextEntityModel.getLink() + "";
                blockMoney = nextEntityModel.getChapter().getPrice();

                propsEntityList = nextEntityModel.getProps();
                // The props cursor restarts at 0 with each scene, because the list it indexes has
                // just been replaced.
                propsIndex = 0;
                mineral = nextEntityModel.getMineral();

                additionList = nextEntityModel.getAddition();

                options = nextEntityModel.getOptions();

                optTimer = nextEntityModel.getOptTimer();

                tdUtils.TD_PLAYERHISTORY(dramaId, SceneId + "");
                // Only type 2 plays a slice of the file. start and duration stay from the previous
                // type-2 scene when this one has no time slot.
                if (videoType == 2 && nextEntityModel.getTimeSlot() != null) {
                    videostart = nextEntityModel.getTimeSlot().getStart();
                    videoduration = nextEntityModel.getTimeSlot().getDuration();

                }
                // Options are bound 800 ms later rather than at once. options is read when the
                // runnable runs, so a newer scene loaded within that window supplies its options
                // instead.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        videoOptionsRecyclerView.setAdapter(videoPlayTextSelectAdapter);
                        videoPlayTextSelectAdapter.replaceData(options);
                    }
                }, 800);

                toCheckBlock();
            }
        }
    }

    /**
     * Adds a SignView over the window's content frame and plays the punch sound. The
     * SoundInitUtils is created lazily once and reused for later calls.
     */
    private void toShowPopcron(int popcornnum) {
        if (!ondestroy) {
            SignView signView = new SignView(this, popcornnum);
            contentView = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.addView(signView);
            signView.playAnimationFromMySub();
            if (soundInitUtils != null) {
                soundInitUtils.playSound();
            } else {
                soundInitUtils = new SoundInitUtils(this, R.raw.audio_punch);
                soundInitUtils.playSound();
            }
        }

    }


    /**
     * Slides fromView 180 px and fades it. direction 2 moves it down, any other value moves it up,
     * and it always starts from translation 0. showType 1 fades in, any other value fades out.
     */
    private void optionInOrOutAnimation(View fromView, View bakView, int direction, int showType, int duration) {
        if (!ondestroy) {
            //direction:2：向最下面移动;其他:向最上面移动;
            //showType：1：从不可见到可见；其他:从可见到不可见
            float animationType = 0.0f;
            float animationType2 = -180.0f;
            if (direction == 2) {
                animationType = 0.0f;
                animationType2 = 180.0f;
            }
            float animationalpha = 0.0f;
            float animationalpha2 = 1.0f;
            if (showType == 1) {
                animationalpha = 0.0f;
                animationalpha2 = 1.0f;
            } else {
                animationalpha = 1.0f;
                animationalpha2 = 0.0f;
            }
            AnimatorSet showAnimatorSet = new AnimatorSet();
            showAnimatorSet.setDuration(duration);
            showAnimatorSet.play(ObjectAnimator.ofFloat(fromView, "translationY", animationType, animationType2)).with(ObjectAnimator.ofFloat(fromView, View.ALPHA, animationalpha, animationalpha2));
            showAnimatorSet.setInterpolator(new DecelerateInterpolator());
            showAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // bakView is shown at the start of a show, so the backdrop is already there
                    // while fromView fades in.
                    if (showType == 1) {
                        bakView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (showType == 1) {
                        fromView.setVisibility(View.VISIBLE);
                    } else {
                        fromView.setVisibility(View.INVISIBLE);
                        bakView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }
            });
            showAnimatorSet.start();

        }
    }


    /**
     * Overlays the flow progress view only when the current event is found in the flow list and
     * the list has at least 3 steps. progressNum stays -9 when the event id is not in the list.
     * The sound plays 300 ms after the view is added.
     */
    private void toShowVideoProgress() {
        if (!ondestroy && videoFragmentModel != null && videoFragmentModel.getData() != null && videoFragmentModel.getData().getScene() != null && videoFragmentModel.getData().getScene().getEvent() != null && videoFragmentModel.getData().getScene().getEvent().getName() != null && flowProgeressDataList != null) {
            toUpdataProgressData();
            if (progressNum != -9) {
                if (flowProgeressDataList != null && flowProgeressDataList.size() > 0) {
                    if (!ondestroy && videoFragmentModel != null && videoFragmentModel.getData() != null && videoFragmentModel.getData().getScene() != null && videoFragmentModel.getData().getScene().getEvent() != null) {
                        if (flowProgeressDataList!=null&&flowProgeressDataList.size()>=3&&videoFragmentModel.getData().getScene().getEvent() != null) {
                            progressView = new ProgressView(this, flowProgeressDataList, progressNum, videoFragmentModel.getData().getScene().getEvent().getName());
                            contentView = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
                            progressView.fatherLayout = contentView;
                            contentView.addView(progressView);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (soundUtils != null) {
                                        soundUtils.playGRessSound();
                                    }
                                }
                            }, 300);
                        }

                    }
                }
            }
        }
    }


    /**
     * progressNum is 1-based: an event at index 2 gives 3. -9 is kept as the "not found" marker,
     * and the first matching id stops the search.
     */
    private void toUpdataProgressData() {
        if (!ondestroy) {
            progressNum = -9;
            for (int i = 0; i < flowProgeressDataList.size(); i++) {
                if (videoFragmentModel.getData().getScene().getEvent().getId() == flowProgeressDataList.get(i).getId()) {
                    progressNum = i + 1;
                    return;
                }
            }
        }
    }


    /**
     * Rebuilds the flow list from the event id list, one entry per id and in the same order. With
     * no events it leaves an empty list, which toShowVideoProgress then skips.
     */
    private void toFixProgressData() {
        if (!ondestroy) {
            flowProgeressDataList = new ArrayList<>();
            if (videoModel != null && videoModel.getData() != null && videoModel.getData().getEventList() != null && videoModel.getData().getEventList().size() > 0) {
                for (int i = 0; i < videoModel.getData().getEventList().size(); i++) {
                    FlowProgeressData model = new FlowProgeressData();
                    model.setId(videoModel.getData().getEventList().get(i));
                    flowProgeressDataList.add(model);
                }

            }
        }
    }


    /**
     * 根据段位数据设置成就图标
     *
     * @param gradeEntity
     */
    private void toSetLevelNum(GradeEntity gradeEntity) {
        if (!ondestroy) {

            if (!(gradeEntity.getAchievementGrade() == null || TextUtils.isEmpty(gradeEntity.getAchievementGrade()))) {
                achievementGrade = gradeEntity.getAchievementGrade();
                achievementCount = gradeEntity.getAchievementCount();

                if ((achievementGrade == null || TextUtils.isEmpty(achievementGrade))) {
                    achievementUpOrNot = false;
                } else {
                    achievementUpOrNot = true;
                }

                int resmap = VideoPlayStringUtils.getVidePlayActiveNumresmap(achievementCount, 1);
                chengjiuiv.setImageResource(resmap);
            } else {
                chengjiuiv.setImageResource(R.mipmap.icon_achieve);
            }


        }
    }

    /**
     * Fills the end screen from videoEndModel, which must be non-null here. The view updates run
     * now; the chapter animation runs after 300 ms, the end sound and fireworks after a further
     * 250 ms, and the rank number pop after a further 500 ms.
     */
    private void toSetEndData() {

        if (!ondestroy) {
            if (videoEndModel.getData() != null) {
                curPopcorn = videoEndModel.getData().getCurPopcorn();
                // When this run earned popcorn, the total shown is the amount before it, never
                // below 0. For example, a total of 120 with curPopcorn 20 shows 100, and a total
                // of 10 with curPopcorn 20 shows 0.
                if (curPopcorn > 0) {

                    if (videoEndModel.getData().getPopcorn() - curPopcorn <= 0) {
                        stv_rank_popcorn_count.setText("0");
                    } else {
                        stv_rank_popcorn_count.setText((videoEndModel.getData().getPopcorn() - curPopcorn) + "");

                    }
                } else {
                    stv_rank_popcorn_count.setText(videoEndModel.getData().getPopcorn() + "");
                }


                // Drafts never offer the skip-card reward, whatever the server sends.
                if (isDraft) {
                    speedendimg.setVisibility(View.INVISIBLE);
                } else {
                    if (videoEndModel != null && videoEndModel.getData() != null && videoEndModel.getData().getRewardSpeedCardNum() > 0) {
                        speedendimg.setVisibility(View.VISIBLE);
                        speedendimg.setImageBitmap(Selrelor_toast.imageOfBubble_speed_card_bc_red(this, "领 " + videoEndModel.getData().getRewardSpeedCardNum() + "  跳过卡"));
                        videoendSpeedCardBtnanimaition(speedendimg);
                    } else {
                        speedendimg.setVisibility(View.INVISIBLE);
                    }
                }

                rl_loading_animationView.setVisibility(View.INVISIBLE);
                endContentFl.setVisibility(View.VISIBLE);
                headanimationiv.setImageResource(R.drawable.videoplay_end_top);
                // The drawable set just above is an animation list, so this cast depends on that
                // resource's type.
                AnimationDrawable animationDrawable = (AnimationDrawable) headanimationiv.getDrawable();
                animationDrawable.start();
                videoendheadtitletext.setText(videoEndModel.getData().getTitle() + "");
                if (videoEndModel.getData().getEnd() != null)
                    chapterEndAdapter.replaceData(videoEndModel.getData().getEnd());
                if (videoEndModel.getData().getCombo() != null) {
                    combomax.setText(videoEndModel.getData().getCombo().getMaxCombo() + "");
                    combopercent.setText(videoEndModel.getData().getCombo().getPercent() + "");
                }
                if (videoEndModel.getData().getAchievement() != null) {
                    gradeText.setText(videoEndModel.getData().getAchievement().getGradeText() + "");
                    rankText.setText(videoEndModel.getData().getAchievement().getRankText() + "");
                    achievementendtext.setText(videoEndModel.getData().getAchievement().getAchievementGrade() + "");
                    rankIndex.setText(CommonUtils.convertGradCountNumber(videoEndModel.getData().getAchievement().getRankIndex()) + "");
                    toShowAcieve(videoEndModel.getData().getAchievement().getAchievementCount(), videoEndModel.getData().getAchievement().getAchievementGrade());

                    int nextmax = videoEndModel.getData().getAchievement().getNextGradePercent();
                    progressBar1.setProgress(nextmax);
                }


                if (videoEndModel.getData() != null && videoEndModel.getData().getEnd() != null && videoEndModel.getData().getEnd().size() > 0) {
                    fristserialNum = videoEndModel.getData().getEnd().get(0).getSerialNum();

                    // A positive serial number reads as a "placed Nth" line. Zero or less hides
                    // the number and shows an encouragement line instead. Either way the locked
                    // count follows.
                    if (fristserialNum > 0) {
                        videoendheadechapternum.setVisibility(View.VISIBLE);
                        videoendheadechapternumtip1.setVisibility(View.VISIBLE);
                        videoendheadechapternumtip2.setVisibility(View.VISIBLE);
                        videoendheadechapternumtip1.setText("第 ");
                        videoendheadechapternumtip2.setText(" 名解锁当前成就");
                    } else {
                        videoendheadechapternum.setVisibility(View.GONE);
                        videoendheadechapternumtip1.setVisibility(View.GONE);
                        videoendheadechapternumtip2.setVisibility(View.VISIBLE);
                        videoendheadechapternumtip2.setText("再接再厉");
                    }
                    videoendheadechapternumtip3.setText("， " + videoEndModel.getData().getLockCount() + " 个未解锁");
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (chapterEndAdapter != null && videoEndModel != null && videoEndModel.getData() != null && videoEndModel.getData().getEnd() != null && videoEndModel.getData().getEnd().size() > 0) {
                            chapterEndAdapter.chapterAnimation();
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                soundUtils.Chapterendsound();
                                toLiHuaJson();
                            }
                        }, 250);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The number is only animated and filled in when the positive-rank
                                // branch made it visible.
                                if (videoendheadechapternum.getVisibility() == View.VISIBLE) {
                                    scalAnimation2(videoendheadechapternum);
                                    if (fristserialNum > 0) {
                                        videoendheadechapternum.setText(CommonUtils.convertachievementCountNumber(fristserialNum));
                                    }
                                }
                                swayAnimation(videoendheadeiv, 5);
                            }
                        }, 500);
                    }
                }, 300);

            }



        }
    }


    /**
     * Tints the achievement badge, background, text and progress bar to the grade tier for num. A
     * null or empty grade falls back to tier 0 and shows the no-rank label.
     */
    private void toShowAcieve(int num, String achievementGrade) {
        if (!ondestroy) {
            if (!(achievementGrade == null || TextUtils.isEmpty(achievementGrade))) {
                int achievementimgRes = VideoPlayStringUtils.getVidePlayActiveNumresmap(num, 1);
                achievementimg.setImageResource(achievementimgRes);
                achievementimgendsmall.setImageResource(achievementimgRes);
                int achievementbg = VideoPlayStringUtils.getVidePlayActiveNumresmapbg(num);
                duanweirl.setBackgroundResource(achievementbg);
                duanweibgli.setBackgroundResource(achievementbg);
                int achievementimgcolorRes = VideoPlayStringUtils.getVidePlayActiveNumColor(num);
                rankIndex.setTextColor(getResources().getColor(achievementimgcolorRes));
                rankIndexmsg.setTextColor(getResources().getColor(achievementimgcolorRes));
                achievementendtext.setTextColor(getResources().getColor(achievementimgcolorRes));

                int achievementProgressBarRes = VideoPlayStringUtils.getVideachievmentProgressbarColor(num);
                Drawable draw = getResources().getDrawable(achievementProgressBarRes);
                // The new drawable takes the old one's bounds so the bar does not draw at zero
                // size until the next layout pass.
                draw.setBounds(achievementprogressbar.getProgressDrawable().getBounds());
                achievementprogressbar.setProgressDrawable(draw);
                int achievementProgressBarbgRes = VideoPlayStringUtils.getVideachievmentProgressbarBg(num);
                progressbarbgview.setBackgroundResource(achievementProgressBarbgRes);
            } else {
                int achievementimgRes = VideoPlayStringUtils.getVidePlayActiveNumresmap(0, 1);
                achievementimg.setImageResource(achievementimgRes);
                achievementimgendsmall.setImageResource(achievementimgRes);

                int achievementimgcolorRes = VideoPlayStringUtils.getVidePlayActiveNumColor(0);
                rankIndex.setTextColor(getResources().getColor(achievementimgcolorRes));
                rankIndexmsg.setTextColor(getResources().getColor(achievementimgcolorRes));
                achievementendtext.setTextColor(getResources().getColor(achievementimgcolorRes));
                achievementendtext.setText("无段位");

                int achievementProgressBarRes = VideoPlayStringUtils.getVideachievmentProgressbarColor(0);
                Drawable draw = getResources().getDrawable(achievementProgressBarRes);
                draw.setBounds(achievementprogressbar.getProgressDrawable().getBounds());
                achievementprogressbar.setProgressDrawable(draw);
                int achievementbg = VideoPlayStringUtils.getVidePlayActiveNumresmapbg(0);
                duanweirl.setBackgroundResource(achievementbg);
                duanweibgli.setBackgroundResource(achievementbg);
                int achievementProgressBarbgRes = VideoPlayStringUtils.getVideachievmentProgressbarBg(num);
                progressbarbgview.setBackgroundResource(achievementProgressBarbgRes);
            }
            // The achievement bar is set to 30 in both branches, regardless of tier.
            achievementprogressbar.setProgress(30);



        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The page name given to TCAgent must match the one in onStop so that start and end pair
        // into one page session.
        TCAgent.onPageStart(this, "视频播放页");
    }

    @Override
    protected void onStop() {
        super.onStop();
        TCAgent.onPageEnd(this, "视频播放页");
    }


}
