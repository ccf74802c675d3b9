/*
 * Hosts the search screen: a text box with clear and submit buttons above a container that shows
 * one of two fragments. SearchFragment shows while the box is empty or unfocused, and
 * SearchSuggestFragment while the user types or the box has focus. Each text change also posts
 * CODE_SEARCH_SUGGEST on EventBus. The submit button stays disabled until a CODE_SEARCH_KEYBEAN
 * event delivers a SearchKeyBean. checkSubmit opens the result screen with the typed text, or with
 * the bean's first key when the box is empty, and getContent and updateContent expose the box's
 * text to other code.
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
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.SearchKeyBean;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.KeyBoardUtil;
import com.selrelor.tv.view.ImageTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 * 搜索界面
 */
public class SearchActivity extends BaseActivity {

    private Activity mContext;
    private ImageTextView mItvBack;
    public EditText mEdtContent;
    private ImageTextView mItvContentClear;
    private TextView mTvSubmit;
    /**
     * Latest bean delivered by CODE_SEARCH_KEYBEAN; null until then, which is why submit starts
     * disabled.
     */
    private SearchKeyBean keyBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        mItvBack = (ImageTextView) findViewById(R.id.itv_back);
        mEdtContent = (EditText) findViewById(R.id.edt_search_content);
        mItvContentClear = (ImageTextView) findViewById(R.id.itv_search_content_clear);
        mTvSubmit = (TextView) findViewById(R.id.tv_search_submit);
        mItvBack.setOnClickListener(this);
        mEdtContent.setOnClickListener(this);
        mItvContentClear.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        CommonUtils.setStatusBar(mContext);
        mTvSubmit.setEnabled(false);
        // The screen opens on SearchFragment, the empty-box state.
        updateFragment(1);
    }

    @Override
    public void setListener() {
        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    mItvContentClear.setVisibility(View.VISIBLE);
                    // Only the first character swaps to suggestions: typing "ab" replaces the
                    // fragment at "a" but not at "b", so each keystroke does not rebuild it.
                    if(s.length() == 1){
                        updateFragment(0);
                    }
                } else {
                    // Clearing the text hides the clear button and goes back to SearchFragment.
                    mItvContentClear.setVisibility(View.INVISIBLE);
                    updateFragment(1);
                }
                // Posted on every change, including when the box becomes empty.
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SEARCH_SUGGEST));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mEdtContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows suggestions and losing it shows SearchFragment, so
                // checkSubmit's clearFocus also switches the view back.
                if(hasFocus){
                    updateFragment(0);
                }else{
                    updateFragment(1);
                }
            }
        });
    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        switch (busEvent.getCode()) {
            case CODE_SEARCH_KEYBEAN:
                // The event payload is cast to SearchKeyBean; once one has arrived, submit stays
                // enabled.
                keyBean = (SearchKeyBean) busEvent.getData();
                mTvSubmit.setEnabled(true);
                break;
        }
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
                // Emptying the text also fires the text watcher, which shows SearchFragment and
                // posts the suggest event.
                mEdtContent.setText("");
                updateFragment(1);
                break;
            case R.id.tv_search_submit:
                KeyBoardUtil.HideKeyboard(mEdtContent);
                checkSubmit();
                break;
            case R.id.edt_search_content:
                setEdtFocus(true);
                break;


        }
    }

    /**
     * 0 shows a new SearchSuggestFragment, while 1 or any other value shows a new SearchFragment;
     * either way the container's fragment is replaced by a fresh instance.
     */
    private void updateFragment(int position){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        switch (position){
            case 0:
                SearchSuggestFragment suggestFragment = SearchSuggestFragment.newInstance();
                fragmentTransaction.replace(R.id.rl_container, suggestFragment);
                break;
            case 1:
            default:
                SearchFragment searchFragment = SearchFragment.newInstance();
                fragmentTransaction.replace(R.id.rl_container, searchFragment);
                break;
        }
        fragmentTransaction.commit();
    }

    public String getContent() {
        return mEdtContent.getText().toString();
    }


    public void updateContent(String content) {
        mEdtContent.setText(content);
    }


    /**
     * Uses the typed text when present; otherwise it falls back to the first key of the received
     * bean, which requires that a bean with at least one key has arrived. Clearing focus
     * afterwards makes the focus listener restore SearchFragment.
     */
    public void checkSubmit() {
        if (!TextUtils.isEmpty(mEdtContent.getText().toString())) {
            Intents.searchResultActivity(mContext, mEdtContent.getText().toString(),keyBean);
        } else {
            Intents.searchResultActivity(mContext, keyBean.data.keys.get(0),keyBean);
        }
        setEdtFocus(false);
    }


    /**
     * true requests focus for the box, false clears it; both changes go through the focus listener
     * above.
     */
    private void setEdtFocus(boolean focus) {
        if (focus) {
            mEdtContent.requestFocus();
        } else {
            mEdtContent.clearFocus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }
}
