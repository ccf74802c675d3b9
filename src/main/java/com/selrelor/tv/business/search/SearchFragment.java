/*
 * Builds the idle search screen: it fetches hot search keys and crew avatars for the logged-in
 * user, then fills the search hint, a tag list and up to three avatars, and shows the search
 * history kept in shared preferences. requestKey's callback stores the parsed response in keyBean
 * and calls initWidget, which drives updateKey, updateAvatar and checkHistory; the same keyBean is
 * then posted on the event bus. The history tags are rebuilt whenever a CODE_SEARCH_RESULT_HISTORY
 * event arrives or the clear button is pressed. The fragment registers with the event bus in
 * initData and unregisters in onDestroy, and its host must be a SearchActivity because initView
 * casts to it.
 */
package com.selrelor.tv.business.search;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.SearchHistoryBean;
import com.selrelor.tv.bean.SearchKeyBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.SPUtils;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.ImageTextView;
import com.selrelor.tv.view.TagView.TagView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchFragment extends BaseFiveFragment {
    /**
     * Host activity, cast in initView; its search box receives the hint and any keyword picked
     * from a tag.
     */
    private SearchActivity mContext;
    private TagView mTgHot;
    /**
     * Parsed search-key response, null until requestKey succeeds; every tag click passes it on to
     * the result screen.
     */
    private SearchKeyBean keyBean;
    private LinearLayout mLlHistory;
    /**
     * Container that is emptied and refilled with a newly built TagView each time the history is
     * shown.
     */
    private RelativeLayout mRlHistroy;
    /**
     * Filled in reverse order by updateAvatar, so the first crew entry lands in mIvAvatar3.
     */
    private ImageView mIvAvatar1, mIvAvatar2, mIvAvatar3;

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment mFragment = new SearchFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initView() {
        mContext = (SearchActivity) getActivity();
        LinearLayout mLlActor = (LinearLayout) mRootView.findViewById(R.id.ll_search_actor);
        mIvAvatar1 = (ImageView) mRootView.findViewById(R.id.iv_search_avatar_1);
        mIvAvatar2 = (ImageView) mRootView.findViewById(R.id.iv_search_avatar_2);
        mIvAvatar3 = (ImageView) mRootView.findViewById(R.id.iv_search_avatar_3);
        mTgHot = (TagView) mRootView.findViewById(R.id.tg_search_hot);
        mLlHistory = (LinearLayout) mRootView.findViewById(R.id.ll_search_history);
        ImageTextView mItvHistoryClear = (ImageTextView) mRootView.findViewById(R.id.itv_search_history_clear);
        mRlHistroy = (RelativeLayout) mRootView.findViewById(R.id.rl_search_history);
        mLlActor.setOnClickListener(this);
        mItvHistoryClear.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Registration here is paired with unregister in onDestroy; without it, history-changed
        // events would not refresh this screen.
        EventBus.getDefault().register(this);
        requestKey();
    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        // A null event or null code is ignored so the switch below never runs on a null value.
        if (null == busEvent || null == busEvent.getCode()) {
            return;
        }
        switch (busEvent.getCode()) {
            // The stored history has changed, so the tags are re-read from shared preferences.
            case CODE_SEARCH_RESULT_HISTORY:
                checkHistory();
                break;
            default:
                break;
        }
    }

    @Override
    public void handleMsgFragment(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search_actor:
                Intents.startActivity(mContext, ActorActivity.class);
                break;
            case R.id.itv_search_history_clear:
                // Storing an empty string makes checkHistory treat the history as empty and hide
                // both history views.
                SPUtils.putString(mContext, SPUtils.SEARCH_HISTORY_DATA, "");
                checkHistory();
                break;
            default:
                break;
        }
    }

    /**
     * Runs once keyBean is set. With keys ["a","b"], the hint becomes "a" and two tags are added;
     * an empty key or crew list skips that part, while the history is always checked.
     */
    private void initWidget() {
        if (keyBean.data.keys.size() > 0) {
            mContext.mEdtContent.setHint(keyBean.data.keys.get(0));
            updateKey();
        }
        if (keyBean.data.crew.size() > 0) {
            updateAvatar();
        }
        checkHistory();
    }

    /**
     * Crew index 0 goes to avatar 3, index 1 to avatar 2 and index 2 to avatar 1; with only two
     * crew entries, mIvAvatar1 is not touched.
     */
    private void updateAvatar() {
        GlideUtils.setNetCircleImage(mContext, keyBean.data.crew.get(0).avatar, mIvAvatar3);
        if (keyBean.data.crew.size() > 1) {
            GlideUtils.setNetCircleImage(mContext, keyBean.data.crew.get(1).avatar, mIvAvatar2);
        }
        if (keyBean.data.crew.size() > 2) {
            GlideUtils.setNetCircleImage(mContext, keyBean.data.crew.get(2).avatar, mIvAvatar1);
        }
    }

    private void updateKey() {
        mTgHot.setDefaultDisplayMode(1);
        for (int i = 0; i < keyBean.data.keys.size(); i++) {
            // Inflated with attachToRoot false so the view can be attached by addView below.
            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tag, mTgHot, false);
            tv.setText(keyBean.data.keys.get(i));
            // A final copy of the index for the listener; a click fills the host's search box with
            // that key and opens the result screen.
            final int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.updateContent(keyBean.data.keys.get(finalI));
                    Intents.searchResultActivity(mContext, keyBean.data.keys.get(finalI), keyBean);
                }
            });
            mTgHot.addView(tv);
        }
    }

    private void checkHistory() {
        String history = SPUtils.getString(mContext, SPUtils.SEARCH_HISTORY_DATA);
        // TextUtils.isEmpty treats both null and "" as empty, so a missing or cleared history
        // hides both views.
        if (TextUtils.isEmpty(history)) {
            mLlHistory.setVisibility(View.GONE);
            mRlHistroy.setVisibility(View.GONE);
        } else {
            mLlHistory.setVisibility(View.VISIBLE);
            mRlHistroy.setVisibility(View.VISIBLE);
            final SearchHistoryBean historyBean = SearchHistoryBean.getBean(history);
            updateHistory(historyBean);
        }
    }

    private void updateHistory(final SearchHistoryBean historyBean) {
        // Removing the old tag view first keeps repeated calls from stacking several tag lists.
        mRlHistroy.removeAllViews();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TagView tagView = new TagView(mContext);
        tagView.setLayoutParams(layoutParams);
        tagView.setDefaultDisplayMode(1);
        for (int i = 0; i < historyBean.data.size(); i++) {
            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tag, tagView, false);
            tv.setText(historyBean.data.get(i));
            final int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.updateContent(historyBean.data.get(finalI));
                    Intents.searchResultActivity(mContext, historyBean.data.get(finalI), keyBean);
                }
            });
            tagView.addView(tv);
        }
        mRlHistroy.addView(tagView);
    }

    private void requestKey() {
        Gson gson = new Gson();
        // The token comes from the stored user info JSON. Without one, no request is sent, so the
        // keys and avatars stay empty and the history is not shown until an event or a clear
        // arrives.
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (null != databean && null != databean.getToken()) {
            // Tagged with this fragment and given one fixed cache key, so every call shares the
            // same cache entry.
            GetRequest request = OkGo.get("https://api.tvapp.example/discovery/searchkey")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + databean.getToken());
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String s = response.body().toString();
                    LogUtils.d(s);
                    keyBean = SearchKeyBean.getBean(s);
                    initWidget();

                    // The parsed keys are broadcast so other event-bus subscribers can use them
                    // without sending their own request.
                    BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_SEARCH_KEYBEAN);
                    event.setData(keyBean);
                    EventBus.getDefault().post(event);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
