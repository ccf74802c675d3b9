/*
 * Binds notification items into a feed where one row at a time plays a muted, looping HLS video
 * through a single TXVodPlayer shared by the whole adapter. The host picks that row with
 * setPosition, which rebinds every row. convert then attaches the shared player to the chosen
 * row's TXCloudVideoView and installs a listener that swaps the cover image for video on the first
 * frame. The player is created only on API 23 and above, so every player path checks the SDK level
 * or null. The host should forward its pause, resume and destroy events to videoPause, videoResume
 * and videoDistory.
 */
package com.selrelor.tv.adapter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.NotificationCenterDataBean;
import com.selrelor.tv.utils.DateFormatterTool;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

public class NotificationCenterAdapter extends BaseQuickAdapter<NotificationCenterDataBean, BaseViewHolder> {

    /**
     * One player serves all rows; starting playback in a row detaches it from whatever row it
     * played in before.
     */
    private TXVodPlayer mVodPlayer;
    /**
     * Holds the video view of the most recently bound row on API 23+, and is the view that
     * videoDistory destroys.
     */
    private TXCloudVideoView mTXCloudVideoView;
    /**
     * Layout position of the row that should play; starting at 1, the second row plays on the
     * first bind without any call to setPosition.
     */
    private int playposition = 1;
    /**
     * Pixel height given to both the video view and the cover image in every row, so the two
     * overlap exactly.
     */
    int height;

    public NotificationCenterAdapter(int layoutResId, List<NotificationCenterDataBean> data, Context context, int hight) {
        super(layoutResId, data);

        // Below API 23, mVodPlayer stays null and rows show only their cover images.
        if (Build.VERSION.SDK_INT >= 23) {
            mVodPlayer = new TXVodPlayer(context);
            TXVodPlayConfig mConfig = new TXVodPlayConfig();
            mVodPlayer.setConfig(mConfig);
            // 1、开启点播播放静音功能
            mVodPlayer.setMute(true);
        }
        this.height = hight;

    }

    /**
     * Rebinding all rows is what stops or starts playback, since convert acts on the player only
     * for the row whose position matches.
     */
    public void setPosition(int position) {
        playposition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationCenterDataBean item) {

        int positon = helper.getLayoutPosition();

        // Only the first row shows the spacer; GONE is set explicitly on the others because
        // recycled holders keep their old visibility.
        View placeholderViwe = helper.getView(R.id.placeholderView);
        if (positon == 0) {
            placeholderViwe.setVisibility(View.VISIBLE);
        } else {
            placeholderViwe.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_item_notification_center_list_time, DateFormatterTool.friendlyTimeFormat(item.createdAt));
        helper.setText(R.id.videoTitleTxt, item.title);
        // An empty or null description falls back to a fixed placeholder text.
        if (!TextUtils.isEmpty(item.description)) {
            helper.setText(R.id.videoTipTxt, item.description);
        } else {
            helper.setText(R.id.videoTipTxt, "暂无简介");
        }

        if (Build.VERSION.SDK_INT >= 23) {
            mTXCloudVideoView = (TXCloudVideoView) helper.getView(R.id.cloud_video_view);

            ViewGroup.LayoutParams lp = mTXCloudVideoView.getLayoutParams();
            lp.height = height;
            mTXCloudVideoView.setLayoutParams(lp);
        }

        ViewGroup.LayoutParams lp = helper.getView(R.id.videoImg).getLayoutParams();
        lp.height = height;
        helper.getView(R.id.videoImg).setLayoutParams(lp);

        // The cover comes from material.poster when both material and poster are non-null,
        // otherwise from item.cover.
        if (item.material == null || item.material.poster == null || item.material.poster == null) {
            GlideUtils.setNetHomeRoundImage(mContext, item.cover, (ImageView) helper.getView(R.id.videoImg));
        } else {
            GlideUtils.setNetHomeRoundImage(mContext, item.material.poster, (ImageView) helper.getView(R.id.videoImg));
        }
        // The cover is made visible on every bind; only the first-frame event hides it again, in
        // the playing row.
        helper.setVisible(R.id.videoImg, true);
        if (Build.VERSION.SDK_INT >= 23) {

            // Rows other than the play position leave the player untouched.
            if (positon == playposition) {
                if (item.material != null && item.material.url != null && !TextUtils.isEmpty(item.material.url.hls)) {
                    startAnima((LottieAnimationView) helper.getView(R.id.animation_view_loading));
                    helper.setVisible(R.id.animation_view_loading, true);
                    String urlA = item.material.url.hls;
                    toPlayVideo(urlA, (ImageView) helper.getView(R.id.videoImg), (TXCloudVideoView) helper.getView(R.id.cloud_video_view), playposition, positon, item.cover);
                    VideoListen((ImageView) helper.getView(R.id.videoImg), playposition, positon, (LottieAnimationView) helper.getView(R.id.animation_view_loading));
                } else {
                    mVodPlayer.pause();
                    mVodPlayer.stopPlay(true);
                    helper.setVisible(R.id.videoImg, true);
                    helper.setVisible(R.id.animation_view_loading, false);

                }
            }

        }
    }

    /**
     * Stopping first ends any stream still bound to an earlier row before the player moves to the
     * new view; with auto play on, startPlay begins playback as soon as the stream loads.
     */
    public void toPlayVideo(String urlA, ImageView dfimg, TXCloudVideoView mTXCloudVideoView, int playposition, int postion, String imgurl) {
        try {
            mVodPlayer.stopPlay(true);
            mVodPlayer.setPlayerView(mTXCloudVideoView);
            mVodPlayer.setAutoPlay(true);
            mVodPlayer.startPlay(urlA);


        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call replaces the shared player's only listener, so events update the views of the last
     * row passed in, using the positions captured at bind time.
     */
    private void VideoListen(ImageView dfimg, int playposition, int postion, LottieAnimationView animation_view_loading) {
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
                switch (i) {
                    // The first decoded frame is the point where the video can replace the cover
                    // image.
                    case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                        animation_view_loading.setVisibility(View.GONE);
                        //隐藏默认图片 显示视频
                        if (postion == playposition) {
                            dfimg.setVisibility(View.INVISIBLE);
                        } else {
                            dfimg.setVisibility(View.VISIBLE);
                            mVodPlayer.pause();
                            mVodPlayer.stopPlay(true);
                        }
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                        animation_view_loading.setVisibility(View.GONE);
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_END:
                        //播放结束后从头循环播放
                        mVodPlayer.seek(0);
                        mVodPlayer.resume();
                        break;
                    // Buffering shows and restarts the loading animation, which the first-frame or
                    // play-begin event hides again.
                    case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                        animation_view_loading.setVisibility(View.VISIBLE);
                        startAnima(animation_view_loading);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });
    }


    /**
     * Loads the loading animation from the named asset and loops it until the view is hidden.
     */
    private void startAnima(LottieAnimationView view) {
        view.setAnimation("json_loading_feed.json");
        view.loop(true);
        view.playAnimation();
    }

    /**
     * Does nothing below API 23, where the player is null, or when nothing is playing.
     */
    public void videoPause() {
        if (mVodPlayer != null && mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
        }
    }

    /**
     * The player is stopped whether it is playing or paused.
     */
    public void videoDistory() {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
        }
        // Only the video view of the most recently bound row is destroyed here.
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
        }
    }

    /**
     * Resumes only when the player is not already playing; does nothing below API 23.
     */
    public void videoResume() {
        if (mVodPlayer != null && !mVodPlayer.isPlaying()) {
            mVodPlayer.resume();
        }
    }
}
