/*
 * Binds one work card per row: title, like or subscribe block, ending-unlock badge, poster, crew
 * marquee, and an inline muted video for at most one row. All rows share one TXVodPlayer created
 * in the constructor. convert starts it only on the row whose layout position equals playposition,
 * reattaching it to that row's video view and replacing its event listener each time. Callers pick
 * the playing row with setPositon, which takes effect on the next rebind, and drive the player
 * through videoPause, videoResume and videoDistory.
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
import com.selrelor.tv.bean.netmodel.ProfileWorkListModel;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.paomadeng.ComplexViewProfileWork;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

public class ProfileWorkTwoMinutesAdapter extends BaseQuickAdapter<ProfileWorkListModel.DataEntity, BaseViewHolder> {
    /**
     * One player shared by every row; it stays null below API 23, so convert only touches it
     * inside that version check and the lifecycle methods null-check it.
     */
    private TXVodPlayer mVodPlayer;
    /**
     * Layout position of the row allowed to play; it starts at 1, so by default the row at
     * position 1 plays, not the one at position 0.
     */
    private int playposition=1;
    /**
     * Reassigned on every bind on API 23+, so it ends up holding the most recently bound row's
     * video view; videoDistory destroys only that one.
     */
    private TXCloudVideoView mTXCloudVideoView;
    /**
     * Height in pixels applied to both the video view and the poster image of every row.
     */
    int height;
    /**
     * The player is muted with a default config; height is only stored here and applied in
     * convert.
     */
    public ProfileWorkTwoMinutesAdapter(int layoutResId, List data, Context context,int height) {
        super(layoutResId, data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mVodPlayer = new TXVodPlayer(context);

            TXVodPlayConfig mConfig = new TXVodPlayConfig();
            mVodPlayer.setConfig(mConfig);
            mVodPlayer.setMute(true);
        }
        this.height=height;
    }
    /**
     * Only stores the position; no rows are rebound here, so the caller must refresh the list
     * before playback moves to the new row.
     */
    public void setPositon(int postion){
        playposition=postion;
    }
    /**
     * Subscribe-button callback; it receives the clicked row's subscribe button and
     * subscriber-count TextViews, its item and its layout position.
     */
    public interface toSeriesDetail{
        void toseriesdetail(TextView view,TextView view2,ProfileWorkListModel.DataEntity entity,int position);
    }
    private toSeriesDetail toseriesdetail;
    public void settoSeriesDetailListener(toSeriesDetail toseriesdetail){
        this.toseriesdetail=toseriesdetail;
    }
    @Override
    protected void convert(BaseViewHolder helper, final ProfileWorkListModel.DataEntity item) {
        final int positon=helper.getLayoutPosition();
        View placeholderView=helper.getView(R.id.placeholderView);

        TextView subviewli=helper.getView(R.id.subviewli);
        TextView subtext=helper.getView(R.id.subtext);
        // The placeholder shows only at layout position 0; both branches are set because holders
        // are recycled.
        if(positon==0){
            placeholderView.setVisibility(View.VISIBLE);
        }else{
            placeholderView.setVisibility(View.GONE);
        }
        /**
         * 动态
         * adv广告
         */
        String type=item.getType();
        if(type!=null&&!TextUtils.isEmpty(type)&&type.equals("adv")){
            helper.setVisible(R.id.zan,false);
            helper.setVisible(R.id.zaniv,false);
        }else{
            helper.setVisible(R.id.zan,true);
            helper.setVisible(R.id.zaniv,true);
        }
        helper.setText(R.id.videoTitleTxt, item.getTitle());
        helper.setText(R.id.zan, item.getLikeNum()+"");
        String isTrailer=item.getIsTrailer();//是否是预告   on  off
        // Trailers swap the like block for the subscribe block; any nonzero isSub counts as
        // already subscribed.
        if(!TextUtils.isEmpty(isTrailer)&&isTrailer.equals("on")){
            int isSub=item.getIsSub();
            if(isSub==0){
                subviewli.setText("立即订阅");
            }else{
                subviewli.setText("已订阅");
            }
            helper.setVisible(R.id.subli,true);
            helper.setVisible(R.id.subviewli,true);

            helper.setText(R.id.subtext,"已有 "+ item.getSubNum() + " 人订阅 ");
            helper.setVisible(R.id.zanli,false);
        }else{
            helper.setVisible(R.id.subli,false);
            helper.setVisible(R.id.subviewli,false);
            helper.setVisible(R.id.zanli,true);
        }
        /****
         *   • unlockCount为-1，不做处理
         •	unlockCount为0，展示“全结局解锁”
         •	unlockCount大于0，展示“xxx结局未解锁”
         */
        int unlockCount=item.getUnlockCount();
        // Values below -1 fall through to the else branch, so -2 shows 全结局解锁 just as 0 does, while
        // -1 leaves the text and background as they were.
        if(unlockCount>0){
            helper.setText(R.id.endtext,item.getUnlockCount()+" 结局未解锁");
            helper.getView(R.id.endtext).setBackgroundResource(R.drawable.bg_unlock);
        }else if(unlockCount==-1){

        }else{
            helper.setText(R.id.endtext,"全结局解锁");
            helper.getView(R.id.endtext).setBackgroundResource(R.drawable.bg_no_unlock);
        }




        // Gives the video view the same height as the poster below and records this row's view in
        // the shared field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mTXCloudVideoView = helper.getView(R.id.cloud_video_view);//腾讯播放器
            ViewGroup.LayoutParams lp=mTXCloudVideoView.getLayoutParams();
            lp.height=height;
            mTXCloudVideoView.setLayoutParams(lp);
        }
        ViewGroup.LayoutParams lp=helper.getView(R.id.videoImg).getLayoutParams();
        lp.height=height;
        helper.getView(R.id.videoImg).setLayoutParams(lp);
        // Prefers the material poster and falls back to the cover when the material or its poster
        // is null.
        if(item.getMaterial()!=null&&(item.getMaterial().getPoster()!=null)){
            GlideUtils.setNetHomeRoundImage(mContext, item.getMaterial().getPoster(), ((ImageView) helper.getView(R.id.videoImg)));
        }else{
            GlideUtils.setNetHomeRoundImage(mContext, item.getCover(), ((ImageView) helper.getView(R.id.videoImg)));
        }

        // Resets to poster shown and loader hidden before the playback decision, since a recycled
        // holder may still show the previous row's playing state.
        helper.setVisible(R.id.videoImg,true);
        helper.setVisible(R.id.animation_view_loading,false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Example: with playposition 1, only the row at layout position 1 enters; every other
            // row keeps its poster and leaves the player alone.
            if(positon==playposition){
                Log.e("getLayoutPosition","19");
                // Playback needs a non-empty HLS URL; without one the shared player is paused and
                // stopped, so no earlier stream keeps running behind this row.
                if(item!=null&&(item.getMaterial()!=null)&&(item.getMaterial().getUrl()!=null)&&(!TextUtils.isEmpty(item.getMaterial().getUrl().getHls()))){
                    Log.e("getLayoutPosition","29");
                    // The loader runs until the listener receives a first-frame or start-playback
                    // event.
                    startAnima(helper.<LottieAnimationView>getView(R.id.animation_view_loading));
                    helper.setVisible(R.id.animation_view_loading,true);
                    String hls=item.getMaterial().getUrl().getHls();
                    toPlayVideo(hls, (ImageView) helper.getView(R.id.videoImg),(TXCloudVideoView)helper.getView(R.id.cloud_video_view),playposition,positon,item.getCover());
                    // Registered after startPlay on the shared player, replacing the listener set
                    // for an earlier row, so events now drive this row's poster and loader.
                    VideoListen((ImageView) helper.getView(R.id.videoImg),playposition,positon,helper.<LottieAnimationView>getView(R.id.animation_view_loading));
                }else{
                    mVodPlayer.pause();
                    mVodPlayer.stopPlay(true);
                    helper.setVisible(R.id.videoImg,true);
                    helper.setVisible(R.id.animation_view_loading,false);
                }
            }

        }

        /**
         * 动态
         * adv广告
         */
        if(type!=null&&!TextUtils.isEmpty(type)&&type.equals("adv")){
            // Ads carry no crew, so one entry with empty strings and funcCode 90 is built and
            // shown as a single still marquee item.
            List<ProfileWorkListModel.DataEntity.CrewEntity> crewbean=new ArrayList<>();
            ProfileWorkListModel.DataEntity.CrewEntity crewEntity=new ProfileWorkListModel.DataEntity.CrewEntity();
            crewEntity.setAvatar("");
            crewEntity.setFuncCode(90);
            crewEntity.setNickname("");
            crewEntity.setRoleName("");
            crewEntity.setUserId("");
            crewbean.add(crewEntity);
            helper.setVisible(R.id.marqueeli,false);
            helper.setVisible(R.id.marqueeView4,true);
            initNoPlayMarqueeView4(crewbean, ((MarqueeView) helper.getView(R.id.marqueeView4)));
        }else{//视频
            // One crew member is shown still and two or more flip; a null or empty crew hides the
            // marquee and stops any flipping left from a recycled row.
            if (item.getCrew() != null && item.getCrew().size() > 0) {
                if (item.getCrew().size() == 1) {//如果只有一个人的情况，不跑马灯
                    helper.setVisible(R.id.marqueeli,false);
                    helper.setVisible(R.id.marqueeView4,true);
                    initNoPlayMarqueeView4(item.getCrew(), ((MarqueeView) helper.getView(R.id.marqueeView4)));
                } else {
                    helper.setVisible(R.id.marqueeli,false);
                    helper.setVisible(R.id.marqueeView4,true);
                    initMarqueeView4(item.getCrew(), ((MarqueeView) helper.getView(R.id.marqueeView4)));
                }
            }else{
                helper.setVisible(R.id.marqueeView4,false);
                ((MarqueeView) helper.getView(R.id.marqueeView4)).stopFlipping();
            }
        }
        // Set again on each bind so the click carries this row's views, item and position; a
        // listener must be registered before the first click.
        helper.getView(R.id.subviewli).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             toseriesdetail.toseriesdetail(subviewli,subtext,item,positon);
            }
        });


    }
    /**
     * Stops whatever the shared player was playing before binding it to the given view, then
     * auto-starts the URL.
     */
    public void toPlayVideo(String urlA, ImageView dfimg, TXCloudVideoView mTXCloudVideoView, int playposition, int postion, String imgurl)  {
        try {
            mVodPlayer.stopPlay(true);
            mVodPlayer.setPlayerView(mTXCloudVideoView);

            mVodPlayer.setAutoPlay(true);

            mVodPlayer.startPlay(urlA);
        } catch (NumberFormatException e) {

        }
    }
    /**
     * Both positions are copied at registration and are equal at the call in convert, so the first
     * frame hides the poster; the else branch stops playback when they differ.
     */
    private void VideoListen(final ImageView dfimg,int playposition, int postion, final LottieAnimationView animation_view_loading){
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
                                      @Override
                                      public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                                          switch (event) {
                                              case 2003://首帧渲染
                                                  animation_view_loading.setVisibility(View.GONE);
                                                  if(postion==playposition){
                                                      dfimg.setVisibility(View.INVISIBLE);
                                                  }else{
                                                      dfimg.setVisibility(View.VISIBLE);
                                                      mVodPlayer.pause();
                                                      mVodPlayer.stopPlay(true);
                                                  }

                                                  break;
                                              case 2004://开始播放
                                                  animation_view_loading.setVisibility(View.GONE);
                                                  break;
                                              // Seeking to 0 and resuming makes the clip loop
                                              // until the player is stopped or started on another
                                              // URL.
                                              case 2006://视频播放结束，从头循环播放
                                                  mVodPlayer.seek(0);
                                                  mVodPlayer.resume();
                                                  break;
                                              // The loader shown here is hidden again by the next
                                              // first-frame or start-playback event.
                                              case 2007://网络卡顿时候一直loading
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
                                  }
        );
    }
    /**
     * Each call builds a new ComplexViewProfileWork factory over the list and flips every 5000 ms
     * with a 150 ms animation; a null or empty list leaves the view unchanged.
     */
    private void initMarqueeView4(final List<ProfileWorkListModel.DataEntity.CrewEntity> crewbean,
                                  MarqueeView<LinearLayout, ProfileWorkListModel.DataEntity.CrewEntity> marqueeView4) {
        if (crewbean != null && crewbean.size() > 0) {
            MarqueeFactory<LinearLayout, ProfileWorkListModel.DataEntity.CrewEntity> marqueeFactory = new ComplexViewProfileWork(mContext);
            marqueeFactory.setData(crewbean);
            marqueeView4.setMarqueeFactory(marqueeFactory);
            marqueeView4.setAnimDuration(150);
            marqueeView4.setFlipInterval(5000);
            marqueeView4.startFlipping();
        }
    }
    /**
     * Same factory setup but stops flipping, so the entry stays still; a null or empty list also
     * leaves the view unchanged.
     */
    private void initNoPlayMarqueeView4(final List<ProfileWorkListModel.DataEntity.CrewEntity> crewbean,
                                        MarqueeView<LinearLayout, ProfileWorkListModel.DataEntity.CrewEntity> marqueeView4) {
        if (crewbean != null && crewbean.size() > 0) {
            MarqueeFactory<LinearLayout, ProfileWorkListModel.DataEntity.CrewEntity> marqueeFactory = new ComplexViewProfileWork(mContext);
            marqueeFactory.setData(crewbean);
            marqueeView4.setMarqueeFactory(marqueeFactory);
            marqueeView4.stopFlipping();
        }
    }
    /**
     * Loads the loading animation from the assets JSON and loops it indefinitely.
     */
    private void startAnima(LottieAnimationView view) {
        view.setAnimation("json_loading_feed.json");
        view.loop(true);
        view.playAnimation();
    }
    /**
     * Does nothing when the player is null (below API 23) or already idle.
     */
    public void videoPause() {
        if (mVodPlayer != null&&mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
        }

    }
    /**
     * Stops the shared player and destroys only the last bound video view.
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
     * Does nothing when the player is null or already playing.
     */
    public void videoResume() {
        if (mVodPlayer != null&&!mVodPlayer.isPlaying()) {
            mVodPlayer.resume();
        }

    }

}
