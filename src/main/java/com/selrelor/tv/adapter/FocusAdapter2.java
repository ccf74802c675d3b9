/*
 * Binds rows of a followed-content feed. Each row shows a game's creator, title, like and coin
 * counts, poster, unlock tag and lock panel, and the row at playposition also plays the game's HLS
 * stream. One muted TXVodPlayer, created only on API 23+, is shared by every row; convert attaches
 * it to the play row's video view, and setPosition rebinds all rows to move playback. A "clocker"
 * lock whose deadline is still ahead gets a CustomCountDown, kept both in the row's holder
 * (cancelled on rebind) and in countDownMap (cancelled by cancelAllTimers and videoDistory).
 * Follow and lock-button taps go to the listeners set through setFollowOptionListener and
 * setvideobtnOptionlListener.
 */
package com.selrelor.tv.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.VideoGameLockBean;
import com.selrelor.tv.bean.netmodel.discoveryFollowModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DateFormatterTool;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.ImageTextView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FocusAdapter2 extends BaseQuickAdapter<discoveryFollowModel.DataEntityX.DataEntity, FocusAdapter2.CountDownHolder> {
    LinearLayout lockli;
    RelativeLayout btn1;
    TextView locktip;
    /**
     * Video view of the most recently bound row, overwritten on every convert; videoDistory
     * destroys only this one.
     */
    private TXCloudVideoView mTXCloudVideoView;
    private FollowOption FollowOption;
    private videobtnOption videobtnOption;
    /**
     * 0 shows the "more" button and hides the follow button; any other value shows the follow
     * button drawn from the crew's follow state.
     */
    private int isRecommend;
    /**
     * Stays null below API 23, which is why convert only touches it under the same version check
     * and the public control methods test for null.
     */
    private TXVodPlayer mVodPlayer;
    /**
     * Layout position of the row that should play video; starts at 0, so the first row plays until
     * setPosition changes it.
     */
    private int playposition = 0;
    String tabCode = "focusadapter";
    /**
     * Applied to every row's video view height on API 23+.
     */
    int height;
    /**
     * Keyed by the locktip view's hashCode, so when a recycled row starts a new countdown it
     * overwrites its own earlier entry instead of adding one.
     */
    private SparseArray<CountDownTimer> countDownMap;

    /**
     * The player is configured once here and then reused for every row for the adapter's whole
     * life.
     */
    public FocusAdapter2(int layoutResId, List<discoveryFollowModel.DataEntityX.DataEntity> data, Context context,int height) {
        super(layoutResId, data);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            mVodPlayer = new TXVodPlayer(context);
            TXVodPlayConfig mConfig = new TXVodPlayConfig();
            mVodPlayer.setConfig(mConfig);
            mVodPlayer.setMute(true);
        }
        this.height = height;
        countDownMap = new SparseArray<>();
    }

    public void setRecomment(int Recomment) {
        isRecommend = Recomment;
    }

    /**
     * notifyDataSetChanged rebinds every row; only the row at the new position calls toPlayVideo,
     * which stops whatever was playing before attaching to that row.
     */
    public void setPosition(int po) {
        playposition = po;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final CountDownHolder helper, final discoveryFollowModel.DataEntityX.DataEntity item) {
        // A recycled holder may still run a countdown for an item it showed earlier; cancelling it
        // first keeps that timer from writing into this row's views.
        if (helper.timer != null) {
            helper.timer.cancel();
        }
        int positon = helper.getLayoutPosition();
        View placeholderView = helper.getView(R.id.placeholderView);
        // Only the first row shows the placeholder view, giving the list a leading gap.
        if(positon == 0){
            placeholderView.setVisibility(View.VISIBLE);
        }else{
            placeholderView.setVisibility(View.GONE);
        }

        mTXCloudVideoView = helper.getView(R.id.cloud_video_view);
        RelativeLayout view1 = helper.getView(R.id.rl_avatar);
        ImageView headimg = helper.getView(R.id.headimg);
        TextView nickname = helper.getView(R.id.nickname);
        TextView destext = helper.getView(R.id.destext);
        RelativeLayout rl_item_history_list_more = helper.getView(R.id.rl_item_history_list_more);
        final ImageView followimg = helper.getView(R.id.followimg);
        followimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gets the item, the button and the layout position captured when this row was
                // bound, so the listener can update the button afterwards.
                FollowOption.FollowOption(item, followimg, positon);
            }
        });

        // The description line is shown only for non-empty text, so a row that is bound again
        // never keeps a previous item's description.
        if (item.getGame().getDescription() != null && !TextUtils.isEmpty(item.getGame().getDescription())) {
            destext.setVisibility(View.VISIBLE);
            destext.setText("" + item.getGame().getDescription());
        } else {
            destext.setVisibility(View.GONE);
        }
        if (item != null && item.getCrew() != null) {
            nickname.setText("" + item.getCrew().getNickname());
            GlideUtils.setNetCircleImage(mContext, item.getCrew().getAvatar(), headimg);
        } else {
            // With no crew, a fixed default nickname is shown and the avatar is left as it was.
            nickname.setText("小闪");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewGroup.LayoutParams lp = mTXCloudVideoView.getLayoutParams();
            lp.height = height;
            mTXCloudVideoView.setLayoutParams(lp);
        }
        helper.getView(R.id.fl_container).setVisibility(View.VISIBLE);
        helper.getView(R.id.bv_item_history_list_bottom).setVisibility(View.GONE);
        helper.setText(R.id.videoTitleTxt, "" + item.getGame().getTitle());
        helper.setText(R.id.zan,
                CommonUtils.convertCountNumber(item.getGame().getLikeNum()) + " 赞 · " +
                        item.getGame().getPitchCoin() + " 币 ");
        // Uses the material poster when present, otherwise the game cover.
        if (item.getGame() != null && item.getGame().getMaterial() != null
                && item.getGame().getMaterial().getPoster() != null) {
            GlideUtils.setNetHomeRoundImage(mContext, item.getGame().getMaterial().getPoster(), (ImageView) helper.getView(R.id.videoImg));
        } else {
            GlideUtils.setNetHomeRoundImage(mContext, item.getGame().getCover(), (ImageView) helper.getView(R.id.videoImg));
        }
        helper.setVisible(R.id.videoImg, true);
        // Only the play row touches the player; all other rows simply keep their poster visible.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (positon == playposition) {
                // With an HLS URL the row starts the loading animation, plays the stream in its
                // own view and installs a listener bound to its own poster and loading view.
                // Without one, shared playback is stopped and the poster stays.
                if (item.getGame() != null && item.getGame().getMaterial() != null && item.getGame().getMaterial().getUrl() != null
                        && !TextUtils.isEmpty(item.getGame().getMaterial().getUrl().getHls())) {
                    startAnima(helper.getView(R.id.animation_view_loading));
                    helper.setVisible(R.id.animation_view_loading, true);
                    String urlA = item.getGame().getMaterial().getUrl().getHls();
                    toPlayVideo(urlA, helper.getView(R.id.videoImg), helper.getView(R.id.cloud_video_view), playposition, positon, item.getGame().getCover());
                    // setVodListener replaces any earlier listener, so player events only affect
                    // the views of the row that last started playback.
                    VideoListen(helper.getView(R.id.videoImg), playposition, positon, helper.getView(R.id.animation_view_loading));
                } else {
                    mVodPlayer.pause();
                    mVodPlayer.stopPlay(true);
                    helper.setVisible(R.id.videoImg, true);
                    helper.setVisible(R.id.animation_view_loading, false);
                }
            }
        }
        helper.addOnClickListener(R.id.rl_item_history_list_more);
        helper.addOnClickListener(R.id.rl_avatar);
        helper.addOnClickListener(R.id.fl_container);
        // A positive count shows "N endings locked" on one background, zero shows the all-unlocked
        // tag on another, and a negative count hides the tag.
        if (item.getGame().getUnlockCount() > 0) {
            helper.setText(R.id.tv_item_history_list_status, item.getGame().getUnlockCount() + " 结局未解锁");
            helper.setBackgroundRes(R.id.tv_item_history_list_status, R.drawable.shape_corners_tag_recommend_2);
            helper.getView(R.id.tv_item_history_list_status).setVisibility(View.VISIBLE);
        } else if (item.getGame().getUnlockCount() == 0) {
            helper.setText(R.id.tv_item_history_list_status, "全结局解锁");
            helper.setBackgroundRes(R.id.tv_item_history_list_status, R.drawable.shape_corners_tag_achievement_2);
            helper.getView(R.id.tv_item_history_list_status).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_item_history_list_status).setVisibility(View.GONE);
        }

        if (isRecommend == 0) {
            rl_item_history_list_more.setVisibility(View.VISIBLE);
            followimg.setVisibility(View.GONE);
        } else {
            rl_item_history_list_more.setVisibility(View.GONE);
            followimg.setVisibility(View.VISIBLE);
            // 0 draws the not-followed image; any other value draws the followed image, the same
            // mapping as toSetFollowImg.
            int isFollow = item.getCrew().getIsFollow();
            if (isFollow == 0) {
                followimg.setImageResource(R.mipmap.button_follow_small_0);
            } else {
                followimg.setImageResource(R.mipmap.button_follow_small_11);
            }
        }
        // btn1, locktip and lockli are fields overwritten per bind; CustomCountDown keeps the
        // btn1 of the row it was created for.
        locktip = helper.getView(R.id.locktip);
        btn1 = helper.getView(R.id.btn1);
        LinearLayout mideltipli = helper.getView(R.id.mideltipli);
        ImageTextView lockimgtext = helper.getView(R.id.lockimgtext);
        TextView locktextcontent = helper.getView(R.id.locktextcontent);
        lockli = helper.getView(R.id.lockli);
        // By default the lock panel is hidden and the middle tip shown; only a lock with a
        // non-empty code and status 0 or 1 swaps them.
        lockli.setVisibility(View.INVISIBLE);
        mideltipli.setVisibility(View.VISIBLE);
        Log.e("关注大大方方付付付", item.getGame().toString());
        if (item.getGame() != null && item.getGame().getGameLock() != null && item.getGame().getGameLock() != null
                && item.getGame().getGameLock().getCode() != null && !TextUtils.isEmpty(item.getGame().getGameLock().getCode())) {
            // Status 1 gets the ready-to-unlock look at once; status 0 starts with the waiting
            // look, which the code-specific branches below may switch.
            if (item.getGame().getGameLock().getStatus() == 0 || item.getGame().getGameLock().getStatus() == 1) {
                lockli.setVisibility(View.VISIBLE);
                mideltipli.setVisibility(View.GONE);
                if (item.getGame().getGameLock().getStatus() == 0) {
                    btn1.setBackgroundResource(R.mipmap.button_unlock_small);
                    lockimgtext.setVisibility(View.VISIBLE);
                    locktextcontent.setText("待解锁");
                } else {
                    btn1.setBackgroundResource(R.mipmap.button_locked_small);
                    lockimgtext.setVisibility(View.GONE);
                    locktextcontent.setText("立即解锁");
                    locktip.setText("已达条件，点击按钮马上解锁");
                }
                String gamelockcode = item.getGame().getGameLock().getCode();
                if (item.getGame().getGameLock().getStatus() == 0) {
                    // For "level", the saved "lvinfo" value (0 if unset) is compared with the lock
                    // value: with 5 saved and a value of 3 the row turns ready; with 2 saved it
                    // stays waiting and the tip shows Lv3.
                    if (gamelockcode != null && !TextUtils.isEmpty(gamelockcode) && gamelockcode.equals("level")) {
                        int oldlevel = AppSharedPreferences.getInt("lvinfo", 0);
                        if (oldlevel >= item.getGame().getGameLock().getValue()) {
                            btn1.setBackgroundResource(R.mipmap.button_locked_small);
                            lockimgtext.setVisibility(View.GONE);
                            locktextcontent.setText("立即解锁");
                            locktip.setText("已达条件，点击按钮马上解锁");
                        } else {
                            btn1.setBackgroundResource(R.mipmap.button_unlock_small);
                            lockimgtext.setVisibility(View.VISIBLE);
                            locktextcontent.setText("待解锁");
                            locktip.setText("用户等级 Lv" + item.getGame().getGameLock().getValue() + " 解锁");
                        }
                    } else if (gamelockcode != null && !TextUtils.isEmpty(gamelockcode) && gamelockcode.equals("clockin")) {
                        // For "clockin" only the tip text changes, so the button keeps the waiting
                        // look.
                        locktip.setText("第" + item.getGame().getGameLock().getValue() + "天登录解锁");
                    } else if (gamelockcode != null && !TextUtils.isEmpty(gamelockcode) && gamelockcode.equals("clocker")) {
                        // The lock value is treated as a deadline in epoch milliseconds; for a
                        // deadline 90,000 ms away, left is 90,000 and the countdown below ticks 90
                        // times at 1000 ms.
                        long left = item.getGame().getGameLock().getValue() - System.currentTimeMillis();
                        Log.e("截止时间", "系统截止：" + item.getGame().getGameLock().getValue() + " 当前时间：" + System.currentTimeMillis() + "时间差：" + left);
                        // When the deadline has passed, no timer is kept, the row turns ready, and
                        // an update-lock event with status 1 for this game id is posted on the
                        // default EventBus.
                        if (left <= 0) {
                            helper.timer = null;
                            btn1.setBackgroundResource(R.mipmap.button_locked_small);
                            lockimgtext.setVisibility(View.GONE);
                            locktextcontent.setText("立即解锁");
                            locktip.setText("已达条件，点击按钮马上解锁");
                            if (item.getGame().getGameLock().getStatus() == 0) {
                                BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_HOMEREFRESH_UPDATALOCK);
                                VideoGameLockBean homedatabean = new VideoGameLockBean();
                                homedatabean.setGameid(item.getGame().getId() + "");
                                homedatabean.setStatus(1);
                                event.setData(homedatabean);
                                EventBus.getDefault().post(event);
                            }
                        } else {
                            String ss = DateFormatterTool.chargeSecondsToNowTime(left);
                            locktip.setText(ss + " 后解锁");
                            // The timer reads the btn1 field when it is created, which at this
                            // point is this row's button, assigned just above.
                            helper.timer = new CustomCountDown(left, 1000, (TextView) helper.getView(R.id.locktip), item.getGame().getId() + "", lockimgtext, locktextcontent);
                            helper.timer.start();
                            // Stored so that cancelAllTimers can reach it even after the holder
                            // itself stops being bound.
                            countDownMap.put(locktip.hashCode(), helper.timer);
                        }
                    } else if (gamelockcode != null && !TextUtils.isEmpty(gamelockcode) && gamelockcode.equals("coin")) {
                        // For "coin" the row turns ready at once, and the tip shows the lock value
                        // followed by the stamina-unlock text.
                        locktip.setText(item.getGame().getGameLock().getValue() + "体力解锁");
                        btn1.setBackgroundResource(R.mipmap.button_locked_small);
                        lockimgtext.setVisibility(View.GONE);
                        locktextcontent.setText("立即解锁");
                    }
                }
            }
        }

        // Set on every bind, so the button always reports this row's current game after playing
        // the scale animation.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpAnim(mContext, v);
                videobtnOption.videobtnOption(item.getGame());
            }
        });

    }

    public void setvideobtnOptionlListener(videobtnOption listener) {
        this.videobtnOption = listener;
    }

    /**
     * Plays the zhuanfa_scale animation on the given view at a linear rate.
     */
    public void jumpAnim(Context context, View img) {
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.zhuanfa_scale);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            img.startAnimation(operatingAnim);
        }
    }

    /**
     * stopPlay(true) first ends the previous row's stream, then the player is moved to this row's
     * view; with autoplay on, playback starts once the URL is loaded.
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
     * For event 2003 it hides the loading view and, because both positions were captured equal,
     * hides the poster. 2006 seeks to 0 and resumes, so the clip loops. 2004 hides the loading
     * view, and 2007 shows it again and restarts its animation.
     */
    private void VideoListen(ImageView dfimg, int playposition, int postion, LottieAnimationView animation_view_loading) {
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
                switch (i) {
                    case 2003:
                        animation_view_loading.setVisibility(View.GONE);
                        if (postion == playposition) {
                            dfimg.setVisibility(View.INVISIBLE);
                        } else {
                            dfimg.setVisibility(View.VISIBLE);
                            mVodPlayer.pause();
                            mVodPlayer.stopPlay(true);
                        }
                        break;
                    case 2006:
                        mVodPlayer.seek(0);
                        mVodPlayer.resume();
                        break;
                    case 2004:
                        animation_view_loading.setVisibility(View.GONE);
                        break;
                    case 2007:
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

    /**
     * Loads the bundled loading animation asset and loops it until the view is hidden.
     */
    private void startAnima(LottieAnimationView view) {
        view.setAnimation("json_player_loading.json");
        view.loop(true);
        view.playAnimation();
    }

    /**
     * Only pauses when the player is actually playing; videoResume mirrors this and only resumes
     * when it is not.
     */
    public void videoPause() {
        if (mVodPlayer != null && mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
        }
    }

    /**
     * Cancels every stored timer but leaves the entries in the map; cancelling a timer twice is
     * harmless.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG","size :  "+countDownMap.size());
        int length = countDownMap.size();
        for (int i = 0; i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    /**
     * Stops playback, playing or paused, destroys the last bound video view, then stops all
     * countdowns.
     */
    public void videoDistory() {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
        }
        cancelAllTimers();
    }

    public void videoResume() {
        if (mVodPlayer != null && !mVodPlayer.isPlaying()) {
            mVodPlayer.resume();
        }
    }

    /**
     * Must be set before the follow button is tapped, because the click handler calls this
     * listener directly.
     */
    public void setFollowOptionListener(FollowOption listener) {
        this.FollowOption = listener;
    }

    /**
     * Receives the row's item, its follow button and the bind-time position, so the caller can
     * animate the button with toFollow or reset it with toSetFollowImg.
     */
    public interface FollowOption {
        void FollowOption(discoveryFollowModel.DataEntityX.DataEntity entity, ImageView followimg, int postion);
    }

    public interface videobtnOption {
        void videobtnOption(discoveryFollowModel.DataEntityX.DataEntity.GameEntity entity);
    }

    /**
     * Assumes the focuse_follow resource inflates to an AnimationDrawable; otherwise the cast
     * throws ClassCastException.
     */
    public void toFollow(ImageView v) {
        v.setImageResource(R.drawable.focuse_follow);
        AnimationDrawable animationDrawable = (AnimationDrawable) v.getDrawable();
        animationDrawable.start();
    }

    public void toSetFollowImg(ImageView v, int isFollow) {
        if (isFollow == 0) {
            v.setImageResource(R.mipmap.button_follow_small_0);
        } else {
            v.setImageResource(R.mipmap.button_follow_small_11);
        }
    }

    /**
     * Rewrites the remaining time in the tip every tick; on finishing it turns its row ready and
     * posts the same update-lock event as an expired deadline does in convert.
     */
    private class CustomCountDown extends CountDownTimer {
        private TextView time;
        private ImageTextView lockimgtext;
        private TextView locktextcontent;
        private String gameid;
        private RelativeLayout btn;

        public CustomCountDown(long millisInFuture, long countDownInterval, TextView time, String id, ImageTextView lockimgtext, TextView locktextcontent) {
            super(millisInFuture, countDownInterval);
            // The button is not a constructor parameter; it is copied from the adapter's btn1
            // field, which convert has just set to this row's button.
            this.btn = btn1;
            this.time = time;
            this.gameid = id;
            this.lockimgtext = lockimgtext;
            this.locktextcontent = locktextcontent;

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // millisUntilFinished is formatted with the same helper convert uses for the first
            // text, so the tip reads the same before and after the first tick.
            String ss = DateFormatterTool.chargeSecondsToNowTime(millisUntilFinished);
            time.setText(ss + " 后解锁");
        }

        @Override
        public void onFinish() {
            time.setText("倒计时结束");
            btn.setBackgroundResource(R.mipmap.button_locked_small);
            lockimgtext.setVisibility(View.GONE);
            locktextcontent.setText("立即解锁");
            time.setText("已达条件，点击按钮马上解锁");
            BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_HOMEREFRESH_UPDATALOCK);
            VideoGameLockBean homedatabean = new VideoGameLockBean();
            homedatabean.setGameid(gameid);
            homedatabean.setStatus(1);
            event.setData(homedatabean);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Holds the countdown that belongs to this row, so the next convert on the same holder can
     * cancel it first.
     */
    public class CountDownHolder extends BaseViewHolder {
        private CountDownTimer timer;

        public CountDownHolder(View view) {
            super(view);
        }
    }
}
