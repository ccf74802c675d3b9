/*
 * Binds a vertical feed of dramas in which only one row at a time plays video, using a single
 * shared TXVodPlayer. For each row, convert fills the texts, buttons, images and bottom margins.
 * If the row's layout position equals playposition and the row has an HLS address, convert
 * attaches the shared player to that row's TXCloudVideoView and installs an event listener tied to
 * that row's progress bar, cover and loading animation. Taps go to listeners the host sets. The
 * host moves playback with setPositon and drives pause, resume and teardown through the public
 * video methods.
 */
package com.selrelor.tv.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.FindLikVideoModel;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.PhoneState;
import com.selrelor.tv.utils.PhoneUtils;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.HomeTextView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

public class TwoMinutesAdapter extends BaseQuickAdapter<FindLikVideoModel.DataEntity.GamesEntity, BaseViewHolder> {
    private Context context;
    private VideoPauseOption videoPauseOption;
    private toSeriesDetail toseriesdetail;
    private toShowInfo toShowInfo;
    private commentOption commentOption;
    private toShowMore toShowMore;
    private videobtnOption videobtnOption;
    /**
     * Reassigned on every bind, so it holds the video view of the most recently bound row;
     * videoDistory destroys that view.
     */
    private TXCloudVideoView mTXCloudVideoView;
    /**
     * The one player shared by all rows, created in the constructor through initVideo. Attaching
     * it to a new row's view takes it away from the previous row.
     */
    private TXVodPlayer mVodPlayer;
    /**
     * Layout position of the row allowed to play. It is compared with getLayoutPosition in
     * convert, so until setPositon is called, the row at position 1 plays.
     */
    private int playposition=1;
    /**
     * True after the user pauses through toCheckVideoPlayOrPasue. While it is set, videoResume
     * keeps the player paused instead of resuming it.
     */
    private boolean videoPauseBoolean=false;
    /**
     * When false, any player event not handled by its own case pauses playback (see the default
     * branch in VideoListen).
     */
    private boolean isOrNotPlay=true;
    FrameLayout card_view;
    boolean haveNaBottom;
    /**
     * Item of the last row that started playback, returned by getGamesEntity.
     */
    private FindLikVideoModel.DataEntity.GamesEntity item;
    private String tabCode;//所在频道
    private long locktip;//解锁倒计时，毫秒
    /**
     * When greater than 0, every card is forced to this height in pixels. Otherwise the layout's
     * own height is kept.
     */
    int height;
    public TwoMinutesAdapter(int layoutResId, List data, Context context, int height, boolean haveNaBottom) {
        super(layoutResId, data);
        this.haveNaBottom=haveNaBottom;
        this.context=context;
        // Must run after the context field is set, because the player is built from that context.
        initVideo();
        this.height=height;
    }

    public void setTabCode(String tabCode) {
        this.tabCode = tabCode;
    }

    public void setLocktip(long locktip) {
        this.locktip = locktip;
    }

    /**
     * Playback starts only inside convert, so the new row begins playing once rows are rebound.
     * The user pause flag is cleared so that videoResume does not hold the newly chosen video
     * paused.
     */
    public void setPositon(int playposition) {
        this.playposition=playposition;
        videoPauseBoolean=false;
    }

    public void setVideoPauseOptionListener(VideoPauseOption videoPauseOption) {
        this.videoPauseOption = videoPauseOption;
    }

    public void settoSeriesDetailListener(toSeriesDetail toseriesdetail) {
        this.toseriesdetail = toseriesdetail;
    }


    public void settoShowInfoListener(toShowInfo toShowInfo) {
        this.toShowInfo = toShowInfo;
    }
    public void settoCommentListener(commentOption commentOption) {
        this.commentOption = commentOption;
    }

    public void settoShowMorelListener(toShowMore toShowMore) {
        this.toShowMore = toShowMore;
    }

    public void setvideobtnOptionlListener(videobtnOption videobtnOption) {
        this.videobtnOption = videobtnOption;
    }


