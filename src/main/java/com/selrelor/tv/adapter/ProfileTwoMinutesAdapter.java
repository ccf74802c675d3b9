/*
 * Binds each game entry of a profile list into a row through BaseQuickAdapter.convert. Each row
 * gets its title, like count, a subscription or ending-unlock badge, a poster and a crew marquee.
 * One shared TXVodPlayer exists only on API 23 and up, and it plays the HLS stream of the one row
 * whose layout position equals playposition. setPositon changes that target, which takes effect
 * when rows are next bound. VideoListen installs the player events that loop playback and swap the
 * loader for the video, while the host drives the player through videoPause, videoResume and
 * videoDistory.
 */
package com.selrelor.tv.adapter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.ProfileLikeListModel;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.paomadeng.ComplexViewProfileLike;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 两分钟
 */

public class ProfileTwoMinutesAdapter extends BaseQuickAdapter<ProfileLikeListModel.DataEntity.GamesEntity, BaseViewHolder> {
    /**
     * The single player shared by all rows; it stays null below API 23, which is why the lifecycle
     * methods null-check it and convert guards its player calls by SDK level.
     */
    private TXVodPlayer mVodPlayer;
    /**
     * Layout position of the row that should play; it defaults to 1, so the first row, the one
     * showing placeholderView, does not play until setPositon selects it.
     */
    private int playposition = 1;
    /**
     * Holds the cloud video view of the most recently bound row, overwritten on each bind on API
     * 23 and up; videoDistory destroys only this one.
     */
    private TXCloudVideoView mTXCloudVideoView;
    /**
     * Pixel height forced onto both the video view and the poster image of every row.
     */
    int height;
    /**
     * When 1, the ending badge endtext ends up hidden in every branch of convert; otherwise the
     * unlock block decides its visibility.
     */
    int showendtype;


    /**
     * The player starts muted with a default config and has no view attached until toPlayVideo;
     * type is stored as showendtype.
     */
    public ProfileTwoMinutesAdapter(int layoutResId, List data, Context context, int height, int type) {
        super(layoutResId, data);
        if (Build.VERSION.SDK_INT >= 23) {
            mVodPlayer = new TXVodPlayer(context);
            TXVodPlayConfig mConfig = new TXVodPlayConfig();
            mVodPlayer.setConfig(mConfig);
            mVodPlayer.setMute(true);
        }
        this.height = height;
        showendtype = type;
    }


