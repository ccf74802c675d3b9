/*
 * Builds a user profile screen with an app bar that plays a looping background video, the stored
 * user profile, and a two-page pager switched by tabs. onCreateView registers with EventBus and
 * then runs initView, initData and setListener in that order, because initData and the listeners
 * use the view fields that initView fills. Tab clicks and pager swipes both go through
 * choosePosition, which recolors the tabs, shows one underline, and scrolls the chosen child list.
 * The app bar offset listener plays or hides the video and shows the nickname in the top title
 * once the bar is fully collapsed. Bus events reload the profile or update the count labels.
 */
package com.selrelor.tv.business.userCenter;

import android.app.Activity;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.base.BaseFragment;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.event.UpdatePortraitInfoEvent;
import com.selrelor.tv.business.event.VideoEvent;
import com.selrelor.tv.business.setting.ModifiedDataActivity;
import com.selrelor.tv.business.setting.SettingActivity;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.ImageTextView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserCenterFragmentCopy extends BaseFragment {

  private VideoView vv;
  private AppBarLayout mAbl;
  /**
   * Set by the offset listener: 1 when fully expanded, 2 when fully collapsed, 3 in between.
   */
  private int abl_status;

  private LinearLayout mLlBind;
  private ImageView mIvAvatar;
  private TextView mTvNickname;
  private TextView mTvNameTop;
  private TextView mTvId;
  private TextView mTvSlogan;
  private TextView mTvWatch;
  private TextView mTvWatchCount;
  private View vWatchLine;
  private TextView mTvMine;
  private TextView mTvMineCount;
  private ViewPager mVp;
  private View vMineLine;

  private FragmentActivity mContext;
  /**
   * Parsed from stored JSON and may be null, so initWidget and the offset listener check it before
   * use.
   */
  private UserLoginResModel.DataBean.UserInfoBean userInfoBean;
  private WatchVideoFragment watchVideoFragment;
  private MineVideoFragment mineVideoFragment;

  /**
   * Arguments are an empty Bundle, so the fragment reads no parameters from them.
   */
  public static UserCenterFragmentCopy newInstance() {
    Bundle args = new Bundle();
    UserCenterFragmentCopy fragment = new UserCenterFragmentCopy();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void immersionInit() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Registered here for both @Subscribe handlers, once per instance; unregistration happens in
    // onDestroy.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    // With a null parent, the root's layout attributes are not resolved against container.
    View view = inflater.inflate(R.layout.fragment_user_center, null);
    // Cached before initView and initData, since initData passes it to setStatusBarColor and
    // initPlay reads its package name.
    mContext = getActivity();

    initView(view);
    initData();
    setListener();
    return view;
  }

  @Override
  public void initView(View view) {
    mAbl = (AppBarLayout) view.findViewById(R.id.abl_user_center);
    mLlBind = (LinearLayout) view.findViewById(R.id.ll_user_center_bind);
    mIvAvatar = (ImageView) view.findViewById(R.id.iv_user_center_avatar);
    mTvNickname = (TextView) view.findViewById(R.id.tv_user_center_nickname);
    mTvNameTop = (TextView) view.findViewById(R.id.tv_user_center_name_top);
    mTvId = (TextView) view.findViewById(R.id.tv_user_center_id);
    ImageTextView mIvSetting = (ImageTextView) view.findViewById(R.id.iv_user_center_setting);
    mTvSlogan = (TextView) view.findViewById(R.id.tv_user_center_slogan);
    LinearLayout mLlWatch = (LinearLayout) view.findViewById(R.id.ll_user_center_watch);
    mTvWatch = (TextView) view.findViewById(R.id.tv_user_center_watch);
    mTvWatchCount = (TextView) view.findViewById(R.id.tv_user_center_watch_count);
    vWatchLine = view.findViewById(R.id.v_user_center_watch);
    LinearLayout mLlMine = (LinearLayout) view.findViewById(R.id.ll_user_center_mine);
    mTvMine = (TextView) view.findViewById(R.id.tv_user_center_mine);
    mTvMineCount = (TextView) view.findViewById(R.id.tv_user_center_mine_count);
    vMineLine = view.findViewById(R.id.v_user_center_mine);
    mVp = (ViewPager) view.findViewById(R.id.vp_user_center);
    vv = (VideoView) view.findViewById(R.id.vv_video);
    // The fragment itself is the click listener, and onClick dispatches on the clicked view id.
    mLlBind.setOnClickListener(this);
    mIvAvatar.setOnClickListener(this);
    mIvSetting.setOnClickListener(this);
    mLlWatch.setOnClickListener(this);
    mLlMine.setOnClickListener(this);

    // Sent to other subscribers on the shared bus; this fragment only subscribes to the profile
    // and video event types.
    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.BOTTOM_VISIBLENOANIMA));
  }

  @Override
  public void initData() {
    setStatusBarColor(mContext, R.color.black_10);
    initPlay();
    // getUserInfo must run before initWidget, because initWidget only reads the userInfoBean field
    // that it fills.
    getUserInfo();
    initWidget();
    // Creates the child fragments that choosePosition dereferences, so it must run before any tab
    // click or page selection reaches choosePosition.
    initViewPager();
    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.TO_USERCENTER_FAGMENT));
  }

  @Override
  public void setListener() {
    mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Swipes reuse the tab logic; setCurrentItem inside choosePosition then targets the page
        // that is already current.
        choosePosition(position);

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    mAbl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // Offsets run from 0 down to minus the scroll range: with a range of 300, -300 takes the
        // collapsed branch and -150 the middle one.
        if (verticalOffset == 0) {
          abl_status=1;
          vv.setVisibility(View.VISIBLE);
          // The listener fires repeatedly while scrolling, so start is only called when playback
          // has stopped.
          if(!vv.isPlaying()){
            vv.start();
          }
          mTvNameTop.setText("");
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
          abl_status=2;
          vv.setVisibility(View.INVISIBLE);
          // When collapsed, the top title shows the nickname, or stays empty when there is no
          // profile.
          mTvNameTop.setText(userInfoBean != null ? userInfoBean.getNickname() : "");
        } else {
          abl_status=3;
          vv.setVisibility(View.VISIBLE);
          if(!vv.isPlaying()){
            vv.start();
          }
          mTvNameTop.setText("");
        }
      }
    });
  }

  @Override
  public void handleMsgFragment(Message msg) {

  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_user_center_avatar:
        Intents.startActivity(mContext, ModifiedDataActivity.class);
        break;
      case R.id.iv_user_center_setting:
        Intents.startActivity(mContext, SettingActivity.class);
        break;
      case R.id.ll_user_center_bind:
        // 绑定手机号页面
        Intents.bindPhone(mContext);
        break;

      case R.id.ll_user_center_watch:
        // Index 0 is the watched page and 1 is the mine page, matching the list order in
        // initViewPager.
        choosePosition(0);
        break;

      case R.id.ll_user_center_mine:
        choosePosition(1);
        break;

      default:
        break;
    }
  }

  // 初始化播放器
  private void initPlay() {
    // Builds an android.resource URI from the app package name and a fixed numeric path.
    String uriPath = "android.resource://" + mContext.getPackageName() + "/2131623941";
    vv.setVideoURI(Uri.parse(uriPath));
    vv.start();

    // Restarting on completion makes playback loop indefinitely.
    vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mp) {
        // 设定设置模式无限循环播放视频
        vv.start();
      }
    });

    vv.setOnErrorListener(new MediaPlayer.OnErrorListener() {
      @Override
      public boolean onError(MediaPlayer mp, int what, int extra) {

        // Retries after 2000 ms if playback is still stopped; returning true marks the error as
        // handled, so VideoView shows no error dialog of its own.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            if (!vv.isPlaying()) {
              vv.start();
            }
          }
        }, 2000);
        return true;
      }
    });
  }

  // 获取个人信息
  private void getUserInfo() {
    Gson gson = new Gson();
    // Replaces the field on every call, so a later call discards the earlier profile.
    userInfoBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
  }

  // 初始化控件
  private void initWidget() {
    if (userInfoBean != null) {

      /**
       * 绑定手机号
       * 绑定过不显示
       */
      //判断是不是需要显示手机绑定图标
      if ((userInfoBean.getPhone() == null || TextUtils.isEmpty(userInfoBean.getPhone().getNumber())) && !userInfoBean.isIsWechatBind()
              && !userInfoBean.isIsQQBind() && !userInfoBean.isIsWeiboBind()) {
        mLlBind.setVisibility(View.VISIBLE);
      } else {
        mLlBind.setVisibility(View.GONE);
      }

      // 头像
      if (!TextUtils.isEmpty(userInfoBean.getAvatar())) {
        GlideUtils.setNetCircleImage(mContext, userInfoBean.getAvatar(), mIvAvatar);
      }

      // 昵称
      if (!TextUtils.isEmpty(userInfoBean.getNickname())) {
        mTvNickname.setText(userInfoBean.getNickname());
      }

      // ID
      if (userInfoBean.getPid() != 0) {
        mTvId.setText("闪剧号:" + userInfoBean.getPid());
      }

      // 签名
      if (!TextUtils.isEmpty(userInfoBean.getBio())) {
        // The slogan is always set, falling back to a fixed placeholder text.
        mTvSlogan.setText(userInfoBean.getBio());
      } else {
        mTvSlogan.setText("这个人很懒，什么都没有留下");
      }


    }
  }

  /**
   * 选中
   *
   * @param position 0是看过，1是制作
   */
  private void choosePosition(int position) {
    // Both underlines are hidden first so that only the chosen one shows; any position other than
    // 0 or 1 leaves both hidden and the colors unchanged.
    vWatchLine.setVisibility(View.INVISIBLE);
    vMineLine.setVisibility(View.INVISIBLE);
    switch (position) {
      case 0:
        try {
          mTvWatch.setTextColor(mContext.getResources().getColor(R.color.color_item_brand));
          mTvMine.setTextColor(mContext.getResources().getColor(R.color.color_item_2));
          mTvWatchCount.setTextColor(mContext.getResources().getColor(R.color.color_item_brand));
          mTvMineCount.setTextColor(mContext.getResources().getColor(R.color.color_item_2));
          vWatchLine.setVisibility(View.VISIBLE);
          mVp.setCurrentItem(0);
          // Jumps the watched list to position 1 and expands the app bar, so the header and video
          // come back into view.
          watchVideoFragment.getRecyclerView().scrollToPosition(1);
          mAbl.setExpanded(true);
        } catch (Resources.NotFoundException e) {
          e.printStackTrace();
        }
        break;
      case 1:
        try {
          mTvWatch.setTextColor(mContext.getResources().getColor(R.color.color_item_2));
          mTvMine.setTextColor(mContext.getResources().getColor(R.color.color_item_brand));
          mTvWatchCount.setTextColor(mContext.getResources().getColor(R.color.color_item_2));
          mTvMineCount.setTextColor(mContext.getResources().getColor(R.color.color_item_brand));
          vMineLine.setVisibility(View.VISIBLE);
          mVp.setCurrentItem(1);
          mineVideoFragment.getRecyclerView().scrollToPosition(1);
          mAbl.setExpanded(true);
        } catch (Resources.NotFoundException e) {
          e.printStackTrace();
        }
        break;
      default:

        break;
    }
  }

  // Vp适配器
  private void initViewPager() {
    // List order fixes the page indices: watched is page 0 and mine is page 1.
    ArrayList<BaseFiveFragment> list = new ArrayList<>();
    watchVideoFragment = WatchVideoFragment.newInstance();
    mineVideoFragment = MineVideoFragment.newInstance();
    list.add(watchVideoFragment);
    list.add(mineVideoFragment);
    // Uses the child fragment manager, so the pages are owned by this fragment.
    FragmentCommonAdapter adapter = new FragmentCommonAdapter(getChildFragmentManager(), list);
    mVp.setAdapter(adapter);
  }

  // 个人信息更新回调
  @Subscribe
  public void onUpdatePortraitInfoEvent(UpdatePortraitInfoEvent event) {
    // Posts the reload to the main thread, because the event may arrive on the poster's thread.
    mContext.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        getUserInfo();
        initWidget();
      }
    });
  }

  // 更新视频服务器回调
  @Subscribe
  public void onVideoEvent(VideoEvent event) {
    // Event types other than "mine" and "watch" are ignored.
    switch (event.type) {
      case "mine":
        // Appending "" makes a String, so setText does not treat the int count as a string
        // resource id.
        mTvMineCount.setText(event.count + "");
        break;

      case "watch":
        mTvWatchCount.setText(event.count + "");
        break;

      default:
        break;
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the guarded register in onCreateView, and the isRegistered check stops a second
    // registration when the view is recreated.
    EventBus.getDefault().unregister(this);
  }

  /**
   * Static helper that does nothing below API 21, where setStatusBarColor is unavailable.
   */
  public static void setStatusBarColor(Activity activity, int colorId) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = activity.getWindow();
      window.setStatusBarColor(activity.getResources().getColor(colorId));
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with onPageEnd in onPause, using the same page label.
    TCAgent.onPageStart(mContext, "我的界面");
    // Restarts the video when the fragment returns to the foreground if playback has stopped.
    if(!vv.isPlaying()){
      vv.start();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    TCAgent.onPageEnd(mContext, "我的界面");
  }
}
