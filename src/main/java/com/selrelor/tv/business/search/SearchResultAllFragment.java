/*
 * Shows the combined search results: a header with up to three matched users and a link to the
 * full user page, followed by a list of games with video previews. initView builds the list, the
 * header and the refresh container. initData then reads the result bean from the host
 * SearchResultActivity and fills the header and the game rows, so initView must run first. When
 * scrolling settles, either the first or the second visible row becomes the active one and is
 * passed to the adapter through setPosition. The subscribe button sends a toggle request and marks
 * the game in the adapter once the server accepts it.
 */
package com.selrelor.tv.business.search;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.Game;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.SearchResultDataBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.CustomGifHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultAllFragment extends BaseFiveFragment {

    /**
     * Host activity, cast in initView. It supplies the result bean and is the context for images,
     * toasts and navigation, so this fragment only works inside SearchResultActivity.
     */
    private SearchResultActivity mContext;

    private RecyclerView recyclerView;
    private XRefreshView xRefreshView;
    /**
     * Backing list given to the adapter. Item clicks read the game id from it by position, so it
     * must hold the same games the adapter shows.
     */
    private List<Game> mdatas = new ArrayList<>();
    private SearchResultGameAdapter searchResultGameAdapter;
    private LinearLayoutManager layoutManager;
    
    private TextView mTvUser;
    private LinearLayout mLlUser1;
    private LinearLayout mLlUser2;
    private LinearLayout mLlUser3;
    private ImageView mIvUserAvatar1;
    private ImageView mIvUserAvatar2;
    private ImageView mIvUserAvatar3;
    private ImageView mIvUserAvatarVip1;
    private ImageView mIvUserAvatarVip2;
    private ImageView mIvUserAvatarVip3;
    private TextView mTvUserName1;
    private TextView mTvUserName2;
    private TextView mTvUserName3;
    private TextView mTvUserBio1;
    private TextView mTvUserBio2;
    private TextView mTvUserBio3;
    private LinearLayout mLlUserMore;
    private View mVUserLine;
    private TextView mTvGame;

    /**
     * Search result taken from the host activity: data.users drives the header and data.games
     * drives the list.
     */
    private SearchResultDataBean resultDataBean;

    /**
     * Adapter position most recently passed to setPosition after a scroll. It lets
     * getPositionAndOffset skip repeated calls while the same first row stays on top.
     */
    private int currentPosition;
    /**
     * Screen width in pixels, read once in initView and used to size the video rows.
     */
    int width;
    private long PlayVideoTime = 0;

    /**
     * Creates the fragment with an empty arguments bundle; all its data comes from the host
     * activity instead.
     */
    public static SearchResultAllFragment newInstance() {
        Bundle args = new Bundle();
        SearchResultAllFragment mFragment = new SearchResultAllFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_result_all;
    }

    @Override
    protected void initView() {
        mContext = (SearchResultActivity) getActivity();

        //获取屏幕宽度：
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        // Video height is the screen width minus 40dp, times 1.32. For example, a 1080px screen at
        // density 3 gives (1080 - 120) × 1.32 = 1267.2, which rounds to 1267.
        int vdieoheight = Math.round((width - dp2px(40)) * 1.32f);

        recyclerView = (RecyclerView) mRootView.findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) mRootView.findViewById(R.id.xrefreshview);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter shares mdatas and receives the computed video height for its rows.
        searchResultGameAdapter = new SearchResultGameAdapter(R.layout.item_search_result_game_list,mdatas,mContext,vdieoheight);
        searchResultGameAdapter.setUpFetchEnable(false);
        searchResultGameAdapter.setUpFetching(false);
        // The header holds the user section and the game title. It takes adapter position 0, so
        // game rows start at position 1.
        searchResultGameAdapter.setHeaderView(getHeader());
        recyclerView.setAdapter(searchResultGameAdapter);
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        // 设置预加载的个数
        xRefreshView.setPreLoadCount(4);
        // Pull refresh and load more are both off, and neither header nor footer moves, so the
        // refresh view only wraps the list.
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(false);
        xRefreshView.setMoveFootWhenDisablePullLoadMore(false);

        // The active row is recomputed only when scrolling becomes idle, not on every scroll
        // frame.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    Log.e("newState",""+newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE){
                        getPositionAndOffset();
                    }
                }
            }
        });
    }

    /**
     * Inflates the header and keeps its views in fields for initHeader and initUserData. The three
     * user rows and the more row send their clicks to onClick. This must run before initData,
     * which sets their visibility.
     */
    private View getHeader() {
        View header = View.inflate(mContext,R.layout.header_search_result_all,null);
        mTvUser = (TextView) header.findViewById(R.id.tv_search_result_user);
        mLlUser1 = (LinearLayout) header.findViewById(R.id.ll_search_result_user_1);
        mLlUser2 = (LinearLayout) header.findViewById(R.id.ll_search_result_user_2);
        mLlUser3 = (LinearLayout) header.findViewById(R.id.ll_search_result_user_3);
        mIvUserAvatar1 = (ImageView) header.findViewById(R.id.iv_search_result_user_avatar_1);
        mIvUserAvatar2 = (ImageView) header.findViewById(R.id.iv_search_result_user_avatar_2);
        mIvUserAvatar3 = (ImageView) header.findViewById(R.id.iv_search_result_user_avatar_3);
        mIvUserAvatarVip1 = (ImageView) header.findViewById(R.id.iv_search_result_user_avatar_vip_1);
        mIvUserAvatarVip2 = (ImageView) header.findViewById(R.id.iv_search_result_user_avatar_vip_2);
        mIvUserAvatarVip3 = (ImageView) header.findViewById(R.id.iv_search_result_user_avatar_vip_3);
        mTvUserName1 = (TextView) header.findViewById(R.id.tv_search_result_user_name_1);
        mTvUserName2 = (TextView) header.findViewById(R.id.tv_search_result_user_name_2);
        mTvUserName3 = (TextView) header.findViewById(R.id.tv_search_result_user_name_3);
        mTvUserBio1 = (TextView) header.findViewById(R.id.tv_search_result_user_bio_1);
        mTvUserBio2 = (TextView) header.findViewById(R.id.tv_search_result_user_bio_2);
        mTvUserBio3 = (TextView) header.findViewById(R.id.tv_search_result_user_bio_3);
        mLlUserMore = (LinearLayout) header.findViewById(R.id.ll_search_result_user_more);
        mVUserLine = header.findViewById(R.id.v_search_result_user_line);
        mTvGame = (TextView) header.findViewById(R.id.tv_search_result_game);

        mLlUser1.setOnClickListener(this);
        mLlUser2.setOnClickListener(this);
        mLlUser3.setOnClickListener(this);
        mLlUserMore.setOnClickListener(this);

        return header;
    }

    @Override
    protected void initData() {
        // initHeader and initGame read data.users and data.games directly, so the bean and both
        // lists must be non-null when this runs.
        resultDataBean = mContext.getResultDataBean();

        initHeader();
        
        initGame();
    }

    @Override
    protected void setListener() {
        // Opens the series detail screen for the tapped game. It is passed as a non-draft, with
        // empty comment, material and bitmap values and the game's own trailer flag.
        searchResultGameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentToGameBean intentToGameBean = new IntentToGameBean();
                intentToGameBean.setId(mdatas.get(position).id);
                intentToGameBean.setDraft(false);
                intentToGameBean.setCommentId("");
                intentToGameBean.setIsTrailer(searchResultGameAdapter.getItem(position).isTrailer);
                intentToGameBean.setMaterialId("");
                intentToGameBean.setBitmap("");
                Intents.seriesDetailActivity(mContext, intentToGameBean);
            }
        });

        // The subscribe button toggles that game's subscription, based on its current isSub value.
        searchResultGameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_item_search_result_list_subscribe:
                        subscribe(searchResultGameAdapter.getItem(position).id,searchResultGameAdapter.getItem(position).isSub);
                        break;
                }
            }
        });
    }

    @Override
    public void handleMsgFragment(Message msg) {

    }

    /**
     * Each user row opens the profile of the user at the same index. initHeader shows a row only
     * when that index exists, so the get calls stay in range. The more row posts a bus event that
     * asks for the user result page.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search_result_user_1:
                Intents.profileActivity(mContext,
                        resultDataBean.data.users.get(0).id ,
                        (ArrayList<String>) resultDataBean.data.users.get(0).funcCodeList,
                        resultDataBean.data.users.get(0).avatar,
                        resultDataBean.data.users.get(0).nickname,
                        resultDataBean.data.users.get(0).userType +"",
                        0);
                break;
            case R.id.ll_search_result_user_2:
                Intents.profileActivity(mContext,
                        resultDataBean.data.users.get(1).id ,
                        (ArrayList<String>) resultDataBean.data.users.get(1).funcCodeList,
                        resultDataBean.data.users.get(1).avatar,
                        resultDataBean.data.users.get(1).nickname,
                        resultDataBean.data.users.get(1).userType +"",
                        0);
                break;
            case R.id.ll_search_result_user_3:
                Intents.profileActivity(mContext,
                        resultDataBean.data.users.get(2).id ,
                        (ArrayList<String>) resultDataBean.data.users.get(2).funcCodeList,
                        resultDataBean.data.users.get(2).avatar,
                        resultDataBean.data.users.get(2).nickname,
                        resultDataBean.data.users.get(2).userType +"",
                        0);
                break;
            case R.id.ll_search_result_user_more:
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SEARCH_USER_PAGE));
                break;
        }
    }

    /**
     * Shows one user row per user, up to three. The more row and the divider appear only when
     * there are more than three users. For example, 5 users take the default branch: all three
     * rows, the more row and the line are visible, and initUserData(3) fills rows 1 to 3.
     */
    private void initHeader() {
        switch (resultDataBean.data.users.size()) {
            case 0:
                mTvUser.setVisibility(View.GONE);
                mLlUser1.setVisibility(View.GONE);
                mLlUser2.setVisibility(View.GONE);
                mLlUser3.setVisibility(View.GONE);
                mLlUserMore.setVisibility(View.GONE);
                mVUserLine.setVisibility(View.GONE);

                // With size 0, initUserData matches no case and fills nothing, so the whole user
                // section stays hidden.
                initUserData(resultDataBean.data.users.size());
                break;
            case 1:
                mTvUser.setVisibility(View.VISIBLE);
                mLlUser1.setVisibility(View.VISIBLE);
                mLlUser2.setVisibility(View.GONE);
                mLlUser3.setVisibility(View.GONE);
                mLlUserMore.setVisibility(View.GONE);
                mVUserLine.setVisibility(View.GONE);

                initUserData(resultDataBean.data.users.size());
                break;
            case 2:
                mTvUser.setVisibility(View.VISIBLE);
                mLlUser1.setVisibility(View.VISIBLE);
                mLlUser2.setVisibility(View.VISIBLE);
                mLlUser3.setVisibility(View.GONE);
                mLlUserMore.setVisibility(View.GONE);
                mVUserLine.setVisibility(View.GONE);

                initUserData(resultDataBean.data.users.size());
                break;
            case 3:
                mTvUser.setVisibility(View.VISIBLE);
                mLlUser1.setVisibility(View.VISIBLE);
                mLlUser2.setVisibility(View.VISIBLE);
                mLlUser3.setVisibility(View.VISIBLE);
                mLlUserMore.setVisibility(View.GONE);
                mVUserLine.setVisibility(View.GONE);

                initUserData(3);
                break;
            default:
                mTvUser.setVisibility(View.VISIBLE);
                mLlUser1.setVisibility(View.VISIBLE);
                mLlUser2.setVisibility(View.VISIBLE);
                mLlUser3.setVisibility(View.VISIBLE);
                mLlUserMore.setVisibility(View.VISIBLE);
                mVUserLine.setVisibility(View.VISIBLE);

                initUserData(3);
        }
    }

    /**
     * With games present, it fills the list and makes position 1, the first game row after the
     * header, the active one. With no games, only the game title is hidden and the adapter data is
     * left as it is.
     */
    private void initGame() {
        if (resultDataBean.data.games.size() > 0) {
            mTvGame.setVisibility(View.VISIBLE);
            searchResultGameAdapter.replaceData(resultDataBean.data.games);
            searchResultGameAdapter.setPosition(1);
        } else {
            mTvGame.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the avatar, name, VIP badge and bio for the first size users. size is 1 to 3; any
     * other value fills nothing. userType 2 shows the VIP badge. A bio that is empty, or that
     * equals the fixed default text, hides the bio line.
     */
    private void initUserData(int size) {
        switch (size) {
            case 1:
                // Avatars are loaded as circular network images.
                GlideUtils.setNetCircleImage(mContext,resultDataBean.data.users.get(0).avatar,mIvUserAvatar1);
                mTvUserName1.setText(resultDataBean.data.users.get(0).nickname);
                if (resultDataBean.data.users.get(0).userType == 2) {
                    mIvUserAvatarVip1.setVisibility(View.VISIBLE);
                } else {
                    mIvUserAvatarVip1.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(resultDataBean.data.users.get(0).bio) || resultDataBean.data.users.get(0).bio.equals("这个人很懒，什么都没有留下")) {
                    mTvUserBio1.setVisibility(View.GONE);
                } else {
                    mTvUserBio1.setText(resultDataBean.data.users.get(0).bio);
                }
                break;
            // Same checks as in case 1, for the first two users.
            case 2:
                GlideUtils.setNetCircleImage(mContext,resultDataBean.data.users.get(0).avatar,mIvUserAvatar1);
                GlideUtils.setNetCircleImage(mContext,resultDataBean.data.users.get(1).avatar,mIvUserAvatar2);
                mTvUserName1.setText(resultDataBean.data.users.get(0).nickname);
                mTvUserName2.setText(resultDataBean.data.users.get(1).nickname);
                if (resultDataBean.data.users.get(0).userType == 2) {
                    mIvUserAvatarVip1.setVisibility(View.VISIBLE);
                } else {
                    mIvUserAvatarVip1.setVisibility(View.GONE);
                }
                if (resultDataBean.data.users.get(1).userType == 2) {
                    mIvUserAvatarVip2.setVisibility(View.VISIBLE);
                } else {
                    mIvUserAvatarVip2.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(resultDataBean.data.users.get(0).bio) || resultDataBean.data.users.get(0).bio.equals("这个人很懒，什么都没有留下")) {
                    mTvUserBio1.setVisibility(View.GONE);
                } else {
                    mTvUserBio1.setText(resultDataBean.data.users.get(0).bio);
                }
                if (TextUtils.isEmpty(resultDataBean.data.users.get(1).bio) || resultDataBean.data.users.get(1).bio.equals("这个人很懒，什么都没有留下")) {
                    mTvUserBio2.setVisibility(View.GONE);
                } else {
                    mTvUserBio2.setText(resultDataBean.data.users.get(1).bio);
                }
                break;
            // Same checks again, for all three users.
            case 3:
                GlideUtils.setNetCircleImage(mContext,resultDataBean.data.users.get(0).avatar,mIvUserAvatar1);
                GlideUtils.setNetCircleImage(mContext,resultDataBean.data.users.get(1).avatar,mIvUserAvatar2);
                GlideUtils.setNetCircleImage(mContext,resultDataBean.data.users.get(2).avatar,mIvUserAvatar3);
                mTvUserName1.setText(resultDataBean.data.users.get(0).nickname);
                mTvUserName2.setText(resultDataBean.data.users.get(1).nickname);
                mTvUserName3.setText(resultDataBean.data.users.get(2).nickname);
                if (resultDataBean.data.users.get(0).userType == 2) {
                    mIvUserAvatarVip1.setVisibility(View.VISIBLE);
                } else {
                    mIvUserAvatarVip1.setVisibility(View.GONE);
                }
                if (resultDataBean.data.users.get(1).userType == 2) {
                    mIvUserAvatarVip2.setVisibility(View.VISIBLE);
                } else {
                    mIvUserAvatarVip2.setVisibility(View.GONE);
                }
                if (resultDataBean.data.users.get(2).userType == 2) {
                    mIvUserAvatarVip3.setVisibility(View.VISIBLE);
                } else {
                    mIvUserAvatarVip3.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(resultDataBean.data.users.get(0).bio) || resultDataBean.data.users.get(0).bio.equals("这个人很懒，什么都没有留下")) {
                    mTvUserBio1.setVisibility(View.GONE);
                } else {
                    mTvUserBio1.setText(resultDataBean.data.users.get(0).bio);
                }
                if (TextUtils.isEmpty(resultDataBean.data.users.get(1).bio) || resultDataBean.data.users.get(1).bio.equals("这个人很懒，什么都没有留下")) {
                    mTvUserBio2.setVisibility(View.GONE);
                } else {
                    mTvUserBio2.setText(resultDataBean.data.users.get(1).bio);
                }
                if (TextUtils.isEmpty(resultDataBean.data.users.get(2).bio) || resultDataBean.data.users.get(2).bio.equals("这个人很懒，什么都没有留下")) {
                    mTvUserBio3.setVisibility(View.GONE);
                } else {
                    mTvUserBio3.setText(resultDataBean.data.users.get(2).bio);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the active row after a scroll. Position 0 is the header and is never chosen. If the
     * first child's v_center marker is off screen, the second child becomes active. Otherwise the
     * first child becomes active, but only when it differs from currentPosition. For example, with
     * rows 3 and 4 laid out and row 3's centre scrolled off, the active position becomes 4.
     */
    private void getPositionAndOffset() {
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        //第一个可见位置
        View firstView = layoutManager.getChildAt(0);
        if (firstView != null) {
            int firstPosition = layoutManager.getPosition(firstView);
            if (firstPosition != 0) {
                View firstPoint = firstView.findViewById(R.id.v_center);
                // It stays on the first row when no second child is laid out.
                if (!isViewOnScreen(firstPoint)
                        && firstPosition < searchResultGameAdapter.getData().size() + 1
                        && layoutManager.getChildCount() > 1) {
                    // The bound firstPosition < data size + 1 allows for the header at position 0,
                    // so only game rows can hand over to the next row.
                    View secondView = layoutManager.getChildAt(1);
                    int secondPosition = layoutManager.getPosition(secondView);
                    searchResultGameAdapter.setPosition(secondPosition);
                    currentPosition = secondPosition;
                } else if (currentPosition != firstPosition) {
                    searchResultGameAdapter.setPosition(firstPosition);
                    currentPosition = firstPosition;
                }
            }
        }
    }

    /**
     * The result comes from getLocalVisibleRect, which writes the visible part of the view into
     * rect and returns false when no part of it shows. The screen-sized rect only serves as its
     * output holder.
     */
    private boolean isViewOnScreen(View view) {
        Point p = new Point();
        mContext.getWindowManager().getDefaultDisplay().getSize(p);
        int screenWidth = p.x;
        int screenHeight = p.y;
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        int[] location = new int[2];
        //获取控件在窗口中的位置，返回的是左上角的坐标
        view.getLocationInWindow(location);
        return view.getLocalVisibleRect(rect);
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel. For example, 40dp at density 1.5 gives
     * 60 + 0.5, which truncates to 60.
     */
    protected int dp2px(float dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Flips the subscription: isSub 1 sends 0, and any other value sends 1. Without a stored user
     * or token it returns without a request. On code 0 the adapter marks the game as changed; on
     * any other code, the msg from the data object is shown as a toast.
     */
    public void subscribe(final String gameId, int isSub) {

        final int subscribe;
        if (isSub == 1) {
            //已经订阅
            subscribe = 0;
        } else {
            //未订阅
            subscribe = 1;
        }

        Gson gson = new Gson();
        // User info is kept as a JSON string. If it is missing or has no token, the request is
        // skipped silently.
        UserLoginResModel.DataBean bean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (null == bean || null == bean.getToken()) {
            return;
        }
        // The request is tagged with this fragment and carries the client header and a bearer
        // authorization header built from the token.
        OkGo.<String>post("https://api.service.example/discovery/subscibe")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + bean.getToken())
                .params("gameId", gameId)
                .params("isSub", subscribe)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        try {
                            JSONObject object = new JSONObject(s);
                            // data is parsed before code is checked, so a response without a
                            // parseable data object goes to the JSONException branch even when
                            // code is 0.
                            JSONObject mObject = new JSONObject(object.getString("data"));
                            if (object.getInt("code") == 0) {
                                searchResultGameAdapter.setSubscribe(gameId);
                            } else {
                                Toast.makeText(mContext, mObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Pauses and then releases the adapter's video playback when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        searchResultGameAdapter.videoPause();
        searchResultGameAdapter.videoDistory();
    }
}
