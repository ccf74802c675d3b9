/*
 * Binds game rows for a vertical feed in which a single shared TXVodPlayer, created muted and only
 * on API 23 and above, plays the HLS stream of the row whose layout position equals playposition.
 * Every other row shows only its poster or cover image. setPosition moves playback: it rebinds all
 * rows, and the matching row restarts the player on its own TXCloudVideoView. The host screen
 * drives the player through videoPause, videoResume and videoDistory, and receives unlock-button
 * taps through the videobtnOption listener.
 */
package com.selrelor.tv.adapter;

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

public class HotAdapter2 extends BaseQuickAdapter<Game, BaseViewHolder> {


    /**
     * Height in pixels applied on every bind to both the row's video view and its cover image, so
     * the two layers line up.
     */
    int height;
    /* 短视频播放器 */
    private TXVodPlayer mVodPlayer;
    /**
     * Reassigned on each API 23+ bind, so it holds the cloud view of the row bound most recently;
     * this is the one videoDistory destroys.
     */
    private TXCloudVideoView mTXCloudVideoView;
    /* 当前正在播放视频的位置 */
    private int playposition = 1;
    private videobtnOption videobtnOption;


    /**
     * 初始化
     *
     * @param layoutResId
     * @param data
     * @param height      视频高度
     */
    public HotAdapter2(int layoutResId, List<Game> data, Context context, int height) {

        super(layoutResId, data);
        // Without a player below API 23, every later use of mVodPlayer sits behind the same
        // version check or a null check.
        if (Build.VERSION.SDK_INT >= 23) {
            //播放器核心配置
            mVodPlayer = new TXVodPlayer(context);
            TXVodPlayConfig mConfig = new TXVodPlayConfig();
            mVodPlayer.setConfig(mConfig);     //将配置信息设置给播放器
            // Rows start silent; the player is never unmuted anywhere in this adapter.
            mVodPlayer.setMute(true);
        }
        this.height = height;
    }

