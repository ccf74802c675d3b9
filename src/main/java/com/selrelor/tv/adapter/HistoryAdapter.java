/*
 * Binds watch-history entries: an entry with an empty id shows only a bottom view, and every other
 * entry shows its title, cover, like count, crew marquee and ending-unlock tag. On API 23 and
 * above, one muted TXVodPlayer is shared by all rows and plays a preview only in the row whose
 * layout position equals playposition. setPosition moves playback by rebinding every row, and each
 * bind of the playing row gives the shared player a new event listener that captures that row's
 * views. The host drives the player's life cycle through videoPause, videoResume and videoDistory.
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
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<Game, BaseViewHolder> {
    /**
     * Video view of the row bound most recently; videoDistory destroys only this one.
     */
    private TXCloudVideoView mTXCloudVideoView;
    /**
     * Height in pixels applied to both the cover image and the video view of each content row.
     */
    int height;

    /**
     * Created only on API 23 and above, so it stays null on older devices; convert touches it only
     * inside the same version check.
     */
    private TXVodPlayer mVodPlayer;
    /**
     * Layout position of the row that should play; it starts at 1.
     */
    private int playposition=1;
    public void setPosition( int position){
        playposition=position;
        // Rebinding every row lets the old row fall back to its cover while the new row starts its
        // preview.
        notifyDataSetChanged();
    }
    public HistoryAdapter(int layoutResId, List<Game> data,Context context ,int height) {
        super(layoutResId, data);

        if (Build.VERSION.SDK_INT >= 23) {
            mVodPlayer = new TXVodPlayer(context);
            TXVodPlayConfig mConfig = new TXVodPlayConfig();
            mVodPlayer.setConfig(mConfig);
            mVodPlayer.setMute(true);
        }
        this.height=height;
    }

    @Override
    protected void convert(BaseViewHolder helper, Game item) {
        // Layout position is what gets compared with playposition to decide which row plays.
        int positon=helper.getLayoutPosition();
        helper.getView(R.id.placeholderView);
        if (Build.VERSION.SDK_INT >= 23) {
            mTXCloudVideoView = helper.getView(R.id.cloud_video_view);
        }
        // TextUtils.isEmpty is true for both null and "", so either value turns the row into the
        // bottom view and skips all content binding.
        if (TextUtils.isEmpty(item.id)){
            helper.getView(R.id.fl_container).setVisibility(View.GONE);
            helper.getView(R.id.bv_item_history_list_bottom).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.fl_container).setVisibility(View.VISIBLE);
            helper.getView(R.id.bv_item_history_list_bottom).setVisibility(View.GONE);
            helper.setText(R.id.videoTitleTxt,item.title);
            if (Build.VERSION.SDK_INT >= 23) {
                ViewGroup.LayoutParams lp= mTXCloudVideoView.getLayoutParams();
                lp.height=height;
                mTXCloudVideoView.setLayoutParams(lp);
            }
          ViewGroup.LayoutParams lp2=helper.getView(R.id.videoImg).getLayoutParams();
            lp2.height=height;
            helper.getView(R.id.videoImg).setLayoutParams(lp2);
            helper.setText(R.id.zan, CommonUtils.convertCountNumber(item.likeNum));
            if (item.material!=null&&item.material.poster!=null){
                GlideUtils.setNetHomeRoundImage(mContext, item.material.poster, (ImageView) helper.getView(R.id.videoImg));
            }else {
                GlideUtils.setNetHomeRoundImage(mContext, item.cover, (ImageView) helper.getView(R.id.videoImg));
            }
            // Cover shown and loader hidden first, so a recycled holder that was playing does not
            // carry that state into a row that will not play.
            helper.setVisible(R.id.videoImg,true);
            helper.setVisible(R.id.animation_view_loading,false);
            // Only the row at playposition plays, and only when the entry has a non-empty HLS URL;
            // otherwise the shared player is stopped and the cover stays up.
            if (Build.VERSION.SDK_INT >= 23&&positon==playposition){
                if (item.material!=null&&item.material.url!=null&&!TextUtils.isEmpty(item.material.url.hls)){

                    startAnima(helper.getView(R.id.animation_view_loading));
                    helper.setVisible(R.id.animation_view_loading,true);
                    String urlA = item.material.url.hls;
                    // Playback starts before the listener is replaced, so events for the new
                    // stream are handled by the listener bound to this row's views.
                    toPlayVideo(urlA, (ImageView) helper.getView(R.id.videoImg), (TXCloudVideoView) helper.getView(R.id.cloud_video_view),playposition,positon,item.cover);
                    VideoListen((ImageView) helper.getView(R.id.videoImg),playposition,positon
                    ,(LottieAnimationView)helper.getView(R.id.animation_view_loading));
                }else {
                    mVodPlayer.pause();
                    mVodPlayer.stopPlay(true);
                    helper.setVisible(R.id.videoImg,true);
                    helper.setVisible(R.id.animation_view_loading,false);
                }

            }
            // A single crew entry gets a static marquee, and more than one entry flips every 5 s.
            // An empty list hides the marquee and stops its flipping.
            if (item.crew.size()>0){
                if (item.crew.size()==1){
                    helper.setVisible(R.id.marqueeli,false);
                    helper.setVisible(R.id.marqueeView4,true);
                    initNoPlayMarqueeView4(item.crew, (MarqueeView<LinearLayout, Crew>) helper.getView(R.id.marqueeView4));
                }else {
                    helper.setVisible(R.id.marqueeli,false);
                    helper.setVisible(R.id.marqueeView4,true);
                    initMarqueeView4(item.crew, (MarqueeView<LinearLayout, Crew>) helper.getView(R.id.marqueeView4));
                }
            }else {
                helper.setVisible(R.id.marqueeView4,false);
                ((MarqueeView<LinearLayout, Crew>) helper.getView(R.id.marqueeView4)).stopFlipping();
            }
            helper.addOnClickListener(R.id.rl_item_history_list_more);
            // A positive count shows how many endings are still locked, zero shows the
            // all-unlocked tag, and a negative count hides the tag.
            if (item.unlockCount > 0) {
                helper.setText(R.id.tv_item_history_list_status, item.unlockCount + " 结局未解锁");
                helper.setBackgroundRes(R.id.tv_item_history_list_status, R.drawable.shape_corners_tag_recommend_2);
                helper.getView(R.id.tv_item_history_list_status).setVisibility(View.VISIBLE);
            } else if (item.unlockCount == 0) {
                helper.setText(R.id.tv_item_history_list_status, "全结局解锁");
                helper.setBackgroundRes(R.id.tv_item_history_list_status, R.drawable.shape_corners_tag_achievement_2);
                helper.getView(R.id.tv_item_history_list_status).setVisibility(View.VISIBLE);
            } else
                helper.getView(R.id.tv_item_history_list_status).setVisibility(View.GONE);

        }



    }
    /**
     * Flipping marquee: 150 ms transition and a 5000 ms interval between entries; a null or empty
     * list leaves the marquee untouched.
     */
    private void initMarqueeView4(List<Crew> crewbean, MarqueeView<LinearLayout, Crew> marqueeView4) {
        if (crewbean !=null && crewbean.size() >0) {
            MarqueeFactory<LinearLayout, Crew> marqueeFactory = new ViewProfileWork(mContext);
            marqueeFactory.setData(crewbean );
            marqueeView4.setMarqueeFactory(marqueeFactory);
            marqueeView4.setAnimDuration(150);
            marqueeView4.setFlipInterval(5000);
            marqueeView4.startFlipping();
        }

    }

    /**
     * Same factory setup as the flipping version, but flipping is stopped so one entry stays on
     * screen.
     */
    private void initNoPlayMarqueeView4(List<Crew> crewbean, MarqueeView<LinearLayout, Crew> marqueeView4) {
        if (crewbean !=null && crewbean.size() >0) {
            MarqueeFactory<LinearLayout, Crew> marqueeFactory = new ViewProfileWork(mContext);
            marqueeFactory.setData(crewbean );
            marqueeView4.setMarqueeFactory(marqueeFactory);
            marqueeView4.stopFlipping();
        }

    }
    /**
     * stopPlay(true) ends any stream started for an earlier row before the player is moved onto
     * this row's view; autoplay then starts playback as soon as the URL is loaded. Only
     * NumberFormatException is caught.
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
     * The listener captures this row's cover and loader, so events from the shared player update
     * the row that started the latest stream.
     */
    private void VideoListen(ImageView dfimg, int playposition, int postion , LottieAnimationView animation_view_loading) {
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                switch (event){
                    // The first decoded frame hides the loader; the cover is hidden only when the
                    // captured positions still match, and in any other case the cover is shown and
                    // the player stopped.
                    case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                        animation_view_loading.setVisibility(View.GONE);
                        if (postion==playposition) {
                            dfimg.setVisibility(View.INVISIBLE);
                        }else {
                            dfimg.setVisibility(View.VISIBLE);
                            mVodPlayer.pause();
                            mVodPlayer.stopPlay(true);
                        }
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                        animation_view_loading.setVisibility(View.GONE);
                        break;
                    // Seeking to 0 and resuming at the end loops the preview.
                    case TXLiveConstants.PLAY_EVT_PLAY_END:
                        mVodPlayer.seek(0);
                        mVodPlayer.resume();
                        break;
                    // Buffering brings the loader back and restarts its animation.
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
     * Loads the loader's animation from a bundled JSON asset and loops it until the row hides the
     * view.
     */
    private void startAnima(LottieAnimationView animation_view_loading) {
        animation_view_loading.setAnimation("json_loading_feed.json");
        animation_view_loading.loop(true);
        animation_view_loading.playAnimation();
    }

    /**
     * Pauses only while playing, and is safe to call on devices below API 23 where no player
     * exists.
     */
    public void videoPause() {
        if (mVodPlayer != null && mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
        }
    }

    /**
     * Playback is stopped whether the player is playing or paused.
     */
    public void videoDistory() {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
        }
        // The video view of the last bound row is also destroyed.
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