    /**
     * Only stores the target; convert compares each row's layout position against it, so rows
     * already on screen change only when rebound.
     */
    public void setPositon(int position) {
        this.playposition = position;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ProfileLikeListModel.DataEntity.GamesEntity item) {
        // Read once at bind time and used both to match playposition and inside the click listener
        // below.
        final int positon = helper.getLayoutPosition();
        View placeholderView = helper.getView(R.id.placeholderView);
        final TextView subviewli = (TextView) helper.getView(R.id.subviewli);
        final TextView subtext = (TextView) helper.getView(R.id.subtext);
        if (positon == 0) {
            placeholderView.setVisibility(View.VISIBLE);
        } else {
            placeholderView.setVisibility(View.GONE);
        }
        String type = item.getType();
        // Ad rows hide the like count and its icon.
        if (type != null && !TextUtils.isEmpty(type) && type.equals("adv")) {
            helper.setVisible(R.id.zan, false);
            helper.setVisible(R.id.zaniv, false);
        } else {
            helper.setVisible(R.id.zan, true);
            helper.setVisible(R.id.zaniv, true);
        }

        helper.setText(R.id.videoTitleTxt, item.getTitle());
        helper.setText(R.id.zan, item.getLikeNum() + "");


        // Trailer rows ("on") show the subscribe button, labelled by isSub where 0 means not yet
        // subscribed, plus the subscriber count, and hide the like block; other rows show the like
        // block instead.
        String isTrailer = item.getIsTrailer();
        if (!TextUtils.isEmpty(isTrailer) && isTrailer.equals("on")) {
            int isSub = item.getIsSub();
            if (isSub == 0) {
                subviewli.setText("立即订阅");
            } else {
                subviewli.setText("已订阅");
            }
            helper.setVisible(R.id.subli, true);
            helper.setVisible(R.id.subviewli, true);
            helper.setText(R.id.subtext, "已有 " + item.getSubNum() + " 人订阅 ");
            helper.setVisible(R.id.zanli, false);
            helper.setVisible(R.id.endtext, false);
        } else {
            helper.setVisible(R.id.subli, false);
            helper.setVisible(R.id.subviewli, false);
            helper.setVisible(R.id.zanli, true);
            if (showendtype == 1) {
                helper.setVisible(R.id.endtext, false);
            } else {
                helper.setVisible(R.id.endtext, true);
            }
        }

        // Runs after the trailer block, so it has the final say on endtext: a count of 3 shows "3
        // 结局未解锁" on bg_unlock, -1 hides it, and 0 or another negative shows "全结局解锁" on
        // bg_no_unlock, all still hidden when showendtype is 1.
        int unlockCount = item.getUnlockCount();
        if (unlockCount > 0) {
            if (showendtype == 1) {
                helper.setVisible(R.id.endtext, false);
            } else {
                helper.setVisible(R.id.endtext, true);
            }
            helper.setText(R.id.endtext, item.getUnlockCount() + " 结局未解锁");
            helper.getView(R.id.endtext).setBackgroundResource(R.drawable.bg_unlock);
        } else if (unlockCount == -1) {
            helper.setVisible(R.id.endtext, false);
        } else {
            if (showendtype == 1) {
                helper.setVisible(R.id.endtext, false);
            } else {
                helper.setVisible(R.id.endtext, true);
            }
            helper.setText(R.id.endtext, "全结局解锁");
            helper.getView(R.id.endtext).setBackgroundResource(R.drawable.bg_no_unlock);
        }


        // The video view gets the same fixed height as the poster image set just below, so the two
        // match in size.
        if (Build.VERSION.SDK_INT >= 23) {
            mTXCloudVideoView = helper.getView(R.id.cloud_video_view);
            ViewGroup.LayoutParams lp = mTXCloudVideoView.getLayoutParams();
            lp.height = height;
            mTXCloudVideoView.setLayoutParams(lp);
        }

        ViewGroup.LayoutParams lp = helper.getView(R.id.videoImg).getLayoutParams();
        lp.height = height;
        helper.getView(R.id.videoImg).setLayoutParams(lp);
        if (item.getMaterial() != null && item.getMaterial().getPoster() != null) {
            GlideUtils.setNetHomeRoundImage(mContext, item.getMaterial().getPoster(), (ImageView) helper.getView(R.id.videoImg));
        } else {
            GlideUtils.setNetHomeRoundImage(mContext, item.getCover(), (ImageView) helper.getView(R.id.videoImg));
        }

        // Each bind resets to poster shown and loader hidden, because a recycled view can still
        // carry the previous row's playing state.
        helper.setVisible(R.id.videoImg, true);
        helper.setVisible(R.id.animation_view_loading, false);

        if (Build.VERSION.SDK_INT >= 23) {
            // Only the target row touches the player: with a non-empty HLS url it shows the loader
            // and restarts the shared player on this row's view; otherwise it stops the player and
            // keeps the poster.
            if (positon == playposition) {
                if (item != null && item.getMaterial() != null && item.getMaterial().getUrl() != null && !TextUtils.isEmpty(item.getMaterial().getUrl().getHls())) {
                    startAnima((LottieAnimationView) helper.getView(R.id.animation_view_loading));
                    helper.setVisible(R.id.animation_view_loading, true);
                    String hls = item.getMaterial().getUrl().getHls();
                    toPlayVideo(hls, (ImageView) helper.getView(R.id.videoImg), (TXCloudVideoView) helper.getView(R.id.cloud_video_view), playposition, positon, item.getCover());
                    // The listener is reinstalled on each play so its captured poster and loader
                    // refer to this row's views.
                    VideoListen((ImageView) helper.getView(R.id.videoImg), playposition, positon, (LottieAnimationView) helper.getView(R.id.animation_view_loading));
                } else {
                    mVodPlayer.pause();
                    mVodPlayer.stopPlay(true);
                    helper.setVisible(R.id.videoImg, true);
                    helper.setVisible(R.id.animation_view_loading, false);
                }

            }
        }

        // Ad rows get one crew entry with empty strings and func code 90, shown through the
        // non-flipping marquee setup.
        if (type != null && !TextUtils.isEmpty(type) && type.equals("adv")) {
            List<ProfileLikeListModel.DataEntity.GamesEntity.CrewEntity> crewbean = new ArrayList<>();
            ProfileLikeListModel.DataEntity.GamesEntity.CrewEntity crewEntity = new ProfileLikeListModel.DataEntity.GamesEntity.CrewEntity();
            crewEntity.setAvatar("");
            crewEntity.setFuncCode(90);
            crewEntity.setNickname("");
            crewEntity.setRoleName("");
            crewEntity.setUserId("");
            crewbean.add(crewEntity);
            helper.setVisible(R.id.marqueeli, false);
            helper.setVisible(R.id.marqueeView4, true);
            initNoPlayMarqueeView4(crewbean, (MarqueeView) helper.getView(R.id.marqueeView4));
        } else {
            // Rows with no crew hide the marquee and stop its flipping.
            if (item.getCrew() != null && item.getCrew().size() > 0) {
                // A single crew member is shown without flipping; two or more rotate.
                if (item.getCrew().size() == 1) {
                    helper.setVisible(R.id.marqueeli, false);
                    helper.setVisible(R.id.marqueeView4, true);
                    initNoPlayMarqueeView4(item.getCrew(), (MarqueeView) helper.getView(R.id.marqueeView4));
                } else {
                    helper.setVisible(R.id.marqueeli, false);
                    helper.setVisible(R.id.marqueeView4, true);
                    initMarqueeView4(item.getCrew(), (MarqueeView) helper.getView(R.id.marqueeView4));
                }
            } else {
                helper.setVisible(R.id.marqueeView4, false);
                ((MarqueeView) helper.getView(R.id.marqueeView4)).stopFlipping();
            }

        }


        // Set again on every bind, replacing the listener of the recycled view; it reports the
        // bind-time position and calls toseriesdetail directly, so the listener must be registered
        // before any tap.
        helper.getView(R.id.subviewli).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toseriesdetail.toseriesdetail(subviewli, subtext, item, positon);
            }
        });
    }

    //播放视频
    public void toPlayVideo(String urlA, ImageView dfimg, TXCloudVideoView mTXCloudVideoView, final int playposition, final int postion, String imgurl) {
        // Stops whatever the shared player was playing for another row before attaching it to this
        // row's view; with autoplay on, startPlay begins playback without a separate resume.
        try {
            mVodPlayer.stopPlay(true);
            mVodPlayer.setPlayerView(mTXCloudVideoView);
            mVodPlayer.setAutoPlay(true);
            mVodPlayer.startPlay(urlA);
        } catch (NumberFormatException e) {

        }

    }

    //视频状态监听
    private void VideoListen(final ImageView dfimg, final int playposition, final int postion, final LottieAnimationView animation_view_loading) {
        // setVodListener replaces any earlier listener, so only the most recently played row's
        // views react to events.
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                switch (event) {
                    case TXLiveConstants.PLAY_EVT_PLAY_END:        //视频播放结束
                        // Seeking to 0 and resuming on end makes the muted preview loop
                        // continuously.
                        mVodPlayer.seek(0);
                        mVodPlayer.resume();
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                        animation_view_loading.setVisibility(View.VISIBLE);
                        startAnima(animation_view_loading);
                        break;
                    case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                        animation_view_loading.setVisibility(View.GONE);
                        // Both positions are captured at bind time; if they differ, the poster is
                        // restored and the player stopped instead of revealing the first frame.
                        if (playposition == postion) {
                            dfimg.setVisibility(View.INVISIBLE);
                        } else {
                            dfimg.setVisibility(View.VISIBLE);
                            mVodPlayer.pause();
                            mVodPlayer.stopPlay(true);
                        }
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_BEGIN://视频播放开始
                        animation_view_loading.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });
    }

    /**
     * Rotates the crew entries every 5000 ms with a 150 ms transition; a null or empty list leaves
     * the marquee as it was.
     */
    private void initMarqueeView4(List<ProfileLikeListModel.DataEntity.GamesEntity.CrewEntity> crewbean, MarqueeView<LinearLayout, ProfileLikeListModel.DataEntity.GamesEntity.CrewEntity> marqueeView4) {
        if (crewbean != null && crewbean.size() > 0) {
            MarqueeFactory<LinearLayout, ProfileLikeListModel.DataEntity.GamesEntity.CrewEntity> marqueeFactory = new ComplexViewProfileLike(mContext);
            marqueeFactory.setData(crewbean);
            marqueeView4.setMarqueeFactory(marqueeFactory);
            marqueeView4.setAnimDuration(150);
            marqueeView4.setFlipInterval(5000);
            marqueeView4.startFlipping();
        }
    }

    /**
     * Same factory setup as initMarqueeView4, but flipping is stopped so the entries do not
     * rotate; a null or empty list leaves the marquee as it was.
     */
    private void initNoPlayMarqueeView4(List<ProfileLikeListModel.DataEntity.GamesEntity.CrewEntity> crewbean, MarqueeView<LinearLayout, ProfileLikeListModel.DataEntity.GamesEntity.CrewEntity> marqueeView4) {
        if (crewbean != null && crewbean.size() > 0) {
            MarqueeFactory<LinearLayout, ProfileLikeListModel.DataEntity.GamesEntity.CrewEntity> marqueeFactory = new ComplexViewProfileLike(mContext);
            marqueeFactory.setData(crewbean);
            marqueeView4.setMarqueeFactory(marqueeFactory);
            marqueeView4.stopFlipping();
        }
    }

    private void startAnima(LottieAnimationView view) {
        // Loads the loader animation by file name from the app's assets and loops it until the
        // view is hidden.
        view.setAnimation("json_loading_feed.json");
        view.loop(true);
        view.playAnimation();
    }

    /**
     * Does nothing below API 23 or when the player is already paused or stopped.
     */
    public void videoPause() {
        if (mVodPlayer != null) {
            if (mVodPlayer.isPlaying()) {
                mVodPlayer.pause();
            }
        }
    }


    /**
     * Stops the shared player and destroys only the last bound video view; views of other rows are
     * not destroyed here.
     */
    public void videoDistory() {
        Log.e("onDestroy", "onDestroy");
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
            Log.e("onDestroy", "stopPlay");
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            Log.e("onDestroy", "mTXCloudVideoViewonDestroy");
        }
    }

    /**
     * Resumes only when not already playing, pairing with videoPause.
     */
    public void videoResume() {
        if (mVodPlayer != null) {
            if (!mVodPlayer.isPlaying()) {
                mVodPlayer.resume();
            }
        }
    }

    /**
     * Receives subscribe-button taps from every row; it stays null until settoSeriesDetailListener
     * is called.
     */
    private toSeriesDetail toseriesdetail;

    public void settoSeriesDetailListener(toSeriesDetail toseriesdetail) {
        this.toseriesdetail = toseriesdetail;
    }

    /**
     * Gets the row's subscribe label and count text views, the bound entry and the position
     * captured when the row was bound.
     */
    public interface toSeriesDetail {
        void toseriesdetail(TextView subviewView, TextView subtextView, ProfileLikeListModel.DataEntity.GamesEntity item, int position);
    }
}