    public FindLikVideoModel.DataEntity.GamesEntity getGamesEntity(){
        return item;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindLikVideoModel.DataEntity.GamesEntity item) {
        // Binding runs in this order: labels and the main button by trailer, ad or normal type;
        // optional margin adjustment; cover images; playback for the playing row; avatars; then
        // the click handlers.
        String type = item.getType();
        mTXCloudVideoView = helper.getView(R.id.cloud_video_view);
        HomeTextView gtv = helper.getView(R.id.gtv);
        LinearLayout titleli = helper.getView(R.id.titleli);
        ProgressBar progressBar1 = helper.getView(R.id.progressBar1);
        LottieAnimationView animation_view_loading = helper.getView(R.id.animation_view_loading);
        FrameLayout findcommentrl = helper.getView(R.id.findcommentrl);
        TextView playpeoplenum = helper.getView(R.id.playpeoplenum);
        LinearLayout headli = helper.getView(R.id.headli);

        String isTrailer = item.getIsTrailer();
        // Equivalent to isTrailer not being "on". Non-trailer rows hide the comment entry and show
        // unlock progress, and trailer rows show subscription state instead.
        if (TextUtils.isEmpty(isTrailer)||(!TextUtils.isEmpty(isTrailer)&&!isTrailer.equals("on"))) {
            helper.setVisible(R.id.findcommentrl,false);
        if (type==null||TextUtils.isEmpty(type)||!type.equals("adv")) {
            gtv.setType(HomeTextView.NORMAL);
            int unlockCount = item.getUnlockCount();
            // The indicator receives the total number of endings and the total minus those still
            // locked. With 5 endings and 2 locked, it gets (5, 3); with none locked, it gets (5,
            // 5).
            if (unlockCount>0) {
                gtv.setText(unlockCount+" 个结局待解锁");
                gtv.setIndicator(item.getEndTotal(),item.getEndTotal()-unlockCount);
            }else {
                gtv.setText("结局已全部解锁");
                gtv.setIndicator(item.getEndTotal(),item.getEndTotal());
            }
        }else {
            gtv.setType(HomeTextView.SUB);
            gtv.setText("查看详情");
        }

            gtv.PlayAnimation();

            playpeoplenum.setText(item.getViewNum()+" 人玩过");

        }else {
            helper.setVisible(R.id.findcommentrl,true);
            int isSub = item.getIsSub();
            // Only 0 offers the animated subscribe prompt. Any other value shows the disabled
            // subscribed state, without the animation.
            if (isSub==0) {
                gtv.setType(HomeTextView.SUB);
                gtv.setText("点击订阅，上线提醒");

                gtv.PlayAnimation();
            }else {
                gtv.setType(HomeTextView.SUBDISABLE);
                gtv.setText("已订阅");
            }
            playpeoplenum.setText(item.getSubNum()+" 人已订阅");
        }
        //底部全面屏适配
        if (haveNaBottom) {
            if (PhoneState.getPhoneModel().equals("LGE Nexus 5")||PhoneState.getPhoneModel().equals("V1801A0")) {
                LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) gtv.getLayoutParams();
                layout.setMargins(0, 0, 0, PhoneUtils.dp2px(mContext, 55));
                gtv.setLayoutParams(layout);
            }else{
                LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) gtv.getLayoutParams();
                layout.setMargins(0, 0, 0, PhoneUtils.dp2px(mContext, 25));
                gtv.setLayoutParams(layout);
            }
            FrameLayout.LayoutParams layout2 = (FrameLayout.LayoutParams) progressBar1.getLayoutParams();
            layout2.setMargins(0, 0, 0, PhoneUtils.dp2px(mContext, 48));
            progressBar1.setLayoutParams(layout2);
            FrameLayout.LayoutParams layout3 = (FrameLayout.LayoutParams) animation_view_loading.getLayoutParams();
            layout3.setMargins(0, 0, 0, PhoneUtils.dp2px(mContext, 48));
            animation_view_loading.setLayoutParams(layout3);

