/*
 * Binds game search results to list rows, each with a poster, title, likes, a crew marquee and
 * subscribe or unlock status. One shared Tencent VOD player, created only on Android M and later,
 * plays the muted HLS stream of the single row whose layout position equals playposition.
 * setPosition changes that row and rebinds every row; convert then stops the old stream and starts
 * the new one on that row's video view. The host drives the player through videoPause, videoResume
 * and videoDistory. setSubscribe flips a game's subscribe flag locally and redraws the list.
 */
package com.selrelor.tv.business.search;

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

public class SearchResultGameAdapter extends BaseQuickAdapter<Game, BaseViewHolder> {

    /**
     * Layout position of the row whose video should play. It starts at 1, and convert compares it
     * with each row's layout position.
     */
    private int playposition = 1;
    /**
     * Shared by every row; it stays null below Android M, and each use is guarded by the same
     * version check or a null check.
     */
    private TXVodPlayer mVodPlayer;
    /**
     * Overwritten on every bind, so it refers to the most recently bound row's view, not
     * necessarily the one playing.
     */
    private TXCloudVideoView mTXCloudVideoView;
    /**
     * Row media height in pixels, applied to both the video view and the poster image.
     */
    int height;

    public SearchResultGameAdapter(int layoutResId, List<Game> data, Context context, int height) {
        super(layoutResId, data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mVodPlayer = new TXVodPlayer(context);
            TXVodPlayConfig mConfig = new TXVodPlayConfig();
            mVodPlayer.setConfig(mConfig);
            mVodPlayer.setMute(true);
        }
        this.height = height;
    }

    /**
     * Rebinds all rows: the old playing row gets its poster back, and the new row starts its
     * stream through convert.
     */
    public void setPosition(int playposition) {
        this.playposition = playposition;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, Game item) {
        int positon = helper.getLayoutPosition();
        View placeholderView = helper.getView(R.id.placeholderView);

        // Only the first row shows the placeholder view; recycled rows must hide it again, hence
        // the else branch.
        if (positon == 0) {
            placeholderView.setVisibility(View.VISIBLE);
        } else {
            placeholderView.setVisibility(View.GONE);
        }

        helper.setText(R.id.videoTitleTxt, item.title);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mTXCloudVideoView = helper.getView(R.id.cloud_video_view);
            ViewGroup.LayoutParams lp = mTXCloudVideoView.getLayoutParams();
            lp.height = height;
            mTXCloudVideoView.setLayoutParams(lp);
        }

        ViewGroup.LayoutParams lp2 = helper.getView(R.id.videoImg).getLayoutParams();
        lp2.height = height;
        helper.getView(R.id.videoImg).setLayoutParams(lp2);

        // Uses the opPoster image when present and falls back to cover.
        if (item.opPoster != null) {
            GlideUtils.setNetHomeRoundImage(mContext, item.opPoster, helper.getView(R.id.videoImg));
        } else {
            GlideUtils.setNetHomeRoundImage(mContext, item.cover, helper.getView(R.id.videoImg));
        }

        // Resets every row to poster-visible with no spinner, so a recycled row never keeps an
        // earlier row's playback state.
        helper.setVisible(R.id.videoImg, true);
        helper.setVisible(R.id.animation_view_loading, false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only the selected row touches the player. If it has no HLS URL, any current stream
            // is stopped and the poster stays on top.
            if (positon == playposition) {
                if (item.url == null || TextUtils.isEmpty(item.url.hls)) {
                    mVodPlayer.pause();
                    mVodPlayer.stopPlay(true);
                    helper.setVisible(R.id.videoImg, true);
                    helper.setVisible(R.id.animation_view_loading, false);
                } else {
                    // The spinner runs until the player listener hides it on the first-frame or
                    // play-start event.
                    startAnima(helper.getView(R.id.animation_view_loading));
                    helper.setVisible(R.id.animation_view_loading, true);
                    String hls = item.url.hls;
                    toPlayVideo(hls, helper.getView(R.id.videoImg), helper.getView(R.id.cloud_video_view), playposition, positon, item.cover);
                    VideoListen(helper.getView(R.id.videoImg), playposition, positon, helper.getView(R.id.animation_view_loading));
                }
            }
        }

