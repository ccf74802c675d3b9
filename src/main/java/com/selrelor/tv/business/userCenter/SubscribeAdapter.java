/*
 * Binds Game items into rows with a poster, title, crew marquee, like count and subscribe state,
 * and drives one shared muted video player that plays the HLS stream of a single chosen row. The
 * host picks that row with setPosition, which rebinds every row. convert then starts playback only
 * in the row whose layout position matches, and a listener swaps the loading animation and the
 * poster as the player reports events. setSubscribe toggles the subscribed flag and rebinds.
 * videoPause, videoResume and videoDistory act on the shared player from outside; below Android M
 * no player exists and they leave playback alone.
 */
package com.selrelor.tv.business.userCenter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.Crew;
import com.selrelor.tv.bean.Game;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.paomadeng.ViewProfileWork;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

public class SubscribeAdapter extends BaseQuickAdapter<Game, BaseViewHolder> {
    /**
     * One player shared by every row. It is created only on API level M and above, so it stays
     * null below that, and every use in convert sits behind the same version check.
     */
    private TXVodPlayer mVodPlayer;
    /**
     * Overwritten with the video view of each row that binds with an id on M and above. It
     * therefore refers to the most recently bound row rather than the playing one, and
     * videoDistory destroys this view.
     */
    private TXCloudVideoView mTXCloudVideoView;
    /**
     * Layout position of the row allowed to play. It starts at 1, so without a setPosition call
     * the row at position 1 plays if it has a stream, while position 0 carries the top
     * placeholder.
     */
    private int playposition = 1;
    /**
     * Height applied to both the video view and the poster image of every row.
     */
    int height = 0;

    public SubscribeAdapter(int layoutResId, List<Game> data, Context context, int height) {
        super(layoutResId, data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mVodPlayer = new TXVodPlayer(context);
            TXVodPlayConfig mConfig = new TXVodPlayConfig();
            mVodPlayer.setConfig(mConfig);
            // Muted so that autoplaying rows make no sound; the default config is used unchanged.
            mVodPlayer.setMute(true);
        }
        this.height = height;
    }

