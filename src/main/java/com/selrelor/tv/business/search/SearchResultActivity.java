/*
 * Runs a keyword search and swaps the panel below the search box between three fragments:
 * suggestions, results and a cleared state. It reads a keyword and a SearchKeyBean from the
 * launching intent and searches at once. On success it stores the parsed result, exposes it
 * through getResultDataBean, shows the result fragment and moves the keyword to the front of the
 * stored history. Typing or focusing the box shows suggestions, emptying it shows the cleared
 * state, and every text change posts CODE_SEARCH_SUGGEST. History writes go to shared preferences
 * and are announced with CODE_SEARCH_RESULT_HISTORY, which SearchFragment listens for.
 */
package com.selrelor.tv.business.search;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.SearchHistoryBean;
import com.selrelor.tv.bean.SearchKeyBean;
import com.selrelor.tv.bean.SearchResultDataBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.KeyBoardUtil;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.SPUtils;
import com.selrelor.tv.view.ImageTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultActivity extends BaseActivity {
    private Activity mContext;
    private ImageTextView mItvBack;
    private EditText mEdtContent;
    private ImageTextView mItvContentClear;
    private TextView mTvSubmit;
    private RelativeLayout mRlLoading;
    /**
     * Parsed response of the last successful search; null before the first one succeeds.
     */
    private SearchResultDataBean resultDataBean;
    /**
     * Hot-key data handed over by the launching screen through the intent.
     */
    public SearchKeyBean keyBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        initView();
        setListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests tagged with this activity so their callbacks do not update
        // views after it is destroyed.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        mContext = this;
        mItvBack = (ImageTextView) findViewById(R.id.itv_back);
        mEdtContent = (EditText) findViewById(R.id.edt_search_content);
        mItvContentClear = (ImageTextView) findViewById(R.id.itv_search_content_clear);
        mTvSubmit = (TextView) findViewById(R.id.tv_search_submit);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mItvBack.setOnClickListener(this);
        mEdtContent.setOnClickListener(this);
        mItvContentClear.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);
        // The intent's keyword is searched right away, before the user touches the box.
        String keyword = getIntent().getStringExtra("keyword");
        keyBean = (SearchKeyBean) getIntent().getSerializableExtra("keyBean");
        mEdtContent.setText(keyword);
        submit(keyword);
    }

    @Override
    public void setListener() {
        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing "a" (length 1) switches to suggestions, while typing on to "ab" keeps the
                // current fragment. Deleting back to "" disables submit and shows the cleared
                // state.
                if (s.length() > 0) {
                    mItvContentClear.setVisibility(View.VISIBLE);
                    mTvSubmit.setEnabled(true);
                    mTvSubmit.setTextColor(getResources().getColor(R.color.color_recommend));
                    if (s.length() == 1) {
                        updateFragment(0);
                    }
                } else {
                    mItvContentClear.setVisibility(View.INVISIBLE);
                    mTvSubmit.setEnabled(false);
                    mTvSubmit.setTextColor(getResources().getColor(R.color.color_item_disabled));
                    updateFragment(2);
                }
                // Posted after every change, including a change to empty, so subscribers can react
                // to each edit.
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SEARCH_SUGGEST));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEdtContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus matters here; submit clears focus, so losing it leaves the
                // results in place.
                if (hasFocus) {
                    updateFragment(0);
                }
            }
        });
    }

    @Override
    public void handleMsg(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.itv_back:
                CommonUtils.jumpAnim(mContext, mItvBack);
                KeyBoardUtil.HideKeyboard(mEdtContent);
                finish();
                break;
            case R.id.itv_search_content_clear:
                mEdtContent.setText("");
                updateFragment(2);
                break;
            case R.id.tv_search_submit:
                submit(mEdtContent.getText().toString());
                break;
            case R.id.edt_search_content:
                setEdtFocus(true);
                break;
            default:
                break;
        }
    }

    /**
     * 更新fragment显示
     *
     * @param position
     */
    private void updateFragment(int position) {
        // Position 0 shows suggestions, 1 shows results, and any other value shows the cleared
        // state. Each call creates a new fragment instance, so nothing from the replaced fragment
        // survives.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        switch (position) {
            case 0://suggest
                SearchResultSuggestFragment suggestFragment = SearchResultSuggestFragment.newInstance();
                fragmentTransaction.replace(R.id.rl_container, suggestFragment);
                break;
            case 1://result
                SearchResultFragment resultFragment = SearchResultFragment.newInstance();
                fragmentTransaction.replace(R.id.rl_container, resultFragment);
                break;
            default://clear
                SearchResultClearFragment resultClearFragment = SearchResultClearFragment.newInstance();
                fragmentTransaction.replace(R.id.rl_container, resultClearFragment);
                break;
        }
        // The commit is asynchronous. It may happen after onSaveInstanceState, for example when a
        // network callback arrives while the activity is stopped, so state loss is allowed.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * setText triggers the text watcher, so a one-character content also switches the panel to
     * suggestions.
     */
    public void updateContent(String content) {
        mEdtContent.setText(content);
    }

    public String getContent() {
        return mEdtContent.getText().toString();
    }

    public void loadingStop() {
        mRlLoading.setVisibility(View.GONE);
    }

    public SearchResultDataBean getResultDataBean() {
        return resultDataBean;
    }

    /**
     * Hides the keyboard, clears focus, then shows the loading overlay. Only onError below hides
     * the overlay again; on success it stays visible unless loadingStop is called elsewhere.
     */
    public void submit(final String keyword) {
        KeyBoardUtil.HideKeyboard(mEdtContent);
        setEdtFocus(false);
        mRlLoading.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        // With no stored token, no request is sent and the loading overlay stays visible.
        if (null != databean && null != databean.getToken()) {
            // The cache key includes the keyword, so each keyword has its own cache entry.
            PostRequest request = OkGo.post("https://api.tvapp.example/discovery/search")
                    .tag(this)
                    .cacheKey("searchResultKey_" + keyword)
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + databean.getToken())
                    .params("keyword", keyword);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String s = response.body().toString();
                    LogUtils.d(s);
                    resultDataBean = SearchResultDataBean.getBean(s);
                    // resultDataBean is assigned first, so the new result fragment can read it
                    // through getResultDataBean.
                    updateFragment(1);
                    // History is saved only after a successful search, not when it fails.
                    saveHistory(keyword);
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    loadingStop();
                }
            });
        }
    }

    private void setEdtFocus(boolean focus) {
        if (focus) {
            mEdtContent.requestFocus();
        } else {
            mEdtContent.clearFocus();
        }
    }

    /**
     * Moves the keyword to the front and drops any earlier copy. For example, a history of
     * ["b","a"] with a search for "a" becomes ["a","b"]. An empty store starts a new one-entry
     * list, and the list has no length limit.
     */
    private void saveHistory(String data) {
        String history = SPUtils.getString(mContext, SPUtils.SEARCH_HISTORY_DATA);
        if (!TextUtils.isEmpty(history)) {
            SearchHistoryBean historyBean = SearchHistoryBean.getBean(history);
            if (historyBean.data.contains(data)) {
                historyBean.data.remove(data);
            }
            historyBean.data.add(0, data);
            manageHistory(historyBean);
        } else {
            SearchHistoryBean bean = new SearchHistoryBean();
            bean.data = new ArrayList<>();
            bean.data.add(data);
            manageHistory(bean);
        }
    }

    /**
     * Writes the list as {"data":[...]}, which is the string SearchHistoryBean.getBean later
     * parses. The event is posted only after the write, so listeners read the new value. A
     * JSONException skips both the write and the event.
     */
    private void manageHistory(SearchHistoryBean bean) {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < bean.data.size(); i++) {
                array.put(bean.data.get(i));
            }
            object.put("data", array);
            SPUtils.putString(mContext, SPUtils.SEARCH_HISTORY_DATA, object.toString());
            EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SEARCH_RESULT_HISTORY));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