        // CommonUtils.convertCountNumber formats the raw like count for display.
        helper.setText(R.id.zan, CommonUtils.convertCountNumber(item.likeNum));
        //人物
        if (item.crew.size() > 0) {
            if (item.crew.size() == 1) {//只有1个人物的时候不滚动
                helper.setVisible(R.id.marqueeli, false);
                helper.setVisible(R.id.marqueeView4, true);
                initNoPlayMarqueeView4(item.crew, helper.getView(R.id.marqueeView4));
            } else {//多个人物的时候滚动
                helper.setVisible(R.id.marqueeli, false);
                helper.setVisible(R.id.marqueeView4, true);
                initMarqueeView4(item.crew, helper.getView(R.id.marqueeView4));
            }
        } else {
            // With no crew the marquee is hidden and stopped, so a recycled view does not keep
            // flipping another game's crew.
            helper.setVisible(R.id.marqueeView4, false);
            MarqueeView<LinearLayout, Crew> marqueeView4 = helper.getView(R.id.marqueeView4);
            marqueeView4.stopFlipping();
        }

        // Trailer rows show the subscriber count, subscribe button and tag, and hide likes and
        // unlock status. Other rows do the reverse and use the launched tag image.
        if (item.isTrailer.equals("on")) {//预告进来的数据
            helper.getView(R.id.tv_subscribe_count).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_item_search_result_list_subscribe).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_subscribe_tag).setVisibility(View.VISIBLE);
            helper.getView(R.id.zan).setVisibility(View.GONE);
            helper.getView(R.id.zaniv).setVisibility(View.GONE);
            helper.getView(R.id.tv_item_history_list_status).setVisibility(View.GONE);

            helper.setImageResource(R.id.iv_subscribe_tag, R.mipmap.image_tag_op_shadow);
            helper.setText(R.id.tv_subscribe_count, "已有" + item.subNum + "人订阅");

        } else {
            helper.getView(R.id.tv_subscribe_count).setVisibility(View.GONE);
            helper.getView(R.id.tv_item_search_result_list_subscribe).setVisibility(View.GONE);
            helper.getView(R.id.iv_subscribe_tag).setVisibility(View.GONE);
            helper.getView(R.id.zan).setVisibility(View.VISIBLE);
            helper.getView(R.id.zaniv).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_item_history_list_status).setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.iv_subscribe_tag, R.mipmap.image_tag_op_launched_shadow);
        }

        // isSub is 1 for subscribed; every other value shows the subscribe-now style.
        if (item.isSub == 1) {
            helper.setText(R.id.tv_item_search_result_list_subscribe, "已订阅");
            helper.setTextColor(R.id.tv_item_search_result_list_subscribe, mContext.getResources().getColor(R.color.color_item_neutral_3));
            helper.setBackgroundRes(R.id.tv_item_search_result_list_subscribe, R.drawable.shape_corners_subscribe_2);
        } else {
            helper.setText(R.id.tv_item_search_result_list_subscribe, "立即订阅");
            helper.setTextColor(R.id.tv_item_search_result_list_subscribe, mContext.getResources().getColor(R.color.color_item_neutral_4));
            helper.setBackgroundRes(R.id.tv_item_search_result_list_subscribe, R.drawable.shape_corners_subscribe_1);
        }


        helper.getView(R.id.rl_item_subscribe_list_more).setVisibility(View.GONE);

        // Clicks on the subscribe button reach the adapter's child-click listener; setSubscribe
        // only updates the local flag.
        helper.addOnClickListener(R.id.tv_item_search_result_list_subscribe);//订阅

        // A positive count shows how many endings are locked, for example 3 gives "3 结局未解锁". Zero
        // shows all endings unlocked, and a negative count hides the status view.
        if (item.unlockCount > 0) {
            helper.setText(R.id.tv_item_history_list_status, item.unlockCount + " 结局未解锁");
            helper.setBackgroundRes(R.id.tv_item_history_list_status, R.drawable.shape_corners_tag_recommend_2);
        } else if (item.unlockCount == 0) {
            helper.setText(R.id.tv_item_history_list_status, "全结局解锁");
            helper.setBackgroundRes(R.id.tv_item_history_list_status, R.drawable.shape_corners_tag_achievement_2);
        }else{
            helper.getView(R.id.tv_item_history_list_status).setVisibility(View.GONE);
        }
    }

    /**
     * Toggles isSub on every item whose id matches, so duplicate entries flip together. The full
     * rebind that follows also restarts the playing row's stream through convert.
     */
    public void setSubscribe(String gameId) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).id.equals(gameId)) {
                if (getData().get(i).isSub == 1) {
                    getData().get(i).isSub = 0;
                } else {
                    getData().get(i).isSub = 1;
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Used when a game has two or more crew members: shows one at a time, animating 150 ms per
     * change and flipping every 5000 ms.
     */
    private void initMarqueeView4(List<Crew> crewbean, MarqueeView<LinearLayout, Crew> marqueeView4) {
        if (crewbean != null && crewbean.size() > 0) {
            MarqueeFactory<LinearLayout, Crew> marqueeFactory = new ViewProfileWork(mContext);
            marqueeFactory.setData(crewbean);
            marqueeView4.setMarqueeFactory(marqueeFactory);
            //                设置动画播放的时间。
            marqueeView4.setAnimDuration(150L);
            //                设置翻页间隔时间。
            marqueeView4.setFlipInterval(5000);
            //                开始滚动。
            marqueeView4.startFlipping();
        }
    }

    /**
     * Used for a single crew member: the same factory setup, but flipping is stopped so the one
     * entry stays still.
     */
    private void initNoPlayMarqueeView4(List<Crew> crewbean, MarqueeView<LinearLayout, Crew> marqueeView4) {
        if (crewbean != null && crewbean.size() > 0) {
            MarqueeFactory<LinearLayout, Crew> marqueeFactory = new ViewProfileWork(mContext);
            marqueeFactory.setData(crewbean);
            marqueeView4.setMarqueeFactory(marqueeFactory);
            //                停止滚动。
            marqueeView4.stopFlipping();
        }
    }


    /**
     * Stops the shared player first so it can be re-pointed at this row's view. With auto-play on,
     * startPlay begins playback as soon as the stream loads.
     */
    private void toPlayVideo(String urlA, ImageView dfimg, TXCloudVideoView mTXCloudVideoView, int playposition, int postion, String imgurl) {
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
     * Replaces the player's single listener on each call, so only the latest bound playing row
     * receives events. The positions and views are captured when the listener is set.
     */
    private void VideoListen(ImageView dfimg, int playposition, int postion, LottieAnimationView animation_view_loading) {

        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                switch (event) {
                    case 2003://首帧画面
                        animation_view_loading.setVisibility(View.GONE);
                        //当前播放第几个
                        if (postion != playposition) {
                            dfimg.setVisibility(View.VISIBLE);
                            mVodPlayer.pause();
                            mVodPlayer.stopPlay(true);

                        } else {
                            dfimg.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 2004://播放开始
                        animation_view_loading.setVisibility(View.GONE);
                        break;
                    case 2006://播放结束，从头循环
                        // Seeking to the start and resuming makes the video loop for as long as
                        // the row stays selected.
                        mVodPlayer.seek(0);
                        mVodPlayer.resume();
                        break;
                    case 2007://加载中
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

    //开启动画
    private void startAnima(LottieAnimationView view) {
        // Loads the named Lottie animation asset and loops it until the view is hidden.
        view.setAnimation("json_loading_feed.json");
        view.loop(true);
        view.playAnimation();
    }

    /**
     * Pauses only while playing; does nothing below Android M, where no player exists.
     */
    public void videoPause() {
        if (mVodPlayer != null && mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
        }

    }

    /**
     * The player is stopped whether it is playing or paused. The last bound video view is
     * destroyed either way.
     */
    public void videoDistory() {
        // The player is null below Android M because the constructor only creates it there.
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
        }
    }

    /**
     * Resumes only when the player exists and is not already playing.
     */
    public void videoResume() {
        if (mVodPlayer != null && !mVodPlayer.isPlaying()) {
            mVodPlayer.resume();
        }
    }
}