    /**
     * Rebinds all rows because convert decides playback per row. For example, setPosition(3) makes
     * the row at layout position 3 start its stream, or stop the player if that row has none.
     */
    public void setPosition(int playposition) {
        this.playposition = playposition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Game item) {
        int positon = helper.getLayoutPosition();
        View placeholderView = helper.getView(R.id.placeholderView);
        // Only the first row shows the top placeholder; recycled views need the explicit GONE in
        // the else branch.
        if (positon == 0) {
            placeholderView.setVisibility(View.VISIBLE);
        } else {
            placeholderView.setVisibility(View.GONE);
        }
        // An item with an empty id is a blank end row: the content frame is hidden and the bottom
        // view shown, and nothing else is bound or made clickable.
        if (TextUtils.isEmpty(item.id)) {
            helper.getView(R.id.fl_container).setVisibility(View.GONE);
            helper.getView(R.id.bv_item_history_list_bottom).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.fl_container).setVisibility(View.VISIBLE);
            helper.getView(R.id.bv_item_history_list_bottom).setVisibility(View.GONE);
            helper.setText(R.id.videoTitleTxt, item.title);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mTXCloudVideoView = helper.getView(R.id.cloud_video_view);
                ViewGroup.LayoutParams lp = mTXCloudVideoView.getLayoutParams();
                lp.height = height;
                mTXCloudVideoView.setLayoutParams(lp);
            }
            // The poster gets the same height as the video view, so swapping between them keeps
            // the row height.
            ViewGroup.LayoutParams lp = helper.getView(R.id.videoImg).getLayoutParams();
            lp.height = height;
            helper.getView(R.id.videoImg).setLayoutParams(lp);
            // Prefers the material poster and falls back to the item cover when material or its
            // poster is null.
            if (item.material != null && item.material.poster != null)
                GlideUtils.setNetHomeRoundImage(mContext, item.material.poster, (ImageView) helper.getView(R.id.videoImg));
            else
                GlideUtils.setNetHomeRoundImage(mContext, item.cover, (ImageView) helper.getView(R.id.videoImg));
            // Every bind resets to poster shown and loader hidden; only the chosen row changes
            // this below, and the listener hides the poster once playback starts.
            helper.setVisible(R.id.videoImg, true);
            helper.setVisible(R.id.animation_view_loading, false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (positon == playposition) {
                    // A stream needs a non-empty HLS URL. A chosen row without one stops the
                    // shared player, which also ends any stream another row had started.
                    if (item.material != null && item.material.url != null && !TextUtils.isEmpty(item.material.url.hls)) {
                        startAnima((LottieAnimationView) helper.getView(R.id.animation_view_loading));
                        helper.setVisible(R.id.animation_view_loading, true);
                        String hls = item.material.url.hls;
                        toPlayVideo(hls, helper.getView(R.id.videoImg), helper.getView(R.id.cloud_video_view), playposition, positon, item.cover);
                        // Set after starting and replacing the listener from any earlier bind, so
                        // player events drive this row's poster and loader.
                        VideoListen(helper.getView(R.id.videoImg), playposition, positon, (LottieAnimationView) helper.getView(R.id.animation_view_loading));
                    } else {
                        mVodPlayer.pause();
                        mVodPlayer.stopPlay(true);
                        helper.setVisible(R.id.videoImg, true);
                        helper.setVisible(R.id.animation_view_loading, false);
                    }
                }
            }
            helper.setText(R.id.zan, CommonUtils.convertCountNumber(item.likeNum));
            // A single crew entry is shown without flipping. Two or more flip every 5000 ms with a
            // 150 ms animation. An empty list hides the marquee and stops its flipping.
            if (item.crew.size() > 0) {
                if (item.crew.size() == 1) {
                    helper.setVisible(R.id.marqueeli, false);
                    helper.setVisible(R.id.marqueeView4, true);
                    initNoPlayMarqueeView4(item.crew, helper.getView(R.id.marqueeView4));
                } else {
                    helper.setVisible(R.id.marqueeli, false);
                    helper.setVisible(R.id.marqueeView4, true);
                    initMarqueeView4(item.crew, helper.getView(R.id.marqueeView4));
                }
            } else {
                MarqueeView<LinearLayout, Crew> emptyMarquee = helper.getView(R.id.marqueeView4);
                emptyMarquee.stopFlipping();
                helper.setVisible(R.id.marqueeView4, false);
            }
            // Trailer items show the subscriber count and subscribe button and hide likes and the
            // more area. Other items show the reverse, with a different tag image.
            if (item.isTrailer.equals("on")) {
                helper.getView(R.id.tv_subscribe_count).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_item_subscribe_list_more).setVisibility(View.GONE);
                helper.getView(R.id.tv_item_search_result_list_subscribe).setVisibility(View.VISIBLE);
                helper.getView(R.id.zan).setVisibility(View.GONE);
                helper.getView(R.id.zaniv).setVisibility(View.GONE);
                helper.setImageResource(R.id.iv_subscribe_tag, R.mipmap.image_tag_op_shadow);
                helper.setText(R.id.tv_subscribe_count, "已有" + item.subNum + "人订阅");
            } else {
                helper.getView(R.id.tv_subscribe_count).setVisibility(View.GONE);
                helper.getView(R.id.rl_item_subscribe_list_more).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_item_search_result_list_subscribe).setVisibility(View.GONE);
                helper.getView(R.id.zan).setVisibility(View.VISIBLE);
                helper.getView(R.id.zaniv).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_subscribe_tag, R.mipmap.image_tag_op_launched_shadow);

            }
            // Only 1 counts as subscribed; any other value gets the subscribe-now text, colour and
            // background.
            if (item.isSub == 1) {
                helper.setText(R.id.tv_item_search_result_list_subscribe, "已订阅");
                helper.setTextColor(R.id.tv_item_search_result_list_subscribe, mContext.getResources().getColor(R.color.color_item_neutral_3));
                helper.setBackgroundRes(R.id.tv_item_search_result_list_subscribe, R.drawable.shape_corners_subscribe_2);
            } else {
                helper.setText(R.id.tv_item_search_result_list_subscribe, "立即订阅");
                helper.setTextColor(R.id.tv_item_search_result_list_subscribe, mContext.getResources().getColor(R.color.color_item_neutral_4));
                helper.setBackgroundRes(R.id.tv_item_search_result_list_subscribe, R.drawable.shape_corners_subscribe_1);
            }
            // Clicks on these two views are reported through the adapter's item child click
            // listener, not handled here.
            helper.addOnClickListener(R.id.tv_item_search_result_list_subscribe);
            helper.addOnClickListener(R.id.rl_item_subscribe_list_more);
        }

    }

    /**
     * Flips isSub between 0 and 1 for every item whose id matches. Any value other than 1 becomes
     * 1. The list's end row (a blank item with no id) matches nothing.
     */
    public void setSubscribe(String gameId) {
        for (int i = 0; i < getData().size(); i++) {
            if (gameId.equals(getData().get(i).id)) {
                if (getData().get(i).isSub == 1) {
                    getData().get(i).isSub = 0;
                } else {
                    getData().get(i).isSub = 1;
                }
            }
        }
        // Rebinding also reruns convert for the chosen row, so its stream is stopped and started
        // again.
        notifyDataSetChanged();
    }

    /**
     * Gives the marquee a new factory holding the crew list on each bind, then starts flipping;
     * the null and empty guard repeats the caller's check.
     */
    private void initMarqueeView4(List<Crew> crewbean, MarqueeView<LinearLayout, Crew> marqueeView4) {
        if (crewbean != null && crewbean.size() > 0) {
            MarqueeFactory<LinearLayout, Crew> marqueeFactory1 = new ViewProfileWork(mContext);
            marqueeFactory1.setData(crewbean);
            marqueeView4.setMarqueeFactory(marqueeFactory1);
            marqueeView4.setAnimDuration(150);
            marqueeView4.setFlipInterval(5000);
            marqueeView4.startFlipping();
        }
    }

    /**
     * Same factory setup, but flipping is stopped, so a recycled marquee that was flipping for a
     * longer list stays on the single entry.
     */
    private void initNoPlayMarqueeView4(List<Crew> crewbean, MarqueeView<LinearLayout, Crew> marqueeView4) {
        if (crewbean != null && crewbean.size() > 0) {
            MarqueeFactory<LinearLayout, Crew> marqueeFactory1 = new ViewProfileWork(mContext);
            marqueeFactory1.setData(crewbean);
            marqueeView4.setMarqueeFactory(marqueeFactory1);
            marqueeView4.stopFlipping();
        }
    }

    private void toPlayVideo(String urlA, ImageView dfimg, TXCloudVideoView mTXCloudVideoView, int playposition, int postion, String imgurl) {
        try {
            // Stopping first ends the previous stream before the player is pointed at the new
            // view. Autoplay makes startPlay begin without a separate resume.
            mVodPlayer.stopPlay(true);
            mVodPlayer.setPlayerView(mTXCloudVideoView);
            mVodPlayer.setAutoPlay(true);
            mVodPlayer.startPlay(urlA);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    private void VideoListen(ImageView dfimg, int playposition, int postion, LottieAnimationView animation_view_loading) {
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                switch (event) {
                    case 2003: //开始播放视频，隐藏当前图片

                        // The loader is hidden for this event in both branches below.
                        animation_view_loading.setVisibility(View.GONE);

                        if (postion == playposition) {
                            // 如果相等表示，点击的图片和播放器的位置是一样的，位置没有发生变化，直接开启播放器
                            dfimg.setVisibility(View.INVISIBLE);
                        } else {
                            dfimg.setVisibility(View.VISIBLE);
                            mVodPlayer.pause();
                            mVodPlayer.stopPlay(true);
                        }
                        break;

                    case 2004: //开始播放，隐藏loading
                        animation_view_loading.setVisibility(View.GONE);
                        break;
                    case 2006: //视频播放结束，再次播放
                        // Seeking to zero and resuming restarts the same stream, so the chosen row
                        // loops until another row is chosen.
                        mVodPlayer.seek(0);
                        mVodPlayer.resume();
                        break;
                    case 2007: //视频播放loading
                        // Shown again and restarted because an earlier event may have hidden it.
                        animation_view_loading.setVisibility(View.VISIBLE);
                        startAnima(animation_view_loading);
                        break;
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });
    }

    private void startAnima(LottieAnimationView view) {
        // Lottie reads the animation from the app's assets by file name; looping keeps it running
        // until the view is hidden.
        view.setAnimation("json_loading_feed.json"); //设置动画资源文件
        view.loop(true);
        view.playAnimation();
    }

    public void videoPause() {
        // The isPlaying check skips a player that is already paused or stopped; the null check
        // covers versions below M.
        if (mVodPlayer != null && mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
        }
    }

    public void videoDistory() {
        // The player view is destroyed even when nothing is playing. The player itself is stopped
        // whenever it exists, even while paused.
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
        }
        if (mTXCloudVideoView != null)
            mTXCloudVideoView.onDestroy();
    }

    public void videoResume() {
        // Resumes only when not already playing, and does nothing below M where no player exists.
        if (mVodPlayer != null && !mVodPlayer.isPlaying()) {
            mVodPlayer.resume();
        }
    }
}