    /**
     * @param position 当前正在播放视频的位置
     */
    public void setPosition(int position) {
        playposition = position;
        // Rebinding every row lets the newly matching row call toPlayVideo, whose stopPlay drops
        // the stream that was playing before.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Game item) {
        // The layout position, not the data index, is what the placeholder test and the
        // playposition test use.
        final int positon = helper.getLayoutPosition();
        View placeholderView = helper.getView(R.id.placeholderView);
        // Both branches set visibility because holders are recycled, so a reused row must undo the
        // state left by row 0.
        if (positon == 0) {
            placeholderView.setVisibility(View.VISIBLE);
        } else {
            placeholderView.setVisibility(View.GONE);
        }

        helper.setText(R.id.videoTitleTxt, item.title);

        // 拿到View两张试图，imagView,和video
        if (Build.VERSION.SDK_INT >= 23) {
            // The cloud view is resized only when a player exists, which is also the only case in
            // which it is used.
            mTXCloudVideoView = (TXCloudVideoView) helper.getView(R.id.cloud_video_view);
            ViewGroup.LayoutParams lp = mTXCloudVideoView.getLayoutParams();
            lp.height = height;
            mTXCloudVideoView.setLayoutParams(lp);
        }
        ViewGroup.LayoutParams lp = helper.getView(R.id.videoImg).getLayoutParams();
        lp.height = height;
        helper.getView(R.id.videoImg).setLayoutParams(lp);

        // ---------------S---------------- 初始化播放器 以及 imageView

        if (item.material != null && item.material.poster != null) {
            // The material poster takes priority, and the game cover is the fallback when material
            // or its poster is null.
            GlideUtils.setNetHomeRoundImage(mContext, item.material.poster, (ImageView) helper.getView(R.id.videoImg));
        } else {
            GlideUtils.setNetHomeRoundImage(mContext, item.cover, (ImageView) helper.getView(R.id.videoImg));
        }
        // These resets are needed because a recycled holder may have hidden the image or shown the
        // loading animation for another row.
        helper.setVisible(R.id.videoImg, true);
        helper.setVisible(R.id.animation_view_loading, false);

        if (Build.VERSION.SDK_INT >= 23) {
            // Only the selected row touches the player, so rows that are merely rebound leave the
            // current stream alone.
            if (positon == playposition) {// 播放视频
                // 数据源为空，直接显示cover图片即可。
                if (item.material == null || item.material.url == null || TextUtils.isEmpty(item.material.url.hls)) {
                    // If the selected row has no HLS url, the shared player is stopped so the
                    // previous row's video does not keep playing behind a cover.
                    mVodPlayer.pause();
                    mVodPlayer.stopPlay(true);
                    helper.setVisible(R.id.videoImg, true);
                    helper.setVisible(R.id.animation_view_loading, false);

                } else {
                    // The loading animation stays visible until the listener receives the
                    // first-frame or start-playback event.
                    startAnima((LottieAnimationView) helper.getView(R.id.animation_view_loading));
                    helper.setVisible(R.id.animation_view_loading, true);
                    String url = item.material.url.hls;
                    // The player is started before the listener is attached; toPlayVideo uses only
                    // the url and the cloud view.
                    toPlayVideo(url, (ImageView) helper.getView(R.id.videoImg), (TXCloudVideoView) helper.getView(R.id.cloud_video_view), playposition, positon, item.cover);
                    VideoListen((ImageView) helper.getView(R.id.videoImg), playposition, positon, (LottieAnimationView) helper.getView(R.id.animation_view_loading));
                }
            }
        }
        // ---------------E----------------- 初始化播放器 以及 imageView

        // 隐藏“更多”入口
        helper.getView(R.id.rl_item_history_list_more).setVisibility(View.GONE);


        // ---------------S---------------- 点赞 和 轮播 图片+名字 角色
        // 点赞
        helper.setText(R.id.zan, CommonUtils.convertCountNumber(item.likeNum));

        // 合作演员轮播，只有一位时不滚动
        if (item.crew.size() > 0) {
            // Both branches show marqueeView4 and hide marqueeli; they differ only in whether the
            // marquee flips. An empty crew list hides the marquee and stops its flipping.
            if (item.crew.size() == 1) {
                // A single crew member is set without flipping, while two or more members rotate
                // through the marquee.
                helper.setVisible(R.id.marqueeli, false);
                helper.setVisible(R.id.marqueeView4, true);
                initNoPlayMarqueeView4(item.crew, (MarqueeView) helper.getView(R.id.marqueeView4));
            } else {
                helper.setVisible(R.id.marqueeli, false);
                helper.setVisible(R.id.marqueeView4, true);
                initMarqueeView4(item.crew, (MarqueeView) helper.getView(R.id.marqueeView4));
            }
        } else {
            helper.setVisible(R.id.marqueeView4, false);
            ((MarqueeView) helper.getView(R.id.marqueeView4)).stopFlipping();
        }
        // ---------------E-------------- 点赞 和 轮播 图片+名字 角色

        //成就
        if (item.unlockCount > 0) {
            // For example, an unlockCount of 3 shows "3 结局未解锁" on the recommend-tag background.
            helper.setText(R.id.tv_item_history_list_status, item.unlockCount + " 结局未解锁");
            helper.setBackgroundRes(R.id.tv_item_history_list_status, R.drawable.shape_corners_tag_recommend_2);
        } else if (item.unlockCount == 0) {
            helper.setText(R.id.tv_item_history_list_status, "全结局解锁");
            helper.setBackgroundRes(R.id.tv_item_history_list_status, R.drawable.shape_corners_tag_achievement_2);
        } else {
            helper.getView(R.id.tv_item_history_list_status).setVisibility(View.GONE);
        }

        // 解锁按钮：带锁的剧由这里交给页面处理
        View btn1 = helper.getView(R.id.btn1);
        // getView returns null when the layout has no btn1, so the click hookup is skipped for
        // such layouts.
        if (btn1 != null) {
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (videobtnOption != null) {
                        // Hands over the Game bound at this moment; taps are ignored until
                        // setvideobtnOptionlListener supplies a listener.
                        videobtnOption.videobtnOption(item);
                    }
                }
            });
        }
    }

    public void setvideobtnOptionlListener(videobtnOption listener) {
        this.videobtnOption = listener;
    }

    public interface videobtnOption {
        void videobtnOption(Game item);
    }

    /**
     * 初始化MarqueeView
     *
     * @param marqueeView4
     */
    private void initMarqueeView4(List<Crew> crewbean, MarqueeView<LinearLayout, Crew> marqueeView4) {
        // A null or empty crew list leaves the marquee exactly as the recycled holder left it.
        if (crewbean != null && crewbean.size() > 0) {
            MarqueeFactory<LinearLayout, Crew> marqueeFactory = new ViewProfileWork(mContext);
            marqueeFactory.setData(crewbean);
            marqueeView4.setMarqueeFactory(marqueeFactory);
            // Each flip animates for 150 ms, and a new crew member appears every 5000 ms.
            marqueeView4.setAnimDuration(150);
            marqueeView4.setFlipInterval(5000);
            marqueeView4.startFlipping();
        }
    }

    /**
     * 初始化MarqueeView 单个图
     *
     * @param marqueeView4
     */
    private void initNoPlayMarqueeView4(List<Crew> crewbean, MarqueeView<LinearLayout, Crew> marqueeView4) {
        if (crewbean != null && crewbean.size() > 0) {
            MarqueeFactory<LinearLayout, Crew> marqueeFactory = new ViewProfileWork(mContext);
            marqueeFactory.setData(crewbean);
            marqueeView4.setMarqueeFactory(marqueeFactory);
            // The factory still holds the data, so the single entry is displayed, but it never
            // rotates.
            marqueeView4.stopFlipping();
        }
    }

    /**
     * 视频播放
     *
     * @param urlA
     */
    public void toPlayVideo(String urlA, ImageView dfimg, TXCloudVideoView mTXCloudVideoView, int playposition, int postion, String imgurl) {
        try {

            // Stopping first (the true argument also clears the last frame) detaches the old
            // stream before the player is bound to a new view.
            mVodPlayer.stopPlay(true);
            mVodPlayer.setPlayerView(mTXCloudVideoView);
            // Autoplay makes startPlay begin playback on its own, without a separate resume call.
            mVodPlayer.setAutoPlay(true);
            // 开始播放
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
                    case 2003: // 收到首帧
                        animation_view_loading.setVisibility(View.GONE);
                        // postion and playposition are the values captured when the listener was
                        // set; VideoListen is only called when they are equal.
                        if (postion == playposition) {
                            dfimg.setVisibility(View.INVISIBLE);
                        } else {
                            dfimg.setVisibility(View.VISIBLE);
                            mVodPlayer.pause();
                            mVodPlayer.stopPlay(true);
                        }
                        break;
                    case 2007: // 开始加载
                        animation_view_loading.setVisibility(View.VISIBLE);
                        startAnima(animation_view_loading);
                        break;
                    case 2004:  // 开始播放，隐藏加载动画
                        animation_view_loading.setVisibility(View.GONE);
                        break;
                    case 2006: // 视频播放结束，从头循环播放
                        // Seeking to zero and resuming turns the end of playback into a loop.
                        mVodPlayer.seek(0);
                        mVodPlayer.resume();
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
     * 启动Anim视图
     *
     * @param view
     */
    private void startAnima(LottieAnimationView view) {
        // The animation is loaded from the assets JSON and loops until an event hides the view.
        view.setAnimation("json_loading_feed.json");
        view.loop(true);
        view.playAnimation();
    }


    public void videoPause() {

        // Pausing only while playing, and resuming only while not playing, makes repeated
        // lifecycle calls harmless.
        if (mVodPlayer != null && mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
        }
    }

    public void videoDistory() {
        // Playback is stopped whether the player is playing or paused before the view is
        // destroyed.
        if (mVodPlayer != null) {
            // Only the most recently bound cloud view is destroyed, because the field keeps just
            // one.
            mVodPlayer.stopPlay(true);
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
        }
    }

    public void videoResume() {

        if (mVodPlayer != null && !mVodPlayer.isPlaying()) {
            mVodPlayer.resume();
        }
    }
}