            FrameLayout.LayoutParams layout4 = (FrameLayout.LayoutParams) findcommentrl.getLayoutParams();
            layout4.setMargins(0, 0, PhoneUtils.dp2px(mContext, 16), PhoneUtils.dp2px(mContext, 66));
            findcommentrl.setLayoutParams(layout4);
        }


        ImageView pauseiv = helper.getView(R.id.pauseiv);
        ImageView videoImgseriesdetail = helper.getView(R.id.videoImgseriesdetail);
        card_view = helper.getView(R.id.card_view);
        // Reset on each bind because rows are recycled and a reused row may still show the
        // previous row's pause icon.
        pauseiv.setVisibility(View.INVISIBLE);
        if (height>0){
            ViewGroup.LayoutParams lp = card_view.getLayoutParams();
            lp.height =height;
            card_view.setLayoutParams(lp);
        }
        helper.setText(R.id.videoTitleTxt,item.getTitle());




        //暂停
        helper.getView(R.id.pauserl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPauseOption.videopauseOption(pauseiv);
            }
        });

        helper.setText(R.id.pinlunNumTxtvideobottom,""+ CommonUtils.convertCountNumber99(item.getCommentNum()));
        //加载默认图片
        if (item.getMaterial() != null && item.getMaterial().getPoster() != null) {
            GlideUtils.setNetHomeNoRoundImage(mContext, item.getMaterial().getPoster(), (ImageView) helper.getView(R.id.videoImg));
        }else {
            GlideUtils.setNetHomeNoRoundImage(mContext, item.getCover(), (ImageView) helper.getView(R.id.videoImg));
        }
        if (item.getScene() != null&&item.getScene().getMaterial() != null && item.getScene().getMaterial().getPoster() != null) {
            GlideUtils.setNetImage2(mContext, item.getScene().getMaterial().getPoster(), videoImgseriesdetail);
        }else {
            GlideUtils.setNetImage2(mContext, item.getCover(), videoImgseriesdetail);
        }

        helper.setVisible(R.id.videoImg, true);

        // Compared with playposition to pick the single row that drives the shared player.
        int positon = helper.getLayoutPosition();
        if (positon == playposition) { //播放视频
            if (item!=null&&item.getMaterial() != null&&item.getMaterial().getUrl() != null) {

                // A row with no HLS address stops the shared player and keeps showing its cover,
                // so nothing plays while it holds the play position.
                if (!TextUtils.isEmpty(item.getMaterial().getUrl().getHls())){
                    startAnima((LottieAnimationView) helper.getView(R.id.animation_view_loading));
                    helper.setVisible(R.id.animation_view_loading,true);
                    String hls = item.getMaterial().getUrl().getHls();
                    Log.e("pauseiv.getTag()",""+pauseiv.getTag());
                    // The play call comes before the listener is installed. Each call replaces the
                    // previous listener, so progress and first-frame events update only this row's
                    // views.
                    toPlayVideo(hls, (ImageView) helper.getView(R.id.videoImg), (TXCloudVideoView) helper.getView(R.id.cloud_video_view), playposition, positon, item.getCover());
                    VideoListen((ProgressBar) helper.getView(R.id.progressBar1), (ImageView) helper.getView(R.id.videoImg), playposition, positon,
                            (LottieAnimationView) helper.getView(R.id.animation_view_loading));
                    // Recorded only when playback actually starts, so getGamesEntity returns the
                    // playing item.
                    this.item = item;
                }else {
                    mVodPlayer.pause();
                    mVodPlayer.stopPlay(true);
                    helper.setVisible(R.id.videoImg, true);
                    helper.setVisible(R.id.animation_view_loading,false);
                }
            } else {
                mVodPlayer.pause();
                mVodPlayer.stopPlay(true);
                helper.setVisible(R.id.videoImg, true);
                helper.setVisible(R.id.animation_view_loading,false);
            }
        } else if (positon != playposition) {
            pauseiv.setVisibility(View.INVISIBLE);
        }



        //竖屏结束页观看头像
        if (item.getViewUsers()!=null&&item.getViewUsers().size()>=2) {
            ImageView headiv1 = helper.getView(R.id.headiv1);
            ImageView headiv2 =  helper.getView(R.id.headiv2);
            GlideUtils.setNetCircleImage(mContext,((FindLikVideoModel.DataEntity.GamesEntity.ViewUsersEntity)item.getViewUsers().get(0)).getAvatar(),headiv1);
            GlideUtils.setNetCircleImage(mContext,((FindLikVideoModel.DataEntity.GamesEntity.ViewUsersEntity)item.getViewUsers().get(1)).getAvatar(),headiv2);
        }
        helper.getView(R.id.gtv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bounce animation is skipped for items with isSub equal to 1, but the detail
                // callback fires either way.
                if (item.getIsSub()!=1){
                    jumpAnim(context,v);
                }
                toseriesdetail.toseriesdetail(videoImgseriesdetail, gtv, item, positon);
            }
        });

        //头像信息
        helper.getView(R.id.torl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The discovery feed shows its info sheet through toShowMore; the older feed
                // opens the info panel through toShowInfo.
                if (toShowMore != null) {
                    toShowMore.toshowMore(item);
                } else {
                    toShowInfo.toShowInfo(item, headli, gtv, titleli);
                }
            }
        });

        // 解锁按钮：带锁的剧由这里交给页面处理
        View btn1 = helper.getView(R.id.btn1);
        // Checked for null because the layout may lack this view, in which case the unlock
        // handling is skipped.
        if (btn1 != null) {
            // Shown while the drama is locked (status 0) or ready to unlock (status 1).
            boolean locked = item.getGameLock() != null && !TextUtils.isEmpty(item.getGameLock().getCode())
                    && (item.getGameLock().getStatus() == 0 || item.getGameLock().getStatus() == 1);
            btn1.setVisibility(locked ? View.VISIBLE : View.GONE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (videobtnOption != null) {
                        videobtnOption.videobtnOption(item);
                    }
                }
            });
        }

        //弹出评论
        helper.getView(R.id.findcommentrl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentOption.commentOption(item);
            }
        });
    }

    public void toPlayVideo(String url, final ImageView dfimg, TXCloudVideoView mTXCloudVideoView,
                            final int playposition, final int postion,String imgurl) {
        // stopPlay(true) clears the previous row's last frame before the player is moved to the
        // new view. With autoPlay set, startPlay begins playback as soon as the stream is ready.
        try {
            mVodPlayer.stopPlay(true); // true代表清除最后一帧画面
            mVodPlayer.setPlayerView(mTXCloudVideoView);
            mVodPlayer.setAutoPlay(true);
            mVodPlayer.startPlay( url );
        }catch (NumberFormatException e) {

        }
    }

    private void VideoListen(final ProgressBar progressBar1, final ImageView dfimg, final int playposition, final int postion, LottieAnimationView animation_view_loading) {
        // Replaces any earlier listener on the shared player. The views passed in belong to the
        // row that is playing at the time of the call.
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                switch (event){
                    case 1:
                    case 2:
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS: { // 视频播放进度
                        if(mVodPlayer ==null)
                            return;
                        // The maximum is refreshed on every progress event, so the bar stays
                        // scaled to the current video's duration.
                        int duration = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION);
                        progressBar1.setMax(duration);
                        int progress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                        progressBar1.setProgress(progress);

                        break;
                    }
                    case TXLiveConstants.PLAY_EVT_PLAY_END: // 视频播放结束
                        // Seeking to 0 and resuming makes each video loop until another row takes
                        // over playback.
                        mVodPlayer.seek(0);
                        mVodPlayer.resume();
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_LOADING: // 视频加载中
                        animation_view_loading.setVisibility(View.VISIBLE);
                        startAnima(animation_view_loading);
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_BEGIN: // 视频播放开始，如果有转菊花什么的这个时候该停了
                        animation_view_loading.setVisibility(View.GONE);
                        break;
                    case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME: // 第一帧
                        animation_view_loading.setVisibility(View.GONE);
                        // The cover is hidden only once the first frame has arrived, which avoids
                        // a blank view while the stream loads. If the positions differ, the cover
                        // stays and the player is stopped.
                        if (postion == playposition) {
                            dfimg.setVisibility(View.INVISIBLE);
                        } else {
                            dfimg.setVisibility(View.VISIBLE);
                            mVodPlayer.pause();
                            mVodPlayer.stopPlay(true);
                        }
                        break;
                    default://这个时候检测当前界面，是否在播放视频，如果在播放，立刻停止
                        // Lets the host block playback, for example while the screen is not
                        // showing. Any unhandled event then pauses a video that started anyway.
                        if (!isOrNotPlay) {
                            videoPause();
                        }
                        break;
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });
    }

    private void startAnima(LottieAnimationView view) {
        // Loads the loading animation from a bundled JSON asset and loops it until the player
        // reports that playback has begun.
        view.setAnimation("json_player_loading.json");
        view.loop(true);
        view.playAnimation();
    }

    /**
     * 暂停视频
     * */
    public void videoPause(){
        // Does nothing if the player is missing or not playing.
        if (mVodPlayer != null && mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
        }
    }

    public void toCanPlayOrNot(boolean isOrNotPlayb){
        this.isOrNotPlay=isOrNotPlayb;
    }

    //销毁视频播放器
    public void videoDistory() {
        // The listener is removed so that late player events no longer touch the views of this
        // adapter's rows.
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true); // true代表清除最后一帧画面
            mVodPlayer.setVodListener(null);
        }
        if (mTXCloudVideoView!=null){
            mTXCloudVideoView.onDestroy();
        }
    }
    //获取当前视频时长
    public float getVideoAllDuration() {
        // Returns 0 when no player exists. Otherwise it returns the duration the player reports,
        // in the player's own units.
        float allDurationstr = 0;
        if (mVodPlayer != null) {
            allDurationstr=  mVodPlayer.getDuration();
        }
        return allDurationstr;
    }

    //获取当前视频位置
    public float getVideoCurrentDuration() {
        float currentDurationstr = 0;
        if (mVodPlayer != null) {
            currentDurationstr=  mVodPlayer.getCurrentPlaybackTime();
        }
        return currentDurationstr;
    }


    public void videoResume() {
        // A pause made by the user wins over an automatic resume: the player is paused again
        // instead of resumed.
        if (videoPauseBoolean){
            if (mVodPlayer != null) {
                mVodPlayer.pause();
            }
        }else {
            if (mVodPlayer != null&&!mVodPlayer.isPlaying()) {
                mVodPlayer.resume();
            }
        }
    }

    public void toCheckVideoPlayOrPasue(View v){
        // Toggles playback and keeps the user pause flag in step. The view passed in, usually the
        // pause icon, is shown while paused and hidden while playing.
        if (mVodPlayer!= null && mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
            videoPauseBoolean=true;
            if (v!=null) {
                v.setVisibility(View.VISIBLE);
            }
        } else {
            mVodPlayer.resume();
            videoPauseBoolean=false;
            if (v!=null) {
                v.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Left empty, so recycling a row neither stops the shared player nor runs the base class's
     * handling.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
    }



    /**
     * Receives the pause icon when the pause area is tapped; the host decides what toggling to do.
     */
    public interface VideoPauseOption {
        void videopauseOption(View view);
    }

    /**
     * Gets the detail image, the main button, the item and its position when the main button is
     * tapped.
     */
    public interface toSeriesDetail {
        void toseriesdetail(View pauseiv, HomeTextView gtv, FindLikVideoModel.DataEntity.GamesEntity item, int positon);
    }


    /**
     * Used for the header tap only when no toShowMore listener is set; it receives the header,
     * button and title views along with the item.
     */
    public interface toShowInfo {
        void toShowInfo(FindLikVideoModel.DataEntity.GamesEntity item, View headli, View view, View titleli);
    }
    public interface toShowMore {
        void toshowMore(FindLikVideoModel.DataEntity.GamesEntity item);
    }

    /**
     * Called with the item when the unlock button is tapped.
     */
    public interface videobtnOption {
        void videobtnOption(FindLikVideoModel.DataEntity.GamesEntity item);
    }

    public interface commentOption {
        void commentOption(FindLikVideoModel.DataEntity.GamesEntity item);
    }

    public void initVideo() {
        // Builds the single shared player with a default config and sound turned on.
        mVodPlayer = new TXVodPlayer(context);
        TXVodPlayConfig mConfig = new TXVodPlayConfig();
        mVodPlayer.setConfig(mConfig);
        mVodPlayer.setMute(false);
    }


    //点跳转动画
    public void jumpAnim(Context context,View img){
        // Plays the scale animation on the tapped view at a constant rate.
        Animation operatingAnim = AnimationUtils.loadAnimation (context, R.anim.zhuanfa_scale);
        LinearInterpolator lin = new LinearInterpolator ();
        operatingAnim.setInterpolator (lin);
        if (operatingAnim != null) {
            img.startAnimation (operatingAnim);
        }
    }

}
